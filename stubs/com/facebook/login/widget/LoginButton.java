// Stand-in for the Facebook LoginButton: a click signs in the test account (system property facebook.account).
package com.facebook.login.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.FacebookCallback;

public class LoginButton extends Button {
    private FacebookCallback<c.c.a_2> callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Log in with Facebook");
    }

    public void registerCallback(FacebookCallback<c.c.a_2> callback) {
        this.callback = callback;
    }

    // The login result arrives later on the main thread, as after the real login screen.
    @Override
    public boolean performClick() {
        super.performClick();
        new Handler(Looper.getMainLooper()).post(() -> {
            c.c.a_2 token = new c.c.a_2(System.getProperty("facebook.account", "tester@example.com"));
            c.c.a_2.setCurrentAccessToken(token);
            if (callback != null) {
                callback.onSuccess(token);
            }
        });
        return true;
    }
}
