// Stand-in for com.facebook.FacebookCallback.
package com.facebook;

public interface FacebookCallback<T> {
    /**
     * Only onSuccess here; Facebook's FacebookCallback also has onCancel and onError.
     */
    void onSuccess(T result);
}
