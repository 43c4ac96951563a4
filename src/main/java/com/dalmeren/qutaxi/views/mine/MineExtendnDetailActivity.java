/*
 * Shows a paged list of promotion detail rows, 15 per request, fetched through
 * BindHardwarePresenter. Pull-to-refresh resets the page counter to 1 and load-more raises it, and
 * each gesture sends one promotionDetails request. The result comes back in
 * successPromotionDetails. That method stops the spinners, replaces or extends the shared row
 * list, and turns load-more on or off based on how many rows arrived. An empty first page swaps
 * the list for a no-data placeholder.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.MineExtendDetailAdapter;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.PromotionDetailsBean;
import com.dalmeren.qutaxi.model.bean.TradeInOldDetailBean;
import com.dalmeren.qutaxi.model.bean.UnPledgeAuditStatusBean;
import com.dalmeren.qutaxi.model.bean.UserProfitBean;
import com.dalmeren.qutaxi.presenters.mine.BindHardwarePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MineExtendnDetailActivity extends BaseActivity implements IBindHardwareView {

  @BindView(R.id.message_no_data) LinearLayout message_no_data;

  @Inject BindHardwarePresenter bindHardwarePresenter;

  @BindView(R.id.turntable_record_refresh) SmartRefreshLayout tripRefresh;
  @BindView(R.id.turntable_record_recycler) RecyclerView mRecyclerView;

  /**
   * Rows handed to the adapter; a page-1 result replaces them, and later pages are appended.
   */
  private List<PromotionDetailsBean.PromotionDetailsList> prizeInfos = new ArrayList<>();
  private MineExtendDetailAdapter mineExtendDetailAdapter;
  /**
   * 1-based page number sent with each request, shared by both gesture listeners and the response
   * handler.
   */
  private int times = 1;

  @Override protected int getContentRes() {
    return R.layout.activity_turntable_record;
  }

  @Override protected void onInject() {
    activityComponent.inject(this);
    // The injected presenter is also stored in the inherited presenter field, so this assignment
    // must follow inject.
    presenter = bindHardwarePresenter;
  }

  @Override protected void initViews() {
    titleView.get().setTitle(getString(R.string.extendn_detail_title));
    titleView.get().setSimpleBack();
    // Listeners are installed before the first request; the page-1 result arrives later through
    // successPromotionDetails.
    refresh();
    bindHardwarePresenter.promotionDetails(times, 15);
    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
    mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    mRecyclerView.setLayoutManager(mLinearLayoutManager);
    // The adapter is given prizeInfos, which successPromotionDetails changes before calling
    // notifyDataSetChanged.
    mineExtendDetailAdapter = new MineExtendDetailAdapter(this, prizeInfos);
    mRecyclerView.setAdapter(mineExtendDetailAdapter);
    mineExtendDetailAdapter.notifyDataSetChanged();
  }

  private void refresh(){

    QuRefreshHeader header = new QuRefreshHeader(this);
    tripRefresh.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
    tripRefresh.setRefreshHeader(header);
    tripRefresh.setEnableAutoLoadmore(true);//开启自动加载功能（非必须）
    tripRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override public void onLoadmore(RefreshLayout refreshLayout) {
        // The counter is raised before the request, so the response handler sees times above 1 and
        // appends.
        times++;
        bindHardwarePresenter.promotionDetails(times, 15);
      }
    });
    tripRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response handler clear the list before it adds the new first
        // page.
        times = 1;
        bindHardwarePresenter.promotionDetails(times, 15);
      }
    });
  }

  private void finishLoading(){
    // tripRefresh becomes null once the view binding is cleared, so a response that arrives late
    // skips this step.
    if (tripRefresh != null){
      tripRefresh.finishRefresh();
      tripRefresh.finishLoadmore();
    }
  }

  /**
   * The screen reacts only to promotion details; the other view callbacks do nothing here.
   */
  @Override public void successUserBindBox() {

  }

  @Override public void successUnPledgeAuditStatus(UnPledgeAuditStatusBean bean, double money) {

  }

  @Override public void successUserProfit(UserProfitBean bean) {

  }

  @Override public void successOldBoxDetail(TradeInOldDetailBean bean) {

  }

  @Override public void failOldBoxDetail(String errmMsg) {

  }

  @Override public void successPromotionDetails(PromotionDetailsBean bannerBean) {
    // Both spinners are stopped, whichever gesture started the request.
    finishLoading();
    if (times == 1){
      prizeInfos.clear();
      // A missing or empty first page shows the placeholder and returns with the cleared list,
      // without notifying the adapter.
      if (bannerBean == null || bannerBean.list == null || bannerBean.list.size() == 0){
        message_no_data.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        return;
      }else {
        message_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

      }
      // Exactly 15 rows meets the first test and keeps load-more on; an empty list never reaches
      // this check because it returned above.
      if (!bannerBean.list.isEmpty() && bannerBean.list.size()>=15){
        tripRefresh.setEnableLoadmore(true);
      }else if (!bannerBean.list.isEmpty() && bannerBean.list.size()<=15){
        tripRefresh.setEnableLoadmore(false);
      }
    }else {
      // A missing later page turns load-more off and leaves the rows already shown unchanged.
      if (bannerBean == null || bannerBean.list == null){
        tripRefresh.setEnableLoadmore(false);
        return;
      }
      tripRefresh.setEnableLoadmore(true);
    }
    // Every page has been checked for a null bean or list by this point.
    prizeInfos.addAll(bannerBean.list);
    mineExtendDetailAdapter.notifyDataSetChanged();
    // A short page ends paging. For example, 15 rows on page 1 keep load-more on; 7 rows on page 2
    // bring the list to 22 and turn it off.
    if (bannerBean.list.isEmpty() || bannerBean.list.size() < 15){
      tripRefresh.setEnableLoadmore(false);
    }
  }

  @Override public void successQueryBankCard(FindNowAccount findNowAccount) {

  }
}
