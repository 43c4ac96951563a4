/* Stand-in for WheelSurfView's RotateListener (com.cretin.www.wheelsruflibrary, not served by any registry): told when the
 * centre "go" image is tapped, on every frame of a spin, and where the spin stopped (1-based sector and its text). */
package com.cretin.www.wheelsruflibrary.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface RotateListener {

    void rotateEnd(int position, String des);

    void rotating(ValueAnimator valueAnimator);

    void rotateBefore(ImageView goImg);
}
