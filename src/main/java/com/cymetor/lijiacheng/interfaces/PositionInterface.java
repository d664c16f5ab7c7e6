package com.cymetor.lijiacheng.interfaces;

/**
 * Click on the item at a position.
 */
public interface PositionInterface {
    void onItemClicked(int position);
}
