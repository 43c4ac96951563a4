/*
 * Shows one activity passed in the intent and lets a logged-in user start signing up for it.
 * initViews reads the "ActivityListBean" extra and fills the image, texts and web page from it. It
 * enables the sign-up button only for an activity that is open and has stock left. A sign-up click
 * asks WorldAllPresenter for the order preview, and successActivityInfoOrderPreview either opens
 * WorldActivityOrderActivity at once or first asks the user to accept that the ticket cannot be
 * cancelled. The bean read in initViews is shared by every later click and callback.
 */
package com.dalmeren.qutaxi.views.world;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxBottomDialog;
import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderPreviewBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.presenters.world.WorldAllPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.map.MapUtil;

import javax.inject.Inject;

/**
 * @ClassName WorldActivitySignUpActivity
 * @Description 活动详情，报名: shows the activity of the "ActivityListBean" extra with its detail
 * page. Signing up asks for the order preview and passes the activity and the preview's
 * refundTimeEnough on to WorldActivityOrderActivity.
 */
public class WorldActivitySignUpActivity extends BaseActivity implements IWorldAllView {
    /**
     * Injected before initViews runs; onInject also hands the same instance to the base class's
     * presenter field.
     */
    @Inject
    WorldAllPresenter allPresenter;

    @BindView(R.id.world_sign_up_image)
    ImageView world_sign_up_image;
    @BindView(R.id.world_sign_up_title)
    TextView world_sign_up_title;
    @BindView(R.id.world_sign_up_content)
    TextView world_sign_up_content;
    @BindView(R.id.world_sign_up_bm_time)
    TextView world_sign_up_bm_time;
    @BindView(R.id.world_sign_up_time)
    TextView world_sign_up_time;
    @BindView(R.id.world_sign_up_address)
    TextView world_sign_up_address;
    @BindView(R.id.world_sign_up_price)
    TextView world_sign_up_price;
    @BindView(R.id.world_sign_up_web)
    WebView world_sign_up_web;
    @BindView(R.id.world_sign_up_bt)
    TextView world_sign_up_bt;

    /**
     * Set once in initViews from the intent extra, then read by the address click, the sign-up
     * click and the jump to the order screen.
     */
    private WorldActivityListBean.ActivityListBean activityListBean;

    @Override
    protected int getContentRes() {
        return R.layout.activity_world_activity_sign_up;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // The base class sees the same presenter that this screen calls directly.
        presenter = allPresenter;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            // The bean is passed on to WorldActivityOrderActivity under this same key.
            activityListBean = (WorldActivityListBean.ActivityListBean) getIntent().getSerializableExtra("ActivityListBean");
        }
        QuGlideUtils.loadUserHead(activityListBean.primaryImage, world_sign_up_image);
        world_sign_up_title.setText(activityListBean.activityTitle);
        world_sign_up_content.setText(activityListBean.activitySubtitle);
        // The label, a full-width colon, then the enlist period as built by period(), so only the
        // day part of each end is shown.
        world_sign_up_bm_time.setText(getString(R.string.world_activity_bm_time) + "：" + period(activityListBean.startEnlist, activityListBean.endEnlist));
        world_sign_up_time.setText(getString(R.string.world_activity_time) + "：" + period(activityListBean.startTime, activityListBean.endTime));
        // The label, a colon, the world_wy text and then the location in corner brackets; a click
        // on this same view opens the map at the activity's coordinates.
        world_sign_up_address.setText(getString(R.string.world_order_details_info_address) + "：" + getString(R.string.world_wy) + "「"
                + activityListBean.activityLocation + "」");
        // The raw price value with the literal "cple" appended and no space between them.
        world_sign_up_price.setText(activityListBean.activityPrice + "cple");

