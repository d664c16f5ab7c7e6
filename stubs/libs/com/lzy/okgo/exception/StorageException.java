// Stand-in for OkGo (com.lzy.okgo), not served by any registry: a small replacement on okhttp3 with only the members this app calls.
package com.lzy.okgo.exception;

public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
