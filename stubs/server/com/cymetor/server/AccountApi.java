// Part of the shop server stand-in (not part of the app): the endpoints of login, user info and the distribution binding (issue B).
package com.cymetor.server;

class AccountApi {
    private final ShopHandler h;

    AccountApi(ShopHandler h) {
        this.h = h;
    }
}
