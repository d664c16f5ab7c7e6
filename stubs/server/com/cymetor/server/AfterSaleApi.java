// Part of the shop server stand-in (not part of the app): the endpoints of my orders and their actions, logistics, after-sale and group-buy orders (H).
package com.cymetor.server;

class AfterSaleApi {
    private final ShopHandler h;

    AfterSaleApi(ShopHandler h) {
        this.h = h;
    }
}
