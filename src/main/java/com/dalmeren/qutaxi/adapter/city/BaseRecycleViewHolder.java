package com.dalmeren.qutaxi.adapter.city;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder created by SimpleRecyclerViewAdapter through its (View) constructor. The adapter sets the
 * context and the listener once, then calls bindData for every bind with its shared Params.
 */
public abstract class BaseRecycleViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Null until the adapter calls setHolderContext, which it does right after creating the holder.
     */
    protected Context holderContext;

    public BaseRecycleViewHolder(View itemView) {
        super(itemView);
    }

    public void setHolderContext(Context context) {
        this.holderContext = context;
    }

    /**
     * Does nothing here; holders that report clicks override it and cast the listener.
     */
    public void setHolderListener(ItemClickListener listener) {
    }

    public abstract void bindData(T data, Params params);

    /**
     * State the adapter shares with all of its holders: the view type and data the screen sets, and
     * the position of the row being bound (-1 while the head row is bound).
     */
    public static class Params {
        private int viewType;
        private Object data;
        private int position;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public int getPosition() {
            return position;
        }

        void setPosition(int position) {
            this.position = position;
        }
    }
}
