/*
 * Shows the membership levels of an EquitiesEntity passed in the launching intent as a paged
 * carousel. Below it sits a non-scrolling two-column grid with the benefits of the level currently
 * shown. initViews reads the entity and hands it to memberRightsSuccess, which builds the pager,
 * moves to the user's current level and fills the grid through currentQy. Selecting another page
 * refills the grid from that page's benefit list. The two click handlers open the plan rules web
 * page or close the screen, and the other view callbacks have empty bodies.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.NewEquitiesCurrentQyAdapter;
import com.dalmeren.qutaxi.adapter.NewEquitiesViewPagerAdapter;
import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.model.bean.EquitiesMoneyBean;
import com.dalmeren.qutaxi.model.bean.QcxNewWelfareBean;
import com.dalmeren.qutaxi.presenters.home.FeedBackFragmentPresenter;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.utils.UpRollView;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.home.IFeedBackFragmentView;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import java.util.List;

import javax.inject.Inject;

public class EquitiesMemberRightsActivity extends BaseActivity implements IFeedBackFragmentView {
    private EquitiesEntity equitiesBean;
    @BindView(R.id.equities_new_current_recycler)
    RecyclerView equities_new_current_recycler;
    @BindView(R.id.equities_roll)
    UpRollView equities_roll;
    @Inject
    FeedBackFragmentPresenter feedBackFragmentPresenter;
    @BindView(R.id.cple_info_view_pager)
    ViewPager mViewPager;
    private NewEquitiesCurrentQyAdapter qyAdapter;

    /**
     * The injected presenter is copied into the base class presenter field, so inject must run
     * before this assignment.
     */
    protected void onInject() {
        this.activityComponent.inject(this);
        this.presenter = this.feedBackFragmentPresenter;
    }

    protected void initViews() {
        // Without the extra, equitiesBean stays null and memberRightsSuccess builds nothing.
        if (getIntent() != null) {
            this.equitiesBean = (EquitiesEntity) getIntent().getSerializableExtra("EquitiesEntity");
        }
        memberRightsSuccess(this.equitiesBean);
    }

    protected int getContentRes() {
        return R.layout.activity_equities_member_rights;
    }

    @OnClick({R.id.dr_plan_rule_new})
    void dr_plan_rule_new() {
        H5PageUtil.toWebView(ConstantString.H5PageUrl.TALENT_PLAN, this);
    }

    @OnClick({R.id.member_rights_title_left})
    void member_rights_title_left() {
        finish();
    }

    /**
     * Builds the adapter and grid only on the first call; every call then sets the given benefit
     * list and redraws.
     */
    private void currentQy(List<EquitiesEntity.BenefitBean> benefitList) {
        if (this.qyAdapter == null) {
            this.qyAdapter = new NewEquitiesCurrentQyAdapter(this, benefitList);
            // Vertical scrolling is turned off in the grid's layout manager, so the grid does not
            // scroll on its own.
            GridLayoutManager manager = new GridLayoutManager(this, 2) {
                public boolean canScrollVertically() {
                    return false;
                }
            };
            manager.setOrientation(GridLayoutManager.VERTICAL);
            this.equities_new_current_recycler.setLayoutManager(manager);
            this.equities_new_current_recycler.setAdapter(this.qyAdapter);
        }
        this.qyAdapter.setDatas(benefitList);
        this.qyAdapter.notifyDataSetChanged();
    }

    public void successReceiveFeedbackPacket() {
    }

    public void failGetBalanceSum(String msg) {
    }

    public void successGetBalanceSum(EquitiesMoneyBean bean) {
    }

    public void failGetLimitExperience(String msg) {
    }

    public void successGetLimitExperience(QcxNewWelfareBean welfareBean) {
    }

    public void memberRightsSuccess(EquitiesEntity equitiesBean) {
        // Nothing is built unless at least one level is present.
        if (equitiesBean != null && equitiesBean.talentInfo != null && equitiesBean.talentInfo.size() > 0) {
            this.mViewPager.setPageMargin(UiUtils.getSize(10));
            // Keeps up to eight pages on each side of the current one alive.
            this.mViewPager.setOffscreenPageLimit(8);
            NewEquitiesViewPagerAdapter adapter = new NewEquitiesViewPagerAdapter(getSupportFragmentManager(), equitiesBean, true);
            this.mViewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The loop does not stop at a match, so if several levels share the user's levelId,
            // the last one decides the page and the grid. With no match the pager stays on page 0,
            // and the grid is not built until a page is selected.
            for (int i = 0; i < equitiesBean.talentInfo.size(); i++) {
                if (equitiesBean.userTalentDTO.levelId == equitiesBean.talentInfo.get(i).levelId) {
                    this.mViewPager.setCurrentItem(i);
                    currentQy(equitiesBean.talentInfo.get(i).benefitList);
                }
            }
            this.mViewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
                public void transformPage(View page, float position) {
                    // Pages shrink vertically with their distance from the centre: position 0
                    // keeps scale 1.0, and a neighbour at position 1 or -1 gets 0.9.
                    page.setScaleY(1.0f - (Math.abs(position) / 10.0f));
                }
            });
            this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public void onPageScrolled(int i, float v, int i1) {
                }

                public void onPageSelected(int position) {
                    // Reads the field rather than the method parameter; on the initViews path both
                    // hold the same entity. The page index is used directly as the talentInfo
                    // index.
                    if (EquitiesMemberRightsActivity.this.equitiesBean != null && EquitiesMemberRightsActivity.this.equitiesBean.talentInfo != null && EquitiesMemberRightsActivity.this.equitiesBean.talentInfo.size() > 0) {
                        EquitiesMemberRightsActivity.this.currentQy(EquitiesMemberRightsActivity.this.equitiesBean.talentInfo.get(position).benefitList);
                    }
                }

                public void onPageScrollStateChanged(int i) {
                }
            });
            // upgradeDTOList is handed to the rolling view only when levels were present.
            this.equities_roll.setViews(equitiesBean.upgradeDTOList);
        }
    }

    public void memberRightsFail(String msg) {
    }

    public void successVideoAward() {
    }
}
