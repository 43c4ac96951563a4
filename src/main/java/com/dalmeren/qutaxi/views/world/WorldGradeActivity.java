/*
 * Shows the user's grade, pledge and days left, a pager for the user's own grade, and one action
 * button whose label records the current state. initViews requests the user. On success the user
 * bean is stored, the grade list is requested, and the texts and button are set. When the grade
 * list arrives, its entries for the user's grade go into the pager, and the full list is kept for
 * the upgrade dialog. A click chooses its action by comparing the button's current label with
 * string resources. A successful unpledge request reloads the user, which reloads the grade list
 * again.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.WorldUnlockViewAdapter;
import com.dalmeren.qutaxi.dialog.WorldUpgradeDialog;
import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.model.bean.WorldGradeBean;
import com.dalmeren.qutaxi.model.bean.WorldGradeListBean;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
import com.dalmeren.qutaxi.presenters.home.WorldPresenter;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.feedback.NoScrollViewPager;
import com.dalmeren.qutaxi.views.home.IWorldView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorldGradeActivity extends BaseActivity implements IWorldView {
    @Inject
    WorldPresenter worldPresenter;
    @BindView(R.id.world_grade_zy_viewpager)
    NoScrollViewPager world_grade_zy_viewpager;
    /**
     * Full grade list from the last response; null until the first response arrives.
     */
    private WorldGradeListBean worldGradeList;
    /**
     * Holds only the entries whose gradeId equals the user's grade; the same list object is
     * refilled on each reload.
     */
    private List<WorldGradeListBean.WorldGradeDTO> worldGradeDTO;
    /**
     * Last user response; successWorldGrade and the click handler read grade and pledge from it.
     */
    private WorldGradeBean bean;
    @BindView(R.id.world_grade_current)
    TextView world_grade_current;
    @BindView(R.id.world_grade_yi)
    TextView world_grade_yi;
    @BindView(R.id.world_grade_day)
    TextView world_grade_day;
    @BindView(R.id.world_grade_fail_tv)
    TextView world_grade_fail_tv;
    @BindView(R.id.world_grade_tv)
    TextView world_grade_tv;
    @BindView(R.id.world_grade_bt)
    TextView world_grade_bt;

    public WorldGradeActivity() {
        this.worldGradeDTO = new ArrayList<>();
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = worldPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_world_grade;
    }

    @Override
    protected void initViews() {
        worldPresenter.worldUser();
    }

    @Override
    public void failWorldUser(String msg) {

    }

    @Override
    public void successWorldUser(WorldGradeBean bean) {
        this.bean = bean;
        // Requested after this.bean is assigned, because successWorldGrade reads this.bean.grade.
        worldPresenter.worldGrade();
        // Maps grade 1 to "A", 2 to "B", 3 to "C" and any other value, such as 0 or 4, to "D".
        String s = bean.grade == 1 ? "A" : bean.grade == 2 ? "B" : bean.grade == 3 ? "C" : "D";
        world_grade_current.setText(getString(R.string.world_grade_current) + "：" + s);
        world_grade_yi.setText(getString(R.string.world_gradde_yi) + "：" + bean.pledge);
        world_grade_day.setText(getString(R.string.world_grade_day) + "：" + bean.leftDays);

        // When pledge is 0 or less none of these branches run, so the button keeps the label and
        // background it already has.
        if (bean.pledge > 0) {
            if (bean.leftDays > 0) {
                world_grade_fail_tv.setVisibility(View.GONE);
                world_grade_tv.setText(getString(R.string.world_grade_tv));
                // Grade 1 gets the world_grade_man label, which onClick treats as no action; every
                // other grade gets the upgrade label.
                if (bean.grade == 1) {
                    world_grade_bt.setBackgroundResource(R.drawable.bg_1a7a99cc_24);
                    world_grade_bt.setText(R.string.world_grade_man);
                } else {
                    world_grade_bt.setBackgroundResource(R.drawable.bg_dbff00_24);
                    world_grade_bt.setText(R.string.world_grade_sj);
                }
            } else {
                world_grade_tv.setText(R.string.world_gradde_end);
                // With no days left, auditStatus 0 offers an application, 1 shows a waiting label
                // that matches no branch in onClick, and any other value offers a retry and shows
                // the reason.
                if (bean.auditStatus == 0) {
                    world_grade_bt.setBackgroundResource(R.drawable.bg_dbff00_24);
                    world_grade_bt.setText(R.string.world_audit_sq);
                    world_grade_fail_tv.setVisibility(View.GONE);
                } else if (bean.auditStatus == 1) {
                    world_grade_bt.setBackgroundResource(R.drawable.bg_1a7a99cc_24);
                    world_grade_bt.setText(R.string.world_audit_wait);
                    world_grade_fail_tv.setVisibility(View.GONE);
                } else {
                    world_grade_bt.setBackgroundResource(R.drawable.bg_dbff00_24);
                    world_grade_bt.setText(R.string.world_audit_again);
                    world_grade_fail_tv.setVisibility(View.VISIBLE);
                    world_grade_fail_tv.setText(getString(R.string.world_audit_fail_tv) + "：" + bean.auditReason);
                }
            }
        }
    }

    @OnClick({R.id.world_grade_finish, R.id.world_grade_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.world_grade_finish:
                finish();
                break;
            case R.id.world_grade_bt:
                // The action is picked by the trimmed button text, so these comparisons must use
                // the same string resources that successWorldUser writes into the button.
                if (getString(R.string.world_grade_man).equals(world_grade_bt.getText().toString().trim())) {
                    return;
                } else if (getString(R.string.world_grade_sj).equals(world_grade_bt.getText().toString().trim())) {
                    List<WorldGradeListBean.WorldGradeDTO> listBeans = new ArrayList<>();
                    // worldGradeList is set only after the grade list loads; tapping upgrade
                    // earlier does nothing. Only grades with an id below the user's grade are offered.
                    if (worldGradeList == null) {
                        return;
                    }
                    // Example: a user at grade 3, with list ids 1 to 4, is offered grades 1 and 2.
                    for (int i = 0; i < worldGradeList.worldGradeDTOList.size(); i++) {
                        if (bean.grade > worldGradeList.worldGradeDTOList.get(i).gradeId) {
                            listBeans.add(worldGradeList.worldGradeDTOList.get(i));
                        }
                    }
                    // The left button only dismisses. The right button opens the pledge web page
                    // with the app language appended, then dismisses.
                    new WorldUpgradeDialog()
                            .setBean(bean)
                            .setListBean(listBeans)
                            .setLeftText(new WorldUpgradeDialog.BottomListener() {
                                @Override
                                public void onClick(WorldUpgradeDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setRightText(new WorldUpgradeDialog.BottomListener() {
                        @Override
                        public void onClick(WorldUpgradeDialog dialog) {
                            String url = "https://share.taxi-app.example/PledgeWorld?language=" + GoogleApiWrapper.googleLanguage();
                            H5PageUtil.toWebView(url, WorldGradeActivity.this);
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager(), "");
                } else if (getString(R.string.world_audit_sq).equals(world_grade_bt.getText().toString().trim()) || getString(R.string.world_audit_again).equals(world_grade_bt.getText().toString().trim())) {
                    // Both the apply label and the retry label send the unpledge request; its
                    // success callback reloads the user so the labels update.
                    worldPresenter.worldUnpledgeApply();
                }
                break;
        }
    }

    @Override
    public void successWorldGrade(WorldGradeListBean bean) {
        worldGradeList = bean;
        // The grade list is reloaded after each user refresh, so start from an empty list
        worldGradeDTO.clear();
        for (int i = 0; i < bean.worldGradeDTOList.size(); i++) {
            if (this.bean.grade == bean.worldGradeDTOList.get(i).gradeId) {
                worldGradeDTO.add(bean.worldGradeDTOList.get(i));
            }
        }
        // A new adapter is built on each response from the filtered entries and the user's pledge.
        WorldUnlockViewAdapter viewAdapter = new WorldUnlockViewAdapter(getSupportFragmentManager(), worldGradeDTO, this.bean.pledge, 1);
        world_grade_zy_viewpager.setAdapter(viewAdapter);
        viewAdapter.notifyDataSetChanged();
    }

    @Override
    public void worldUnpledgeApply() {
        // Reloading the user also triggers a new grade-list request through successWorldUser.
        worldPresenter.worldUser();
    }

    /**
     * IWorldView callbacks this screen does not use, left with empty bodies.
     */
    @Override
    public void wActivityInfoListFail(String s) {

    }

    @Override
    public void wActivityInfoListSuccess(WorldActivityListBean bean) {

    }
}
