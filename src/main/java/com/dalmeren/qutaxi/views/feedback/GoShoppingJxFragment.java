/*
 * Shows one featured product. newInstance stores the item in the fragment arguments under
 * "ViewPagerBean". initViews reads the item back and fills the image, title and price. Tapping the
 * layout forwards the same item to GoShoppingDetailActivity under "ShoppingBean".
 */
package com.dalmeren.qutaxi.views.feedback;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.GoShoppingBean;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.OvalImageView;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.views.shopping.GoShoppingDetailActivity;

/**
 * description：去购物-精选/分类商品
 */
public class GoShoppingJxFragment extends BaseFragment {

    @BindView(R.id.ad_jx_image)
    OvalImageView ad_jx_image;   //精选图片
    @BindView(R.id.ad_jx_title)
    TextView ad_jx_title;       //精选
    @BindView(R.id.ad_jx_price)
    TextView ad_jx_price;       //精选价格

    /**
     * Read from the arguments in initViews, then used both for display and for the detail screen
     * on tap.
     */
    private GoShoppingBean.ShoppingList viewPagerBean;

    /**
     * Passing the item through arguments instead of a field lets Android restore it when the
     * fragment is recreated.
     */
    public static GoShoppingJxFragment newInstance(GoShoppingBean.ShoppingList viewPagerBean) {
        GoShoppingJxFragment fragment = new GoShoppingJxFragment();
        Bundle args = new Bundle();
        args.putSerializable("ViewPagerBean", viewPagerBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.ad_go_shopping_jx;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The arguments are expected to come from newInstance; the lines below read the item
        // without a null check.
        if (getArguments() != null) {
            viewPagerBean = (GoShoppingBean.ShoppingList) getArguments().getSerializable("ViewPagerBean");
        }
        // The product image goes through the loadUserHead helper into the oval image view.
        QuGlideUtils.loadUserHead(viewPagerBean.primaryImage, ad_jx_image);
        ad_jx_title.setText(viewPagerBean.goodsName);
        ad_jx_price.setText(viewPagerBean.goodsPrice);
    }

    @OnClick(R.id.ad_jx_layout)
    void onClick() {
        Bundle bundle = new Bundle();
        // The detail screen receives the same object that was read from the arguments, under a
        // different key.
        bundle.putSerializable("ShoppingBean", viewPagerBean);
        ActivityJumpUtil.next(getActivity(), GoShoppingDetailActivity.class, bundle, -1);
    }
}
