/* Stand-in for BubbleView's BubbleStyle (com.cpiz.android.bubbleview, not served by any registry): a view drawn as a
 * speech bubble whose arrow points in a direction, at a given x along its top edge. */
package com.cpiz.android.bubbleview;

public interface BubbleStyle {

    /** Up: the arrow is on the top edge and points up, so the bubble sits below what it points at. */
    enum ArrowDirection {
        Up
    }

    void setArrowDirection(ArrowDirection direction);

    void setArrowPosition(float x);
}
