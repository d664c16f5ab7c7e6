// Stand-in for MobSDK (com.mob), not served by any registry: the result callback this app implements.
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
