/*
 * Shows a trade-in product's details from data passed in the starting Intent, with no loading of
 * its own. initViews reads the maximum deduction text and a GoShoppingDetailBean, then
 * goodsDetailSuccess fills the banner, the web description, price and title from that bean. Fields
 * are filled and clicks routed by TradeInDetailActivity_ViewBinding; onClick handles back,
 * customer service and buy.
 */
package com.dalmeren.qutaxi.views.shopping;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.model.bean.GoShoppingDetailBean;
import com.dalmeren.qutaxi.video.BannerUtils;
import com.dalmeren.qutaxi.video.bean.DataBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class TradeInDetailActivity extends BaseActivity {
    @BindView(R.id.shopping_detail_banner)
    Banner shopping_detail_banner; //产品banner

    @BindView(R.id.shopping_detail_money)
    TextView shopping_detail_money; //产品价格
    @BindView(R.id.shopping_detail_title)
    TextView shopping_detail_title; //产品title

    @BindView(R.id.shopping_detail_web)
    WebView webView;
    @BindView(R.id.shopping_detail_money_bottom)
    TextView shopping_detail_money_bottom;      //底部购买 总价

    @BindView(R.id.trade_in_max_price_dk)
    TextView trade_in_max_price_dk;      //最大抵扣

    /**
     * Taken from the "GoShoppingDetailBean" extra in initViews; stays null if the extra is absent,
     * and goodsDetailSuccess then returns without touching the views.
     */
    private GoShoppingDetailBean goShoppingDetailBean;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        if (getIntent() != null){
            String dkPrice = getIntent().getStringExtra("dkPrice");     //当前产品的 最大抵扣
            // A missing dkPrice extra concatenates as the text "$null".
            trade_in_max_price_dk.setText("$"+dkPrice);

            // Casting fails with ClassCastException if something other than a GoShoppingDetailBean
            // is stored under this key.
            goShoppingDetailBean = (GoShoppingDetailBean) getIntent().getSerializableExtra("GoShoppingDetailBean");
            // Must run after goShoppingDetailBean is assigned, since it reads only that field.
            goodsDetailSuccess();
        }
    }

    @OnClick({R.id.shopping_detail_finish, R.id.shopping_detail_mai,
            R.id.shopping_detail_kf})
    public void onClick(View view) {
        // These three ids match the views TradeInDetailActivity_ViewBinding binds to this method.
        switch (view.getId()) {
            case R.id.shopping_detail_finish: //返回
                finish();
                break;
            case R.id.shopping_detail_kf: //客服
                // A fresh dialog is created on each tap and shown with an empty tag.
                QcxPhoneDialog dialog = new QcxPhoneDialog();
                dialog.setPhone("4000000000");
                dialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.shopping_detail_mai: //购买
                // Buying does nothing beyond closing this screen, the same as the back button.
                finish();
                break;
        }
    }

    /**
     * 展示产品详情
     */
    public void goodsDetailSuccess() {
        if (goShoppingDetailBean == null)
            return;

        // One DataBean per image URL, each with an empty second argument; a null imageUrlList
        // leaves the banner with an empty list.
        List<DataBean> dataBeans = new ArrayList<>();
        if (goShoppingDetailBean.imageUrlList != null)
            for (int i = 0; i < goShoppingDetailBean.imageUrlList.size(); i++) {
                dataBeans.add(new DataBean(goShoppingDetailBean.imageUrlList.get(i), ""));
            }
        shopping_detail_banner.addBannerLifecycleObserver(this);
        BannerUtils.initBanner(this, shopping_detail_banner, dataBeans);

        // goodsDesc is treated as a URL and loaded into the WebView.
        setLoadUrl(goShoppingDetailBean.goodsDesc);

        // Price is taken from the first SKU only, e.g. skuList of size 3 shows
        // skuList.get(0).skuPrice; with a null or empty skuList neither price nor title is set.
        if (goShoppingDetailBean.skuList != null && goShoppingDetailBean.skuList.size() > 0) {
            shopping_detail_money.setText(goShoppingDetailBean.skuList.get(0).skuPrice);    //产品价格
            shopping_detail_title.setText(goShoppingDetailBean.goodsName);                  //产品名称

            shopping_detail_money_bottom.setText(goShoppingDetailBean.skuList.get(0).skuPrice);
        }

    }

    private void setLoadUrl(String url) {
        // Posting to the main looper runs the WebView calls on the UI thread; when called from the
        // main thread they run after the current message finishes.
        Handler handler = new Handler(Looper.getMainLooper());

        handler.post(new Runnable() {
            @Override
            public void run() {
                WebSettings webSettings = webView.getSettings();
                webView.loadUrl(url);
                webSettings.setJavaScriptEnabled(true);//启用js
                webSettings.setMediaPlaybackRequiresUserGesture(false);//允许媒体无需用户手势自动播放
                // File access, including from file: URLs, is switched off while JavaScript and DOM
                // storage are on.
                webSettings.setAllowFileAccessFromFileURLs(false);
                webSettings.setAllowUniversalAccessFromFileURLs(false);
                webSettings.setDomStorageEnabled(true);

                webSettings.setAllowFileAccess(false);

                webSettings.setSupportZoom(true);          // 支持缩放
                webSettings.setBuiltInZoomControls(false);   // 关闭内置缩放控件
                webSettings.setUseWideViewPort(true);      // 支持viewport标签
                webSettings.setLoadWithOverviewMode(true); // 缩放内容以适应屏幕宽度

                // NARROW_COLUMNS lets the WebView reflow text columns to fit the screen width.
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

            }
        });

    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_trade_in;
    }

}
