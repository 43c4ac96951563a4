/*
 * Builds a share page address whose query gives the share type and, for most types, one id. It
 * then starts ShareWindow with the title, the description and the encoded address as extras. Each
 * public method only picks the texts and the query; share does the encoding and starts the screen.
 */
package com.zenmetor.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenmetor.base.activity.ShareWindow;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Opens the share panel (ShareWindow) with the title, text and page of each kind of share. The
 * page address travels GBK-encoded, as ShareWindow decodes it.
 */
public class ShareUtil {
    private static final String SHARE_PAGE = "http://www.ridehub.example/share.jsp";

    public static void shareTravel(Context context, String travelId, String time, String endAddress) {
        share(context, "我的行程：" + time + " 前往" + endAddress,
                "拼车出行，一起走更省钱", page("travel", "travelId", travelId));
    }

    public static void shareSharedLine(Context context, String driverLinesId, String start, String end) {
        share(context, "上下班拼车群：" + start + " ⇌ " + end,
                "加入拼车群，上下班天天有车坐", page("sharedLine", "driverLinesId", driverLinesId));
    }

    public static void shareSharedLineIntroduce(Context context) {
        share(context, "什么是拼车群", "车主和乘客在群里约车，天天顺路", page("sharedLineIntroduce", null, null));
    }

    public static void sharePersonal(Context context) {
        // The personal share passes no title or description. Its query carries the user's phone
        // number as text.
        share(context, null, null, page("personal", "phone", String.valueOf(com.zenmetor.base.UserClass.getInstance().getPhoneNumber())));
    }

    public static void shareInviteDriver(Context context, String phone) {
        share(context, "邀请你成为车主", "顺路带人，分摊油费", page("inviteDriver", "phone", phone));
    }

    public static void shareInvitePassenger(Context context, String phone) {
        share(context, "邀请你一起拼车", "和邻居同事一起拼车，出行更省钱", page("invitePassenger", "phone", phone));
    }

    /**
     * A null key adds only the type, as for the introduce page. For example, page("travel",
     * "travelId", "42") gives the base address followed by ?type=travel&travelId=42. Uri.Builder
     * encodes the values.
     */
    private static String page(String type, String key, String value) {
        Uri.Builder builder = Uri.parse(SHARE_PAGE).buildUpon().appendQueryParameter("type", type);
        if (key != null) {
            builder.appendQueryParameter(key, value);
        }
        return builder.build().toString();
    }

    private static void share(Context context, String title, String description, String url) {
        Intent intent = new Intent(context, ShareWindow.class);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        try {
            // The whole address, query included, is percent-encoded as GBK, so '?' becomes %3F and
            // '=' becomes %3D. If GBK is not available, the address is sent unencoded.
            intent.putExtra("url", URLEncoder.encode(url, "GBK"));
        } catch (UnsupportedEncodingException e) {
            intent.putExtra("url", url);
        }
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
