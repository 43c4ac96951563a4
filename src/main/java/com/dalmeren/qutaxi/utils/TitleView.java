/*
 * Binds to a title-bar layout, found by its ab-prefixed view ids, inside either an activity or a
 * fragment's root view. It offers setters for the centre title and the left and right action
 * areas, plus getters for each view. The separator view is the marker: if it is missing, the
 * constructor stops early and every other view field stays null, so the setters then throw
 * NullPointerException. The layout must be inflated first, which means after setContentView for an
 * activity, or once the fragment's view exists.
 */
package com.dalmeren.qutaxi.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.R;

import java.util.Objects;

import javax.inject.Inject;

public class TitleView {
    public static final String LOG_TAG = "TitleView";

    private LinearLayout rootLyt;
    private LinearLayout leftLyt;
    private ImageView leftImg;
    private TextView leftTex;
    private LinearLayout centerLyt;
    private TextView centerTex;
    private LinearLayout rightLyt;
    private ImageView rightImg;
    private TextView rightTex;
    private View separateView;

    /**
     * Used to resolve color resources and, in setSimpleBack, cast to Activity to navigate back.
     * With the fragment constructor it is the host activity, which is null when the fragment is
     * not attached.
     */
    private Context context;

    /**
     * activity 顶部布局
     *
     * @param context
     */
    @Inject
    public TitleView(BaseActivity context) {
        this.context = context;
        this.separateView = context.findViewById(R.id.abSeparateView);
        // When the layout has no title bar, all other view fields stay null.
        if (separateView == null) {
            return;
        }
        this.rootLyt = context.findViewById(R.id.abRootLyt);
        this.leftLyt = context.findViewById(R.id.abLeftLyt);
        this.leftImg = context.findViewById(R.id.abLeftImg);
        this.leftTex = context.findViewById(R.id.abLeftTex);
        this.centerLyt = context.findViewById(R.id.abCenterLyt);
        this.centerTex = context.findViewById(R.id.abCenterTex);
        this.rightLyt = context.findViewById(R.id.abRightLyt);
        this.rightImg = context.findViewById(R.id.abRightImg);
        this.rightTex = context.findViewById(R.id.abRightTex);
    }

    /**
     * fragment 顶部布局
     * @param fragment
     */
    public TitleView(BaseFragment fragment) {
        this.context = fragment.getActivity();
        // Fails fast with NullPointerException when the fragment has no view yet or its view has
        // been destroyed.
        Objects.requireNonNull(fragment.getView());
        View view = fragment.getView();
        this.separateView = view.findViewById(R.id.abSeparateView);
        if (separateView == null) {
            return;
        }
        this.rootLyt = view.findViewById(R.id.abRootLyt);
        this.leftLyt = view.findViewById(R.id.abLeftLyt);
        this.leftImg = view.findViewById(R.id.abLeftImg);
        this.leftTex = view.findViewById(R.id.abLeftTex);
        this.centerLyt = view.findViewById(R.id.abCenterLyt);
        this.centerTex = view.findViewById(R.id.abCenterTex);
        this.rightLyt = view.findViewById(R.id.abRightLyt);
        this.rightImg = view.findViewById(R.id.abRightImg);
        this.rightTex = view.findViewById(R.id.abRightTex);
    }

    public void setTitle(String title) {
        this.centerTex.setText(title);
    }

    public void setTitleColor(int textColor){
        this.centerTex.setTextColor(textColor);
    }

