/*
 * Binds news items into a RecyclerView, one row per item, showing its date, title and content. The
 * adapter holds the list by reference, and updateNews swaps in a new list and redraws every row.
 * Row clicks go from each NewsViewHolder to a single listener set on the adapter, which receives
 * the clicked row view and its adapter position.
 */
package com.zenmetor.apublic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmetor.apublic.R;
import com.zenmetor.base.utils.NewsBean;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    private List<NewsBean> dataList;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Optional; clicks are ignored while it is null.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public NewsAdapter(Context context, List<NewsBean> dataList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_qu_news, parent, false);
        return new NewsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        NewsBean newsBean = dataList.get(position);
        holder.dataTextView.setText(newsBean.getDate());
        holder.titelTextView.setText(newsBean.getTitle());
        holder.contentTextView.setText(newsBean.getContent());
    }

    /**
     * Replaces the reference rather than copying, and a null list is allowed, since getItemCount
     * then reports zero.
     */
    public void updateNews(List<NewsBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not asked to bind any row.
        if (dataList == null)
            return 0;
        else
            return dataList.size();
    }

    /**
     * An inner, non-static class, so onClick reads the adapter's current listener at click time,
     * and a listener set after rows were bound still takes effect.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView dataTextView;
        public TextView titelTextView;
        public TextView contentTextView;

        public NewsViewHolder(View itemView) {
            super(itemView);
            dataTextView = (TextView) itemView.findViewById(R.id.textView_item_quNews_date);
            titelTextView = (TextView) itemView.findViewById(R.id.textView_item_quNews_title);
            contentTextView = (TextView) itemView.findViewById(R.id.textView_item_quNews_content);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION if the item is gone when the
            // click is handled, and that value is passed on unchanged.
            if (listener != null)
                listener.onItemClick(itemView, getAdapterPosition());
        }

    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }
}
