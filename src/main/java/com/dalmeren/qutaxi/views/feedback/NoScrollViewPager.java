/*
 * A ViewPager that ignores touch. noScroll starts true and this class never changes it, so both
 * overrides return false. Swipes neither page nor get intercepted, and pages change only from
 * code.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Returning false here and in onInterceptTouchEvent means the pager never starts a drag,
        // while child views still get their own touches.
        if (noScroll){
            return false;
        }else{
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

}
