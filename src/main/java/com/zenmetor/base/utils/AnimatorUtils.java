/*
 * Small view animations: a fade-in that shows a view, a fade-out that hides it, and a sideways
 * shake returned unstarted. Showing does nothing on a view that is already visible, and hiding
 * does nothing on one that is not visible.
 */
package com.zenmetor.base.utils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class AnimatorUtils {

    /**
     * Fades the "go" button in and shows it.
     */
    public static void showGo(View view) {
        if (view.getVisibility() == View.VISIBLE) return;
        view.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(300).start();
    }

    public static void hideGo(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(300);
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                view.setVisibility(View.GONE);
                // Puts full opacity back after hiding, so a view made visible later by other code
                // does not stay transparent.
                view.setAlpha(1f);
            }
        });
        animator.start();
    }

    /**
     * A sideways shake that says "no"; the caller starts it.
     */
    public static ObjectAnimator nope(View view) {
        // Offsets in pixels that narrow from 12 to 6 and end at 0, so the view comes back to where
        // it rests.
        PropertyValuesHolder shake = PropertyValuesHolder.ofFloat(View.TRANSLATION_X,
                0, -12, 12, -12, 12, -6, 6, 0);
        return ObjectAnimator.ofPropertyValuesHolder(view, shake).setDuration(500);
    }
}
