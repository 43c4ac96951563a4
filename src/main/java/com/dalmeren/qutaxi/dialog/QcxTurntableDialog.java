/*
 * Shows a bottom-anchored dialog with two three-column grids of stake options, one fed by the
 * CpleStakesBean list and one by the QuotaStakesBean list, plus a header showing the user's member
 * level. Callers set both lists and the selection listener through the chained setters before the
 * view is built, because initView passes the list references straight into the adapters. Tapping a
 * grid item either shows a toast, when that item is marked used, or forwards the bean and its
 * position to the listener. initView also starts a member-rights request. Its result fills the
 * header and is kept in entity for the header tap that opens the member rights screen.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.EasyAdapter;
import com.dalmeren.qutaxi.adapter.QcxTurntableDialogAdapter;
import com.dalmeren.qutaxi.adapter.QcxTurntableDialogAdapter2;
import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.model.bean.TurntableInfoBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.views.feedback.EquitiesMemberRightsActivity;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QcxTurntableDialog extends BaseDialog {
    @BindView(R.id.qcx_dialog_turntable_recycler)
    RecyclerView qcx_dialog_turntable_recycler;
    @BindView(R.id.qcx_dialog_turntable_recycler2)
    RecyclerView qcx_dialog_turntable_recycler2;
    /**
     * Backs the first grid and is indexed by the position the adapter reports. It must be set
     * through setList before initView runs, or the adapter receives null.
     */
    private List<TurntableInfoBean.CpleStakesBean> mList;
    private List<TurntableInfoBean.QuotaStakesBean> quotaList;
    private QcxTurntableDialogAdapter adapter;
    private QcxTurntableDialogAdapter2 adapter2;
    /**
     * Last non-null member-rights result. It stays null until the request in memberRights delivers
     * one, and is passed as it is to the member rights screen.
     */
    private EquitiesEntity entity;
    @BindView(R.id.dialog_turntable_image)
    ImageView dialog_turntable_image;
    @BindView(R.id.dialog_turntable_tv)
    TextView dialog_turntable_tv;
    @BindView(R.id.dialog_turntable_sf)
    TextView dialog_turntable_sf;

    /**
     * Receives the picks from both grids. When it is null, taps on grid items do nothing, and the
     * used-item toast is not shown either.
     */
    private OnClickListener selectBeanClickListener;
    /**
     * Held so onDestroy can unsubscribe, which stops onNext from writing to views after the dialog
     * is gone.
     */
    private Subscription memberRightsSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.qcx_dialog_turntable;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),
                3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        qcx_dialog_turntable_recycler.setLayoutManager(gridLayoutManager);
        // Takes the mList reference as it is now, so a later setList call does not reach this
        // adapter.
        adapter = new QcxTurntableDialogAdapter(getActivity(), mList);
        adapter.setSelectMode(EasyAdapter.SelectMode.SINGLE_SELECT);
        qcx_dialog_turntable_recycler.setAdapter(adapter);
        adapter.setOnItemSingleSelectListener(new EasyAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean isSelected) {
                if (selectBeanClickListener != null) {
                    // position comes from the adapter, so it indexes the same list the adapter was
                    // built with. A used item is refused with a toast and never reaches the
                    // listener.
                    if (mList.get(position).used) {
                        ToastUtils.show(getString(R.string.out_adapter_ysy));
                    } else {
                        selectBeanClickListener.onClick(QcxTurntableDialog.this, mList.get(position), position);
                    }
                }
            }
        });


        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(
                getActivity(),
                3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        gridLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        qcx_dialog_turntable_recycler2.setLayoutManager(gridLayoutManager2);
        // Same wiring as the first grid, but picks route to the QuotaStakesBean overload of
        // OnClickListener.
        adapter2 = new QcxTurntableDialogAdapter2(getActivity(), quotaList);
        adapter2.setSelectMode(EasyAdapter.SelectMode.SINGLE_SELECT);
        qcx_dialog_turntable_recycler2.setAdapter(adapter2);
        adapter2.setOnItemSingleSelectListener(new EasyAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean isSelected) {
                if (selectBeanClickListener != null) {
                    if (quotaList.get(position).used) {
                        ToastUtils.show(getString(R.string.out_adapter_ysy));
                    } else {
                        selectBeanClickListener.onClick(QcxTurntableDialog.this, quotaList.get(position), position);
                    }
                }
            }
        });
        // Fires the request on every initView. The grids are already populated and do not wait for
        // it.
        memberRights();
    }

    /**
     * Runs the member-rights request on an IO thread and handles the result on the main thread,
     * since onNext writes to views. Errors and completion are ignored, which leaves the header
     * untouched.
     */
    private void memberRights() {
        memberRightsSubscription = ApiWrapper.getInstance().memberRights().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EquitiesEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(EquitiesEntity result) {
                        if (result == null) {
                            return;
                        }
                        entity = result;
                        // Picks the badge image and label by exact match of the user's levelId
                        // against the listed values. Any other value, including one between them,
                        // falls to the last branch. For example, 50000 shows withdraw_hjdr with
                        // equities_pager_all_hj, while 55000 shows withdraw_pt with
                        // equities_pager_all_pt.
                        if (result.userTalentDTO.levelId == 80000) {
                            dialog_turntable_image.setImageResource(R.mipmap.withdraw_super);
                            dialog_turntable_sf.setText(R.string.equities_pager_all_super);
                        } else if (result.userTalentDTO.levelId == 70000) {
                            dialog_turntable_image.setImageResource(R.mipmap.withdraw_djdr);
                            dialog_turntable_sf.setText(R.string.equities_pager_all_dj);
                        } else if (result.userTalentDTO.levelId == 60000) {
                            dialog_turntable_image.setImageResource(R.mipmap.withdraw_bjdr);
                            dialog_turntable_sf.setText(R.string.equities_pager_all_bj);
                        } else if (result.userTalentDTO.levelId == 50000) {
                            dialog_turntable_image.setImageResource(R.mipmap.withdraw_hjdr);
                            dialog_turntable_sf.setText(R.string.equities_pager_all_hj);
                        } else if (result.userTalentDTO.levelId == 40000) {
                            dialog_turntable_image.setImageResource(R.mipmap.withdraw_bydr);
                            dialog_turntable_sf.setText(R.string.equities_pager_all_by);
                        } else if (result.userTalentDTO.levelId == 30000) {
                            dialog_turntable_image.setImageResource(R.mipmap.withdraw_qtdr);
                            dialog_turntable_sf.setText(R.string.equities_pager_all_qt);
                        } else if (result.userTalentDTO.levelId == 20000) {
                            dialog_turntable_image.setImageResource(R.mipmap.withdraw_dr);
                            dialog_turntable_sf.setText(R.string.equities_pager_all_dr);
                        } else {
                            dialog_turntable_image.setImageResource(R.mipmap.withdraw_pt);
                            dialog_turntable_sf.setText(R.string.equities_pager_all_pt);
                        }

                        // Finds the talentInfo entry whose levelId equals the user's and, within
                        // it, any benefit with benefitId 15, then shows it as name:value. A
                        // benefit named N with value V gives the text "N:V". If several benefits
                        // match, the last one written wins. If none match, the text is left
                        // unchanged.
                        for (int i = 0; i < result.talentInfo.size(); i++) {
                            if (result.userTalentDTO.levelId == result.talentInfo.get(i).levelId) {
                                for (int j = 0; j < result.talentInfo.get(i).benefitList.size(); j++) {
                                    if (result.talentInfo.get(i).benefitList.get(j).benefitId == 15) {
                                        dialog_turntable_tv.setText(
                                                result.talentInfo.get(i).benefitList.get(j).benefitName + ":" +
                                                        result.talentInfo.get(i).benefitList.get(j).benefitValue);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.dialog_turntable_sf_layout)
    void dialog_turntable_sf_layout() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EquitiesEntity", entity);
        ActivityJumpUtil.next(getActivity(), EquitiesMemberRightsActivity.class, bundle, -1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (memberRightsSubscription != null) {
            memberRightsSubscription.unsubscribe();
        }
        if (qcx_dialog_turntable_recycler != null) {
            qcx_dialog_turntable_recycler = null;
        }
        if (qcx_dialog_turntable_recycler2 != null) {
            qcx_dialog_turntable_recycler2 = null;
        }
    }

    /**
     * Chained setter. The list must be in place before initView, which hands it to the first
     * adapter.
     */
    public QcxTurntableDialog setList(List<TurntableInfoBean.CpleStakesBean> messages) {
        this.mList = messages;
        return this;
    }

    /**
     * Chained setter for the second grid. The same rule applies: it must be set before initView.
     */
    public QcxTurntableDialog setquotaList(List<TurntableInfoBean.QuotaStakesBean> messages) {
        this.quotaList = messages;
        return this;
    }


    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        //设置窗口是否可以被取消
        dialog.setCanceledOnTouchOutside(true);
        //设置窗口是否可以被取消
        dialog.setCancelable(true);
    }

    /**
     * Stores the selection listener and returns this for chaining. It fetches nothing.
     */
    public QcxTurntableDialog getBean(OnClickListener listener) {
        selectBeanClickListener = listener;
        return this;
    }


    /**
     * Overloaded by bean type so each grid reaches its own method. The first grid calls the
     * CpleStakesBean version and the second calls the QuotaStakesBean version.
     */
    public interface OnClickListener {
        void onClick(QcxTurntableDialog dialog, TurntableInfoBean.CpleStakesBean bean, int position);

        void onClick(QcxTurntableDialog dialog, TurntableInfoBean.QuotaStakesBean bean, int position);
    }

}
