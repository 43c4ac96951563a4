/*
 * Makes a horizontal or vertical list wrap around. LoopAdapter reports Integer.MAX_VALUE items
 * when it holds two or more and binds each position modulo the real count. After setAdapter,
 * setOrientation or a full data change, the view jumps near the middle to a position that maps to
 * item 0, leaving room to scroll far in both directions.
 */
package com.dalmeren.qutaxi.widget.loop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首尾相接的 RecyclerView：LoopAdapter 报出极大的条数，位置对数据条数取模；设置适配器或换数据后停在中间，
 * 两个方向都能一直滑。
 */
public class RLoopRecyclerView extends RecyclerView {

    public RLoopRecyclerView(@NonNull Context context) {
        super(context);
    }

    public RLoopRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置方向，并换上该方向的 LinearLayoutManager
     */
    public void setOrientation(int orientation) {
        setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
        scrollToStart();
    }

    /**
     * Only onChanged is overridden, so notifyDataSetChanged recenters the list while item-range
     * notifications do nothing here.
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }
    };

    /**
     * 适配器的数据换过之后调用：回到中间
     */
    protected void onDataChanged() {
        scrollToStart();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Unregisters from the old adapter so its later changes no longer move this view.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        scrollToStart();
    }

    /**
     * 滚到中间一个与第 0 条数据对应的位置
     */
    private void scrollToStart() {
        if (getAdapter() instanceof LoopAdapter && getLayoutManager() != null) {
            int size = ((LoopAdapter<?, ?>) getAdapter()).getRealCount();
            if (size > 1) {
                int middle = Integer.MAX_VALUE / 2;
                // Example with 4 items: middle is 1,073,741,823, which mod 4 leaves 3, so the
                // target is 1,073,741,820, which maps to item 0.
                scrollToPosition(middle - middle % size);
            }
        }
    }

    public abstract static class LoopAdapter<T, VH extends ViewHolder> extends Adapter<VH> {
        protected List<T> datas = new ArrayList<>();

        public void setDatas(List<T> datas) {
            // Keeps the given list itself rather than a copy; null becomes an empty list.
            this.datas = datas != null ? datas : new ArrayList<T>();
            notifyDataSetChanged();
        }

        public int getRealCount() {
            return datas.size();
        }

        /**
         * 只有一条数据时不循环
         */
        @Override
        public int getItemCount() {
            return datas.size() > 1 ? Integer.MAX_VALUE : datas.size();
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            // An empty list reports 0 items, so no position reaches this modulo.
            onBindLoopViewHolder(holder, position % datas.size());
        }

        /**
         * @param position 数据中的位置
         */
        public abstract void onBindLoopViewHolder(VH holder, int position);
    }
}
