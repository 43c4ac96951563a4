/*
 * Paints the text with a horizontal gradient, startColor at the left edge to endColor at the
 * right, through a shader on the text paint that every setter and every size change rebuilds to
 * span the current width.
 */
package com.dalmeren.qutaxi.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字颜色从左（startColor）到右（endColor）渐变的 TextView。
 */
public class TextGradientTextView extends AppCompatTextView {
    private int startColor;
    private int endColor;

    public TextGradientTextView(Context context) {
        this(context, null);
    }

    public TextGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both colors start as the text color, so the text looks plain until a setter runs; a
        // later setTextColor does not change them.
        startColor = getCurrentTextColor();
        endColor = startColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        updateShader();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        updateShader();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    private void updateShader() {
        // max keeps the gradient at least 1 px long while the width is still 0 before layout, and
        // CLAMP paints anything past the right end in endColor.
        getPaint().setShader(new LinearGradient(0, 0, Math.max(getWidth(), 1), 0,
                startColor, endColor, Shader.TileMode.CLAMP));
        invalidate();
    }
}
