/*
 * Binds a string item to the row's text view and paints that view's background opaque green (ARGB
 * 0xff00ff00); any failure, such as a non-string item, is caught and only its stack trace is
 * printed.
 */
package com.prirero.mini.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.prirero.mini.R;
import com.prirero.mini.base.BaseRecycleViewHolder;

public class Text2 extends BaseRecycleViewHolder{

    TextView tv;
    public Text2(View itemView) {
        super(itemView);
        tv = (TextView) itemView.findViewById(R.id.test_view_1_text);
    }

    @Override
    public void bindData(Object data) {
        try {
            String t = (String) data;
            tv.setText(t);
            tv.setBackgroundColor(0xff00ff00);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
