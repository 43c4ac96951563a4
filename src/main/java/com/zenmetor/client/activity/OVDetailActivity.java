/*
 * Shows the details of one finished or cancelled trip. getData reads the order id and a status
 * label from the launching intent and asks ClientServiceImpl for the trip record. Its callback
 * fills the bound views and stores the driver's phone and name in fields. The click handlers read
 * those fields to open a chat, offer a dial sheet or open a share page, so before the callback has
 * run they see null values. OVDetailActivity_ViewBinding fills the view fields and routes the four
 * clicks to the handlers below.
 */
package com.zenmetor.client.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.UiUtils;
import com.zenmetor.client.R2;
import com.zenmetor.client.net.ClientServiceImpl;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class OVDetailActivity extends DexBaseActivity {
    @BindView(R2.id.call_cpy)
    TextView callCpy;
    @BindView(R2.id.client_item_dsc)
    TextView clientItemDsc;
    @BindView(R2.id.client_item_end)
    TextView clientItemEnd;
    @BindView(R2.id.client_item_end_time)
    TextView clientItemEndTime;
    @BindView(R2.id.client_item_name)
    TextView clientItemName;
    @BindView(R2.id.client_item_sex)
    ImageView clientItemSex;
    @BindView(R2.id.client_item_start)
    TextView clientItemStart;
    @BindView(R2.id.content_call)
    ImageView contentCall;
    @BindView(R2.id.content_icon)
    ImageView contentIcon;
    @BindView(R2.id.content_msg)
    ImageView contentMsg;
    @BindView(R2.id.end_time)
    TextView endTime;
    @BindView(R2.id.include_title)
    TextView include_title;
    @BindView(R2.id.ov_id)
    TextView ovId;
    @BindView(R2.id.type)
    TextView type;
    /**
     * Order key taken from the intent extra "ordersTravelId" and passed to the service. It is not
     * read again after that call.
     */
    String ordersTravelId;
    /**
     * Driver phone and nickname. They stay null until the detail callback sets them. The phone
     * doubles as the chat target id, the dial number and the share-page extra.
     */
    String getPhone;
    String getName;
    @BindView(R2.id.text)
    TextView text;

    @Override
    public int getLayoutId() {
        return com.zenmetor.client.R.layout.activity_ov_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("完成详情");
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        ordersTravelId = intent.getStringExtra("ordersTravelId");
        // Everything in this lambda runs when the service delivers the record, and it updates
        // views directly.
        new ClientServiceImpl().initOVDetailData(ordersTravelId, content -> {
            //出发时间
            clientItemEndTime.setText(content.getOrders().getStartTime());
            //司机名字
            clientItemName.setText(content.getDriver().getNickName());
            //地址
            clientItemStart.setText(content.getOrders().getStartAddress());
            clientItemEnd.setText(content.getOrders().getEndAddress());
            // Maps the status label from the intent to a small code. Any label not listed, such as
            // "未支付", becomes -1 and takes the default branch.
            int res;
            switch (getIntent().getStringExtra("status")) {
                case "取消订单":
                    res = 0;
                    break;
                case "已退款":
                    res = 1;
                    break;
                case "司机退单":
                    res = 2;
                    break;
                case "乘客退单":
                    res = 3;
                    break;
                case "支付超时":
                    res = 4;
                    break;
                case "乘客迟到":
                    res = 5;
                    break;
                default:
                    res = -1;
                    break;
            }
            // Suffix appended to the end time. It keeps " 行程结束" only for the default branch; codes
            // 0 to 5 switch it to " 行程取消".
            String detailt = " 行程结束";
            // Codes 0 to 4 share the refund wording. Code 5 ("乘客迟到") keeps the cancelled suffix
            // but shows the amount spent. In both, the reason line is shown only when
            // getRefundReason is non-empty and is hidden otherwise.
            switch (res) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    detailt = " 行程取消";
                    // For example, a price of 30 gives "30元 车费已退还".
                    type.setText(String.format("%s元 车费已退还", String.valueOf(content.getOrders().getPrice())));
                    if (!android.text.TextUtils.isEmpty(content.getOrders().getRefundReason())) {
                        text.setText(content.getOrders().getRefundReason());
                        text.setVisibility(View.VISIBLE);
                    } else {
                        text.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    detailt = " 行程取消";
                    // Same price, worded as spent: 30 gives "花费30元".
                    type.setText(String.format("花费%s元", String.valueOf(content.getOrders().getPrice())));
                    if (!android.text.TextUtils.isEmpty(content.getOrders().getRefundReason())) {
                        text.setText(content.getOrders().getRefundReason());
                        text.setVisibility(View.VISIBLE);
                    } else {
                        text.setVisibility(View.GONE);
                    }
                    break;
                default:
                    // Finished trips never show a reason line.
                    text.setVisibility(View.GONE);
                    type.setText(String.format("花费%s元", String.valueOf(content.getOrders().getPrice())));
                    break;
            }
            // Runs after the switch and hides the fare line for "支付超时", "未支付" and "取消订单", whatever
            // text was set above. "未支付" reaches this point through the default branch, so it still
            // ends with " 行程结束".
            if (getIntent().getStringExtra("status").equals("支付超时") || getIntent().getStringExtra("status").equals("未支付") || getIntent().getStringExtra("status").equals("取消订单")) {
                type.setVisibility(View.GONE);
            }
            // Kept as fields because the click handlers run later, outside this callback.
            getPhone = String.valueOf(content.getDriver().getPhone());
            getName = content.getDriver().getNickName();
            ovId.setText(String.format("行程编号：%s", content.getTravel().getTravelId()));
            clientItemDsc.setText(content.getDriver().getCar());
            // Minute precision with a fixed locale. format accepts either a Date or a Number of
            // milliseconds for getFinal_time.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE);
            // The end-time line is the formatted time followed by the suffix chosen above.
            endTime.setText(format.format(content.getOrders().getFinal_time()).concat(detailt));
            // Sex code 2 shows the women icon and 1 the men icon. Any other value hides the icon
            // with INVISIBLE, which keeps its space in the layout.
            if (content.getDriver().getSex() == 2)
                clientItemSex.setImageResource(com.zenmetor.client.R.mipmap.icon_me_women);
            else if (content.getDriver().getSex() == 1)
                clientItemSex.setImageResource(com.zenmetor.client.R.mipmap.icon_me_men);
            else {
                clientItemSex.setVisibility(View.INVISIBLE);
            }
            // A picture URL containing "default" uses the bundled image without any network load.
            // Otherwise Picasso shows that same image while loading and if loading fails.
            if (content.getDriver().getPicture().contains("default")) {
                contentIcon.setImageResource(com.zenmetor.client.R.mipmap.img_me);
            } else {
                //头像
                Picasso.with(this).load(content.getDriver().getPicture())
                        .error(com.zenmetor.client.R.mipmap.img_me)
                        .placeholder(com.zenmetor.client.R.mipmap.img_me).into(contentIcon);
            }
        });
    }

    @OnClick(R2.id.content_msg)
    void content_msg() {
        // Asks RongIM to attach the current user's info to messages before the private chat opens.
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        // The driver's phone serves as the chat target id and the nickname as the chat title.
        RongIM.getInstance().startPrivateChat(this, getPhone, getName);
    }

    @OnClick(R2.id.content_call)
    void content_call() {
        // Tapped before the detail callback has run, there is no number to offer yet.
        if (getPhone == null) {
            return;
        }
        // The sheet has exactly one item, the number, so position 0 is the only item choice.
        final String[] stringItems = {getPhone};
        // 更改主题
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        // The later itemTextColor and cancelText colour calls replace the earlier black, so the
        // theme colour is what shows. layoutAnimation(null) turns off the sheet's entry animation.
        dialog.itemTextColor(Color.BLACK)
                .cancelText(Color.BLACK)
                .cancelText("取消")
                .isTitleShow(false)
                .itemTextColor(getResources().getColor(com.zenmetor.client.R.color.theme_driver_background))
                .cancelText(getResources().getColor(com.zenmetor.client.R.color.theme_driver_background))
                .layoutAnimation(null)
                .show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    intent.setData(Uri.parse("tel:".concat(getPhone)));
                    startActivity(intent);
                    break;
            }
            // The sheet is dismissed after any item tap.
            dialog.dismiss();
        });
    }

    @OnClick(R2.id.call_cpy)
    void call_cpy() {
        UiUtils.callHelp(this);
    }

    @OnClick(R2.id.content_icon)
    void content_icon() {
        // Opens the share page by route path, passing the driver phone. The phone is null if the
        // details have not arrived yet.
        ARouter.getInstance()
                .build("/public/MeShareActivity")
                .withString("phone", getPhone)
                .navigation();
    }
}
