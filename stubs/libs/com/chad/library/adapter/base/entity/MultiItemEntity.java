// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), not served by any registry: the item-type
// interface BaseMultiItemQuickAdapter reads.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
