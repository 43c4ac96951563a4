/*
 * Adds auto-advance to the looping list. A task that reposts itself scrolls one item forward every
 * three seconds, as long as the adapter holds more than one real item. Setting the adapter, a data
 * change, attaching and lifting a finger each restart the task with a fresh full delay. A finger
 * going down and detaching stop it.
 */
package com.dalmeren.qutaxi.widget.loop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自动轮播的 RLoopRecyclerView：每 3 秒平滑滚到下一条，手指按住时暂停。
 */
public class RExLoopRecyclerView extends RLoopRecyclerView {
    private static final long INTERVAL = 3000L;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager) {
                int first = ((androidx.recyclerview.widget.LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                if (first != NO_POSITION) {
                    // Moves to the item after the first one showing; NO_POSITION means nothing is
                    // laid out yet, so that turn is skipped but the task still reposts below.
                    smoothScrollToPosition(first + 1);
                }
            }
            postDelayed(this, INTERVAL);
        }
    };

    public RExLoopRecyclerView(@NonNull Context context) {
        super(context);
    }

    public RExLoopRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        restart();
    }

    @Override
    protected void onDataChanged() {
        super.onDataChanged();
        restart();
    }

    private void restart() {
        // Removing first keeps at most one task pending, so repeated restarts never stack up into
        // faster scrolling.
        removeCallbacks(next);
        if (getAdapter() instanceof LoopAdapter && ((LoopAdapter<?, ?>) getAdapter()).getRealCount() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(next);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            restart();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
