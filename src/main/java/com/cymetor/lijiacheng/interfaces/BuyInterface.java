package com.cymetor.lijiacheng.interfaces;

/**
 * Buy dialogs report the chosen spec positions and the quantity.
 */
public interface BuyInterface {
    void buy(int[] selected, int count);
}
