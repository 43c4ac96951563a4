package com.dalmeren.qutaxi.adapter.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-layout list whose rows are holders of the given class, built through their (View)
 * constructor, with an optional head row of its own holder class, layout, listener and data.
 * Positions passed to the row holders in params leave the head row out.
 */
public class SimpleRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecycleViewHolder> {

    private static final int TYPE_HEAD = 1;
    private static final int TYPE_ITEM = 0;

    /**
     * Shared by every holder; the screen sets its view type and data, the adapter its position.
     */
    public BaseRecycleViewHolder.Params params = new BaseRecycleViewHolder.Params();

    private final Context context;
    private final Class<? extends BaseRecycleViewHolder> holderClass;
    private final int layoutId;
    private List<T> datas = new ArrayList<>();
    private ItemClickListener listener;

    private Class<? extends BaseRecycleViewHolder> headClass;
    private int headLayoutId;
    private ItemClickListener headListener;
    private Object headData;

    public SimpleRecyclerViewAdapter(Context context, Class<? extends BaseRecycleViewHolder> holderClass, int layoutId) {
        this.context = context;
        this.holderClass = holderClass;
        this.layoutId = layoutId;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
        notifyDataSetChanged();
    }

    public void setHeadView(Class<? extends BaseRecycleViewHolder> headClass, int headLayoutId, ItemClickListener headListener) {
        this.headClass = headClass;
        this.headLayoutId = headLayoutId;
        this.headListener = headListener;
        notifyDataSetChanged();
    }

    public void setHeadData(Object headData) {
        this.headData = headData;
        notifyDataSetChanged();
    }

    /**
     * Keeps the list given, so later changes to it show after a notify; null empties the rows.
     */
    public void setDatas(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<T> more) {
        if (more != null) {
            datas.addAll(more);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return datas;
    }

    /**
     * Row data by data position (head row not counted).
     */
    public T getItem(int position) {
        return datas.get(position);
    }

    private int headCount() {
        return headClass == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headCount() ? TYPE_HEAD : TYPE_ITEM;
    }

    @NonNull
    @Override
    public BaseRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        boolean head = viewType == TYPE_HEAD;
        View view = LayoutInflater.from(context).inflate(head ? headLayoutId : layoutId, parent, false);
        BaseRecycleViewHolder holder;
        try {
            holder = (head ? headClass : holderClass).getConstructor(View.class).newInstance(view);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create holder " + (head ? headClass : holderClass), e);
        }
        holder.setHolderContext(context);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseRecycleViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEAD) {
            params.setPosition(-1);
            holder.setHolderListener(headListener);
            holder.bindData(headData, params);
        } else {
            int dataPosition = position - headCount();
            params.setPosition(dataPosition);
            holder.setHolderListener(listener);
            holder.bindData(datas.get(dataPosition), params);
        }
    }

    @Override
    public int getItemCount() {
        return headCount() + datas.size();
    }
}
