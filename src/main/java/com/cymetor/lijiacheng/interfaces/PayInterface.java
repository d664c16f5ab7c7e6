package com.cymetor.lijiacheng.interfaces;

/**
 * Payment method chosen in the payment dialog.
 */
public interface PayInterface {
    void pay(PayMothod method);

    enum PayMothod {
        ALIPAY, WECHAT, JINTIE
    }
}
