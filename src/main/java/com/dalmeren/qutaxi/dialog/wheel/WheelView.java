package com.dalmeren.qutaxi.dialog.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical picker wheel. The rows sit on a drum seen from the side: itemsVisible rows span half
 * its circumference, rows away from the centre shrink and use the outer text size and colour, and
 * two divider lines frame the centre row. Dragging moves the drum, a fling keeps it turning and
 * slowing down, and when it stops it is eased onto the nearest row (SmoothScrollTimerTask), after
 * which the OnItemSelectedListener gets that row's index. Items that implement
 * IPickerViewReminderData show their own text and, on the centre row, their unit beside it.
 */
public class WheelView extends View {

    /** Redraw. */
    static final int MSG_INVALIDATE = 1000;
    /** Ease onto the nearest row. */
    static final int MSG_ADJUST = 2000;
    /** Scrolling has ended: report the row. */
    static final int MSG_SELECTED = 3000;

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_ADJUST:
                    if (getWindowToken() != null) {
                        smoothScrollToNearest();
                    }
                    break;
                case MSG_SELECTED:
                    onScrollEnded();
                    break;
            }
        }
    };

    /** Runs the scroll tasks; made on first use and shut down when the view leaves the window. */
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintReminder = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;

    /** Cyclic: the first row follows the last one. */
    boolean isLoop = true;
    /** Height of one row in pixels; set in onMeasure. */
    float itemHeight;
    /** Row shown in the centre while totalScrollY is 0. */
    int initPosition;
    /** How far the drum has turned from initPosition, in pixels (positive is further down the list). */
    float totalScrollY;

    private int selectedItem;
    private int itemsVisible = 11;
    private float lineSpacingMultiplier = 2.0f;
    private int textColorCenter = 0xff2a2a2a;
    private int textColorOuter = 0xffa8a8a8;
    private boolean showReminderText;
    private int reminderTextPadding;
    private float radius;
    private float previousY;
    private boolean moved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextSize(18 * density);
        paintOuter.setTextSize(15 * density);
        paintCenter.setColor(textColorCenter);
        paintOuter.setColor(textColorOuter);
        paintDivider.setColor(0xffd5d5d5);
        paintDivider.setStrokeWidth(density);
        paintReminder.setTextSize(14 * density);
        paintReminder.setColor(Color.GRAY);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startFling(velocityY);
                return true;
            }
        });
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
        invalidate();
    }

    public void setCenterTextSizePx(int size) {
        paintCenter.setTextSize(size);
        requestLayout();
    }

    public void setOuterTextSizePx(int size) {
        paintOuter.setTextSize(size);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        paintCenter.setColor(color);
        invalidate();
    }

    /**
     * Rows on half of the drum; an even count is raised by one so that one row is in the centre.
     */
    public void setItemsVisible(int count) {
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    /**
     * Row height as a multiple of the centre text height, held between 1 and 2.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1.0f, Math.min(2.0f, multiplier));
        requestLayout();
    }

    public void setReminderTextSize(int size) {
        paintReminder.setTextSize(size);
        invalidate();
    }

    public void setReminderTextPadding(int padding) {
        reminderTextPadding = padding;
        invalidate();
    }

    public void setReminderColor(int color) {
        paintReminder.setColor(color);
        invalidate();
    }

    public void setShowReminderText(boolean show) {
        showReminderText = show;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /**
     * Shows the adapter's items. The chosen row is kept (held within the new count), so a row set
     * by setCurrentItem before this call stays selected; the listener is not called.
     */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        cancelFuture();
        int count = getItemsCount();
        if (selectedItem >= count) {
            selectedItem = Math.max(0, count - 1);
        }
        initPosition = selectedItem;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * Index of the chosen row, 0 while the wheel is empty.
     */
    public int getCurrentItem() {
        return selectedItem;
    }

    /**
     * Moves the wheel to the row at once, without calling the listener.
     */
    public void setCurrentItem(int index) {
        cancelFuture();
        selectedItem = Math.max(0, index);
        initPosition = selectedItem;
        totalScrollY = 0;
        invalidate();
    }

    /**
     * Same as setCurrentItem; used while a subclass rebuilds its list before setAdapter.
     */
    public void setSelectedItem(int index) {
        setCurrentItem(index);
    }

    private ScheduledExecutorService executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }

    void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Row index that totalScrollY puts in the centre, wrapped on a cyclic wheel and held within
     * the list otherwise.
     */
    private int centerIndex() {
        int count = getItemsCount();
        if (count == 0 || itemHeight == 0) {
            return initPosition;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        return index;
    }

    private void smoothScrollToNearest() {
        cancelFuture();
        if (itemHeight == 0) {
            return;
        }
        float rest = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        int offset = (int) (rest > itemHeight / 2 ? itemHeight - rest : -rest);
        future = executor().scheduleWithFixedDelay(new SmoothScrollTimerTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    private void onScrollEnded() {
        int index = centerIndex();
        initPosition = index;
        totalScrollY = 0;
        invalidate();
        if (getItemsCount() == 0) {
            return;
        }
        boolean changed = index != selectedItem;
        selectedItem = index;
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }

    /**
     * Keeps turning the drum, losing a fifth of its speed every 10 ms tick, until it is slow enough
     * to be eased onto a row; a non-cyclic wheel stops at its first and last row.
     */
    private void startFling(float velocityY) {
        cancelFuture();
        final float[] velocity = {-velocityY};
        future = executor().scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                if (Math.abs(velocity[0]) < 200) {
                    cancelFuture();
                    handler.sendEmptyMessage(MSG_ADJUST);
                    return;
                }
                totalScrollY += velocity[0] * 0.01f;
                if (!isLoop && clampScroll()) {
                    velocity[0] = 0;
                }
                velocity[0] *= 0.8f;
                handler.sendEmptyMessage(MSG_INVALIDATE);
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    /**
     * Holds totalScrollY between the first and the last row; true when it had to be held.
     */
    private boolean clampScroll() {
        float top = -initPosition * itemHeight;
        float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
        if (totalScrollY < top) {
            totalScrollY = top;
            return true;
        }
        if (totalScrollY > bottom) {
            totalScrollY = bottom;
            return true;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        // Never less than the text size, also where no font metrics are at hand.
        itemHeight = Math.max(metrics.descent - metrics.ascent, paintCenter.getTextSize()) * lineSpacingMultiplier;
        // itemsVisible rows cover half of the drum, whose side view is its diameter.
        radius = (float) (itemHeight * (itemsVisible - 1) / Math.PI);
        int height = (int) (radius * 2);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (paintCenter.measureText("0000000") + getPaddingLeft() + getPaddingRight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float half = itemHeight / 2;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, paintDivider);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, paintDivider);
        if (count == 0 || itemHeight == 0 || radius == 0) {
            return;
        }
        int steps = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - steps * itemHeight;
        int first = initPosition + steps;
        int range = itemsVisible / 2 + 1;
        for (int k = -range; k <= range; k++) {
            int index = first + k;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float distance = k * itemHeight - offset;
            double angle = distance / radius;
            if (Math.abs(angle) >= Math.PI / 2) {
                continue;
            }
            float y = centerY + (float) (Math.sin(angle) * radius);
            float scale = (float) Math.cos(angle);
            boolean center = Math.abs(distance) < half;
            Paint paint = center ? paintCenter : paintOuter;
            Object item = adapter.getItem(index);
            String text = item instanceof IPickerViewReminderData
                    ? ((IPickerViewReminderData) item).getPickerViewText() : String.valueOf(item);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.save();
            canvas.translate(centerX, y);
            canvas.scale(1, scale);
            canvas.drawText(text == null ? "" : text, 0, -(metrics.ascent + metrics.descent) / 2, paint);
            if (center && showReminderText && item instanceof IPickerViewReminderData) {
                String reminder = ((IPickerViewReminderData) item).getReminderText();
                if (reminder != null) {
                    canvas.drawText(reminder, paint.measureText(text == null ? "" : text) / 2 + reminderTextPadding,
                            -(metrics.ascent + metrics.descent) / 2, paintReminder);
                }
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                moved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                if (Math.abs(dy) > 0) {
                    moved = true;
                }
                totalScrollY += dy;
                if (!isLoop) {
                    clampScroll();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!moved && itemHeight > 0 && radius > 0) {
                    // A tap turns the tapped row into the centre.
                    double ratio = Math.max(-1, Math.min(1, (event.getY() - getHeight() / 2f) / radius));
                    int rows = Math.round((float) (Math.asin(ratio) * radius / itemHeight));
                    totalScrollY += rows * itemHeight;
                    if (!isLoop) {
                        clampScroll();
                    }
                }
                smoothScrollToNearest();
                break;
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (totalScrollY != 0) {
            smoothScrollToNearest();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeMessages(MSG_ADJUST);
        cancelFuture();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }
}
