/*
 * Fills each service-message row with an icon, a title, the content, an optional remark line and
 * up to four label/value rows chosen by the message type. The view fields live on the adapter
 * itself rather than on a holder, so convert first rebinds them to the row being drawn and then
 * writes to them. Type 4 shows a date row; type 5 shows amount, account and date; any other type
 * shows number, address, an optional hash row and the date.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleAdapter;
import com.dalmeren.qutaxi.model.bean.ServiceMessagesBean;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.StringUtil;

import java.util.List;

public class ServiceMessageAdapter extends SimpleAdapter<ServiceMessagesBean.ServiceMessagesList> {

    /**
     * These fields are shared by all rows and point at whichever row convert bound last.
     */
    @BindView(R.id.service_message_image)
    ImageView service_message_image;

    @BindView(R.id.service_message_title)
    TextView  service_message_title;

    @BindView(R.id.service_message_context_title)
    TextView service_message_context_title;

    @BindView(R.id.service_message_context)
    TextView service_message_context;

    @BindView(R.id.service_message_one_layout)
    LinearLayout service_message_one_layout;

    @BindView(R.id.service_message_one_tv)
    TextView  service_message_one_tv;

    @BindView(R.id.service_message_one_context)
    TextView service_message_one_context;

    @BindView(R.id.service_message_two_layout)
    LinearLayout service_message_two_layout;

    @BindView(R.id.service_message_two_tv)
    TextView  service_message_two_tv;

    @BindView(R.id.service_message_two_context)
    TextView service_message_two_context;

    @BindView(R.id.service_message_three_layout)
    LinearLayout service_message_three_layout;

    @BindView(R.id.service_message_three_tv)
    TextView  service_message_three_tv;

    @BindView(R.id.service_message_three_context)
    TextView service_message_three_context;

    @BindView(R.id.service_message_four_layout)
    LinearLayout service_message_four_layout;

    @BindView(R.id.service_message_four_tv)
    TextView  service_message_four_tv;

    @BindView(R.id.service_message_four_context)
    TextView service_message_four_context;

    public ServiceMessageAdapter(Context context, List<ServiceMessagesBean.ServiceMessagesList> datas) {
        super(context, R.layout.adapter_service_message, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceMessagesBean.ServiceMessagesList item, int position) {
        // This must come first: it repoints every field below at this row's views, and without it
        // the values would go into the row bound before. The returned Unbinder is not kept.
        ButterKnife.bind(this, holder.itemView);
        QuGlideUtils.loadUserHead(item.icon,service_message_image);
        service_message_title.setText(item.title);
        service_message_context_title.setText(item.content);

        // pass decides where remark goes. When it is false, remark shows here under the content;
        // when it is true, this line is GONE and, for types other than 4 and 5, remark appears as
        // the hash row instead.
        if (item.pass)
        {
            service_message_context.setVisibility(View.GONE);
        }else {
            service_message_context.setVisibility(View.VISIBLE);
            service_message_context.setText(item.remark);
        }

        // Each branch sets the visibility of all four rows, so a recycled row never keeps rows
        // left over from a message of another type.
        if (item.type == 4)// 时间
        {
            service_message_one_layout.setVisibility(View.VISIBLE);
            service_message_two_layout.setVisibility(View.GONE);
            service_message_three_layout.setVisibility(View.GONE);
            service_message_four_layout.setVisibility(View.GONE);
            service_message_one_tv.setText(R.string.service_message_date);
            service_message_one_context.setText(DateUtil.getTimeStr(item.createTime,context.getString(R.string.qcx_time_pattern)));
        }else if (item.type == 5)// 金额，开通账户，时间
        {
            // Rows one, three and four are fixed here, and row two depends on target. For example,
            // a type 5 message with an empty target shows only the amount and date rows.
            service_message_one_layout.setVisibility(View.VISIBLE);
            service_message_three_layout.setVisibility(View.VISIBLE);
            service_message_four_layout.setVisibility(View.GONE);
            service_message_one_tv.setText(R.string.service_message_money);
            service_message_one_context.setText(item.amount);
            service_message_two_tv.setText(R.string.service_message_access);
            service_message_two_context.setText(item.target);
            service_message_three_tv.setText(R.string.service_message_date);
            service_message_three_context.setText(DateUtil.getTimeStr(item.createTime,context.getString(R.string.qcx_time_pattern)));
            // Row two is hidden when StringUtil.isEmpty reports target empty, but its text is
            // still set above.
            if (StringUtil.isEmpty(item.target))
            {
                service_message_two_layout.setVisibility(View.GONE);
            }else {
                service_message_two_layout.setVisibility(View.VISIBLE);
            }
        }else {//单号，货物地址，上链编号，时间
            // Here amount is shown as the number and target as the address. The date goes in row
            // four, so row three can be hidden without leaving a gap.
            service_message_one_layout.setVisibility(View.VISIBLE);
            service_message_two_layout.setVisibility(View.VISIBLE);
            service_message_one_tv.setText(R.string.service_message_number);
            service_message_one_context.setText(item.amount);
            service_message_two_tv.setText(R.string.service_message_address);
            service_message_two_context.setText(item.target);
            if (item.pass)
            {
                service_message_three_layout.setVisibility(View.VISIBLE);
                service_message_three_tv.setText(R.string.service_message_hashId);
                service_message_three_context.setText(item.remark);
            }else {
                service_message_three_layout.setVisibility(View.GONE);
            }
            service_message_four_layout.setVisibility(View.VISIBLE);
            service_message_four_tv.setText(R.string.service_message_date);
            service_message_four_context.setText(DateUtil.getTimeStr(item.createTime,context.getString(R.string.qcx_time_pattern)));
        }
    }
}
