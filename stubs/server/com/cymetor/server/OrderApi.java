// Part of the shop server stand-in (not part of the app): the endpoints of cart, order creation and payment (F, G).
package com.cymetor.server;

class OrderApi {
    private final ShopHandler h;

    OrderApi(ShopHandler h) {
        this.h = h;
    }
}
