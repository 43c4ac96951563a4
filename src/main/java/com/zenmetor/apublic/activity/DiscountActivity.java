/*
 * Shows the user's coupons from PublicService in a list. When the screen is launched with a "get"
 * extra it acts as a picker: tapping a coupon returns its id under "id" with result code 23, and
 * the edit_btn_go view returns an empty id with the same code. The right title button opens the
 * web view route with a Base64-encoded address. getData's callback uses loadingLayout, which
 * initView assigns, so initView must have run first.
 */
package com.zenmetor.apublic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.apublic.adapter.ItemDiscountAdapter;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.widget.LoadingLayout;

@Route(path = "/public/discount")
public class DiscountActivity extends DexBaseActivity {

    @BindView(R2.id.disc_list)
    ListView disc_list;

    /**
     * Not set by the view binder; initView assigns it with findViewById.
     */
    LoadingLayout loadingLayout;

    @BindView(R2.id.include_title)
    TextView include_title;

    @BindView(R2.id.include_right_btn)
    ImageButton include_right_btn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("优惠券");
        include_right_btn.setVisibility(View.VISIBLE);
        loadingLayout = (LoadingLayout) findViewById(R.id.disc_load);
        // No loading state is shown while the request runs, so the content view stays up until the
        // callback.
        loadingLayout.showContent();
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        // Only the presence of the "get" extra matters, not its value.
        if(getIntent()!=null &&  getIntent().hasExtra("get")){
            setTitle("选择优惠券");
            findViewById(R.id.edit_btn_go).setVisibility(View.VISIBLE);
            findViewById(R.id.edit_btn_go).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns code 23 with an empty id, the same code that a coupon tap uses.
                    setResult(23,new Intent().putExtra("id",""));
                    finish();
                }
            });
            disc_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // If the cast or the lookup fails, the error is printed and the screen stays
                    // open without a result.
                    try{
                        String idStr = ((ItemDiscountAdapter)disc_list.getAdapter()).getItem(position).get_id();
                        setResult(23,new Intent().putExtra("id",idStr));
                        finish();
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            });
        }
        PublicService service = new PublicService();
        service.initCouponData(entity -> {
            // An empty coupon list is treated like a failed request and shows the error view, not
            // an empty view.
            if(entity == null || entity.getCoupon() == null || entity.getCoupon().size() == 0) {
                loadingLayout.showError();
            }else {
                loadingLayout.showContent();
                disc_list.setAdapter(new ItemDiscountAdapter(this, entity.getCoupon()));
            }
        });
    }

    @OnClick(R2.id.include_right_btn)
    void include_right_btn() {
        // The address is Base64-encoded into the "url" extra, so the receiving route has to decode
        // it.
        ARouter.getInstance().build("/public/webview")
                .withString("url", Base64.encodeToString("https://www.ridehub.example/recommond/couponRule.html".getBytes(), Base64.DEFAULT))
                .navigation();
    }
}
