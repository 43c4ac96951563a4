/*
 * Shows one shop item and runs its purchase. The item passed in the intent is fetched through the
 * presenter, and goodsDetailSuccess fills the banner, title and WebView from the result. The buy
 * button opens an order dialog when the summed SKU stock is positive. A placed order is stored and
 * a pay dialog opens; choosing a payment proof starts a TakePhoto gallery or camera pick, and the
 * image is compressed and uploaded through the presenter. successUpload then marks the order paid
 * and opens the order page. Later callbacks read fields set by earlier ones (detailBean,
 * shoppingOrderAddBean, imageCType, compressConfig, shoppingPayDialog), so the steps run in this
 * order.
 */
package com.dalmeren.qutaxi.views.shopping;

import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxCplePayImageDialog;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.dialog.QcxTravelNoneDialog;
import com.dalmeren.qutaxi.dialog.shopping.ShoppingOrderDialog;
import com.dalmeren.qutaxi.dialog.shopping.ShoppingPayDialog;
import com.dalmeren.qutaxi.model.bean.GoShoppingBean;
import com.dalmeren.qutaxi.model.bean.GoShoppingDetailBean;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderAddBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.presenters.shopping.GoShoppingDetailPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.video.BannerUtils;
import com.dalmeren.qutaxi.video.bean.DataBean;
import com.youth.banner.Banner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.compress.CompressImage;
import org.devio.takephoto.compress.CompressImageImpl;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商城详情
 */
public class GoShoppingDetailActivity extends BaseActivity implements IGoShoppingDetailView, TakePhoto.TakeResultListener, InvokeListener {


    /**
     * Null until onInject runs; GoShoppingDetailActivity_MembersInjector writes this field
     * directly, which is why it is not private.
     */
    @Inject
    GoShoppingDetailPresenter shoppingDetailPresenter;
    @BindView(R.id.shopping_detail_banner)
    Banner shopping_detail_banner;
    @BindView(R.id.shopping_detail_money)
    TextView shopping_detail_money;
    @BindView(R.id.shopping_detail_title)
    TextView shopping_detail_title;
    @BindView(R.id.shopping_detail_web)
    WebView webView;
    @BindView(R.id.shopping_detail_money_bottom)
    TextView shopping_detail_money_bottom;
    /**
     * The list entry read from the intent extra "ShoppingBean"; its goodsId keys every detail
     * request and the order request.
     */
    private GoShoppingBean.ShoppingList shoppingBean;
    private ShoppingOrderDialog shoppingOrderDialog;
    /**
     * Set by goodsDetailSuccess and null until the first detail response arrives; the buy click
     * reads its skuList for stock and SKU ids.
     */
    private GoShoppingDetailBean detailBean;
    private ShoppingPayDialog shoppingPayDialog;
    /**
     * Set in mallOrderAddSuccess. successUpload reads payOrderInfo.orderId from it, and
     * mallCancelOrderSuccess reads mallOrderInfo.orderId.
     */
    private ShoppingOrderAddBean shoppingOrderAddBean;
    private TakePhoto takePhoto;
    /**
     * Kept only when invoke gets a WAIT result, so onRequestPermissionsResult can resume the
     * pending TakePhoto call once the user answers.
     */
    private InvokeParam invokeParam;
    /**
     * Payment type chosen in the pay dialog: 1 selects the token price and mark code 8; any other
     * value selects the USDT price and code 7.
     */
    private int imageCType;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions;
    /**
     * Target file for a camera capture; compressConfig makes a fresh one each time a proof is
     * picked.
     */
    private Uri mPhoneUri;
    private CropOptions cropOptions;

    @Override
    protected void onInject() {
        // Injection must come first; before it, shoppingDetailPresenter is null and the base class
        // would receive null as its presenter.
        activityComponent.inject(this);
        presenter = shoppingDetailPresenter;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null)
            shoppingBean = (GoShoppingBean.ShoppingList) getIntent().getSerializableExtra("ShoppingBean");
        // onResume sends the same request each time the screen returns to the foreground, so name,
        // images and stock are refreshed after visiting the order pages.
        shoppingDetailPresenter.goodsDetail(shoppingBean.goodsId);

        // The list price fills both price labels at once, without waiting for the detail response.
        shopping_detail_money.setText(shoppingBean.goodsPrice);
        shopping_detail_money_bottom.setText(shoppingBean.goodsPrice);

