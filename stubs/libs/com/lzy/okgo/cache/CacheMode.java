// Stand-in for OkGo (com.lzy.okgo), not served by any registry: a small replacement on okhttp3 with only the members this app calls.
package com.lzy.okgo.cache;

/** Only the mode the app uses: every request goes to the network. */
public enum CacheMode {
    NO_CACHE
}
