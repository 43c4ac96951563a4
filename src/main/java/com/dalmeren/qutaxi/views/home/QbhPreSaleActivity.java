/*
 * Shows a pre-sale page with a single-video banner, a short progress list, an overall progress bar
 * and a total, then drives a purchase through dialogs. initViews asks the presenter for progress,
 * and successGetPresaleProgress fills the views and keeps the bean that the image and list-dialog
 * taps read later. The buy tap, after a login check, requests goods detail, and
 * successMallPresaleGoodsDetail opens an order dialog whose pay callback asks the presenter to add
 * an order. mallOrderAddSuccess then opens a pay dialog; both its pay path and the cancel callback
 * end by opening ShoppingOrderPayActivity and finishing.
 */
package com.dalmeren.qutaxi.views.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.QbhPreSaleAdapter;
import com.dalmeren.qutaxi.dialog.QbhPreSaleDialog;
import com.dalmeren.qutaxi.dialog.QbhPreSaleListDialog;
import com.dalmeren.qutaxi.dialog.shopping.ShoppingOrderDialog;
import com.dalmeren.qutaxi.dialog.shopping.ShoppingPayDialog;
import com.dalmeren.qutaxi.model.bean.QbhPresaleDetailBean;
import com.dalmeren.qutaxi.model.bean.QbhPresaleProgreeBean;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderAddBean;
import com.dalmeren.qutaxi.presenters.home.QbhPresalePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.BubbleProgressView;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.video.VideoMainActivity;
import com.dalmeren.qutaxi.video.banner.ChangeBanner;
import com.dalmeren.qutaxi.video.banner.adapter.MediaVideoBannerAdapter;
import com.dalmeren.qutaxi.video.banner.manager.BannerVideoManager;
import com.dalmeren.qutaxi.video.bean.ResourceBean;
import com.dalmeren.qutaxi.views.shopping.ShoppingOrderPayActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QbhPreSaleActivity extends BaseActivity implements IQbhPreSaleView {

	@BindView(R.id.pres_sale_banner)
	ChangeBanner pres_sale_banner;
	@BindView(R.id.pre_sale_recycle1)
	RecyclerView pre_sale_recycle1;
	@BindView(R.id.pre_sale_bp)
	BubbleProgressView pre_sale_bp;
	@BindView(R.id.ad_pre_sale_right_tv)
	TextView ad_pre_sale_right_tv;
	@Inject
	QbhPresalePresenter qbhPresalePresenter;

	@Override
	protected void onInject() {
		// Injection fills qbhPresalePresenter first, and assigning it to the base presenter field
		// afterwards makes BaseActivity hold the same instance.
		activityComponent.inject(this);
		presenter =qbhPresalePresenter;

	}

	@Override
	protected void initViews() {
		// The views stay empty until the presenter calls successGetPresaleProgress back.
		qbhPresalePresenter.getPresaleProgress();
	}

	@OnClick({R.id.pre_sale_finish_image, R.id.pre_sale_detail_image, R.id.pre_sale_image, R.id.pre_sale_all_bt, R.id.pre_sale_bt})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.pre_sale_finish_image://返回
				finish();
				break;
			case R.id.pre_sale_detail_image://图片
				Bundle bundle = new Bundle();
				// Without a loaded bean or image URL the details screen still opens, with an empty
				// bundle.
				if (presaleProgreeBean!=null&&presaleProgreeBean.imageUrl!=null){
					bundle.putString("imageUrl", presaleProgreeBean.imageUrl);
				}
				ActivityJumpUtil.next(this, QbhDetailsActivity.class,bundle,-1);
				break;
			case R.id.pre_sale_image://弹窗
				new QbhPreSaleDialog().show(getSupportFragmentManager(),"");
				break;
			case R.id.pre_sale_all_bt://全部弹窗
				// The list dialog needs the loaded bean, so taps that come before progress arrives
				// are ignored.
				if (presaleProgreeBean==null)return;
				new QbhPreSaleListDialog().setBean(presaleProgreeBean).show(getSupportFragmentManager(),"");
				break;
			case R.id.pre_sale_bt: {//立即抢购
				// When the login check returns false, no detail request is sent.
				if (!this.checkAndShowLogin())
					return;
				qbhPresalePresenter.mallPresaleGoodsDetail();
			}
				break;
		}
	}

	private QbhPreSaleAdapter qbhPreSaleAdapter;
	/**
	 * Null until successGetPresaleProgress runs, and read by the image and list-dialog branches of
	 * onClick.
	 */
	private QbhPresaleProgreeBean presaleProgreeBean;
	/**
	 * Holds the first three progress entries when the full list is longer.
	 */
	private List<QbhPresaleProgreeBean.ProgressList> progressHideList;
	private MediaVideoBannerAdapter mAdapter;
	private BannerVideoManager mBannerVideoManager;
	@Override
	public void successGetPresaleProgress(QbhPresaleProgreeBean bean) {
		presaleProgreeBean = bean;
		// One list built from the video URL backs the banner adapter, the manager and the click
		// intent alike.
		List<ResourceBean> bannerList = new ArrayList<>();
		bannerList.add(new ResourceBean(2, bean.videoUrl));
		mAdapter = new MediaVideoBannerAdapter(this, bannerList, false);
		pres_sale_banner.isAutoLoop(false);
		pres_sale_banner.setAdapter(mAdapter);
		pres_sale_banner.removeIndicator();
		mBannerVideoManager = new BannerVideoManager(this, pres_sale_banner, mAdapter, bannerList);
		mBannerVideoManager.setPageChangeMillis(3000);
		mBannerVideoManager.setVideoPlayLoadWait(500);
		mAdapter.setOnBannerListener(new OnBannerListener<ResourceBean>() {
			@Override
			public void OnBannerClick(ResourceBean data, int position) {
				//监听banner点击事件
				Intent intent = new Intent(QbhPreSaleActivity.this, VideoMainActivity.class);
				// The cast holds because ArrayList is Serializable, but each ResourceBean must
				// also be serializable for the extra to be written.
				intent.putExtra("BannerList", (Serializable) bannerList);//此处为list数据
				startActivity(intent);
			}
		});
		// The banner manager, created only now, starts playback at once if the screen is already
		// resumed; otherwise the next lifecycle resume starts it.
		if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
			mBannerVideoManager.onResume();
		}


		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		pre_sale_recycle1.setLayoutManager(manager);
		// Only the first three entries are shown when there are more; e.g. five entries give a
		// three-item copy, while three or fewer are passed as is, and the list dialog receives the
		// whole bean.
		if (bean.progressList.size()>3){
			progressHideList = new ArrayList<>();
			for (int i = 0; i < 3; i++) {
				progressHideList.add(bean.progressList.get(i));
			}
			qbhPreSaleAdapter = new QbhPreSaleAdapter(this,progressHideList,false);
			pre_sale_recycle1.setAdapter(qbhPreSaleAdapter);
		}else {
			qbhPreSaleAdapter = new QbhPreSaleAdapter(this,bean.progressList,false);
			pre_sale_recycle1.setAdapter(qbhPreSaleAdapter);
		}

		// The percent is formatted by CommonUtil, divided by 100 into a fraction and capped at 1;
		// e.g. 87.5 gives 0.875, and 120 gives 1.2, which is cut to 1.0.
		float processNum = (float) CommonUtil.formatDoubleTwo(bean.overallInfo.percentCompleteAll,2,4)/100;
		if (processNum>1.0f){
			processNum=1.0f;
		}
		pre_sale_bp.setProgress(processNum,false);
		// Shows the overall total quantity followed by the unit string.
		ad_pre_sale_right_tv.setText(bean.overallInfo.quantityTotalAll+ getString(R.string.qbh_tai));
	}

	/**
	 * 预售详情接口【预售】
	 */
	private ShoppingOrderDialog shoppingOrderDialog;
	@Override
	public void successMallPresaleGoodsDetail(QbhPresaleDetailBean qbhPresaleDetailBean) {
		// A missing level or an empty SKU list ends quietly, with no dialog and no toast.
		if (qbhPresaleDetailBean==null)return;
		if (qbhPresaleDetailBean.detailDTO==null)return;
		if (qbhPresaleDetailBean.detailDTO.skuList==null)return;
		if (qbhPresaleDetailBean.detailDTO.skuList.size()<=0)return;
		int num =0;
		// Stock is summed over all SKUs; e.g. stocks 0, 2 and 0 give 2 and the dialog opens, while
		// all zeros show the toast instead.
		for (int i = 0; i < qbhPresaleDetailBean.detailDTO.skuList.size(); i++) {
			num+=qbhPresaleDetailBean.detailDTO.skuList.get(i).skuStock;
		}
		if (num<=0){
			showToast("库存不足");
			return;
		}
		shoppingOrderDialog = new ShoppingOrderDialog(this);
		shoppingOrderDialog.setShoppingBean(qbhPresaleDetailBean.detailDTO);
		shoppingOrderDialog.setTitle(qbhPresaleDetailBean.deliverMsg);
		shoppingOrderDialog.setLeftText(new ShoppingOrderDialog.BottomListener() {
			@Override
			public void orderPay(ShoppingOrderDialog dialog,long addAddressId,int uNum,int skuIndex) {
				// skuIndex picks the SKU from the same detail bean, and the dialog is passed on so
				// mallOrderAddSuccess can dismiss it.
				qbhPresalePresenter.mallOrderAdd(addAddressId,qbhPresaleDetailBean.detailDTO.goodsId,uNum,qbhPresaleDetailBean.detailDTO.skuList.get(skuIndex).skuId,dialog);
			}
		});
		shoppingOrderDialog.show(getSupportFragmentManager(),"");
	}
	private ShoppingPayDialog shoppingPayDialog;
	private ShoppingOrderAddBean shoppingOrderAddBean;
	/**
	 * 创建订单成功
	 */
	@Override
	public void mallOrderAddSuccess(ShoppingOrderAddBean shoppingOrderAddBean, ShoppingOrderDialog dialog) {
		// Stored so mallCancelOrderSuccess can read the order id after the presenter reports the
		// cancellation.
		this.shoppingOrderAddBean = shoppingOrderAddBean;
		shoppingPayDialog = new ShoppingPayDialog();
		shoppingPayDialog.setOrderBean(shoppingOrderAddBean.payOrderInfo);

		shoppingPayDialog.setListener(new ShoppingPayDialog.PayDialogListener() {
			@Override
			public void cpleImage(int cpleInt) {

			}

			@Override
			public void cancelOnClick() {
				// Cancelling closes the order dialog and asks the presenter to cancel this order;
				// the screen changes only when mallCancelOrderSuccess is called back.
				dialog.dismiss();
				qbhPresalePresenter.mallCancelOrder(shoppingOrderAddBean.mallOrderInfo.orderId,5);
			}

			@Override
			public void paySuccess() {
				// On payment the order dialog closes and the pay screen opens for this order id
				// before this screen finishes.
				dialog.dismiss();
				Bundle bundle = new Bundle();
				bundle.putLong("orderId",shoppingOrderAddBean.mallOrderInfo.orderId);
				ActivityJumpUtil.next(QbhPreSaleActivity.this, ShoppingOrderPayActivity.class,bundle,-1);
				finish();
			}
		});
		shoppingPayDialog.show(getSupportFragmentManager(),"");
	}

	/**
	 * 取消订单成功
	 */
	@Override
	public void mallCancelOrderSuccess() {
		Bundle bundle = new Bundle();
		// Relies on shoppingOrderAddBean having been stored by mallOrderAddSuccess.
		bundle.putLong("orderId",shoppingOrderAddBean.mallOrderInfo.orderId);
		ActivityJumpUtil.next(QbhPreSaleActivity.this, ShoppingOrderPayActivity.class,bundle,-1);
		finish();
	}

	@Override
	protected int getContentRes() {
		return R.layout.activity_qbh_pre_sale;
	}

	@Override
	protected void onActivityResult(int code, int resultCode, Intent data) {
		super.onActivityResult(code, resultCode, data);
		Log.e("ljjjj","detail");
		// Only an OK result for request code 1889 goes on to the order dialog.
		if (resultCode == Activity.RESULT_OK && code == 1889) {
			shoppingOrderDialog.onActivityResult(code, resultCode, data);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The manager is null until progress arrives; together with the state check in
		// successGetPresaleProgress, playback starts whichever comes first.
		if (mBannerVideoManager != null) {
			mBannerVideoManager.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mBannerVideoManager != null) {
			mBannerVideoManager.onPause();
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (mBannerVideoManager != null) {
			mBannerVideoManager.onDetachedFromWindow();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases every player the video library holds, after the pause above has stopped the
		// banner.
		GSYVideoManager.releaseAllVideos();

	}
}
