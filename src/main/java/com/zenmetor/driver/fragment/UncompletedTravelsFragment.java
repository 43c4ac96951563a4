/*
 * Shows the driver's uncompleted travels in a pull-to-refresh list, or instead a login prompt or
 * an empty-state image. Data comes from DriverService.execUncompletedTravels for page 1. A fetch
 * starts on resume, on pull-to-refresh, after login, after a deletion succeeds, and on reappearing
 * when the token differs from the one captured in getData. Otherwise a reappearing fragment reuses
 * the list cached in CasheUtil. Each path ends in showData, which decides which of the three views
 * is visible from the login state and the adapter's item count.
 */
package com.zenmetor.driver.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.DexBaseFragment;
import com.zenmetor.base.utils.ToastUtil;
import com.zenmetor.base.widget.LoadingLayout;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.zenmetor.driver.R;
import com.zenmetor.driver.activity.TravelDetailActivity;
import com.zenmetor.driver.adapter.ItemUncompletedTrvelsAdapter;
import com.zenmetor.driver.entity.UncompletedTravelsEntity;
import com.zenmetor.driver.net.DriverService;
import com.zenmetor.driver.util.CasheUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;

/**
 * Registered under this route path so it can be looked up by path rather than by class.
 */
@Route(path = "/driver/fragment/uncompletedTravels")
public class UncompletedTravelsFragment extends DexBaseFragment {
	/**
	 * These three fields are filled by the view binding class; the other views are found with
	 * findViewById in initView.
	 */
	@BindView(R.id.uncompleted_travels_listLayout)
	SmartRefreshLayout mSmartRefreshLayout;
	@BindView(R.id.uncompleted_travels_loginLayout)
	FrameLayout mLoginLayout;
	@BindView(R.id.uncompleted_travels_noData)
	ImageView mNoDataView;
	private LoadingLayout mLoadingLayout;
	private ListView mListVeiw;
	private Button btn_login;
	private DriverService mDriverService;
	private ItemUncompletedTrvelsAdapter mAdapter;
	/**
	 * Assigned only in getData; onHiddenChanged compares it with the current token to tell whether
	 * the cached list belongs to another login.
	 */
	private String mToken;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_uncompleted_travels;
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		setOnLoginListener(isLogin -> {
			if (isLogin) {
				// 更新未完成行程数据
				getUncompletedTravels();
			}
		});
		btn_login = view.findViewById(R.id.uncompleted_travels_login_btn);
		btn_login.setOnClickListener(v -> checkLogin());

		mListVeiw = view.findViewById(R.id.uncompleted_travels_list);
		mListVeiw.setDividerHeight(0);
		mLoadingLayout = view.findViewById(R.id.uncompleted_travels_loadingLayout);

