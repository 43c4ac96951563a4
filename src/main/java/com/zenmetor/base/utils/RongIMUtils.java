/*
 * Connects the RongIM chat client with a token. It logs the user id on success and the error code
 * on failure, and leaves the database-opened callback empty. The caller is told nothing of the
 * result, so code that needs a connection cannot assume it exists when this returns.
 */
package com.zenmetor.base.utils;

import android.util.Log;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class RongIMUtils {
    private static final String TAG = "RongIMUtils";

    /**
     * Connects the chat with the user's chat token; the outcome is only logged.
     */
    public static void connect(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                Log.i(TAG, "connected as " + userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                Log.e(TAG, "connect failed: " + errorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
    }
}
