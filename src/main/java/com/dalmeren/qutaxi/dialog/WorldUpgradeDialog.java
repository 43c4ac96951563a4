/*
 * Shows a cancelable dialog anchored to the bottom of the screen, with the current grade letter,
 * the pledge and the remaining days above a ViewPager of grade pages. Callers configure it through
 * chained setters before it is shown. setBean and setListBean are both required, because initView
 * reads them without null checks, while the two BottomListeners are optional. Clicks on the cancel
 * and confirm buttons are routed by view id to the left and right listener, and each listener
 * receives this dialog.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.WorldUnlockViewAdapter;
import com.dalmeren.qutaxi.model.bean.WorldGradeBean;
import com.dalmeren.qutaxi.model.bean.WorldGradeListBean;
import com.dalmeren.qutaxi.utils.UiUtils;

import java.util.List;

public class WorldUpgradeDialog extends BaseDialog {

    @BindView(R.id.world_upgrade_current)
    TextView world_upgrade_current;
    @BindView(R.id.world_upgrade_yi)
    TextView world_upgrade_yi;
    @BindView(R.id.world_upgrade_day)
    TextView world_upgrade_day;
    @BindView(R.id.world_upgrade_viewpager)
    ViewPager world_upgrade_viewpager;

    private BottomListener leftBottomListener;
    private BottomListener rightBottomListener;
    private List<WorldGradeListBean.WorldGradeDTO> worldGradeListBean;
    private WorldGradeBean bean;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Both flags are set, so tapping outside the dialog or pressing back dismisses it.
     */
    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    @OnClick({R.id.world_upgrade_cancel, R.id.world_upgrade_sure})
    public void onClick(View view) {
        // A listener that was never set makes its button do nothing. The dialog is not dismissed
        // here, so a listener that wants it closed must close it itself.
        switch (view.getId()) {
            case R.id.world_upgrade_cancel:
                if (leftBottomListener != null) {
                    leftBottomListener.onClick(this);
                }
                break;
            case R.id.world_upgrade_sure:
                if (rightBottomListener != null) {
                    rightBottomListener.onClick(this);
                }
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_world_upgrade;
    }

    @Override
    public void initView(View view) {

        String s = "";

        // Grades 1, 2 and 3 map to A, B and C. Any other value, including 0, a negative number or
        // 4, falls through to D.
        if (bean.grade == 1) {
            s = "A";
        }else if (bean.grade == 2) {
            s = "B";
        } else if (bean.grade == 3) {
            s = "C";
        } else {
            s = "D";
        }

        // Each label is a resource string, then a full-width colon, then the raw value; a pledge
        // of 500 shows as the pledge label followed by "：500".
        world_upgrade_current.setText(getString(R.string.world_grade_current) + "：" + s);
        world_upgrade_yi.setText(getString(R.string.world_gradde_yi) + "：" + bean.pledge);
        world_upgrade_day.setText(getString(R.string.world_grade_day) + "：" + bean.leftDays);

        world_upgrade_viewpager.setPageMargin(UiUtils.getSize(15));
        // Keeping as many offscreen pages as there are grades keeps every page alive, so swiping
        // back and forth never rebuilds one.
        world_upgrade_viewpager.setOffscreenPageLimit(worldGradeListBean.size());

        WorldUnlockViewAdapter adapter = new WorldUnlockViewAdapter(getChildFragmentManager(), worldGradeListBean, bean.pledge,2);
        world_upgrade_viewpager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Scales each page's height by 1 - |position|/10. The centred page at position 0 keeps
        // full height, a neighbour at 1 or -1 shrinks to 0.9, and a page halfway across at 0.5
        // sits at 0.95.
        world_upgrade_viewpager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                float v  = 1 -Math.abs(position)/10;
                page.setScaleY(v);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface BottomListener {
        void onClick(WorldUpgradeDialog dialog);
    }

    public WorldUpgradeDialog setBean(WorldGradeBean bean) {
        this.bean = bean;
        return this;
    }

    public WorldUpgradeDialog setListBean(List<WorldGradeListBean.WorldGradeDTO>  worldGradeListBean) {
        this.worldGradeListBean = worldGradeListBean;
        return this;
    }

    /**
     * Despite its name, this stores the cancel button's listener and sets no text; setRightText
     * does the same for the confirm button.
     */
    public WorldUpgradeDialog setLeftText(BottomListener leftBottomListener) {
        this.leftBottomListener = leftBottomListener;
        return this;
    }

    public WorldUpgradeDialog setRightText(BottomListener rightBottomListener) {
        this.rightBottomListener = rightBottomListener;
        return this;
    }


}
