/*
 * Shows the detail of one deposit, whose id comes in the launching Intent. initViews reads the id
 * and asks the injected presenter for the detail once; the presenter answers through
 * depositsDetailSuccess or depositsDetailFail. On success the screen fills the title and the
 * amount, rate, expected yield and expiry fields. The sign-in records go to two five-column grids:
 * a collapsed one that holds at most the first ten records, and a full one that starts hidden.
 * Tapping the arrow row swaps which grid is visible, and the record row opens the sign-in record
 * screen with the same id.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.UserCpleProductDetailAdapter;
import com.dalmeren.qutaxi.model.bean.SaveType;
import com.dalmeren.qutaxi.model.bean.USerCpleProductDetailBean;
import com.dalmeren.qutaxi.model.bean.UserCpleProductsBean;
import com.dalmeren.qutaxi.presenters.feedback.CpleProductsPresenter;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserCPLEProductDetailActivity extends BaseActivity  implements ICpleProductsView{


    /**
     * Intent extra key under which callers pass the deposit id as an int; UserCPLEProductsActivity
     * puts an item's depositsId under it.
     */
    public static final String ID_KEY = "id";

    /**
     * Filled by injection in onInject, then also handed to the base class's presenter field.
     */
    @Inject
    CpleProductsPresenter cpleProductsPresenter;

    /**
     * Deposit id read from the Intent, or 0 if the extra is absent. It is sent to depositsDetail
     * and, under CPLE_SAVE_ID, to the sign-in record screen.
     */
    private int id;

    /**
     * Set on the first request and cleared only when it fails, so getData issues at most one
     * successful depositsDetail call per activity instance.
     */
    boolean isLoading = false;

    @Override
    protected void onInject() {
        // Must run before the next line, because cpleProductsPresenter stays null until injection
        // fills it.
        activityComponent.inject(this);
        presenter = cpleProductsPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_user_cpleproduct_detail;
    }

    /**
     * 购买数量
     */
    @BindView(R.id.user_cple_product_detail_buy_num)
    TextView tv_buyNum;

    /**
     * 收益率
     */
    @BindView(R.id.user_cple_product_detail_yield_rate)
    TextView tv_yieldRate;

    /**
     * 预期收益
     */
    @BindView(R.id.user_cple_product_detail_yield)
    TextView tv_yield;

    /**
     * 到期时间
     */
    @BindView(R.id.user_cple_product_detail_expire_time)
    TextView tv_expirTime;

    /**
     * CPLE数量
     */
    @BindView(R.id.user_cple_product_detail_cple_num)
    TextView tv_cpleNum;

    @Override
    protected void initViews() {
        titleView.get().setSimpleBack();
        id = getIntent().getIntExtra(ID_KEY,0);
        getData();
    }

    @BindView(R.id.user_cple_product_detail_recycler)
    RecyclerView user_cple_product_detail_recycler;
    @BindView(R.id.user_cple_product_detail_recycler_all)
    RecyclerView user_cple_product_detail_recycler_all;
    @BindView(R.id.user_cple_product_detail_recycler_image)
    ImageView user_cple_product_detail_recycler_image;

    /**
     * Passes the same deposit id to CpleSignRecordActivity under the bundle key CPLE_SAVE_ID.
     */
    @OnClick(R.id.cple_sign_record_tv)
    void cple_sign_record_tv(){
        Bundle bundle = new Bundle();
        bundle.putInt("CPLE_SAVE_ID",id);
        ActivityUtils.startActivity(bundle,CpleSignRecordActivity.class);
    }



    /**
     * The isLoading guard makes repeated calls do nothing until a failure resets it. The reply
     * arrives later through depositsDetailSuccess or depositsDetailFail.
     */
    private void getData(){
        if(isLoading)return;
        isLoading = true;
        cpleProductsPresenter.depositsDetail(id);
    }

    /**
     * Last detail response stored by depositsDetailSuccess, possibly null.
     */
    private USerCpleProductDetailBean data;

    /**
     * Does nothing on null. Amounts are formatted by CommonUtil.formatPrice to two decimals, the
     * rate string is shown as received, and expireTime is rendered with the pattern yyyy-MM-dd.
     * The buy count and the CPLE count both show saveCple.
     */
    private void setDataToUI(USerCpleProductDetailBean data){
        if(data != null){
            tv_buyNum.setText(CommonUtil.formatPrice(data.userDepositsDTO.saveCple,2));
            tv_yieldRate.setText(data.userDepositsDTO.maxRefundRatio);

            tv_yield.setText(CommonUtil.formatPrice(data.userDepositsDTO.maxRefundCple,2));

            tv_expirTime.setText(DateUtil.getTimeStr(data.userDepositsDTO.expireTime,"yyyy-MM-dd"));

            tv_cpleNum.setText(CommonUtil.formatPrice(data.userDepositsDTO.saveCple,2));

        }

    }

    /**
     * false means the collapsed grid is showing with the arrow at 0 degrees; true means the full
     * grid is showing with the arrow turned 180 degrees.
     */
    private boolean currentSelectFlag = false;

    /**
     * Flips currentSelectFlag and swaps grid visibility at once, while the arrow rotation animates
     * over 200 ms.
     */
    @OnClick(R.id.user_cple_product_detail_recycler_image_layout)
    void user_cple_product_detail_recycler_image_layout(){
        if(currentSelectFlag) {
            currentSelectFlag = false;
            user_cple_product_detail_recycler_image.animate().setDuration(200).rotation(0);
            user_cple_product_detail_recycler.setVisibility(View.VISIBLE);
            user_cple_product_detail_recycler_all.setVisibility(View.GONE);
        }
        else {
            currentSelectFlag = true;
            user_cple_product_detail_recycler_image.animate().setDuration(200).rotation(180);
            user_cple_product_detail_recycler.setVisibility(View.GONE);
            user_cple_product_detail_recycler_all.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by both grid setup methods; once getDetailSignAdapterAll has run, it refers to the
     * full grid's adapter.
     */
    private UserCpleProductDetailAdapter detailAdapter;

    /**
     * Backing list for the collapsed grid, cleared and refilled on each call.
     */
    private List<USerCpleProductDetailBean.SignInRecordBean> signInRecordBeans = new ArrayList<>();

    /**
     * Returns early on null data or an empty list, leaving the grid as it was. It copies up to the
     * first 10 records: with 23 records, i runs 0 to 9 and 10 are shown; with 4, all 4 are shown.
     * The adapter and layout manager are created only while detailAdapter is null.
     */
    private void getDetailSignAdapter(USerCpleProductDetailBean data){
        if(data == null || data.list == null || data.list.size()<=0)return;
        signInRecordBeans.clear();
        //收起时最多显示前10条
        for (int i = 0;i<10 && i<data.list.size();i++){
            signInRecordBeans.add(data.list.get(i));
        }
        if(detailAdapter == null){
            Log.d("ljj",signInRecordBeans.size()+"");
            detailAdapter = new UserCpleProductDetailAdapter(this,signInRecordBeans);
            // Five columns per row, with canScrollVertically forced to return true.
            final GridLayoutManager layoutManager = new GridLayoutManager(this, 5) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            user_cple_product_detail_recycler.setLayoutManager(layoutManager);
            user_cple_product_detail_recycler.setAdapter(detailAdapter);
        }
        detailAdapter.setDatas(signInRecordBeans);
        detailAdapter.notifyDataSetChanged();
    }

    private List<USerCpleProductDetailBean.SignInRecordBean> signInRecordBeansAll = new ArrayList<>();


    /**
     * Has the same early return as the collapsed version, but copies every record. It also builds
     * a new adapter and layout manager on each call and stores the adapter in detailAdapter.
     */
    private void getDetailSignAdapterAll(USerCpleProductDetailBean data){
        if(data == null || data.list == null || data.list.size()<=0)return;
        signInRecordBeansAll.clear();
        signInRecordBeansAll.addAll(data.list);
        Log.d("ljj",signInRecordBeansAll.size()+"===");
            detailAdapter = new UserCpleProductDetailAdapter(this, signInRecordBeansAll);
            final GridLayoutManager layoutManager = new GridLayoutManager(this, 5) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            user_cple_product_detail_recycler_all.setLayoutManager(layoutManager);
            user_cple_product_detail_recycler_all.setAdapter(detailAdapter);
        detailAdapter.setDatas(signInRecordBeansAll);
        detailAdapter.notifyDataSetChanged();
    }



    @Override
    public void depositsMineSuccess(UserCpleProductsBean data) {

    }

    @Override
    public void depositsMineFail(String msg) {

    }

    @Override
    public void depositsCreateSuccess() {

    }

    @Override
    public void depositsCreateFail(String msg) {

    }

    @Override
    public void depositsListSuccess(SaveType data) {

    }

    @Override
    public void depositsListFail(String msg) {

    }

    @Override
    public void depositsDetailSuccess(USerCpleProductDetailBean data) {
        this.data = data;
        if(this.data != null){
            // The title comes from userDepositsDTO.title; a null response gives an empty title.
            titleView.get().setTitle(this.data.userDepositsDTO.title);
        } else {
            titleView.get().setTitle("");
        }
        setDataToUI(data);
        // The full grid starts hidden. The collapsed grid is built first, so on the first response
        // detailAdapter is still null and that grid gets its own adapter before
        // getDetailSignAdapterAll replaces the field.
        user_cple_product_detail_recycler_all.setVisibility(View.GONE);
        getDetailSignAdapter(data);
        getDetailSignAdapterAll(data);
    }

    @Override
    public void depositsDetailFail(String msg) {
        // Clearing the flag lets a later getData call send the request again; the failure message
        // is shown as a toast.
        isLoading = false;
        showToast(msg);
    }

}
