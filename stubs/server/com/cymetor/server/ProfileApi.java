// Part of the shop server stand-in (not part of the app): the endpoints of the Me tab, profile, addresses, phone, pay password, settings and feedback (P).
package com.cymetor.server;

class ProfileApi {
    private final ShopHandler h;

    ProfileApi(ShopHandler h) {
        this.h = h;
    }
}