        // The button says why signing up is closed, in the words of the activity list
        // (WorldActivityFragment); only an open activity with stock left can be signed up for.
        world_sign_up_bt.setEnabled(false);
        // The checks run in this order, so stock is looked at only when the status is none of 1,
        // 3, 4 and 5. For example, status 2 with stock 0 shows world_bm_wan, while status 2 with
        // stock 3 is the only kind of case that enables the button.
        if (activityListBean.activityStatus == 5) {
            world_sign_up_bt.setText(R.string.world_activity_end);
        } else if (activityListBean.activityStatus == 1) {
            // Status 1 shows the enlist start as "MM.dd" followed by the start-signup text.
            world_sign_up_bt.setText(DateUtil.getTimeStr(DateUtil.getTimeFromString(activityListBean.startEnlist, "yyyy-MM-dd HH:mm:ss"), "MM.dd") + " " + getString(R.string.world_all_start_bm));
        } else if (activityListBean.activityStatus == 4 || activityListBean.activityStatus == 3) {
            world_sign_up_bt.setText(R.string.world_bm_end);
        } else if (activityListBean.activityStock <= 0) {
            world_sign_up_bt.setText(R.string.world_bm_wan);
        } else {
            world_sign_up_bt.setText(R.string.ad_world_activity_bt);
            // The background changes only in the enabled branch, so a disabled button keeps the
            // one from the layout.
            world_sign_up_bt.setBackgroundResource(R.drawable.bg_dbff00_24);
            world_sign_up_bt.setEnabled(true);
        }

        // These settings are applied before loadUrl so that they hold for the page load.
        WebSettings webSettings = world_sign_up_web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The detail page is whatever activityLink points to.
        world_sign_up_web.loadUrl(activityListBean.activityLink);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" times shown as "yyyy.MM.dd ~ yyyy.MM.dd".
     */
    private String period(String start, String end) {
        // Both ends are parsed with the full date-time pattern and reformatted to day precision,
        // which drops the time of day.
        return DateUtil.getTimeStr(DateUtil.getTimeFromString(start, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd")
                + " ~ " + DateUtil.getTimeStr(DateUtil.getTimeFromString(end, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd");
    }

    @OnClick({R.id.world_sign_up_finish, R.id.world_sign_up_address, R.id.world_sign_up_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.world_sign_up_finish:
                finish();
                break;
            case R.id.world_sign_up_address:
                // The location name and its latitude and longitude go to MapUtil together with the
                // fragment manager.
                MapUtil.mapUtils(this, activityListBean.activityLocation, activityListBean.activityLocationLat,
                        activityListBean.activityLocationLng, getSupportFragmentManager());
                break;
            case R.id.world_sign_up_bt:
                // When checkAndShowLogin returns false, the click ends here and no preview is
                // requested.
                if (!checkAndShowLogin()) {
                    return;
                }
                // The answer arrives in successActivityInfoOrderPreview.
                allPresenter.wActivityInfoOrderPreview(activityListBean.activityId);
                break;
        }
    }

    @Override
    public void successActivityInfoOrderPreview(WorldActivityOrderPreviewBean previewBean) {
        // Past the refund window the user confirms first that the ticket cannot be refunded.
        if (previewBean.refundTimeEnough) {
            // Within the refund window, the order screen opens with no dialog and gets true.
            jumpWorldActivityOrderActivity(true);
        } else {
            // The left button only dismisses the dialog. The right button dismisses it and then
            // opens the order screen with false, so the flag passed on always matches the preview.
            new QcxBottomDialog()
                    .setTitle(getString(R.string.world_activity_no_cancel))
                    .setLeftText(getString(R.string.recharge_qx), new QcxBottomDialog.BottomListener() {
                        @Override
                        public void onClick(QcxBottomDialog bottomDialog) {
                            bottomDialog.dismiss();
                        }
                    }).setRightText(getString(R.string.bottom_dialog_sure), new QcxBottomDialog.BottomListener() {
                @Override
                public void onClick(QcxBottomDialog bottomDialog) {
                    bottomDialog.dismiss();
                    jumpWorldActivityOrderActivity(false);
                }
            }).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * The bean from the intent and the refund flag travel in one Bundle; -1 is passed to
     * ActivityJumpUtil.next as its last argument.
     */
    private void jumpWorldActivityOrderActivity(boolean refundTimeEnough) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ActivityListBean", activityListBean);
        bundle.putBoolean("refundTimeEnough", refundTimeEnough);
        ActivityJumpUtil.next(this, WorldActivityOrderActivity.class, bundle, -1);
    }

    /**
     * The rest of the IWorldAllView callbacks have empty bodies; this screen reacts only to the
     * order preview.
     */
    @Override
    public void wActivityCreateOrderSuccess(WorldActivityOrderBean worldActivityOrderBean) {

    }

    @Override
    public void wActivityCreateOrderFail(String msg) {

    }

    @Override
    public void successUpload(UpLoadBean upLoadBean) {

    }

    @Override
    public void wActivityInfoListSuccess(WorldActivityListBean wActivityListBean) {

    }

    @Override
    public void wActivityInfoListFail(String msg) {

    }
}
