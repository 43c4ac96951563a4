/*
 * Counts a TextView down once per second from a number of seconds. The running timer is kept as a
 * tag on the view, so a later call on the same view cancels it first.
 */
package com.dalmeren.qutaxi.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.StringUtil;

/**
 * 在 TextView 上显示 分:秒 倒计时。同一个 TextView 再次开始时先停掉旧的倒计时（列表项复用时）。
 */
public class TimeDownUtils {

    /**
     * @param seconds 剩余秒数，不大于 0 时显示 00:00
     */
    public static void timeDown(final TextView textView, long seconds) {
        Object old = textView.getTag(R.id.base_time_down_timer);
        if (old instanceof CountDownTimer) {
            ((CountDownTimer) old).cancel();
        }
        // Zero or negative input shows the final value and starts no new timer.
        if (seconds <= 0) {
            show(textView, 0);
            return;
        }
        show(textView, seconds);
        CountDownTimer timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so that a partial second still counts: 58,001 ms left gives (58,001 +
                // 999) / 1000 = 59.
                show(textView, (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                show(textView, 0);
            }
        };
        textView.setTag(R.id.base_time_down_timer, timer);
        timer.start();
    }

    private static void show(TextView textView, long seconds) {
        String[] countDown = StringUtil.getCountDown(seconds);
        textView.setText(countDown[0] + ":" + countDown[1]);
    }
}
