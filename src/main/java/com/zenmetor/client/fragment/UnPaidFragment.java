/*
 * Shows the user's single unpaid order and a three-minute payment countdown. getData() asks
 * ClientServiceImpl for the unpaid list and, when it has entries, stores the entity, fills the
 * route, price and driver views, and restarts the countdown from the order's creation time. When
 * the countdown finishes, end() disables paying and cancelling, asks the server to cancel the
 * order, and reloads once that succeeds. Data is reloaded on resume and each time the page is
 * shown again; hiding it stops the timer. The stored entity guards every click handler, and
 * countDownTimer is shared by the load, cancel and visibility paths.
 */
package com.zenmetor.client.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseFragment;
import com.zenmetor.base.widget.CustomListView;
import com.zenmetor.base.widget.LoadingLayout;
import com.zenmetor.client.R;
import com.zenmetor.client.R2;
import com.zenmetor.client.entity.OrderNPayEntity;
import com.zenmetor.client.net.ClientServiceImpl;
import com.zenmetor.layout.utils.AutoUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class UnPaidFragment extends DexBaseFragment {
    @BindView(R2.id.item_traver_pay)
    Button pay;
    @BindView(R2.id.un_play_date)
    CustomListView date;
    @BindView(R2.id.item_traver_un_pay)
    TextView exit;
    @BindView(R2.id.order_item_end)
    TextView orderItemEnd;
    @BindView(R2.id.order_item_end_time)
    TextView orderItemEndTime;
    @BindView(R2.id.order_item_start2)
    TextView orderItemStart;
    @BindView(R2.id.item_traver_pj)
    TextView orderItemPj;
    @BindView(R2.id.item_traver_icon)
    CircleImageView itemTraverIcon;
    @BindView(R2.id.item_traver_name)
    TextView itemTraverName;
    @BindView(R2.id.item_traver_sex)
    ImageView itemTraverSex;
    @BindView(R2.id.item_traver_car_info)
    TextView itemTraverCarInfo;
    @BindView(R2.id.order_item_load)
    LoadingLayout loadingLayout;
    /**
     * Set only by a load whose order list is non-empty. A later empty load keeps the previous
     * value, so the buttons still act on that order.
     */
    private OrderNPayEntity mOrderNPayEntity = null;

    @Override
    public int getLayoutId() {
        return
                R.layout.fragment_un_paid;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        date.setEnabled(false);
        // Each of the three click handlers does nothing until a loaded order has a non-empty id.
        // This one opens the share route with the driver's phone number as a string.
        itemTraverIcon.setOnClickListener(v -> {
            if ((mOrderNPayEntity == null) || TextUtils.isEmpty(mOrderNPayEntity.getOrdersId())) {
                return;
            }

            ARouter.getInstance().build("/public/MeShareActivity")
                    .withString("phone", String.valueOf(mOrderNPayEntity.getDriver().getPhone())).navigation();
        });
        exit.setOnClickListener(v -> {
            if ((mOrderNPayEntity == null) || TextUtils.isEmpty(mOrderNPayEntity.getOrdersId())) {
                return;
            }

            new BaseDialog(getContext(), true, 3)
                    .setCancel(true)
                    .setText("取消行程")
                    .setMessage("将与车主擦肩而过,确认取消吗")
                    .setPositiveButton("确定", (dialog, which) ->
                    {
                        dialog.cancel();
                        // The dialog is closed before the request starts. A toast reports the
                        // result either way, but only a successful cancel stops the countdown and
                        // reloads the page.
                        new ClientServiceImpl().cancelTravelData(mOrderNPayEntity.getOrdersId(), success -> {
                            if ((success) && (countDownTimer != null)) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }

                            Toast.makeText(getContext(), success ? "取消成功" : "取消失败", Toast.LENGTH_SHORT).show();
                            if (success) {
                                getData();
                            }
                        });
                    })
                    .setNegativeButton("再想想", (dialog, which) -> dialog.cancel())
                    .show();
        });
        pay.setOnClickListener(v -> {
            if ((mOrderNPayEntity == null) || TextUtils.isEmpty(mOrderNPayEntity.getOrdersId())) {
                return;
            }

            ARouter.getInstance().build("/client/PayActivity").withString("id", mOrderNPayEntity.getOrdersId()).navigation();
        });
    }

    @Override
    public void getData(View view, Bundle savedInstanceState) {
        getData();
    }


    /**
     * Lists the start times of the orders in the loaded entity. It keeps the list it is given
     * rather than a copy.
     */
    public class ItemUnPayDateAdapter extends BaseAdapter {
        private List<OrderNPayEntity.OrdersListEntity> objects = new ArrayList<>();
        private LayoutInflater layoutInflater;

        ItemUnPayDateAdapter(Context context, List<OrderNPayEntity.OrdersListEntity> objects) {
            this.objects = objects;
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return objects.size();
        }

        @Override
        public OrderNPayEntity.OrdersListEntity getItem(int i) {
            return objects.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // New rows are inflated, scaled and tagged with their holder. Recycled rows reuse the
            // holder from their tag, so findViewById runs only once per row view.
            if (view == null) {
                view = layoutInflater.inflate(R.layout.item_un_pay_date, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
                AutoUtils.autoSize(view);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            OrderNPayEntity.OrdersListEntity item = getItem(position);
            initializeViews(item, viewHolder);
            return view;
        }


        private void initializeViews(OrderNPayEntity.OrdersListEntity order, ViewHolder holder) {
            holder.unPlayDate.setText(String.format(" %s至上车点", order.getStartTime1()));
        }

        protected class ViewHolder {
            private TextView unPlayDate;

            ViewHolder(View view) {
                unPlayDate = (TextView) view.findViewById(R.id.un_play_date);
            }
        }
    }

    void getData() {
        // The lambda parameter hides the field of the same name: the unqualified name is the fresh
        // response, and this.mOrderNPayEntity is the fragment's stored copy once assigned.
        new ClientServiceImpl().initUnPayListData((OrderNPayEntity mOrderNPayEntity) -> {
            // unbind() sets the bound views to null, so a response that arrives after the views
            // are gone is dropped here.
            if (pay == null) {
                return;
            }

            // An empty or missing order list shows the error state and leaves the previous entity
            // and views as they were.
            if ((mOrderNPayEntity.getOrdersList() == null)
                    || (mOrderNPayEntity.getOrdersList().size() == 0)) {
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }

                return;
            }

            if (loadingLayout != null) {
                loadingLayout.showContent();
            }

            this.mOrderNPayEntity = mOrderNPayEntity;
            // Route, time and price come from the first order in the list only.
            startTime(mOrderNPayEntity.getNopaySign().getCreatetime());
            orderItemStart.setText(mOrderNPayEntity.getOrdersList().get(0).getStartAddress());
            orderItemEnd.setText(mOrderNPayEntity.getOrdersList().get(0).getEndAddress());
            orderItemEndTime.setText(mOrderNPayEntity.getOrdersList().get(0).getStartTime());
            orderItemPj.setText(String.valueOf(mOrderNPayEntity.getPrice()));

            Picasso.with(getContext()).
                    load(this.mOrderNPayEntity.getDriver().getPicture())
                    .error(R.drawable.img_default_me)
                    .placeholder(R.drawable.img_default_me)
                    .into(itemTraverIcon);
            itemTraverName.setText(this.mOrderNPayEntity.getDriver().getNickName());
            itemTraverCarInfo.setText(MessageFormat.format("{0}·{1}", this.mOrderNPayEntity.getDriver().getCarNumber(),
                    this.mOrderNPayEntity.getDriver().getCar()));

            int sex = this.mOrderNPayEntity.getDriver().getSex();
            // 2 shows the women icon and 1 the men icon. Any other value hides the icon with
            // INVISIBLE, which keeps its layout space.
            if (sex == 2) {
                itemTraverSex.setImageResource(R.mipmap.icon_me_women);
                itemTraverSex.setVisibility(View.VISIBLE);
            } else if (sex == 1) {
                itemTraverSex.setImageResource(R.mipmap.icon_me_men);
                itemTraverSex.setVisibility(View.VISIBLE);
            } else {
                itemTraverSex.setVisibility(View.INVISIBLE);
            }

            date.setAdapter(new ItemUnPayDateAdapter(getContext(), mOrderNPayEntity.getOrdersList()));
        });
    }

    CountDownTimer countDownTimer = null;
    boolean isLoadData = false;

    // 从下单时间起计算3分钟的支付倒计时
    void startTime(long time) {
        // Remaining time is 180000 ms minus the time since creation. An order created 60 s ago
        // gives 120000, and the first tick then shows a value just under 120 s. Only a creation
        // time more than 100 ms in the future reaches the 180100 branch.
        time = 180000 - (System.currentTimeMillis() - time);
        if (time >= 180100) {
            end();
        } else {
            // The old timer is cancelled here, so each successful load that calls startTime
            // leaves a single running countdown.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (pay == null)
                        return;

                    // Integer division truncates, so 119999 ms shows as 119. Each tick turns the
                    // buttons back on, so a new countdown undoes an earlier end() that disabled
                    // them.
                    pay.setText(String.format("去支付(%ss)", new DecimalFormat("###").format(millisUntilFinished / 1000)));
                    pay.setBackgroundResource(R.drawable.btn_selector);
                    pay.setEnabled(true);
                    exit.setEnabled(true);
                }

                @Override
                public void onFinish() {
                    end();
                }
            };

            countDownTimer.start();
        }
    }

    /**
     * The UI part is skipped once the views are unbound, but the cancel request still goes out.
     */
    private void end() {
        if (pay != null) {
            pay.setBackgroundResource(R.drawable.btn_gray_selector);
            pay.setEnabled(false);
            pay.setText("支付超时");
            exit.setEnabled(false);
        }
        // An order with an empty id is never sent for cancellation.
        if (TextUtils.isEmpty(mOrderNPayEntity.getOrdersId())) {
            return;
        }

        // The reload runs only after a successful cancel, so the screen reflects the server state
        // after the attempt.
        new ClientServiceImpl().cancelTravelData(mOrderNPayEntity.getOrdersId(), success -> {
            if (success) {
                getData();
            }
        });

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            if (!hidden) {
                // loadingLayout is null until the views are bound. The resulting exception is
                // caught and logged, which also skips getData() on that call.
                loadingLayout.showLoading();
                getData();
            } else if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        try {
            // This callback can run before the views are bound, so it uses the same catch as
            // onHiddenChanged.
            if (isVisibleToUser) {//每次进入都刷新数据
                loadingLayout.showLoading();
                getData();
            } else if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // This reload can run alongside the visibility-triggered one. Each successful response
        // restarts the countdown through startTime().
        getData();
    }
}
