// Part of the shop server stand-in (not part of the app): the endpoints of reviews, favourite lists and messages (I, N, O).
package com.cymetor.server;

class ReviewApi {
    private final ShopHandler h;

    ReviewApi(ShopHandler h) {
        this.h = h;
    }
}
