// Part of the shop server stand-in (not part of the app): the endpoints of home, search, categories, brands, topics, flash sales and the group-buy tab (C).
package com.cymetor.server;

class CatalogApi {
    private final ShopHandler h;

    CatalogApi(ShopHandler h) {
        this.h = h;
    }
}
