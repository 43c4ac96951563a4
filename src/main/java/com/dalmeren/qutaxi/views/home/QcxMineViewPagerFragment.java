/*
 * Shows one title-and-amount card from a RespItemMessage. newInstance stores the message as a
 * serializable argument under "ViewPagerBean", and initViews reads it back and fills the two text
 * views. Without arguments or a message, the texts stay as the layout sets them.
 */
package com.dalmeren.qutaxi.views.home;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.RespItemMessage;

public class QcxMineViewPagerFragment extends BaseFragment {

	@BindView(R.id.mine_money_item_title)
	TextView mine_money_item_title;
	@BindView(R.id.mine_money_item_money)
	TextView mine_money_item_money;
	@BindView(R.id.qcx_mine_item_layout)
	LinearLayout qcx_mine_item_layout;
	@Override
	protected void onInject() {
	}
	/**
	 * Set only in initViews, from the fragment arguments.
	 */
	private RespItemMessage itemMessage;
	//静态工厂方法，用传入的消息初始化fragment的参数，然后返回新的fragment到调用者
	public static QcxMineViewPagerFragment newInstance(RespItemMessage qcxMineItemBean) {
		QcxMineViewPagerFragment cardDetailsFragment = new QcxMineViewPagerFragment();
		Bundle args = new Bundle();
		// Fragment arguments are kept when the system recreates the fragment, so the message is
		// still there after recreation.
		args.putSerializable("ViewPagerBean", qcxMineItemBean);
		cardDetailsFragment.setArguments(args);
		return cardDetailsFragment;
	}
	
	@Override
	protected void initViews(Bundle savedInstanceState) {
		// Guards against a fragment built without newInstance, which has no arguments.
		if (getArguments()!=null){
			itemMessage= (RespItemMessage) getArguments().getSerializable("ViewPagerBean");
		}
		if (itemMessage!=null){
			mine_money_item_title.setText(itemMessage.getTitle());
			mine_money_item_money.setText(itemMessage.getContent());
		}

	}
	@Override
	protected int getContentRes() {
		return R.layout.qcx_mine_list_item;
	}
	@OnClick({R.id.qcx_mine_item_layout})
	void ad_library_card_layout() {
	}

}
