/*
 * Shows a paged list of sign records for one saved id, choosing between an uncompleted and a
 * completed feed by the type argument. initViews reads the arguments and fills the banner text.
 * getData then sends the request, and refresh wires up the pull-to-refresh listeners. Each
 * response comes back on the main thread, stops the spinners and is merged into listParams by
 * listAdpater. The page field is the shared state: pull-to-refresh resets it to 1 so the next
 * reply replaces the list, and load-more increments it so the next reply is appended.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.CpleSignRecordAdapter;
import com.dalmeren.qutaxi.model.bean.CpleSignRecordBean;
import com.dalmeren.qutaxi.model.bean.UserConfigsBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CpleSignRecordFragment extends BaseFragment {
    /**
     * Record id sent with every request; stays 0 when no arguments were given.
     */
    private int cpleSaveId;
    @BindView(R.id.cple_sign_record_list)
    RecyclerView cple_sign_record_list;
    @BindView(R.id.cple_sign_record_refresh)
    SmartRefreshLayout cple_sign_record_refresh;
    @BindView(R.id.cple_sign_record_top_tv)
    TextView cple_sign_record_top_tv;
    private CpleSignRecordAdapter myWaterDropAdapter;
    /**
     * The page getData asks for. A value of 1 makes listAdpater treat the next reply as a first
     * page and replace the list; any higher value makes it append.
     */
    private int page = 1;
    @BindView(R.id.no_date_layout)
    RelativeLayout without_ll;
    /**
     * The same list object is handed to the adapter when the adapter is first built; later replies
     * only clear and refill it, never reassign it.
     */
    List<CpleSignRecordBean.SignRecordListBean> listParams = new ArrayList<>();
    /**
     * 0 selects the uncompleted request and any other value the completed one; the value is also
     * passed to the adapter.
     */
    private int type;

    /**
     * The keys written here must match the ones initViews reads back.
     */
    public static CpleSignRecordFragment getInstance(int cpleSaveId, int type) {
        CpleSignRecordFragment fragment = new CpleSignRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CPLE_SAVE_ID", cpleSaveId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected int getContentRes() {
        return R.layout.fragment_cple_sign_record;
    }

    protected void onInject() {
        this.fragmentComponent.inject(this);
    }

    protected void initViews(Bundle savedInstanceState) {
        // Arguments are read first because getData, called below, depends on type and cpleSaveId.
        if (getArguments() != null) {
            this.type = getArguments().getInt("type");
            this.cpleSaveId = getArguments().getInt("CPLE_SAVE_ID");
        }
        UserConfigsBean userConfigsBean = SpUtils.getDataBean("sp_user_configs_bean", UserConfigsBean.class);
        // Without stored configs the banner keeps its layout text; otherwise it reads the first
        // string, then the reward value, then the second string.
        if (userConfigsBean != null) {
            this.cple_sign_record_top_tv.setText(getString(R.string.cple_sign_record_lx) + userConfigsBean.signInNewerReward + getString(R.string.cple_sign_record_tx));
        }
        // The first request goes out before refresh() installs the listeners; its reply arrives
        // later on the main thread.
        getData();
        refresh();
    }

    private void getData() {
        if (this.type == 0) {
            // The request runs on the io scheduler and results are delivered on the main thread,
            // so listAdpater can touch views directly.
            ApiWrapper.getInstance().uncompleted(this.cpleSaveId, this.page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CpleSignRecordBean>() {
                public void onCompleted() {
                }

                // A failure only stops the spinners. The current list stays, and after a failed
                // load-more, page keeps its incremented value.
                public void onError(Throwable e) {
                    CpleSignRecordFragment.this.finishLoading();
                }

                public void onNext(CpleSignRecordBean cpleSignRecordBean) {
                    // The spinners are stopped before the list is updated, for either request
                    // type.
                    CpleSignRecordFragment.this.finishLoading();
                    CpleSignRecordFragment.this.listAdpater(cpleSignRecordBean);
                }
            });
        } else {
            ApiWrapper.getInstance().completed(this.cpleSaveId, this.page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CpleSignRecordBean>() {
                public void onCompleted() {
                }

                public void onError(Throwable e) {
                    CpleSignRecordFragment.this.finishLoading();
                }

                public void onNext(CpleSignRecordBean cpleSignRecordBean) {
                    CpleSignRecordFragment.this.finishLoading();
                    CpleSignRecordFragment.this.listAdpater(cpleSignRecordBean);
                }
            });
        }
    }

    /**
     * Merges a reply by page: page 1 replaces the list or shows the empty layout, while later
     * pages append, and an empty later page turns load-more off. For example, page 1 with 10 items
     * shows 10, page 2 with 5 makes 15, and an empty page 3 leaves 15 and disables load-more until
     * the next pull-to-refresh.
     */
    private void listAdpater(CpleSignRecordBean cpleSignRecordBean) {
        if (this.page != 1) {
            if (cpleSignRecordBean.getList() == null || cpleSignRecordBean.getList().size() == 0) {
                this.cple_sign_record_refresh.setEnableLoadmore(false);
            } else {
                this.listParams.addAll(cpleSignRecordBean.getList());
            }
        } else if (cpleSignRecordBean.getList() == null || cpleSignRecordBean.getList().size() == 0) {
            this.without_ll.setVisibility(View.VISIBLE);
            this.cple_sign_record_list.setVisibility(View.GONE);
            // Returns before the adapter is built, so an empty first page creates no adapter and
            // leaves listParams as it was, only hidden.
            return;
        } else {
            this.cple_sign_record_list.setVisibility(View.VISIBLE);
            this.without_ll.setVisibility(View.GONE);
            this.listParams.clear();
            this.listParams.addAll(cpleSignRecordBean.getList());
        }
        // The adapter and layout manager are set up once, on the first non-empty first page; later
        // calls only notify.
        if (this.myWaterDropAdapter == null) {
            this.myWaterDropAdapter = new CpleSignRecordAdapter(getActivity(), this.listParams, this.type);
            this.cple_sign_record_list.setLayoutManager(new LinearLayoutManager(getActivity()));
            this.cple_sign_record_list.setAdapter(this.myWaterDropAdapter);
        }
        this.myWaterDropAdapter.notifyDataSetChanged();
    }

    private void refresh() {
        this.cple_sign_record_refresh.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        this.cple_sign_record_refresh.setRefreshHeader(new QuRefreshHeader(getActivity()));
        // Loading more happens only on an explicit pull-up, not automatically on reaching the end
        // of the list.
        this.cple_sign_record_refresh.setEnableAutoLoadmore(false);
        this.cple_sign_record_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is incremented before the request so that listAdpater treats the reply as a
                // later page.
                CpleSignRecordFragment.this.page = CpleSignRecordFragment.this.page + 1;
                CpleSignRecordFragment.this.getData();
            }
        });
        this.cple_sign_record_refresh.setOnRefreshListener(new OnRefreshListener() {
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enables load-more, which an empty later page may have switched off.
                CpleSignRecordFragment.this.cple_sign_record_refresh.setEnableLoadmore(true);
                CpleSignRecordFragment.this.page = 1;
                CpleSignRecordFragment.this.getData();
            }
        });
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever one started the request. The
     * null check covers replies that arrive after unbind has cleared the view fields.
     */
    private void finishLoading() {
        if (this.cple_sign_record_refresh != null) {
            this.cple_sign_record_refresh.finishRefresh();
            this.cple_sign_record_refresh.finishLoadmore();
        }
    }
}
