/* Stand-in for CountDownView (cc.ibooker.zcountdownviewlib, not served by any registry): shows the time left as HH:MM:SS
 * and counts down once a second from setCountTime(seconds) after startCountDown(); at zero it calls the end listener. */
package cc.ibooker.zcountdownviewlib;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountDownView extends TextView {

    public interface CountDownEndListener {
        void onCountDownEnd();
    }

    private long countSeconds;
    private long endAt;
    private boolean running;
    private CountDownEndListener endListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, (endAt - SystemClock.elapsedRealtime() + 999) / 1000);
            show(left);
            if (left == 0) {
                running = false;
                if (endListener != null) {
                    endListener.onCountDownEnd();
                }
            } else {
                // Next tick when the shown second runs out.
                long rest = (endAt - SystemClock.elapsedRealtime()) % 1000;
                postDelayed(this, rest > 0 ? rest : 1000);
            }
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView setCountTime(long seconds) {
        countSeconds = Math.max(0, seconds);
        show(countSeconds);
        return this;
    }

    /** Starts (or restarts) counting down from the time set last. */
    public void startCountDown() {
        removeCallbacks(tick);
        endAt = SystemClock.elapsedRealtime() + countSeconds * 1000;
        running = true;
        post(tick);
    }

    public void setCountDownEndListener(CountDownEndListener listener) {
        this.endListener = listener;
    }

    private void show(long seconds) {
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            post(tick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
