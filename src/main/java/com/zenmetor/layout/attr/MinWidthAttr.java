/*
 * Applies a value to a view's minimum width through the AutoAttr base, which by default is
 * measured against width. generate maps mode 1 or 2 to passing the attrVal constant as relateWidth
 * or relateHeight, and mode 3 to neither. Any other mode returns null. getMinWidth returns 0 if
 * reflection fails.
 */
package com.zenmetor.layout.attr;

import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;

public class MinWidthAttr extends AutoAttr {
	public MinWidthAttr(int vals, int relateWidth, int relateHeight) {
		super(vals, relateWidth, relateHeight);
	}

	@Override
	protected boolean defaultBaseWidth() {
		return true;
	}

	@Override
	protected int attrVal() {
		return 8192;
	}

	@Override
	protected void execute(View target, int val) {
		target.setMinimumWidth(val);
	}

	public static MinWidthAttr generate(int vals, int baseWidth) {
		switch (baseWidth) {
		case 1:
			return new MinWidthAttr(vals, 8192, 0);
		case 2:
			return new MinWidthAttr(vals, 0, 8192);
		case 3:
			return new MinWidthAttr(vals, 0, 0);
		}

		return null;
	}

	public static int getMinWidth(View view) {
		// The getter is used on API 16 and later, with a reflective field read below that.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			return view.getMinimumWidth();
		}
		int res = 0;
		try {
			Field hField = View.class.getDeclaredField("mMinWidth");
			hField.setAccessible(true);
			res = (Integer) hField.get(view);
		} catch (Exception e) {
		}
		return res;
	}

}
