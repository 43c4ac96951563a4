package com.zenmetor.layout.attr;

import android.view.View;

import com.zenmetor.layout.utils.AutoUtils;

/**
 * One size attribute of a view given in design pixels. relateWidth and relateHeight hold the
 * attribute flags that are scaled by the screen width or height; an attribute in neither uses
 * defaultBaseWidth.
 */
public abstract class AutoAttr {
    protected int pxVal;
    protected int baseWidth;
    protected int baseHeight;

    public AutoAttr(int pxVal, int baseWidth, int baseHeight) {
        this.pxVal = pxVal;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
    }

    public void apply(View view) {
        boolean byWidth;
        if ((baseWidth & attrVal()) != 0) {
            byWidth = true;
        } else if ((baseHeight & attrVal()) != 0) {
            byWidth = false;
        } else {
            byWidth = defaultBaseWidth();
        }
        int val = byWidth ? AutoUtils.getPercentWidthSize(view.getContext(), pxVal)
                : AutoUtils.getPercentHeightSize(view.getContext(), pxVal);
        if (pxVal > 0) val = Math.max(val, 1);
        execute(view, val);
    }

    protected abstract int attrVal();

    protected abstract boolean defaultBaseWidth();

    protected abstract void execute(View view, int val);
}
