package com.prirero.mini.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prirero.mini.User;
import com.prirero.mini.net.EntityCallback;
import com.prirero.mini.net.Request;
import com.prirero.mini.net.URLString;

import java.util.HashMap;
import java.util.Map;

public class DialogUtil {
    /** Opens the dialer with the number (empty number: the dialer alone, for the service line). */
    public static void call(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone))));
    }

    /** Asks before unfollowing the user; on yes sends the request, whose reply goes to callback. */
    public static void unfollowDialog(Activity activity, final long phone, final EntityCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定不再关注TA吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put("token", User.getInstance().getToken());
                    params.put("attentione", phone);
                    Request.post(URLString.cancelAttention, params, callback);
                })
                .show();
    }
}
