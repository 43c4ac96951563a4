/*
 * Shows one grade card inside the world unlock pages. The card has a background chosen by grade,
 * an amount line whose meaning depends on jumpType, and the grade's description and equity text.
 * newInstance packs the grade bean, a pledge amount and jumpType into the argument bundle, and
 * initViews reads them back and fills the bound views. The fragment must therefore be created
 * through newInstance so that the bean is present.
 */
package com.dalmeren.qutaxi.views.world;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.WorldGradeListBean;

public class WorldUnlockFragment extends BaseFragment {


    @BindView(R.id.ad_world_unlock_layout)
    RelativeLayout ad_world_unlock_layout;
    @BindView(R.id.ad_world_unlock_zy_tv)
    TextView ad_world_unlock_zy_tv;
    @BindView(R.id.ad_world_unlock_zy)
    TextView ad_world_unlock_zy;
    @BindView(R.id.ad_world_unlock_qy_tv)
    TextView ad_world_unlock_qy_tv;
    @BindView(R.id.ad_world_unlock_qy)
    TextView ad_world_unlock_qy;
    @BindView(R.id.ad_world_unlock_sm)
    TextView ad_world_unlock_sm;

    private WorldGradeListBean.WorldGradeDTO viewPagerBean;
    private int jumpType;
    /**
     * Amount already pledged, read from the arguments. It is shown as-is when jumpType is 1 and
     * subtracted from the grade pledge when jumpType is 2.
     */
    private double pledge;


    /**
     * @param jumpType 1显示已质押金额 2显示还需追加的金额 其他显示等级质押金额
     */
    public static WorldUnlockFragment newInstance(WorldGradeListBean.WorldGradeDTO viewPagerBean,double pledge, int jumpType){
        WorldUnlockFragment fragment = new WorldUnlockFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ViewPagerBean", viewPagerBean);
        bundle.putInt("jumpType", jumpType);
        bundle.putDouble("pledge", pledge);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {


        // The keys must match those written in newInstance; a missing int or double key reads as
        // 0, which selects the default jumpType branch.
        if (getArguments() != null) {
            viewPagerBean = (WorldGradeListBean.WorldGradeDTO) getArguments().getSerializable("ViewPagerBean");
            jumpType = getArguments().getInt("jumpType", 0);
            pledge = getArguments().getDouble("pledge", 0);
        }

        // Grade ids 1 to 4 each get their own background image; any other id, including 5, falls
        // through to the last image.
        if (viewPagerBean.gradeId == 1){
            ad_world_unlock_layout.setBackgroundResource(R.mipmap.world_a);
        }else if (viewPagerBean.gradeId == 2){
            ad_world_unlock_layout.setBackgroundResource(R.mipmap.world_b);
        }else if (viewPagerBean.gradeId == 3){
            ad_world_unlock_layout.setBackgroundResource(R.mipmap.world_c);
        }else if (viewPagerBean.gradeId == 4){
            ad_world_unlock_layout.setBackgroundResource(R.mipmap.world_d);
        }else {
            ad_world_unlock_layout.setBackgroundResource(R.mipmap.world_z);
        }

        // In every branch except the grade-5 default, the description and equity title are white
        // and the equity text uses white at B2 alpha (about 70 percent).
        if (jumpType == 1){
            ad_world_unlock_zy.setVisibility(View.VISIBLE);
            // String concatenation formats the double with Double.toString, so a pledge of 300
            // displays as 300.0.
            ad_world_unlock_zy.setText(pledge + "");
            ad_world_unlock_zy_tv.setText(getString(R.string.world_gradde_yi));
            ad_world_unlock_sm.setTextColor(Color.parseColor("#FFFFFF"));
            ad_world_unlock_qy_tv.setTextColor(Color.parseColor("#FFFFFF"));
            ad_world_unlock_qy.setTextColor(Color.parseColor("#B2FFFFFF"));
        }else if (jumpType == 2){
            ad_world_unlock_zy.setVisibility(View.VISIBLE);
            // BigDecimal.valueOf goes through Double.toString, so the difference has no binary
            // rounding noise. For example, gradePledge "500" with pledge 200.5 gives 500.0 - 200.5
            // = 299.5. gradePledge must parse as a double, and a pledge above the grade amount
            // yields a negative value.
            ad_world_unlock_zy.setText(BigDecimal.valueOf(Double.parseDouble(viewPagerBean.gradePledge))
                    .subtract(BigDecimal.valueOf(pledge)).toPlainString());
            ad_world_unlock_zy_tv.setText(R.string.world_gradde_zai);
            ad_world_unlock_sm.setTextColor(Color.parseColor("#FFFFFF"));
            ad_world_unlock_qy_tv.setTextColor(Color.parseColor("#FFFFFF"));
            ad_world_unlock_qy.setTextColor(Color.parseColor("#B2FFFFFF"));
        }else {

            // Grade 5 hides the amount view and blanks its label instead of showing a pledge, and
            // switches all three texts to a grey-blue tone.
            if (viewPagerBean.gradeId == 5){
                ad_world_unlock_zy.setVisibility(View.GONE);
                ad_world_unlock_zy_tv.setText("");
                ad_world_unlock_sm.setTextColor(Color.parseColor("#899FB1"));
                ad_world_unlock_qy_tv.setTextColor(Color.parseColor("#899FB1"));
                ad_world_unlock_qy.setTextColor(Color.parseColor("#B2899FB1"));
            }else {
                ad_world_unlock_zy.setVisibility(View.VISIBLE);
                // Shows the grade's pledge string exactly as supplied, without reformatting.
                ad_world_unlock_zy.setText(viewPagerBean.gradePledge);
                ad_world_unlock_zy_tv.setText(getString(R.string.ad_world_unlock_zy));
                ad_world_unlock_sm.setTextColor(Color.parseColor("#FFFFFF"));
                ad_world_unlock_qy_tv.setTextColor(Color.parseColor("#FFFFFF"));
                ad_world_unlock_qy.setTextColor(Color.parseColor("#B2FFFFFF"));
            }
        }

        // Description and equity are filled after the branches, so they are set for every
        // jumpType.
        ad_world_unlock_sm.setText(viewPagerBean.gradeDesc);
        ad_world_unlock_qy_tv.setText(viewPagerBean.gradeEquity);
    }

    @Override
    protected int getContentRes() {
        return R.layout.ad_world_unlock;
    }

}
