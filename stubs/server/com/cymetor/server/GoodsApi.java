// Part of the shop server stand-in (not part of the app): the endpoints of goods pages, specs and SKUs, parameters, goods favourites, freight (D, E).
package com.cymetor.server;

class GoodsApi {
    private final ShopHandler h;

    GoodsApi(ShopHandler h) {
        this.h = h;
    }
}
