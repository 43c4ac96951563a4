/*
 * Lists system messages with the adapter_system_message layout, showing each item's content as the
 * title and its remark as the body. The two view fields belong to the adapter itself, not to a
 * row. They are re-pointed through ButterKnife at the current row's views just before that row is
 * filled, so they only refer to the row being converted.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleAdapter;
import com.dalmeren.qutaxi.model.bean.SystemMessagesBean;

import java.util.List;

public class InviteMessageAdapter extends SimpleAdapter<SystemMessagesBean.SystemMessagesList> {
	@BindView(R.id.system_message_title)
	TextView system_message_title;
	@BindView(R.id.system_message_content)
	TextView system_message_content;

	public InviteMessageAdapter(Context context, List<SystemMessagesBean.SystemMessagesList> dataList) {
		super(context, R.layout.adapter_system_message, dataList);
	}

	@Override
	protected void convert(BaseViewHolder baseViewHolder, SystemMessagesBean.SystemMessagesList item, int position) {

		// Must run before the setText calls; without it the fields would still point at the
		// previously converted row, or be null on the first row.
		ButterKnife.bind(this,baseViewHolder.itemView);
		system_message_title.setText(item.content);
		system_message_content.setText(item.remark);
	}

}