    public void setSimpleBack() {
        // Passes no text, so the left label is hidden and only the arrow drawable shows; a click
        // goes back through ActivityJumpUtil.
        setLeftOpt(null, R.drawable.img_black_left_jiantou_selector, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityJumpUtil.goBack((Activity) context);
            }
        });
    }

    public void setLeftOpt(int imgId, View.OnClickListener listener) {
        setLeftOpt(null, imgId, listener);
    }

    public void setLeftOpt(String text, View.OnClickListener listener) {
        // -1 is the sentinel for no icon, so the current left image is kept.
        setLeftOpt(text, -1, listener);
    }

    public void setLeftOpt(String text, int imgId, View.OnClickListener listener) {
        // Null or empty text hides the label with GONE so it takes no space; the icon's visibility
        // is not touched here.
        if (!StringUtil.isEmpty(text)) {
            leftTex.setText(text);
            leftTex.setVisibility(View.VISIBLE);
        } else {
            leftTex.setText(null);
            leftTex.setVisibility(View.GONE);
        }
        if (imgId != -1) {
            leftImg.setImageResource(imgId);
        }
        // The listener is always replaced, so passing null removes the previous one.
        leftLyt.setOnClickListener(listener);
    }

    public void setRightOpt(int imgId, View.OnClickListener listener) {
        setRightOpt(null, imgId, listener);
    }

    public void setRightOpt(String text, View.OnClickListener listener) {
        setRightOpt(text, -1, listener);
    }

    public void setRightOpt(String text, int imgId, View.OnClickListener listener) {
        setRightOpt(text, imgId, -1, listener);
    }

    public void setRightOpt(String text, int imgId, int colorId, View.OnClickListener listener) {
        if (!StringUtil.isEmpty(text)) {
            rightTex.setText(text);
            // Visible text first gets the default grey, and a colorId other than -1 below
            // overrides it.
            rightTex.setTextColor(Color.parseColor("#5F5F5F"));
            rightTex.setVisibility(View.VISIBLE);
        } else {
            rightTex.setText(null);
            rightTex.setVisibility(View.GONE);
        }

        if (colorId != -1) {
            // colorId is a color resource id, resolved through the context's resources.
            rightTex.setTextColor(this.context.getResources().getColor(colorId));
        }

        if (imgId != -1) {
            rightImg.setImageResource(imgId);
        }

        // Unlike setLeftOpt, a null listener keeps the one already set.
        if (listener != null) {
            rightLyt.setOnClickListener(listener);
        }
    }

    /**
     * 获取主体根部局
     *
     * @return
     */
    public LinearLayout getRootLyt() {
        return rootLyt;
    }

    /**
     * 获取左边部局
     *
     * @return
     */
    public LinearLayout getLeftLyt() {
        return leftLyt;
    }

    /**
     * 获取左边图标
     *
     * @return
     */
    public ImageView getLeftImg() {
        return leftImg;
    }

    /**
     * 获左边文本
     *
     * @return
     */
    public TextView getLeftTex() {
        return leftTex;
    }

    /**
     * 获取中间布局
     *
     * @return
     */
    public LinearLayout getCenterLyt() {
        return centerLyt;
    }

    /**
     * 获取中间文本
     *
     * @return
     */
    public TextView getCenterTex() {
        return centerTex;
    }

    /**
     * 获取右边布局
     *
     * @return
     */
    public LinearLayout getRightLyt() {
        return rightLyt;
    }

    /**
     * 获取右边图标
     *
     * @return
     */
    public ImageView getRightImg() {
        return rightImg;
    }

    /**
     * 获取右边文本
     *
     * @return
     */
    public TextView getRightTex() {
        return rightTex;
    }

    /**
     * 分割线
     *
     * @return
     */
    public View getSeparateView() {
        return separateView;
    }

    /**
     * 设置右边自定义视图，传null则清空并隐藏
     *
     * @param view
     */
    public void setRightViewOpt(View view) {
        // Removing all children also detaches rightImg and rightTex, so later setRightOpt calls
        // change views that are no longer in the bar.
        if (view == null){
            rightLyt.removeAllViews();
            rightLyt.setVisibility(View.GONE);
            return;
        }
        // Any earlier custom view, or the default icon and text, is dropped so only the new view
        // shows.
        if (rightLyt.getChildCount() > 0) {
            rightLyt.removeAllViews();
        }
        rightLyt.setVisibility(View.VISIBLE);
        // Wraps the view's width and fills the area's height, aligned right and centred
        // vertically.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        rightLyt.addView(view, params);
    }
}
