/*
 * Shows one shopping item, passed in as a serializable argument, as an image, a title and a price.
 * Tapping the item's layout opens its detail screen. newInstance stores the item under the key
 * that initViews reads back, and the same object is forwarded to the detail screen.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.GoShoppingBean;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.views.shopping.GoShoppingDetailActivity;

public class FeedBackJxFragment extends BaseFragment {
    @BindView(R.id.ad_feed_jx_image)
    ImageView ad_feed_jx_image;
    @BindView(R.id.ad_feed_jx_price)
    TextView ad_feed_jx_price;
    @BindView(R.id.ad_feed_jx_title)
    TextView ad_feed_jx_title;
    private GoShoppingBean.ShoppingList viewPagerBean;

    public static FeedBackJxFragment newInstance(GoShoppingBean.ShoppingList bean) {
        FeedBackJxFragment fragment = new FeedBackJxFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ViewPagerBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected int getContentRes() {
        return R.layout.ad_feed_back_jx;
    }

    protected void onInject() {
        this.fragmentComponent.inject(this);
    }

    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            this.viewPagerBean = (GoShoppingBean.ShoppingList) getArguments().getSerializable("ViewPagerBean");
        }
        // Depends on the argument set by newInstance; the image is loaded through the user-head
        // loader.
        QuGlideUtils.loadUserHead(this.viewPagerBean.primaryImage, this.ad_feed_jx_image);
        this.ad_feed_jx_title.setText(this.viewPagerBean.goodsName);
        // The price reads as the currency string followed by goodsPrice as given.
        this.ad_feed_jx_price.setText(getString(R.string.withdraw_money_fh) + this.viewPagerBean.goodsPrice);
    }

    @OnClick({R.id.ad_feed_jx_layout})
    void onClick() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ShoppingBean", this.viewPagerBean);
        // The detail screen receives the same item under the key ShoppingBean.
        ActivityJumpUtil.next(getActivity(), GoShoppingDetailActivity.class, bundle, -1);
    }
}
