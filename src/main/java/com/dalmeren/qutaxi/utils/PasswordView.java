/*
 * Draws six square boxes, one for each password digit, and fills one box with a dot for each digit
 * typed so far. The caller changes the digits with addPassword, deletePassword and clearPassword,
 * and each of these redraws the view when it changes the input. Only addPassword calls the
 * listener, and only on the digit that brings the length to six.
 */
package com.dalmeren.qutaxi.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 支付密码框：六个方格，每输入一位显示一个圆点。数字由数字键盘经 addPassword 传入，
 * 满六位时通知 PasswordListener。
 */
public class PasswordView extends View {
    private static final int PASSWORD_LENGTH = 6;

    /**
     * Holds the digits typed so far. Its length decides how many boxes get a dot.
     */
    private final StringBuilder password = new StringBuilder();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private PasswordListener listener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The border is one dp wide in pixels, for example 3 px at a density of 3.
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.BLACK);
    }

    /**
     * 追加一位数字；已满六位时不再接收
     */
    public void addPassword(int num) {
        // Input after the sixth digit is ignored, so the listener is not called again until a
        // digit is removed.
        if (password.length() >= PASSWORD_LENGTH) {
            return;
        }
        password.append(num);
        invalidate();
        // Fires exactly when the length reaches six. Deleting a digit and typing another fires it
        // again with the new value.
        if (password.length() == PASSWORD_LENGTH && listener != null) {
            listener.passwordComplete(password.toString());
        }
    }

    /**
     * 删除最后一位
     */
    public void deletePassword() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            invalidate();
        }
    }

    /**
     * Clearing does not notify the listener.
     */
    public void clearPassword() {
        password.setLength(0);
        invalidate();
    }

    public String getPassword() {
        return password.toString();
    }

    public void setPasswordListener(PasswordListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is a sixth of the width, so every box is square. For example, a width of 600
        // px gives a height of 100 px. The height measure spec is ignored.
        setMeasuredDimension(width, width / PASSWORD_LENGTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / PASSWORD_LENGTH;
        // A stroke is drawn centred on the rectangle's edge, so each box is inset by half the
        // stroke to keep the border inside the view.
        float half = borderPaint.getStrokeWidth() / 2;
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // With a width of 600 and a stroke of 3, cell is 100 and half is 1.5, so the first box
            // spans x from 1.5 to 98.5.
            rect.set(i * cell + half, half, (i + 1) * cell - half, getHeight() - half);
            canvas.drawRect(rect, borderPaint);
            if (i < password.length()) {
                // The dot's radius is an eighth of a box's width, for example 12.5 px for 100 px
                // boxes.
                canvas.drawCircle(rect.centerX(), rect.centerY(), cell / 8, dotPaint);
            }
        }
    }

    public interface PasswordListener {
        /**
         * 六位输入完成
         */
        void passwordComplete(String password);
    }
}
