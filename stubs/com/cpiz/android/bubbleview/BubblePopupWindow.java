/* Stand-in for BubblePopupWindow (com.cpiz.android.bubbleview, not served by any registry): a PopupWindow holding a bubble
 * layout, shown next to an anchor view with the bubble's arrow pointing at the anchor's centre. */
package com.cpiz.android.bubbleview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BubblePopupWindow extends PopupWindow {

    private final BubbleFrameLayout bubbleView;

    public BubblePopupWindow(View contentView, BubbleFrameLayout bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.bubbleView = bubbleView;
        // A background is needed for touches outside the window to reach it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Whether a touch on the bubble (outside the buttons that handle it themselves) closes the window. */
    public void setCancelOnTouch(final boolean cancel) {
        getContentView().setOnTouchListener(cancel ? new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        } : null);
    }

    /** Whether a touch outside the window (or the back key) closes it. */
    public void setCancelOnTouchOutside(boolean cancel) {
        setOutsideTouchable(cancel);
        setFocusable(cancel);
    }

    public void showArrowTo(View anchor, BubbleStyle.ArrowDirection direction) {
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        int anchorCenter = location[0] + anchor.getWidth() / 2;
        int width = content.getMeasuredWidth();
        int x = Math.max(0, Math.min(screenWidth - width, anchorCenter - width / 2));
        int y = location[1] + anchor.getHeight();
        bubbleView.setArrowDirection(direction);
        bubbleView.setArrowPosition(anchorCenter - x);
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
