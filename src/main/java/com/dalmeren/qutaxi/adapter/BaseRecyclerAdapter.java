/*
 * Generic RecyclerView adapter holding a data list plus an optional header view at the first
 * adapter position and an optional footer view at the last. getItemCount and getItemViewType
 * account for these extra rows; onCreateViewHolder hands a set header or footer view to
 * CreateViewHolder and sends every other request to onBaseCreateViewHolder. onBindViewHolder skips
 * header and footer rows and turns the adapter position into a list index before calling
 * onBaseBindViewHolder. Subclasses may override getItemViewType, which then decides both how rows
 * are created and which ones are bound.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends BaseRecyclerAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * View type values passed to onCreateViewHolder and compared against by subclasses.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    public View mHeaderView;
    public View mFooterView;

    //item 点击监听
    public OnItemClickListener onItemClickListener;

    //数据源
    public List<T> list;

    public BaseRecyclerAdapter(List<T> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The stored view is used only if it is set; a header or footer type without one falls
        // through to onBaseCreateViewHolder.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return CreateViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return CreateViewHolder(mFooterView);
        }
        return onBaseCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Header and footer rows keep the view they were created with and get neither data nor a
        // click listener.
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }


        // With a header set, adapter position 3 maps to list index 2.
        final int pos = mHeaderView == null ? position : position - 1;

        //点击事件【子类无需必须实现】
        if (onItemClickListener != null) {
            // A fresh click listener replaces the old one on each bind, and it is attached only if
            // a listener was set before this bind. The reported position is read from the holder
            // at click time, minus one when a header is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(holder.itemView, mHeaderView == null ? holder.getLayoutPosition() : holder.getLayoutPosition() - 1);
                }
            });
        }

        //子类必须做的事情
        onBaseBindViewHolder(holder, pos);
    }

    @Override
    public int getItemCount() {
        // Adds one row for each of header and footer that is set: three items with both set give a
        // count of 5.
        if (mHeaderView == null && mFooterView == null) {
            return list.size();
        } else if (mHeaderView == null) {
            return list.size() + 1;
        } else if (mFooterView == null) {
            return list.size() + 1;
        } else {
            return list.size() + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }

        // Position 0 is the header only when one is set, and the last position is the footer only
        // when one is set. With both set and an empty list, position 0 is the header and position
        // 1 the footer.
        if (position == 0) {
            if (mHeaderView != null) {
                return TYPE_HEADER;
            }
        }

        if (position == getItemCount() - 1) {
            if (mFooterView != null) {
                return TYPE_FOOTER;
            }
        }

        return TYPE_NORMAL;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Tells RecyclerView a row was inserted at position 0.
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // Runs after the field is set, so getItemCount already includes the footer: with three
        // items and no header it notifies position 3.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 子类需要实现的方法
     */
    public abstract VH CreateViewHolder(View view);

    public abstract VH onBaseCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBaseBindViewHolder(VH holder, int position);

    /**
     * 设置点击监听事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * An inner class, so each holder belongs to one adapter instance and can compare its view with
     * that adapter's header and footer views. ButterKnife.bind fills any annotated fields declared
     * by subclasses.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            if (view == mHeaderView) {
                return;
            }

            if (view == mFooterView) {
                return;
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
