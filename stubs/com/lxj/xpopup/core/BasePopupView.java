/* Stand-in for BasePopupView (com.lxj.xpopup, not served by any registry): a popup laid over the whole activity window with a dim
 * backdrop; on first show it inflates getImplLayoutId() and calls onCreate, then adds itself to the window; dismiss takes it off.
 * A tap on the backdrop closes it unless dismissOnTouchOutside is false. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnTouchOutside = true;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
    }

    /** The app's layout for the popup's content. */
    protected abstract int getImplLayoutId();

    /** Where the content sits inside the popup. */
    protected abstract FrameLayout.LayoutParams contentLayoutParams();

    /** Called once, after the content is inflated and before the popup is first shown. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false), contentLayoutParams());
            getChildAt(0).setClickable(true);
            onCreate();
        }
        Activity activity = activity(getContext());
        if (getParent() == null && activity != null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
