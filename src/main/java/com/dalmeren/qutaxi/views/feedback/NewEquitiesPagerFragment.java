/*
 * Builds a compact level page from an equities record and one level's plan passed in the
 * arguments. It shows the level title on a smaller background image, the invite count, the hint
 * text and a segmented progress bar. Unlike NewEquitiesPagerAllFragment it shows no avatar.
 * Tapping the whole level area opens a member-rights screen with the entire equities record.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.UiUtils;

public class NewEquitiesPagerFragment extends BaseFragment {
    /**
     * Set only in initViews, from the arguments. The click handler below also relies on
     * equitiesEntity.
     */
    private EquitiesEntity.DrPlanQYEntity viewPagerBean;
    private EquitiesEntity equitiesEntity;
    @BindView(R.id.qcx_feedback_class_layout)
    LinearLayout qcx_feedback_class_layout;

    /**
     * The keys here must match the ones read in initViews. Storing the objects as arguments lets
     * them come back when the system re-creates the fragment.
     */
    public static NewEquitiesPagerFragment newInstance(EquitiesEntity equitiesEntity, EquitiesEntity.DrPlanQYEntity drPlanQYEntity) {
        NewEquitiesPagerFragment equitiesPagerFragment = new NewEquitiesPagerFragment();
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

        // Shows the user's total sales, not progress within this level. salesNum 12 gives the
        // label, then "：12", then the people string.
        equites_all_invite_tv.setText(getString(R.string.equites_all_invite_tv)+"："+equitiesEntity.userTalentDTO.salesNum+getString(R.string.qcx_people));
        equites_all_invite_num.setText(viewPagerBean.remindMsg);

        // Uses the same levelId mapping as the full page, but with the _min backgrounds. Unlisted
        // ids get the last branch's image and title.
        if (viewPagerBean.levelId == 80000) {
            qcx_feedback_class_layout.setBackgroundResource(R.mipmap.feedback_super_bg_min);
            equites_all_tv.setText(R.string.equities_pager_all_super);
        } else  if (viewPagerBean.levelId == 70000) {
            qcx_feedback_class_layout.setBackgroundResource(R.mipmap.feedback_djdr_bg_min);
            equites_all_tv.setText(R.string.equities_pager_all_dj);
        } else  if (viewPagerBean.levelId == 60000) {
            qcx_feedback_class_layout.setBackgroundResource(R.mipmap.feedback_bjdr_bg_min);
            equites_all_tv.setText(R.string.equities_pager_all_bj);
        } else  if (viewPagerBean.levelId == 50000) {
            qcx_feedback_class_layout.setBackgroundResource(R.mipmap.feedback_hjdr_bg_min);
            equites_all_tv.setText(R.string.equities_pager_all_hj);
        } else  if (viewPagerBean.levelId == 40000) {
            qcx_feedback_class_layout.setBackgroundResource(R.mipmap.feedback_bydr_bg_min);
            equites_all_tv.setText(R.string.equities_pager_all_by);
        } else  if (viewPagerBean.levelId == 30000) {
            qcx_feedback_class_layout.setBackgroundResource(R.mipmap.feedback_qtdr_bg_min);
            equites_all_tv.setText(R.string.equities_pager_all_qt);
        } else  if (viewPagerBean.levelId == 20000) {
            qcx_feedback_class_layout.setBackgroundResource(R.mipmap.feedback_dr_bg_min);
            equites_all_tv.setText(R.string.equities_pager_all_dr);
        } else {
            qcx_feedback_class_layout.setBackgroundResource(R.mipmap.feedback_pt_bg_min);
            equites_all_tv.setText(R.string.equities_pager_all_pt);
        }

        // One progress segment per sale within this level's range
        for (int i = 1; i <= viewPagerBean.salesNumMax - viewPagerBean.salesNumMin; i++) {

            // Adds one segment per step of salesNumMax - salesNumMin. Each is 8dp high with weight
            // 1.0, so the segments divide the parent's space equally; min 0 and max 3 gives three
            // segments.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(8), 1.0f);

            ImageView imagePoint = new ImageView(getActivity());
            imagePoint.setLayoutParams(lp);

            // The filled count is salesNum - salesNumMin. With min 0, max 3 and salesNum 1, only
            // the first segment uses the filled drawable.
            if (i <= equitiesEntity.userTalentDTO.salesNum - viewPagerBean.salesNumMin){
                imagePoint.setImageResource(R.drawable.bg_33ffffff_100_y);
            }else{
                imagePoint.setImageResource(R.drawable.bg_33fff_100);
            }

            // The cast works because LinearLayout.LayoutParams is a MarginLayoutParams. Adjusting
            // it before addView gives every segment a 1dp gap on each side.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) imagePoint.getLayoutParams();
            mlp.leftMargin  = UiUtils.dp2px(1);
            mlp.rightMargin = UiUtils.dp2px(1);
            equities_feed_layout.addView(imagePoint);
        }

    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_equites_new_viewpager;
    }
    @BindView(R.id.equites_all_tv)
    TextView equites_all_tv;
    @BindView(R.id.equites_all_invite_num)
    TextView equites_all_invite_num;
    @BindView(R.id.equites_all_invite_tv)
    TextView equites_all_invite_tv;
    @BindView(R.id.equities_feed_layout)
    LinearLayout equities_feed_layout;

    /**
     * The layout is both the background holder and the click target. The whole equities record is
     * forwarded, not just this level.
     */
    @OnClick(R.id.qcx_feedback_class_layout)
    void qcx_feedback_class_layout() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EquitiesEntity", equitiesEntity);
        ActivityJumpUtil.next(getActivity(), EquitiesMemberRightsActivity.class, bundle, -1);
    }

}
