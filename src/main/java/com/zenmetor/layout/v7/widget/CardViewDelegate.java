/*
 * Callbacks a card view gives its drawing helpers: reading the padding and corner flags, and
 * setting shadow padding, background and minimum size.
 */
package com.zenmetor.layout.v7.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

/* package */ interface CardViewDelegate {
    public boolean getUseCompatPadding();

    public void setShadowPadding(int left, int top, int right, int bottom);

    public void setCardBackground(Drawable drawable);

    public Drawable getCardBackground();

    public View getCardView();

    public boolean getPreventCornerOverlap();

    public void setMinWidthHeightInternal(int width, int height);
}
