/*
 * Bundles a view holder class, a data list, a layout resource id and an item click listener into
 * one value; the item count is the only thing read back out.
 */
package com.prirero.mini.adapter;

import com.prirero.mini.base.BaseRecycleViewHolder;
import com.prirero.mini.listener.ItemClickListener;

import java.util.List;

public class HolderBean {

    private Class<? extends BaseRecycleViewHolder> holders;
    private List<? extends Object> datas;
    private int layouts;
    private ItemClickListener listeners;

    public HolderBean(Class<? extends BaseRecycleViewHolder> holders,List<? extends Object> datas,int layouts,ItemClickListener listeners){
        this.holders=holders;
        this.datas=datas;
        this.layouts=layouts;
        this.listeners=listeners;
    }

    /**
     * A null list counts as zero items rather than failing.
     */
    public int getItemCount(){
        return datas!=null ? datas.size() : 0;
    }
}
