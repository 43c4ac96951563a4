/*
 * Fills a RecyclerView with rows inflated from view_test, each labelled with its position; the
 * list given to the constructor is not read when counting or binding.
 */
package com.prirero.mini.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirero.mini.R;
import com.prirero.mini.base.BaseRecyclerViewAdapter;

import java.util.List;

public class TestAdapter extends BaseRecyclerViewAdapter<String,TestAdapter.TestViewHolder> {
    public TestAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    public TestAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Fixed at 10 whatever the data list holds, so positions 0 to 9 are bound.
        return 10;
    }

    @Override
    public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestViewHolder(inflater.inflate(R.layout.view_test,parent,false));
    }

    @Override
    public void onBindViewHolder(TestViewHolder holder, int position) {
        holder.bindData(position);
    }

    class TestViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_test;

        public TestViewHolder(View itemView) {
            super(itemView);
            tv_test = (TextView) itemView.findViewById(R.id.view_test_text);
        }

        void bindData(int position) {
            // Wraps the position in the label text, so position 2 shows 第2个.
            tv_test.setText("第"+position+"个");
        }
    }
}
