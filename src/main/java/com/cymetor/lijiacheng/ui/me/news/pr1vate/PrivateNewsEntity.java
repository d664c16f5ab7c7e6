package com.cymetor.lijiacheng.ui.me.news.pr1vate;

/**
 * Item type for the private-message list and adapter; it has no fields or methods.
 */
public class PrivateNewsEntity {

}
