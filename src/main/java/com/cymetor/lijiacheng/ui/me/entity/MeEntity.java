/*
 * Declares an empty public class with no fields or methods.
 */
package com.cymetor.lijiacheng.ui.me.entity;

public class MeEntity {
}
