// Part of the shop server stand-in (not part of the app): the endpoints of invite records and promotion (Q).
package com.cymetor.server;

class ShareApi {
    private final ShopHandler h;

    ShareApi(ShopHandler h) {
        this.h = h;
    }
}
