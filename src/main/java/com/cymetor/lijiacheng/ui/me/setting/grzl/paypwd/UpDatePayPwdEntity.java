/*
 * Holds the old and new pay passwords that the update screen fills through the setters and the
 * presenter sends as the body of the change request.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.paypwd;

public class UpDatePayPwdEntity {
    /**
     * 旧密码
     */
    private String oldPayPassword;
    /**
     * 新密码
     */
    private String payPassword;

    /**
     * Set from the trimmed old-password field, only after the activity has checked that it is not
     * empty.
     */
    public void setOldPayPassword(String oldPayPassword) {
        this.oldPayPassword = oldPayPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    @Override
    public String toString() {
        return "UpDatePayPwdEntity(oldPayPassword=" + getOldPayPassword() + ", payPassword=" + getPayPassword() + ")";
    }

    public String getOldPayPassword() {
        return oldPayPassword;
    }

    public String getPayPassword() {
        return payPassword;
    }
}
