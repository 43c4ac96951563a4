/*
 * An EditText that drops the usual text look and paints a row of equal boxes instead, one per
 * allowed character, drawing each typed character centred in its own box. The constructor reads
 * styled attributes, rebuilds the paints from them, caps input length at the box count and wires
 * up the focus and redraw listeners. Each onDraw recomputes the box width from the current view
 * width. getLeftPoint supplies the x offset that the fill and border drawing share, and
 * drawPassword repeats the same offset formula to place the characters.
 */
package com.dalmeren.qutaxi.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalmeren.qutaxi.R;

public class PwdEditText extends AppCompatEditText {
    /**
     * 密码个数
     */
    private int mPasswordNumber = 6;
    /**
     * 每个密码外侧边框之间的分割线宽度
     */
    private int mPasswordDividerWidth;
    /**
     * 每个密码框的宽度
     */
    private float mPasswordItemWidth;
    /**
     * 密码边框颜色
     */
    private int mPasswordBgStrokeColor = Color.parseColor("#DDDDDD");
    /**
     * 密码内容背景颜色
     */
    private int mPasswordBgSolid = Color.parseColor("#FFFFFF");
    /**
     * 密码的颜色
     */
    private int mPasswordColor = Color.parseColor("#333333");
    /**
     * 密码边框宽度
     */
    private int mPasswordStrokeWidth = 1;
    /**
     * 密码边框圆角半径
     */
    private int mPasswordBgCorner = 0;

