// Part of the shop server stand-in (not part of the app): the endpoints of the distribution (smart) app's endpoints (U, M2).
package com.cymetor.server;

class SmartApi {
    private final ShopHandler h;

    SmartApi(ShopHandler h) {
        this.h = h;
    }
}
