// Part of the shop server stand-in (not part of the app): the endpoints of vouchers, balance, recharge, withdraw, allowance, points and Li Jin (J, K, L, M1).
package com.cymetor.server;

class WalletApi {
    private final ShopHandler h;

    WalletApi(ShopHandler h) {
        this.h = h;
    }
}
