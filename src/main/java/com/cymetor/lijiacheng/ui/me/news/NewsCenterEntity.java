package com.cymetor.lijiacheng.ui.me.news;

/**
 * 消息中心
 */
public class NewsCenterEntity {
}
