/* Stand-in for RongCloud's RouteUtils (io.rong.imkit.utils, not served by any registry): opens the conversation list and
   conversation screens the app registered, passing the conversation type name and target id as extras. */
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

public class RouteUtils {
    public static final String CONVERSATION_TYPE = "ConversationType";
    public static final String TARGET_ID = "targetId";
    public static final String TITLE = "title";
    private static final Map<RongActivityType, Class<? extends Activity>> activities = new HashMap<>();

    public enum RongActivityType {
        ConversationListActivity, ConversationActivity
    }

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activityClass) {
        activities.put(type, activityClass);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        Intent intent = intent(context, RongActivityType.ConversationActivity);
        if (intent == null) return;
        if (bundle != null) intent.putExtras(bundle);
        intent.putExtra(CONVERSATION_TYPE, type.getName());
        intent.putExtra(TARGET_ID, targetId);
        context.startActivity(intent);
    }

    public static void routeToConversationListActivity(Context context, String title) {
        Intent intent = intent(context, RongActivityType.ConversationListActivity);
        if (intent == null) return;
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    private static Intent intent(Context context, RongActivityType type) {
        Class<? extends Activity> activityClass = activities.get(type);
        // An unregistered screen type here logs a warning and opens nothing, while the real kit
        // falls back to its own built-in conversation and conversation list activities.
        if (activityClass == null) {
            Log.w("RouteUtils", "no activity registered for " + type);
            return null;
        }
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
