/* Stand-in for RongCloud's RongPushClient (io.rong.push, not served by any registry): without a push service it keeps the push
   config and the ids of the notification events the app reports, and does nothing else. */
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

import java.util.ArrayList;
import java.util.List;

public class RongPushClient {
    private static PushConfig pushConfig;
    private static final List<String> recordedEvents = new ArrayList<>();

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    public static synchronized void recordNotificationEvent(String pushId) {
        recordedEvents.add(pushId);
    }
}
