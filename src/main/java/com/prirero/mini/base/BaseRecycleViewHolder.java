/*
 * Abstract recycler view holder whose subclasses fill their row from an untyped item passed to
 * bindData, casting it themselves. It also keeps a context that must be set after construction
 * before subclasses can use it.
 */
package com.prirero.mini.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prirero.mini.listener.ItemClickListener;

public abstract class BaseRecycleViewHolder extends RecyclerView.ViewHolder {

    protected Context holderContext;

    public String tag;

    public BaseRecycleViewHolder(View itemView) {
        super(itemView);
    }

    public void setHolderContext(Context context) {
        this.holderContext = context;
    }

    public void setHolederListener(ItemClickListener listener) {

    }

    public abstract void  bindData(Object  data);

}