    private Paint mPasswordPaint;
    private Paint mStrokePaint;
    private Paint mBgPaint;
    private int mPasswordRadius = 4;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This white background is cleared again when init calls setBackgroundDrawable(null).
        setBackgroundColor(getResources().getColor(android.R.color.white));
        initAttributeSet(context, attrs);
        // initPaint runs again here, after the attributes are read, so the paints take the styled
        // colours and stroke width; the earlier call inside initAttributeSet only sees the field
        // defaults.
        initPaint();
        // With the cursor hidden and the click listener moving the selection to the end, new
        // characters are added after the existing ones.
        setCursorVisible(false);
        init();
    }

    private void initAttributeSet(Context context, AttributeSet attrs) {
        initPaint();
        // With null attrs, as from the one-argument constructor, every get call below falls back
        // to the default it is given.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PwdEditText);
        //密码圆点半径大小
        mPasswordRadius = (int) typedArray.getDimension(R.styleable.PwdEditText_passwordRadius, mPasswordRadius);
        //密码个数
        mPasswordNumber = typedArray.getInt(R.styleable.PwdEditText_passwordNumber, mPasswordNumber);
        //密码背景色
        mPasswordBgSolid = typedArray.getColor(R.styleable.PwdEditText_passwordBgSolid, mPasswordBgSolid);
        //密码边框大小
        mPasswordStrokeWidth = (int) typedArray.getDimension(R.styleable.PwdEditText_passwordStrokeWidth, mPasswordStrokeWidth);
        //密码边框颜色
        mPasswordBgStrokeColor = typedArray.getColor(R.styleable.PwdEditText_passwordBgStrokeColor, mPasswordBgStrokeColor);
        //密码颜色
        mPasswordColor = typedArray.getColor(R.styleable.PwdEditText_passwordColor, mPasswordColor);
        //密码框圆角
        mPasswordBgCorner = (int)typedArray.getDimension(R.styleable.PwdEditText_passwordCorner,0);
        //密码分割线大小
        mPasswordDividerWidth = (int)typedArray.getDimension(R.styleable.PwdEditText_passwordDivider,0);

        typedArray.recycle();
    }

    private void init() {
        //取消原有背景
        setBackgroundDrawable(null);
        //设置最大输入长度
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPasswordNumber)});
        // Long press and text selection are turned off so the characters can't be picked through
        // selection handles.
        setLongClickable(false);
        setTextIsSelectable(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFocus();
                String text = getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    setSelection(text.length());
                }
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change requests a redraw so the boxes show the current characters.
                invalidate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initPaint(){
        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        mBgPaint.setDither(true);
        mBgPaint.setColor(mPasswordBgSolid);
        mBgPaint.setStyle(Paint.Style.FILL);

        mStrokePaint = new Paint();
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setDither(true);
        mStrokePaint.setColor(mPasswordBgStrokeColor);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(mPasswordStrokeWidth);

        mPasswordPaint = new Paint();
        mPasswordPaint.setAntiAlias(true);
        mPasswordPaint.setDither(true);
        mPasswordPaint.setColor(mPasswordColor);
        mPasswordPaint.setStyle(Paint.Style.STROKE);

        // Characters are drawn at a fixed size from UiUtils.dp2px(20), whatever the view's own
        // textSize.
        mPasswordPaint.setTextSize(UiUtils.dp2px(20));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //计算每个密码框的宽度
        mPasswordItemWidth = (float) (getWidth() - mPasswordStrokeWidth*2 - (mPasswordNumber-1)*mPasswordDividerWidth)/mPasswordNumber;
        for (int i = 0; i < mPasswordNumber; i++) {
            drawBg(i, canvas);
            drawStroke(i, canvas);
            drawPassword(canvas);
        }
    }

    /**
     * Box i starts at i*(itemWidth+divider), e.g. box 2 at 2*(91.3+10) ≈ 202.7 with the numbers
     * above; box 0 starts at the stroke width instead of 0 so its left border isn't cut off by the
     * view edge.
     */
    private float getLeftPoint(int position) {
        float leftPoint = (position*mPasswordItemWidth)+(position*mPasswordDividerWidth);
        if (position == 0) {
            leftPoint = mPasswordStrokeWidth;
        }
        return leftPoint;
    }

    private void drawBg(int position, Canvas canvas) {
        float left = getLeftPoint(position);
        float right = left+mPasswordItemWidth;

        float top = mPasswordStrokeWidth;
        // Top and bottom are inset by the stroke width so the border line stays inside the view.
        float bottom = getHeight()-mPasswordStrokeWidth;
        RectF rectF = new RectF(left, top, right, bottom);
        // A corner radius of 0 gives square boxes; otherwise both corner radii come from
        // mPasswordBgCorner.
        if (mPasswordBgCorner == 0) {
            canvas.drawRect(rectF, mBgPaint);
        } else {
            canvas.drawRoundRect(rectF, mPasswordBgCorner, mPasswordBgCorner, mBgPaint);
        }
    }

    private void drawStroke(int position, Canvas canvas) {
        float left = getLeftPoint(position);
        float right = left+mPasswordItemWidth;

        //绘制边线x从stroke大小处开始，否则无法绘制出左边边线
        if (position == 0) {
            left = mPasswordStrokeWidth;
        }
        float top = mPasswordStrokeWidth;
        float bottom = getHeight()-mPasswordStrokeWidth;
        // Same rectangle as drawBg, so each border lines up exactly with its fill.
        RectF rectF = new RectF(left, top, right, bottom);
        if (mPasswordBgCorner ==0) {
            canvas.drawRect(rectF, mStrokePaint);
        } else {
            canvas.drawRoundRect(rectF, mPasswordBgCorner, mPasswordBgCorner, mStrokePaint);
        }
    }

    private void drawPassword(Canvas canvas) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        //依次绘制密码组件
        for (int i = 0; i < text.length(); i++) {
            String mText = text.subSequence(i,i+1).toString();
            //获取字符串的边框矩形，使其居中显示
            Rect bounds = new Rect();
            mPasswordPaint.getTextBounds(mText,0,mText.length(),bounds);
            // Finds the centre of box i with getLeftPoint's formula, leaving out its box-0
            // override, then steps back half the glyph width.
            float startX  =  i*mPasswordItemWidth+(i*mPasswordDividerWidth)+mPasswordItemWidth/2-bounds.width()/2;
            // The baseline sits half the glyph height below the view's middle, which centres the
            // glyph's bounds vertically.
            float startY = getHeight()/2.0f+bounds.height()/2;
            canvas.drawText(text.subSequence(i,i+1).toString(), startX, startY, mPasswordPaint);
        }
    }

}
