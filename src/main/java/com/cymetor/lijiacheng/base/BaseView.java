/*
 * View callbacks a presenter calls when a request finishes, returns nothing, or fails.
 */
package com.cymetor.lijiacheng.base;

public interface BaseView {
    //请求结束，隐藏提示页面
    void hideAll();
    //没有数据提示
    void onEmpty();
    //错误提示
    void onError();
}
