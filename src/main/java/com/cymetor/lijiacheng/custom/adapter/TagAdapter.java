package com.cymetor.lijiacheng.custom.adapter;

import android.view.View;

import com.cymetor.lijiacheng.custom.views.TagFlowLayout;

import java.util.List;

/**
 * Makes one tag view per item for a TagFlowLayout. setNewData swaps the list and rebuilds the tags
 * of the layout the adapter is set on.
 */
public abstract class TagAdapter<T> {
    private List<T> datas;
    private TagFlowLayout flowLayout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(TagFlowLayout parent, int position, T t);

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * Called by TagFlowLayout.setAdapter, so later data changes redraw that layout.
     */
    public void attachTo(TagFlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    public void setNewData(List<T> datas) {
        this.datas = datas;
        if (flowLayout != null) {
            flowLayout.setAdapter(this);
        }
    }
}
