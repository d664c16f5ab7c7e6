/*
 * Represents one row of the promotion list and declares no fields.
 */
package com.cymetor.lijiacheng.ui.me.integral.unactivated.activating;

public class ActivationPromotionEntity {

}
