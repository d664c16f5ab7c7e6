/*
 * Marker interface tying a presenter type to a BaseView implementation.
 */
package com.cymetor.lijiacheng.base;

public interface BasePresenter<T extends BaseView> {
}
