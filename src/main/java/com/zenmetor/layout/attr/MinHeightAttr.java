/*
 * Applies a value to a view's minimum height through the AutoAttr base, which by default is not
 * measured against width. generate maps mode 1 or 2 to passing the attrVal constant as relateWidth
 * or relateHeight, and mode 3 to neither. Any other mode returns null. getMinHeight returns 0 if
 * reflection fails.
 */
package com.zenmetor.layout.attr;

import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;

public class MinHeightAttr extends AutoAttr {
	public MinHeightAttr(int vals, int relateWidth, int relateHeight) {
		super(vals, relateWidth, relateHeight);
	}

	@Override
	protected boolean defaultBaseWidth() {
		return false;
	}

	@Override
	protected int attrVal() {
		return 32768;
	}

	@Override
	protected void execute(View target, int val) {
		try {
			target.setMinimumHeight(val);
		} catch (Exception e) {
		}
	}

	public static MinHeightAttr generate(int vals, int baseWidth) {
		switch (baseWidth) {
		case 1:
			return new MinHeightAttr(vals, 32768, 0);
		case 2:
			return new MinHeightAttr(vals, 0, 32768);
		case 3:
			return new MinHeightAttr(vals, 0, 0);
		}

		return null;
	}

	public static int getMinHeight(View view) {
		// From API 16 the getter exists; older versions fall back to reading the field by
		// reflection.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			return view.getMinimumHeight();
		}
		int res = 0;
		try {
			Field hField = View.class.getDeclaredField("mMinHeight");
			hField.setAccessible(true);
			res = (Integer) hField.get(view);
		} catch (Exception e) {
		}
		return res;
	}

}