        // Creates the TakePhoto instance early; getTakePhoto is lazy, so later calls from
        // onCreate, onSaveInstanceState and onActivityResult reuse this one object.
        getTakePhoto();

    }

    @Override
    protected void onResume() {
        super.onResume();
        shoppingDetailPresenter.goodsDetail(shoppingBean.goodsId);
    }

    @OnClick({R.id.shopping_detail_finish, R.id.shopping_detail_kf, R.id.shopping_detail_mai})
    public void onClick(View view) {
        // Handles the three views wired in the view binding: close, customer-service phone and
        // buy.
        switch (view.getId()) {
            case R.id.shopping_detail_finish:
                finish();
                break;
            case R.id.shopping_detail_kf:
                new QcxPhoneDialog().setPhone("4000000000").show(getSupportFragmentManager(), "");
                break;
            case R.id.shopping_detail_mai:
                // A click before details arrive, or on an item with no SKUs, is ignored without
                // any message.
                if (detailBean == null || detailBean.skuList == null || detailBean.skuList.size() <= 0) {
                    return;
                }
                // Stock is summed over all SKUs. For example, stocks 0, 3 and 2 give 5 and the
                // order dialog opens; if every SKU has 0, the "insufficient stock" toast shows
                // instead.
                int num = 0;
                for (int i = 0; i < detailBean.skuList.size(); i++) {
                    num = num + detailBean.skuList.get(i).skuStock;
                }
                if (num > 0) {
                    // A new dialog is built on each click and kept in the field, so
                    // onActivityResult can forward results to the dialog currently open.
                    shoppingOrderDialog = new ShoppingOrderDialog(this);
                    shoppingOrderDialog.setShoppingBean(detailBean);
                    // The dialog's skuId argument is used as an index into skuList to get the real
                    // SKU id. The dialog is passed to the presenter, and mallOrderAddSuccess later
                    // dismisses the dialog it receives.
                    shoppingOrderDialog.setLeftText(new ShoppingOrderDialog.BottomListener() {
                        @Override
                        public void orderPay(ShoppingOrderDialog dialog, long addres, int count, int skuId) {
                            //订单支付
                            shoppingDetailPresenter.mallOrderAdd(addres, shoppingBean.goodsId, count, detailBean.skuList.get(skuId).skuId, dialog);
                        }
                    });
                    shoppingOrderDialog.show(getSupportFragmentManager(), "");
                } else {
                    showToast("库存不足");
                }
                break;
        }
    }


    @Override
    public void goodsDetailSuccess(GoShoppingDetailBean bean) {
        // Stored for the buy click; each refresh from onResume replaces it.
        detailBean = bean;
        shopping_detail_title.setText(bean.goodsName);


        // Each image URL becomes a DataBean with an empty second argument. A null or empty
        // imageUrlList still hands an empty list to the banner.
        List<DataBean> list = new ArrayList<>();
        if (bean.imageUrlList != null && bean.imageUrlList.size() > 0) {
            for (int i = 0; i < bean.imageUrlList.size(); i++) {
                list.add(new DataBean(bean.imageUrlList.get(i), ""));
            }
        }

        BannerUtils.initBanner(GoShoppingDetailActivity.this, shopping_detail_banner, list);

        // goodsDesc is loaded as a URL, not as inline HTML.
        setLoadUrl(bean.goodsDesc);


    }

    private void setLoadUrl(final String goodsDesc) {
        // Posting to the main looper makes the WebView calls run on the UI thread, whatever thread
        // delivered the detail callback.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                WebSettings settings = webView.getSettings();

                // JavaScript and DOM storage are on; all three file-access settings below are off.
                settings.setJavaScriptEnabled(true);
                settings.setMediaPlaybackRequiresUserGesture(false);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setDomStorageEnabled(true);
                settings.setAllowFileAccess(false);
                // Pinch zoom is allowed, but the on-screen zoom buttons stay hidden.
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(false);
                settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
                settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
                webView.loadUrl(goodsDesc);
            }
        });
    }


    @Override
    public void goodsDetailFail(String msg) {
        showToast(msg);
    }

    @Override
    public void successUpload(UpLoadBean data) {
        // The uploaded image URL is sent with the pay order id: type 1 sends 8, any other type
        // sends 7. The request runs on the io scheduler and its results are handled on the main
        // thread.
        ApiWrapper.getInstance().markDoPay(imageCType == 1 ? 8 : 7, data.url, shoppingOrderAddBean.payOrderInfo.orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast shows; the pay dialog stays open, so the user
                        // can try again.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(Object s) {
                        // Marking uses payOrderInfo.orderId, but the order page is opened with
                        // mallOrderInfo.orderId, the same id that paySuccess and
                        // mallCancelOrderSuccess pass.
                        shoppingPayDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putLong("orderId", shoppingOrderAddBean.mallOrderInfo.orderId);
                        ActivityJumpUtil.next(GoShoppingDetailActivity.this, ShoppingOrderPayActivity.class, bundle, -1);
                    }
                });
    }

    @Override
    public void mallOrderAddSuccess(ShoppingOrderAddBean addBean, ShoppingOrderDialog dialog) {
        // Kept in the field because successUpload and mallCancelOrderSuccess run later and have no
        // other way to reach this order.
        shoppingOrderAddBean = addBean;
        shoppingPayDialog = new ShoppingPayDialog();
        shoppingPayDialog.setOrderBean(addBean.payOrderInfo);
        shoppingPayDialog.setListener(new ShoppingPayDialog.PayDialogListener() {
            @Override
            public void cpleImage(int type) {
                // Closes the order dialog, not the pay dialog; the pay dialog stays until
                // successUpload dismisses it.
                dialog.dismiss();
                imageCType = type;
                QcxCplePayImageDialog qcxCplePayImageDialog = new QcxCplePayImageDialog();
                // Type 1 shows amountToken with the qcx_cple unit; any other type shows amountUsdt
                // with the USDT unit.
                if (type == 1) {
                    qcxCplePayImageDialog.setPriceDw(getString(R.string.qcx_cple));
                    qcxCplePayImageDialog.setPrice(addBean.payOrderInfo.amountToken);
                } else {
                    qcxCplePayImageDialog.setPriceDw(getString(R.string.qcx_usdt_tv));
                    qcxCplePayImageDialog.setPrice(addBean.payOrderInfo.amountUsdt);
                }
                qcxCplePayImageDialog.show(GoShoppingDetailActivity.this.getSupportFragmentManager(), "");
                // The dialog's button starts the image pick through compressConfig. The result
                // comes back in takeSuccess.
                qcxCplePayImageDialog.setCplePayOnClickListener(new QcxCplePayImageDialog.CPlePayOnClickListener() {
                    @Override
                    public void onButtonClick() {
                        compressConfig();
                    }
                });
            }

            @Override
            public void cancelOnClick() {
                dialog.dismiss();
                // Cancels the mall order with code 5; mallCancelOrderSuccess then opens the order
                // page.
                shoppingDetailPresenter.mallCancelOrder(addBean.mallOrderInfo.orderId, 5);
            }

            @Override
            public void paySuccess() {
                //跳转到订单详情
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putLong("orderId", addBean.mallOrderInfo.orderId);
                ActivityJumpUtil.next(GoShoppingDetailActivity.this, ShoppingOrderPayActivity.class, bundle, -1);
            }
        });
        shoppingPayDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void mallCancelOrderSuccess() {
        //跳转到 订单详情
        Bundle bundle = new Bundle();
        // Reads the stored order, because this callback receives no order argument.
        bundle.putLong("orderId", shoppingOrderAddBean.mallOrderInfo.orderId);
        ActivityJumpUtil.next(this, ShoppingOrderPayActivity.class, bundle, -1);
    }


    /**
     * Prepares TakePhoto for a payment proof and asks the user for the source. updateOnClick picks
     * from the gallery, and cancelOnClick captures with the camera into mPhoneUri.
     */
    private void compressConfig() {
        //压缩配置
        mPhoneUri = getImageCropUri();
        // Caps the compressed image at 100 * 1024 = 102400.
        compressConfig = new CompressConfig.Builder()
                .setMaxSize(100 * 1024)
                .create();

        // The same compressConfig is reused in takeSuccess to compress the picked image.
        takePhoto.onEnableCompress(compressConfig, true);

        takePhotoOptions = new TakePhotoOptions.Builder()
                .setCorrectImage(false)
                .create();

        takePhoto.setTakePhotoOptions(takePhotoOptions);
        new QcxTravelNoneDialog().setTravelType(1).travelNoneOnListener(new QcxTravelNoneDialog.OnClickListener() {
            @Override
            public void updateOnClick(QcxTravelNoneDialog dialog) {
                takePhoto.onPickFromGallery();
                dialog.dismiss();
            }

            @Override
            public void cancelOnClick(QcxTravelNoneDialog dialog) {
                takePhoto.onPickFromCapture(mPhoneUri);
                dialog.dismiss();

            }
        })
                .show(getSupportFragmentManager(), "");
    }

    /***
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // The instance is wrapped by TakePhotoInvocationHandler, so calls on it first pass through
        // this activity's invoke for the permission check.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /***
     * 获取保存的uri
     */
    private Uri getImageCropUri() {
        new ContextWrapper(getApplicationContext()).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The file sits in the external storage root and is named after the current time in
        // milliseconds, e.g. "<millis>.jpg", so each capture gets a new name.
        File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        // Creates the parent directory if it is missing, so the camera has somewhere to write.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    @Override
    public void takeSuccess(final TResult result) {
        Log.e("1111111", "takeSuccess : " + result.getImage().getOriginalPath());
        /****
         * 压缩图片
         */
        CompressImageImpl.of(this, compressConfig, result.getImages(), new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> images) {
                // The upload always passes 7, whatever imageCType is; the view's successUpload
                // callback takes the upload result and sends the type-dependent mark code.
                shoppingDetailPresenter.upload(images.get(0).getCompressPath(), 7);
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
                showToast(msg);
            }
        }).compress();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Failures and cancels are only logged; the user sees no message and the pay dialog stays
        // open.
        Log.e("1111111", result + "takeFail : " + msg);
    }

    @Override
    public void takeCancel() {
        Log.e("1111111", "takeCancel : ");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /*****
         *
         * 处理动态权限结果
         */
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the outcome to TakePhoto together with invokeParam, which invoke saved, so the
        // pending pick or capture can continue after a grant.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is now pending, so the call's parameters are kept until
        // the result arrives.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;

        }
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets TakePhoto restore its own state after the activity is recreated;
        // onSaveInstanceState below stores it.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //将结果交给TakePhoto处理
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("ljjjj", "detail");
        // Only successful results with request code 1889 go to the order dialog.
        // shoppingOrderDialog is set only after the buy click has opened it.
        if (resultCode == RESULT_OK && requestCode == 1889) {
            shoppingOrderDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_go_shopping_detail;
    }
}
