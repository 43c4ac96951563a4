/*
 * Shows a list of box-activation detail entries loaded through the injected presenter, with a
 * count from the launching intent shown above it. initViews shows the count, starts the first load
 * and sets up pull-to-refresh, whose only action repeats that same load. The presenter answers
 * through depositsListSuccess, which stops the refresh spinner and then either shows the no-data
 * layout or refills listParams and redraws the RecyclerView. The phone and message row callbacks
 * look entries up in listParams by position, so that list must match what the adapter shows.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.ActivateBoxDetailsAdapter;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.im.ImUtils;
import com.dalmeren.qutaxi.model.bean.ActivateBoxDetailsBean;
import com.dalmeren.qutaxi.presenters.feedback.ActivateBoxDetailsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActivateBoxDetailsActivity extends BaseActivity implements IActivateBoxDetailsView {

    @Inject
    ActivateBoxDetailsPresenter activateBoxDetailsPresenter;

    @BindView(R.id.activate_box_details_refresh)
    SmartRefreshLayout activate_box_details_refresh;
    @BindView(R.id.activate_box_details_list)
    RecyclerView activate_box_details_list;
    @BindView(R.id.no_date_layout)
    RelativeLayout without_ll;
    @BindView(R.id.activate_box_details_person)
    TextView activate_box_details_person;
    private ActivateBoxDetailsAdapter activateBoxDetailsAdapter;
    /**
     * Rows the adapter displays. listAdpater clears and refills this same instance rather than
     * assigning a new list, because this is the object handed to the adapter and the one the click
     * callbacks index into.
     */
    List<ActivateBoxDetailsBean.BoxDetails> listParams = new ArrayList<>();
    private int salesNum;

    @Override
    protected void onInject() {
        // Injection must finish before the next line, or the presenter handed to the base class
        // would still be null.
        activityComponent.inject(this);
        presenter = activateBoxDetailsPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_activate_box_details;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.activate_box_details_title));
        titleView.get().setSimpleBack();
        titleView.get().getSeparateView().setVisibility(View.GONE);
        if (getIntent() != null) {
            salesNum = getIntent().getIntExtra("salesNum", 0);
            // Concatenating with "" turns the int into text, e.g. 12 becomes "12"; passing the
            // bare int to setText would treat it as a string resource id.
            activate_box_details_person.setText(salesNum + "");
        }
        myInvitation();
        refresh();
    }

    private void myInvitation() {
        activateBoxDetailsPresenter.depositsList();
    }

    @Override
    public void depositsListSuccess(ActivateBoxDetailsBean bean) {
        // Both the initial load and a user pull end here, so the spinner is stopped before the
        // list is rebuilt.
        finishLoading();
        listAdpater(bean);
    }

    @Override
    public void depositsListFail(String msg) {
        finishLoading();
        showToast(msg);
        if (listParams.isEmpty()) {
            listAdpater(null);
        }
    }

    /**
     * 加载列表
     *
     * @param bean
     */
    private void listAdpater(ActivateBoxDetailsBean bean) {
        // A null bean, a null list and an empty list are all treated as no data: the placeholder
        // replaces the RecyclerView.
        if (bean == null || bean.detailList == null || bean.detailList.size() == 0) {
            without_ll.setVisibility(View.VISIBLE);
            activate_box_details_list.setVisibility(View.GONE);
        } else {
            activate_box_details_list.setVisibility(View.VISIBLE);
            without_ll.setVisibility(View.GONE);
            listParams.clear();
            listParams.addAll(bean.detailList);
            // The adapter and layout manager are created only on the first non-empty result; later
            // results only notify the existing adapter about the refilled list.
            if (activateBoxDetailsAdapter == null) {
                activateBoxDetailsAdapter = new ActivateBoxDetailsAdapter(this, listParams);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                activate_box_details_list.setLayoutManager(linearLayoutManager);
                activate_box_details_list.setAdapter(activateBoxDetailsAdapter);
            }
            activateBoxDetailsAdapter.notifyDataSetChanged();
            // Each non-empty result sets the listener again, replacing the previous one; both
            // callbacks read the row at the clicked position from listParams.
            activateBoxDetailsAdapter.setTodayInviteOnClickListener(new ActivateBoxDetailsAdapter.TodayInviteOnClickListener() {
                @Override
                public void onPhoneClick(int position) {
                    QcxPhoneDialog qcxPhoneDialog = new QcxPhoneDialog();
                    // The number given to the dialog is the area code and the phone joined with no
                    // separator.
                    qcxPhoneDialog.setPhone(listParams.get(position).phoneArea + listParams.get(position).phone).show(getSupportFragmentManager(), "");
                }

                @Override
                public void onMessageClick(int position) {
                    // Opens a conversation using the entry's imId, labelled with the same
                    // area-code-plus-phone string the dialog uses.
                    ImUtils.routeToConversationActivity(ActivateBoxDetailsActivity.this, listParams.get(position).imId,
                            listParams.get(position).phoneArea + listParams.get(position).phone);
                }
            });
        }
    }

    /**
     * 列表刷新
     */
    private void refresh() {
        QuRefreshHeader refreshHeader = new QuRefreshHeader(this);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setSpinnerStyle(SpinnerStyle.Scale);
        activate_box_details_refresh.setRefreshFooter(classicsFooter);
        activate_box_details_refresh.setRefreshHeader(refreshHeader);
        // Load-more is turned off for both auto-scroll and pull-up, so only a pull-down sends a
        // request.
        activate_box_details_refresh.setEnableAutoLoadmore(false);//关闭自动加载功能
        activate_box_details_refresh.setEnableLoadmore(false);//关闭上拉加载功能
        activate_box_details_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                myInvitation();
            }
        });
    }

    private void finishLoading() {
        // The binding's unbind sets this field to null, so the check covers a reply that arrives
        // afterwards.
        if (activate_box_details_refresh != null) {
            activate_box_details_refresh.finishRefresh();
            activate_box_details_refresh.finishLoadmore();
        }
    }
}