		// Load-more is enabled but does not fire automatically, so the footer acts only when the
		// user pulls it.
		mSmartRefreshLayout.setEnableLoadmore(true);
		mSmartRefreshLayout.setEnableAutoLoadmore(false);
		mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
		mSmartRefreshLayout.setRefreshHeader(new QuRefreshHeader(getContext()));
		// A click opens the travel detail with the id as the "travelId" extra; a delete cancels
		// the travel on the server and then reloads the list.
		mAdapter = new ItemUncompletedTrvelsAdapter(getActivity(), new ItemUncompletedTrvelsAdapter.OnItemClickListener() {
			@Override
			public void click(long travelId) {
				if (getActivity() == null) {
					return;
				}
				Intent intent = new Intent(getActivity(), TravelDetailActivity.class);
				intent.putExtra("travelId", travelId);
				startActivity(intent);
			}

			@Override
			public void onDelete(long travelId) {
				if (mDriverService == null) {
					mDriverService = new DriverService();
				}
				// On success this dialog is hidden by the getUncompletedTravels callback; on
				// failure it is hidden directly below.
				showLoadingDialog();
				mDriverService.execCancelTravel(travelId, (isSucess, hasError) -> {
					if (isSucess) {
						getUncompletedTravels();
					} else {
						hideLoadingDialog();
						ToastUtil.showToast("删除失败");
					}
				});
			}
		});
		mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> {
			getUncompletedTravels();
		});
		// The server never pages, so load-more just waits 800 ms and then reports that there is
		// nothing more, unless the fragment has left its activity in that time.
		mSmartRefreshLayout.setOnLoadmoreListener(refreshlayout -> {
			// The delay runs on a plain thread, so the finish and the toast have to be posted back
			// through runOnUiThread.
			new Thread(() -> {
				try {
					Thread.sleep(800);
					Activity activity = getActivity();
					if (activity == null) {
						return;
					}
					activity.runOnUiThread(() -> {
						// unbind sets this field to null, so it is checked before use after the
						// delay.
						if (mSmartRefreshLayout != null) {
							mSmartRefreshLayout.finishLoadmore();
						}
						ToastUtil.showToast("没有更多了");

					});
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}).start();
		});
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			// Logged out: showData shows the login prompt, and the cache is dropped so a later
			// login never sees this list.
			if (!UserClass.getInstance().isLogin()) {
				if (mLoadingLayout != null) {
					mLoadingLayout.showContent();
				}
				showData();
				CasheUtil.clear();
				return;
			}
			mLoginLayout.setVisibility(View.GONE);
			mListVeiw.setVisibility(View.VISIBLE);
			// A token that appeared (null to set) or changed means the cache is stale, so it is
			// cleared and refetched; if both are null it falls through to the cache.
			if ((mToken == null && UserClass.getInstance().getToken() != null) ||
					(mToken != null && !mToken.equals(UserClass.getInstance().getToken()))) {
				CasheUtil.clear();
				getUncompletedTravels();
				return;
			}
			UncompletedTravelsEntity uncompletedTravels = CasheUtil.getTravelList();
			// With nothing cached the views are left as they were.
			if (uncompletedTravels == null || uncompletedTravels.getTravels() == null) {
				return;
			}
			mLoadingLayout.showContent();
			// An empty cached list clears the adapter without attaching it, so showData sees a
			// count of 0 and shows the no-data image.
			if (uncompletedTravels.getTravels().size() == 0) {
				mAdapter.setData(new ArrayList<>());
			} else {
				if (mListVeiw.getAdapter() == null) {
					mListVeiw.setAdapter(mAdapter);
				}
				mAdapter.setData(uncompletedTravels.getTravels());
			}
			showData();
		}
	}

	@Override
	public void getData(View view, Bundle bundle) {
		// 初始化接口类
		mDriverService = new DriverService();
		mToken = UserClass.getInstance().getToken();
	}

	/**
	 * 获取未完成行程
	 */
	private void getUncompletedTravels() {
		mDriverService.execUncompletedTravels(1, (data, hasError) -> {
			// Every indicator is stopped first (loading layout, dialog, refresh header and
			// footer), so none keeps spinning on any outcome.
			mLoadingLayout.showContent();
			hideLoadingDialog();
			mSmartRefreshLayout.finishRefresh();
			mSmartRefreshLayout.finishLoadmore();
			// A status of -1 only shows a toast and returns, leaving the visible views unchanged.
			if (data != null && data.getStatus() == -1) {
				Toast.makeText(getActivity(), "您还未登陆！", Toast.LENGTH_SHORT).show();
				return;
			}
			// A null response, a null list and an empty list are all handled as no data.
			if (data == null || data.getTravels() == null || data.getTravels().size() <= 0) {
				// With an error the error state is shown after showData, otherwise the adapter is
				// emptied and showData picks which view to show.
				if (hasError) {
					showData();
					mLoadingLayout.showError();
					return;
				} else {
					mAdapter.setData(new ArrayList<>());
				}
				showData();
				return;
			}
			// The adapter is attached on every successful fetch, unlike onHiddenChanged, which
			// attaches it only when none is set.
			mListVeiw.setAdapter(mAdapter);
			mAdapter.setData(data.getTravels());
			showData();
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Logged out: no fetch is made, and showData shows the login layout.
		if (!UserClass.getInstance().isLogin()) {
			showData();
			return;
		}
		mLoginLayout.setVisibility(View.GONE);
		mListVeiw.setVisibility(View.VISIBLE);
		getUncompletedTravels();
	}

	/**
	 * 设置显示情况
	 */
	private void showData() {
		// The login state is checked first, then an item count of at least 1. For example, logged
		// in with 0 items shows the no-data image.
		mLoadingLayout.showContent();
		if (!UserClass.getInstance().isLogin()) {
			mListVeiw.setVisibility(View.GONE);
			mNoDataView.setVisibility(View.GONE);
			mLoginLayout.setVisibility(View.VISIBLE);
		} else if (null != mAdapter && mAdapter.getCount() >= 1) {
			mListVeiw.setVisibility(View.VISIBLE);
			mNoDataView.setVisibility(View.GONE);
			mLoginLayout.setVisibility(View.GONE);
		} else {
			mListVeiw.setVisibility(View.GONE);
			mNoDataView.setVisibility(View.VISIBLE);
			mLoginLayout.setVisibility(View.GONE);
		}
	}
	
}
