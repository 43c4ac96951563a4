/*
 * Shows a bottom-anchored dialog listing the benefits of the user's current level, taken from an
 * EquitiesEntity passed to setData before the view is built. initView finds the talentInfo entry
 * whose levelId equals userTalentDTO.levelId. It writes that entry's benefits as numbered lines
 * into f_state_home_recycler and builds the title from a base string plus a suffix chosen by the
 * levelId. The finish button dismisses. The other button hands the dialog to the listener stored
 * by setLeftText, and only when data was set.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.EquitiesEntity;

import java.util.List;

public class QcxFeedBackStateHomeDialog extends BaseDialog {

    @BindView(R.id.f_state_home_title)
    TextView f_state_home_title;
    @BindView(R.id.f_state_home_recycler)
    TextView f_state_home_recycler;

    /**
     * Null until setData; when null, initView leaves the layout's own texts in place and the
     * f_state_home_bt button does nothing.
     */
    private EquitiesEntity equitiesEntity;
    /**
     * Filled by initView from the matching talentInfo entry; stays null if no entry matches.
     */
    private List<EquitiesEntity.BenefitBean> benefitList;
    private FeedBackStateListener rightBottomListener;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_feedback_state_home;
    }

    /**
     * 设置Dialog对象
     */
    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    @Override
    public void initView(View view) {
        if (equitiesEntity != null) {
            // The loop does not stop at a match, so if several entries share the user's levelId
            // the last one wins.
            for (int i = 0; i < equitiesEntity.talentInfo.size(); i++) {
                if (equitiesEntity.userTalentDTO.levelId == equitiesEntity.talentInfo.get(i).levelId) {
                    benefitList = equitiesEntity.talentInfo.get(i).benefitList;
                }
            }
            // If no entry matched, benefitList stays null and the text is empty; an empty list
            // gives empty text.
            String vlue = "";
            // For example, benefits (A, 5) and (B, 10) give "1.A:5\n2.B:10\n"; every line,
            // including the last, ends with a newline.
            for (int i = 0; benefitList != null && i < benefitList.size(); i++) {
                vlue = vlue + (i+1) + "." + benefitList.get(i).benefitName + ":" + benefitList.get(i).benefitValue + "\n";
            }
            f_state_home_recycler.setText(vlue);
            // Levels 20000 through 80000 in steps of 10000 each pick their own suffix; any other
            // levelId takes the equities_pager_all_pt suffix.
            if (equitiesEntity.userTalentDTO.levelId == 80000){
                f_state_home_title.setText(getString(R.string.f_state_home_title) + getString(R.string.equities_pager_all_super));
            }else if (equitiesEntity.userTalentDTO.levelId == 70000){
                f_state_home_title.setText(getString(R.string.f_state_home_title) + getString(R.string.equities_pager_all_dj));
            }else if (equitiesEntity.userTalentDTO.levelId == 60000){
                f_state_home_title.setText(getString(R.string.f_state_home_title) + getString(R.string.equities_pager_all_bj));
            }else if (equitiesEntity.userTalentDTO.levelId == 50000){
                f_state_home_title.setText(getString(R.string.f_state_home_title) + getString(R.string.equities_pager_all_hj));
            }else if (equitiesEntity.userTalentDTO.levelId == 40000){
                f_state_home_title.setText(getString(R.string.f_state_home_title) + getString(R.string.equities_pager_all_by));
            }else if (equitiesEntity.userTalentDTO.levelId == 30000){
                f_state_home_title.setText(getString(R.string.f_state_home_title) + getString(R.string.equities_pager_all_qt));
            }else if (equitiesEntity.userTalentDTO.levelId == 20000){
                f_state_home_title.setText(getString(R.string.f_state_home_title) + getString(R.string.equities_pager_all_dr));
            }else {
                f_state_home_title.setText(getString(R.string.f_state_home_title) + getString(R.string.equities_pager_all_pt));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.f_state_home_bt, R.id.f_state_home_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.f_state_home_finish:
                dismiss();
                break;
            case R.id.f_state_home_bt:
                // The listener is called without a null check, so setLeftText must have supplied
                // one whenever data is set; this branch does not dismiss, leaving that to the
                // listener.
                if (equitiesEntity != null) {
                    rightBottomListener.onClick(this);
                }
                break;
        }
    }

    public QcxFeedBackStateHomeDialog setData(EquitiesEntity equitiesEntity) {
        this.equitiesEntity = equitiesEntity;
        return this;
    }

    /**
     * Stores the listener for the f_state_home_bt button; no text is set here.
     */
    public QcxFeedBackStateHomeDialog setLeftText(FeedBackStateListener rightBottomListener) {
        this.rightBottomListener = rightBottomListener;
        return this;
    }

    /**
     * Receives the dialog itself, so the handler can dismiss it.
     */
    public interface FeedBackStateListener {
        void onClick(QcxFeedBackStateHomeDialog dialog);
    }
}
