/* Stand-in for the old OptionsPickerView (com.bigkoo.pickerview 3.x, not served by any registry): the 3.x form with its own
 * Builder and listener, working as the 4.x view.OptionsPickerView. The picker shows as a dialog either way, so isDialog is
 * taken but not needed. */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;

public class OptionsPickerView<T> extends com.bigkoo.pickerview.view.OptionsPickerView<T> {

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final PickerOptions options = new PickerOptions();

        public Builder(Context context, OnOptionsSelectListener listener) {
            options.context = context;
            options.optionsSelectListener = listener::onOptionsSelect;
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            options.layoutRes = res;
            options.customListener = listener;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(options);
        }
    }
}
