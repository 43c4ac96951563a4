/*
 * Shows one level's page. It reads a whole equities record and one level's plan from the fragment
 * arguments, then fills in the level title and background, the invite count, the hint text and a
 * segmented progress bar. The user's avatar appears only on the page whose level matches the
 * user's current level. The single button opens a details screen and passes it the user's sales
 * count.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.model.resp.UserPreferBean;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class NewEquitiesPagerAllFragment extends BaseFragment {
    @BindView(R.id.viewpager_user_icon_layout)
    RelativeLayout viewpager_user_icon_layout;
    @BindView(R.id.viewpager_user_icon)
    RoundImageView viewpager_user_icon;
    /**
     * The level this page shows. It is read back from the arguments in initViews, together with
     * equitiesEntity.
     */
    private EquitiesEntity.DrPlanQYEntity viewPagerBean;
    private EquitiesEntity equitiesEntity;
    @BindView(R.id.qcx_feedback_class_layout)
    RelativeLayout qcx_feedback_class_layout;

    /**
     * Both objects go into the arguments Bundle as Serializable under the keys "EquitiesEntity"
     * and "ViewPagerBean", and initViews must read them back with the same keys. Arguments come
     * back when the system re-creates the fragment, unlike fields set through a constructor.
     */
    public static NewEquitiesPagerAllFragment newInstance(EquitiesEntity equitiesEntity, EquitiesEntity.DrPlanQYEntity drPlanQYEntity) {
        NewEquitiesPagerAllFragment equitiesPagerFragment = new NewEquitiesPagerAllFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EquitiesEntity", equitiesEntity);
        bundle.putSerializable("ViewPagerBean", drPlanQYEntity);
        equitiesPagerFragment.setArguments(bundle);
        return equitiesPagerFragment;

    }

    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            viewPagerBean  = (EquitiesEntity.DrPlanQYEntity)getArguments().getSerializable("ViewPagerBean");
            equitiesEntity = (EquitiesEntity) getArguments().getSerializable("EquitiesEntity");
        }

        // The avatar shows only on the page for the user's current level. Other pages use
        // INVISIBLE rather than GONE, so the avatar slot still takes up its space.
        if (viewPagerBean.levelId == equitiesEntity.userTalentDTO.levelId) {
            viewpager_user_icon_layout.setVisibility(View.VISIBLE);
            // An enabled NFT avatar from the stored preferences takes priority. Otherwise the
            // stored user info's avatarUrl is used, and nothing loads when neither record is
            // stored.
            UserPreferBean userNftBean = SpUtils.getDataBean("UserPreferBean", UserPreferBean.class);
            if (userNftBean != null && userNftBean.nftEnable ) {
                QuGlideUtils.loadUserHead(userNftBean.nftUrl,viewpager_user_icon);
            } else {
                UserAllInfoViewBean userBeanInfo = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
                if (userBeanInfo != null)
                    QuGlideUtils.loadUserHead(userBeanInfo.avatarUrl,viewpager_user_icon);
            }

        } else {
            viewpager_user_icon_layout.setVisibility(View.INVISIBLE);
        }

        // Builds the label, a full-width colon, the total sales count and the people unit. For
        // salesNum 12 this reads as the label, then "：12", then the people string.
        equites_all_invite_tv.setText(getString(R.string.equites_all_invite_tv)+"："+equitiesEntity.userTalentDTO.salesNum+getString(R.string.qcx_people));
        equites_all_invite_num.setText(viewPagerBean.remindMsg);

        // Each listed levelId picks a background and a title. Any other value, including values
        // between the listed steps, falls through to the last branch.
        if (viewPagerBean.levelId == 80000) {
            qcx_feedback_class_layout.setBackgroundResource(R.mipmap.feedback_super_bg);
            equites_all_tv.setText(R.string.equities_pager_all_super);
        } else  if (viewPagerBean.levelId == 70000) {
            qcx_feedback_class_layout.setBackgroundResource(R.mipmap.feedback_djdr_bg);
            equites_all_tv.setText(R.string.equities_pager_all_dj);
        } else  if (viewPagerBean.levelId == 60000) {
            qcx_feedback_class_layout.setBackgroundResource(R.mipmap.feedback_bjdr_bg);
            equites_all_tv.setText(R.string.equities_pager_all_bj);
        } else  if (viewPagerBean.levelId == 50000) {
            qcx_feedback_class_layout.setBackgroundResource(R.mipmap.feedback_hjdr_bg);
            equites_all_tv.setText(R.string.equities_pager_all_hj);
        } else  if (viewPagerBean.levelId == 40000) {
            qcx_feedback_class_layout.setBackgroundResource(R.mipmap.feedback_bydr_bg);
            equites_all_tv.setText(R.string.equities_pager_all_by);
        } else  if (viewPagerBean.levelId == 30000) {
            qcx_feedback_class_layout.setBackgroundResource(R.mipmap.feedback_qtdr_bg);
            equites_all_tv.setText(R.string.equities_pager_all_qt);
        } else  if (viewPagerBean.levelId == 20000) {
            qcx_feedback_class_layout.setBackgroundResource(R.mipmap.feedback_dr_bg);
            equites_all_tv.setText(R.string.equities_pager_all_dr);
        } else {
            qcx_feedback_class_layout.setBackgroundResource(R.mipmap.feedback_pt_bg);
            equites_all_tv.setText(R.string.equities_pager_all_pt);
        }

        // One progress segment per sale within this level's range
        for (int i = 1; i <= viewPagerBean.salesNumMax - viewPagerBean.salesNumMin; i++) {

            // The number of segments is salesNumMax - salesNumMin, so min 10 and max 15 add five
            // segments. Each segment is 8dp tall with weight 1.0, so the parent's space is shared
            // evenly. A range of zero or less adds no segments.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(8), 1.0f);

            ImageView imagePoint = new ImageView(getActivity());
            imagePoint.setLayoutParams(lp);

            // Segments up to salesNum - salesNumMin use the filled drawable. With salesNum 12 and
            // min 10, segments 1 and 2 are filled and segments 3 to 5 use the other drawable. A
            // salesNum at or below min fills none, and one above max fills all.
            if (i <= equitiesEntity.userTalentDTO.salesNum - viewPagerBean.salesNumMin){
                imagePoint.setImageResource(R.drawable.bg_33ffffff_100_y);
            }else{
                imagePoint.setImageResource(R.drawable.bg_33fff_100);
            }

            // LinearLayout.LayoutParams extends MarginLayoutParams, so this cast holds. The
            // margins change the same params object set above, before addView lays the segment
            // out.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) imagePoint.getLayoutParams();
            mlp.leftMargin  = UiUtils.dp2px(1);
            mlp.rightMargin = UiUtils.dp2px(1);
            equities_all_layout.addView(imagePoint);
        }

    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_equites_new_viewpager_all;
    }
    @BindView(R.id.equites_all_tv)
    TextView equites_all_tv;
    @BindView(R.id.equites_all_invite_num)
    TextView equites_all_invite_num;
    @BindView(R.id.equites_all_invite_tv)
    TextView equites_all_invite_tv;
    @BindView(R.id.equities_all_layout)
    LinearLayout equities_all_layout;

    /**
     * Passes only the user's current salesNum to ActivateBoxDetailsActivity, under the key
     * "salesNum".
     */
    @OnClick(R.id.equites_all_bt)
    void equites_all_bt() {
        Bundle bundle = new Bundle();
        bundle.putInt("salesNum", equitiesEntity.userTalentDTO.salesNum);
        ActivityJumpUtil.next(getActivity(), ActivateBoxDetailsActivity.class, bundle, -1);

    }

}
