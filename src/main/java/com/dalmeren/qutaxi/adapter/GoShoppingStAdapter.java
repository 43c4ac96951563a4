/*
 * Binds shopping items to rows from the ad_go_shopping_st layout, each showing a product image,
 * the goods name and the price. It matches the all-goods adapter except for the layout and the use
 * of a plain ImageView.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.GoShoppingBean;
import com.dalmeren.qutaxi.utils.QuGlideUtils;

import java.util.List;

public class GoShoppingStAdapter extends BaseRecyclerAdapter<GoShoppingBean.ShoppingList, GoShoppingStAdapter.NewWelfareViewHolder> {

    private Context context;

    /**
     * The list goes to the base class, which exposes it as `list` for binding.
     */
    public GoShoppingStAdapter(Context context, List<GoShoppingBean.ShoppingList> list) {
        super(list);
        this.context = context;
    }

    /**
     * Wraps an item view that is already inflated, with no inflation of its own.
     */
    @Override
    public NewWelfareViewHolder CreateViewHolder(View itemView) {
        return new NewWelfareViewHolder(itemView);
    }

    @Override
    public NewWelfareViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row and the parent's layout
        // params apply.
        return new NewWelfareViewHolder(LayoutInflater.from(context).inflate(R.layout.ad_go_shopping_st, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(NewWelfareViewHolder holder, int position) {
        // The primary image is loaded through the same user-head helper the other shopping adapter
        // uses.
        QuGlideUtils.loadUserHead(list.get(position).primaryImage,holder.ad_st_image);
        holder.ad_st_title.setText(list.get(position).goodsName);
        holder.ad_st_price.setText(list.get(position).goodsPrice);
    }

    /**
     * Caches the three views of one row.
     */
    class NewWelfareViewHolder extends BaseViewHolder {
        ImageView ad_st_image;
        TextView ad_st_title;
        TextView ad_st_price;

        public NewWelfareViewHolder(View items) {
            super(items);

            ad_st_image = items.findViewById(R.id.ad_st_image);
            ad_st_title = items.findViewById(R.id.ad_st_title);
            ad_st_price = items.findViewById(R.id.ad_st_price);
        }

    }
}
