/*
 * Binds a list of shopping orders into RecyclerView rows. Each row shows the product image, name,
 * unit price, quantity, total, a status label, an optional payment countdown and two action
 * buttons. onBindViewHolder works out the row's state from the order flags in a fixed order:
 * cancelled, then paid, shipped and confirmed. For unpaid orders it uses the payment order's
 * status code instead, then sets the status text, the countdown's visibility and the labels and
 * styles of both buttons. Button taps are dispatched by matching each button's current label
 * against string resources, so the label chosen during binding decides which HistoryClickListener
 * callback fires.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderBean;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.widget.TimeDownUtils;

import java.util.List;

public class ShoppingMyOrderAdapter extends RecyclerView.Adapter<ShoppingMyOrderAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the caller's list without copying it, so later changes to that list show only after
     * the caller notifies the adapter.
     */
    private List<ShoppingOrderBean.ShoppingOrderList> listData;
    /**
     * The single receiver for all row callbacks. It stays null until setHistoryOnClickListener is
     * called, and every call site checks for null before using it.
     */
    private HistoryClickListener historyClickListener;


    public ShoppingMyOrderAdapter(Context context, List<ShoppingOrderBean.ShoppingOrderList> listData) {

        this.context = context;
        this.listData = listData;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row to its parent itself,
        // while passing the parent still lets the layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_shopping_ordert, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Guards against a null or empty list; since getItemCount returns 0 in those cases,
        // RecyclerView normally does not ask for a bind then.
        if (listData != null && listData.size() > 0) {


            // A non-null skuInfo overrides the goods, supplying both the icon here and the price
            // below; otherwise the goods' primary image and goodsPrice are used. goodsInfo,
            // mallOrderInfo and payOrderInfo are dereferenced without checks and must be non-null.
            QuGlideUtils.loadUserHead(listData.get(position).skuInfo == null ?
                    listData.get(position).goodsInfo.primaryImage
                    : listData.get(position).skuInfo.iconUrl, holder.ad_shopping_order_image);
            holder.ad_shopping_order_title.setText(listData.get(position).goodsInfo.goodsName);
            holder.ad_shopping_order_money.setText(context.getString(R.string.qcx_yuan_tv) +
                    (listData.get(position).skuInfo == null ?
                            listData.get(position).goodsInfo.goodsPrice
                            : listData.get(position).skuInfo.skuPrice));
            // Quantity is prefixed with a multiplication sign, so a goodsNum of 2 shows as ×2.
            holder.ad_shopping_order_number.setText("×" + listData.get(position).mallOrderInfo.goodsNum);

            // Both branches show payOrderInfo.amount after the currency string; only the leading
            // label changes with isPaid (shopping_order_pay_sum_tv when paid, shopping_order_yf
            // otherwise).
            if (listData.get(position).mallOrderInfo.isPaid) {
                holder.ad_shopping_order_money_sum.setText(context.getString(R.string.shopping_order_pay_sum_tv) + context.getString(R.string.qcx_yuan_tv) + listData.get(position).payOrderInfo.amount);
            } else {
                holder.ad_shopping_order_money_sum.setText(context.getString(R.string.shopping_order_yf) +
                        context.getString(R.string.qcx_yuan_tv) + listData.get(position).payOrderInfo.amount);
            }

            // Cancellation outranks every other flag: a cancelled order gets the cancel status and
            // the shopping_order_agin and shopping_order_delete buttons whatever its paid, shipped
            // or confirmed values are.
            if (listData.get(position).mallOrderInfo.isCancel) {
                holder.ad_shopping_order_status.setText(context.getString(R.string.travel_cancel));
                holder.ad_shopping_order_status.setTextColor(Color.parseColor("#7D828C"));
                // The countdown views are hidden explicitly in each branch because rows are
                // recycled, and a reused row could still be showing the countdown of an earlier
                // unpaid order.
                holder.ad_shopping_order_time.setVisibility(View.GONE);
                holder.ad_shopping_order_time_tv.setVisibility(View.GONE);

                holder.ad_shopping_order_bt1.setBackgroundResource(R.drawable.qcx_dfe1e5_16);
                holder.ad_shopping_order_bt1.setTextColor(Color.parseColor("#7D828C"));
                holder.ad_shopping_order_bt1.setText(R.string.shopping_order_agin);
                holder.ad_shopping_order_bt2.setVisibility(View.VISIBLE);
                holder.ad_shopping_order_bt2.setBackgroundResource(R.drawable.qcx_dfe1e5_16);
                holder.ad_shopping_order_bt2.setTextColor(Color.parseColor("#7D828C"));
                holder.ad_shopping_order_bt2.setText(R.string.shopping_order_delete);

            } else {
                // Unpaid orders take their state from payOrderInfo.orderStatus rather than from
                // the ship or confirm flags, which are never read on this path.
                if (!listData.get(position).mallOrderInfo.isPaid) {
                    //订单未支付，按支付单状态显示

                    switch (listData.get(position).payOrderInfo.orderStatus) {
                        case 0:
                            holder.ad_shopping_order_status.setText(R.string.shopping_order_paying);
                            holder.ad_shopping_order_status.setTextColor(Color.parseColor("#FF404C"));

                            // The countdown appears only while the payment deadline is still ahead
                            // of the current epoch time in milliseconds; once it has passed, both
                            // countdown views are hidden.
                            if (listData.get(position).payOrderInfo.payTimeout - System.currentTimeMillis() > 0) {
                                holder.ad_shopping_order_time.setVisibility(View.VISIBLE);
                                holder.ad_shopping_order_time_tv.setVisibility(View.VISIBLE);
                                // Converts the remaining milliseconds to whole seconds by integer
                                // division, dropping the fraction, so a deadline 90,999 ms away
                                // gives 90.
                                long time = (listData.get(position).payOrderInfo.payTimeout - System.currentTimeMillis()) / 1000;
                                TimeDownUtils.timeDown(holder.ad_shopping_order_time, time);
                            } else {
                                holder.ad_shopping_order_time_tv.setVisibility(View.GONE);
                                holder.ad_shopping_order_time.setVisibility(View.GONE);
                            }
                            // bt1 labelled shopping_order_goPay routes to onItemClick in the click
                            // handler below, and bt2 is hidden in this state.
                            holder.ad_shopping_order_bt1.setBackgroundResource(R.drawable.qcx_login_button_yes);
                            holder.ad_shopping_order_bt1.setTextColor(Color.parseColor("#FFFFFF"));
                            holder.ad_shopping_order_bt1.setText(R.string.shopping_order_goPay);
                            holder.ad_shopping_order_bt2.setVisibility(View.GONE);
                            break;
                        // Status 1 shows no countdown: bt1 shopping_order_detail opens the item,
                        // and bt2 shopping_order_agin triggers onBuyAgain.
                        case 1:
                            holder.ad_shopping_order_status.setText(R.string.shopping_order_pay_ing);
                            holder.ad_shopping_order_status.setTextColor(Color.parseColor("#FF404C"));
                            holder.ad_shopping_order_time.setVisibility(View.GONE);
                            holder.ad_shopping_order_time_tv.setVisibility(View.GONE);
                            holder.ad_shopping_order_bt1.setBackgroundResource(R.drawable.qcx_dfe1e5_16);
                            holder.ad_shopping_order_bt1.setTextColor(Color.parseColor("#7D828C"));
                            holder.ad_shopping_order_bt1.setText(R.string.shopping_order_detail);
                            holder.ad_shopping_order_bt2.setVisibility(View.VISIBLE);
                            holder.ad_shopping_order_bt2.setBackgroundResource(R.drawable.qcx_dfe1e5_16);
                            holder.ad_shopping_order_bt2.setTextColor(Color.parseColor("#7D828C"));
                            holder.ad_shopping_order_bt2.setText(R.string.shopping_order_agin);
                            break;
                        // Codes 2 and 4 share the cancelled layout, so a tap on bt1 falls through
                        // to onBuyAgain and a tap on bt2 calls onDeleteOrder.
                        case 2:
                        case 4:
                            holder.ad_shopping_order_status.setText(context.getString(R.string.travel_cancel));
                            holder.ad_shopping_order_status.setTextColor(Color.parseColor("#7D828C"));
                            holder.ad_shopping_order_time.setVisibility(View.GONE);
                            holder.ad_shopping_order_time_tv.setVisibility(View.GONE);
                            holder.ad_shopping_order_bt1.setBackgroundResource(R.drawable.qcx_dfe1e5_16);
                            holder.ad_shopping_order_bt1.setTextColor(Color.parseColor("#7D828C"));
                            holder.ad_shopping_order_bt1.setText(R.string.shopping_order_agin);
                            holder.ad_shopping_order_bt2.setVisibility(View.VISIBLE);
                            holder.ad_shopping_order_bt2.setBackgroundResource(R.drawable.qcx_dfe1e5_16);
                            holder.ad_shopping_order_bt2.setTextColor(Color.parseColor("#7D828C"));
                            holder.ad_shopping_order_bt2.setText(R.string.shopping_order_delete);
                            break;
                        // Uses the same labels as the paid, unshipped branch: bt1 shows
                        // shopping_order_cfh, which raises only a toast when tapped.
                        case 3:
                            holder.ad_shopping_order_status.setText(R.string.shopping_order_dfh);
                            holder.ad_shopping_order_status.setTextColor(Color.parseColor("#FF404C"));
                            holder.ad_shopping_order_time.setVisibility(View.GONE);
                            holder.ad_shopping_order_time_tv.setVisibility(View.GONE);
                            holder.ad_shopping_order_bt1.setBackgroundResource(R.drawable.qcx_dfe1e5_16);
                            holder.ad_shopping_order_bt1.setTextColor(Color.parseColor("#7D828C"));
                            holder.ad_shopping_order_bt1.setText(R.string.shopping_order_cfh);
                            holder.ad_shopping_order_bt2.setVisibility(View.VISIBLE);
                            holder.ad_shopping_order_bt2.setText(R.string.shopping_order_agin);
                            break;
                        // Any code not listed above, including negative ones, lands here. bt1
                        // shopping_order_detail opens the item, and bt2 triggers onBuyAgain.
                        default:
                            holder.ad_shopping_order_status.setText(R.string.shopping_order_pay_fail);
                            holder.ad_shopping_order_status.setTextColor(Color.parseColor("#FF404C"));
                            holder.ad_shopping_order_time.setVisibility(View.GONE);
                            holder.ad_shopping_order_time_tv.setVisibility(View.GONE);
                            holder.ad_shopping_order_bt1.setBackgroundResource(R.drawable.qcx_dfe1e5_16);
                            holder.ad_shopping_order_bt1.setTextColor(Color.parseColor("#7D828C"));
                            holder.ad_shopping_order_bt1.setText(R.string.shopping_order_detail);
                            holder.ad_shopping_order_bt2.setVisibility(View.VISIBLE);
                            holder.ad_shopping_order_bt2.setText(R.string.shopping_order_agin);
                            break;

                    }
                } else {
                    //订单已支付 未发货
                    if (!listData.get(position).mallOrderInfo.isShip) {


                        // Paid but not shipped: bt1 shows shopping_order_cfh, which the click
                        // handler answers with a toast instead of a callback.
                        holder.ad_shopping_order_status.setText(R.string.shopping_order_dfh);
                        holder.ad_shopping_order_status.setTextColor(Color.parseColor("#FF404C"));
                        holder.ad_shopping_order_time.setVisibility(View.GONE);
                        holder.ad_shopping_order_time_tv.setVisibility(View.GONE);
                        holder.ad_shopping_order_bt1.setBackgroundResource(R.drawable.qcx_dfe1e5_16);
                        holder.ad_shopping_order_bt1.setTextColor(Color.parseColor("#7D828C"));
                        holder.ad_shopping_order_bt1.setText(R.string.shopping_order_cfh);
                        holder.ad_shopping_order_bt2.setVisibility(View.VISIBLE);
                        holder.ad_shopping_order_bt2.setText(R.string.shopping_order_agin);
                    } else {
                        //订单已发货 未收货
                        if (!listData.get(position).mallOrderInfo.isConfirm) {


                            // Shipped but not yet confirmed: bt1 shopping_order_sure calls
                            // onHasReceived. bt2 shopping_order_wl matches neither of bt2's label
                            // checks, so it opens the item through onItemClick.
                            holder.ad_shopping_order_status.setText(R.string.shopping_order_yfh);
                            holder.ad_shopping_order_status.setTextColor(Color.parseColor("#FF404C"));
                            holder.ad_shopping_order_time.setVisibility(View.GONE);
                            holder.ad_shopping_order_time_tv.setVisibility(View.GONE);
                            holder.ad_shopping_order_bt1.setBackgroundResource(R.drawable.qcx_login_button_yes);
                            holder.ad_shopping_order_bt1.setTextColor(Color.parseColor("#FFFFFF"));
                            holder.ad_shopping_order_bt1.setText(R.string.shopping_order_sure);
                            holder.ad_shopping_order_bt2.setVisibility(View.VISIBLE);
                            holder.ad_shopping_order_bt2.setText(R.string.shopping_order_wl);
                        } else {
                            //订单完成
                            holder.ad_shopping_order_status.setText(R.string.shopping_order_success);
                            holder.ad_shopping_order_status.setTextColor(Color.parseColor("#7D828C"));
                            holder.ad_shopping_order_time.setVisibility(View.GONE);
                            holder.ad_shopping_order_time_tv.setVisibility(View.GONE);
                            // Confirmed order: bt1 shopping_order_agin falls through to
                            // onBuyAgain, and bt2 is hidden.
                            holder.ad_shopping_order_bt1.setBackgroundResource(R.drawable.qcx_dfe1e5_16);
                            holder.ad_shopping_order_bt1.setTextColor(Color.parseColor("#7D828C"));
                            holder.ad_shopping_order_bt1.setText(R.string.shopping_order_agin);
                            holder.ad_shopping_order_bt2.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Listeners are reattached on every bind, so each recycled row reports the position
            // passed to this particular bind call.
            holder.itemt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (historyClickListener != null)
                        historyClickListener.onItemClick(position);
                }
            });

            // Set on every row even when the countdown is hidden; when a shown countdown ends, the
            // host's refreshClick is called.
            holder.ad_shopping_order_time.setCountDownEndListener(new CountDownView.CountDownEndListener() {
                @Override
                public void onCountDownEnd() {
                    if (historyClickListener != null) {
                        historyClickListener.refreshClick();
                    }
                }
            });

            holder.ad_shopping_order_bt1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dispatch keys on bt1's visible label, trimmed and compared with the string
                    // resources for the current locale. A label that matches none of the four
                    // checks falls to onBuyAgain, so any new label set during binding needs its
                    // own case here.
                    if (context.getString(R.string.shopping_order_goPay).equals(holder.ad_shopping_order_bt1.getText().toString().trim())) {
                        if (historyClickListener != null)
                            historyClickListener.onItemClick(position);
                    } else if (context.getString(R.string.shopping_order_cfh).equals(holder.ad_shopping_order_bt1.getText().toString().trim())) {
                        // This label produces only a toast; no listener callback fires.
                        ToastUtils.show(context.getString(R.string.shopping_order_wait));
                    } else if (context.getString(R.string.shopping_order_detail).equals(holder.ad_shopping_order_bt1.getText().toString().trim())) {
                        if (historyClickListener != null)
                            historyClickListener.onItemClick(position);
                    } else if (context.getString(R.string.shopping_order_sure).equals(holder.ad_shopping_order_bt1.getText().toString().trim())) {
                        if (historyClickListener != null)
                            historyClickListener.onHasReceived(position);
                    } else {
                        if (historyClickListener != null)
                            historyClickListener.onBuyAgain(position);
                    }
                }
            });

            holder.ad_shopping_order_bt2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same label-based dispatch for bt2: shopping_order_agin calls onBuyAgain,
                    // shopping_order_delete calls onDeleteOrder, and any other label, such as
                    // shopping_order_wl, opens the item.
                    if (context.getString(R.string.shopping_order_agin).equals(holder.ad_shopping_order_bt2.getText().toString().trim())) {
                        if (historyClickListener != null)
                            historyClickListener.onBuyAgain(position);
                    } else if (context.getString(R.string.shopping_order_delete).equals(holder.ad_shopping_order_bt2.getText().toString().trim())) {
                        if (historyClickListener != null)
                            historyClickListener.onDeleteOrder(position);
                    } else {
                        if (historyClickListener != null)
                            historyClickListener.onItemClick(position);
                    }
                }
            });

        }


    }

    /**
     * May be called before or after binding, because the click handlers read this field at click
     * time rather than at bind time.
     */
    public void setHistoryOnClickListener(HistoryClickListener historyClickListener) {
        this.historyClickListener = historyClickListener;
    }

    /**
     * Callbacks the host implements. Each position argument is the adapter position captured when
     * the row was last bound.
     */
    public interface HistoryClickListener {
        void refreshClick();

        void onItemClick(int position);

        void onDeleteOrder(int position);

        void onBuyAgain(int position);

        void onHasReceived(int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listData == null ? 0 : listData.size();
    }

    /**
     * Looks up the row's views once per inflated row, so rebinding avoids repeated findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View itemt;
        private ImageView ad_shopping_order_image;
        private TextView ad_shopping_order_title;
        private TextView ad_shopping_order_money;
        private TextView ad_shopping_order_number;
        private TextView ad_shopping_order_money_sum;
        private TextView ad_shopping_order_status;
        private CountDownView ad_shopping_order_time;
        private TextView ad_shopping_order_time_tv;
        private TextView ad_shopping_order_bt1;
        private TextView ad_shopping_order_bt2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Keeps the root view so that a tap anywhere on the row can call onItemClick.
            itemt = itemView;
            ad_shopping_order_image = itemView.findViewById(R.id.ad_shopping_order_image);
            ad_shopping_order_title = itemView.findViewById(R.id.ad_shopping_order_title);
            ad_shopping_order_money = itemView.findViewById(R.id.ad_shopping_order_money);
            ad_shopping_order_number = itemView.findViewById(R.id.ad_shopping_order_number);
            ad_shopping_order_money_sum = itemView.findViewById(R.id.ad_shopping_order_money_sum);
            ad_shopping_order_status = itemView.findViewById(R.id.ad_shopping_order_status);
            ad_shopping_order_time = itemView.findViewById(R.id.ad_shopping_order_time);
            ad_shopping_order_time_tv = itemView.findViewById(R.id.ad_shopping_order_time_tv);
            ad_shopping_order_bt1 = itemView.findViewById(R.id.ad_shopping_order_bt1);
            ad_shopping_order_bt2 = itemView.findViewById(R.id.ad_shopping_order_bt2);

        }
    }
}
