/*
 * A bottom sheet that shows a titled address and offers three buttons. Each button is routed by
 * view id to an optional BottomListener that receives the dialog. The title and listeners are set
 * through chained setters before showing, and initView prefixes the title with the
 * dialog_world_address string and a full-width colon. Back and outside taps cancel it.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;

public class WorldAddressDialog extends BaseDialog {

	@BindView(R.id.dialog_world_address_title)
	TextView dialog_world_address_title;

	private String         title;
	private BottomListener baiDuListener;
	private BottomListener gaoDeListener;
	private BottomListener googleListener;

	@Override
	public int getLayoutId() {
		return R.layout.dialog_world_address;
	}

	@Override
	public void initView(View view) {
		// title is read only here; a null title shows as the text null after the colon.
		dialog_world_address_title.setText(getString(R.string.dialog_world_address) + "：" + title);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void initDialog(Dialog dialog) {
		super.initDialog(dialog);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
	}

	@OnClick({R.id.dialog_world_address_baidu, R.id.dialog_world_address_google, R.id.dialog_world_address_gao})
	public void onClick(View v) {
		// A button whose listener was not set does nothing. The dialog never dismisses itself
		// here, so each listener decides.
		switch (v.getId()) {
			case R.id.dialog_world_address_baidu:
				if (baiDuListener != null) {
					baiDuListener.onClick(this);
				}
				break;
			case R.id.dialog_world_address_gao:
				if (gaoDeListener != null) {
					gaoDeListener.onClick(this);
				}
				break;
			case R.id.dialog_world_address_google:
				if (googleListener != null) {
					googleListener.onClick(this);
				}
				break;
		}
	}

	public WorldAddressDialog setTitle(String title) {
		this.title = title;
		return this;
	}

	public WorldAddressDialog setBaidu(BottomListener baiDuListener) {
		this.baiDuListener = baiDuListener;
		return this;
	}

	public WorldAddressDialog setGoogle(BottomListener googleListener) {
		this.googleListener = googleListener;
		return this;
	}

	public WorldAddressDialog setGaoDe(BottomListener gaoDeListener) {
		this.gaoDeListener = gaoDeListener;
		return this;
	}

	public interface BottomListener {
		void onClick(WorldAddressDialog dialog);
	}

	@Override
	public int getGravity() {
		return Gravity.BOTTOM;
	}
}
