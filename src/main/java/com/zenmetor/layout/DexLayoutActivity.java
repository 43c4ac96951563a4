package com.zenmetor.layout;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base activity of the screens: layouts inflated in it get the Dex layouts in place of
 * FrameLayout, LinearLayout and RelativeLayout.
 */
public class DexLayoutActivity extends AppCompatActivity {

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        switch (name) {
            case "FrameLayout":
                return new DexFrameLayout(context, attrs);
            case "LinearLayout":
                return new DexLinearLayout(context, attrs);
            case "RelativeLayout":
                return new DexRelativeLayout(context, attrs);
            default:
                return super.onCreateView(name, context, attrs);
        }
    }
}
