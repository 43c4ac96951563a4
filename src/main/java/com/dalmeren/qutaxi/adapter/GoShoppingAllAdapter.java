/*
 * Binds shopping items to rows that show a product image, the goods name and the price. The image
 * goes through the QuGlideUtils.loadUserHead helper into an OvalImageView. The text fields are set
 * straight from the item.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.GoShoppingBean;
import com.dalmeren.qutaxi.utils.OvalImageView;
import com.dalmeren.qutaxi.utils.QuGlideUtils;

import java.util.List;

public class GoShoppingAllAdapter extends BaseRecyclerAdapter<GoShoppingBean.ShoppingList, GoShoppingAllAdapter.NewWelfareViewHolder> {

    private Context context;

    /**
     * The list goes to the base class, which exposes it as `list` for binding.
     */
    public GoShoppingAllAdapter(Context context, List<GoShoppingBean.ShoppingList> list) {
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
        // attachToRoot is false, so the RecyclerView attaches the row itself and the parent's
        // layout params apply.
        return new NewWelfareViewHolder(LayoutInflater.from(context).inflate(R.layout.ad_go_shopping_all, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(NewWelfareViewHolder holder, int position) {
        // The primary image is loaded with the same helper used for user heads.
        QuGlideUtils.loadUserHead(list.get(position).primaryImage, holder.ad_all_image);
        holder.ad_all_title.setText(list.get(position).goodsName);
        holder.ad_all_price.setText(list.get(position).goodsPrice);
    }

    /**
     * Caches the image, name and price views from the ad_go_shopping_all row.
     */
    class NewWelfareViewHolder extends BaseViewHolder {
        OvalImageView ad_all_image;
        TextView ad_all_title;
        TextView ad_all_price;

        public NewWelfareViewHolder(View items) {
            super(items);

            ad_all_image = items.findViewById(R.id.ad_all_image);
            ad_all_title = items.findViewById(R.id.ad_all_title);
            ad_all_price = items.findViewById(R.id.ad_all_price);
        }

    }
}
