/*
 * Adds three state views, a spinner and two text notices, on top of the children inflated from
 * layout XML, and shows either all content children or exactly one state view. ensureStateViews
 * creates the state views once, so each public method can be called before or after inflation. The
 * error notice forwards its clicks to whatever retry listener is set at the time of the click.
 */
package com.zenmetor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a content view and shows, in its place, a loading spinner, an empty notice or an error
 * notice; tapping the error notice runs the retry listener.
 */
public class LoadingLayout extends FrameLayout {
    private ProgressBar loadingView;
    private TextView emptyView;
    private TextView errorView;
    private View.OnClickListener retryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The state views are added after the XML children, so in this FrameLayout they are drawn
        // above the content.
        ensureStateViews();
    }

    private void ensureStateViews() {
        // Guarded so the three state views are added only once, however often this runs.
        if (loadingView != null) return;
        loadingView = new ProgressBar(getContext());
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyView = notice("暂无数据");
        errorView = notice("加载失败，点击重试");
        errorView.setOnClickListener(v -> {
            // The listener is read when clicked, so setRetryListener may be called before or after
            // the views exist.
            if (retryListener != null) retryListener.onClick(v);
        });
        // Starts with the content showing and every state view hidden.
        show(null);
    }

    private TextView notice(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Shows the given state view, or the content when it is null.
     */
    private void show(View state) {
        ensureStateViews();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean stateView = child == loadingView || child == emptyView || child == errorView;
            // With null every non-state child becomes visible; otherwise only the given state view
            // stays visible and the content is hidden too.
            child.setVisibility(state == null ? (stateView ? GONE : VISIBLE) : (child == state ? VISIBLE : GONE));
        }
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        ensureStateViews();
        show(loadingView);
    }

    public void showEmpty() {
        ensureStateViews();
        show(emptyView);
    }

    public void showError() {
        ensureStateViews();
        show(errorView);
    }

    public void setEmptyText(String text) {
        ensureStateViews();
        emptyView.setText(text);
    }

    public void setRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }
}
