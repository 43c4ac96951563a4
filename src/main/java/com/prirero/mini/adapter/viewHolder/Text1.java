/*
 * Row holder that shows the bound item as text on a blue background.
 */
package com.prirero.mini.adapter.viewHolder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.prirero.mini.R;
import com.prirero.mini.base.BaseRecycleViewHolder;

public class Text1 extends BaseRecycleViewHolder {
    TextView tv;

    public Text1(View itemView) {
        super(itemView);
        tv= (TextView) itemView.findViewById(R.id.test_view_1_text);
    }

    @Override
    public void bindData(Object data) {
        // Data must be a String; any other type is caught and printed, leaving the view's previous
        // text and colour.
        try {
            String t= (String) data;
            tv.setText(t);
            tv.setBackgroundColor(Color.BLUE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
