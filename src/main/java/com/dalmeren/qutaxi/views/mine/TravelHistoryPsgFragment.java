/*
 * Shows a paged list of past trips for a passenger or a driver, chosen by the userType argument,
 * inside a pull-to-refresh layout. initViews reads the type, asks TravelHistoryPresenter for page
 * 1 and sets up the refresh and load-more listeners. The presenter answers through
 * successQueryHistoryTravelList or failQueryHistoryTravelList. A success is passed to listAdpater,
 * which replaces listParams for page 1 or appends to it for later pages, and switches between the
 * list and the empty view. The listeners and the callbacks share the page field: refresh sets it
 * to 1, load-more raises it, and a failure lowers it again.
 */
package com.dalmeren.qutaxi.views.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.HistoryListAdapter;
import com.dalmeren.qutaxi.model.bean.BalanceEntity;
import com.dalmeren.qutaxi.model.bean.MineShareTravelBean;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.presenters.mine.TravelHistoryPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.views.schedule.PassengerTripEndActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TravelHistoryPsgFragment extends BaseFragment implements ITravelHistoryView {
    /**
     * Stores the type under the "userType" key that initViews reads back; any value other than 1
     * is later sent to the presenter as 2.
     */
    public static TravelHistoryPsgFragment newInstance(int type){
        TravelHistoryPsgFragment fragment=new TravelHistoryPsgFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("userType",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Set through TravelHistoryPsgFragment_MembersInjector, which writes this package-visible
     * field directly.
     */
    @Inject
    TravelHistoryPresenter travelHistoryPresenter;

    @BindView(R.id.history_refresh)
    SmartRefreshLayout history_refresh;
    @BindView(R.id.history_rv)
    RecyclerView history_rv;
    @BindView(R.id.without_ll)
    LinearLayout without_ll;
    /**
     * Data behind HistoryListAdapter; it is cleared on page 1 and appended to on later pages, and
     * an item's position is used as an index into this list in the click handler.
     */
    List<CreateTravelBean> listParams=new ArrayList<>();
    /**
     * Page number of the most recent request, starting at 1.
     */
    private int page=1;
    private  int userType=1;//行程列表类型，1乘客 2司机

    private HistoryListAdapter historyListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
        // Injection has to run first so that travelHistoryPresenter is set before it is assigned
        // to the inherited presenter field.
        presenter = travelHistoryPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_travel_history_psg;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without arguments, userType keeps its default of 1.
        if (getArguments()!=null){
            userType=getArguments().getInt("userType");
        }
        //乘客查询乘客行程，传1，司机查询司机行程，传2
        travelHistoryPresenter.queryHistoryTravelList(userType==1?1:2,page);
        // The first request is sent before the refresh and load-more listeners are attached; its
        // answer still arrives through the presenter callbacks.
        refresh();

    }

    /**
     * Applies one page of results. On page 1, a response with 3 items clears the list, adds the 3,
     * shows history_rv and hides without_ll; a null or empty response shows the empty view and
     * returns before the adapter is touched. On page 2 and later, a null or empty response turns
     * load-more off and adds nothing, and only a pull-to-refresh turns it back on.
     */
    private  void  listAdpater(TravelListBean travelListBean){//历史列表的适配器
        if(page!=1){
            if (travelListBean==null||travelListBean.list==null||
                    travelListBean.list.size()==0){
                history_refresh.setEnableLoadmore(false);
            }else {
                listParams.addAll(travelListBean.list);
            }
        }else {
            listParams.clear();
            if (travelListBean!=null&&travelListBean.list!=null){
                listParams.addAll(travelListBean.list);
            }
            if (travelListBean==null||travelListBean.list==null||travelListBean.list.size()==0){
                without_ll.setVisibility(View.VISIBLE);
                history_rv.setVisibility(View.GONE);
                return;
            }else {
                history_rv.setVisibility(View.VISIBLE);
                without_ll.setVisibility(View.GONE);
            }

        }

        // The adapter and layout manager are built once, on the first result that reaches this
        // point, and later calls reuse them.
        if (historyListAdapter==null){
            historyListAdapter=new HistoryListAdapter(getActivity(),listParams,userType);
            LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());

            history_rv.setLayoutManager(layoutManager);

            history_rv.setAdapter(historyListAdapter);
        }
        historyListAdapter.notifyDataSetChanged();

        // The click listener is set again on every call; each one reads listParams and userType at
        // click time.
        historyListAdapter.setHistoryOnClickListener(new HistoryListAdapter.HistoryClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only items with state 9 open PassengerTripEndActivity, passing the item's
                // routeId, the list type and historyFlag true; any other state shows a toast
                // instead.
                if (listParams.get(position).state==9){
                    Bundle bundle=new Bundle();
                    bundle.putInt("endTravelId",listParams.get(position).routeId);
                    bundle.putInt("endTravelType",userType);
                    bundle.putBoolean("historyFlag",true);
                    ActivityJumpUtil.next(getActivity(),PassengerTripEndActivity.class,bundle,-1);
                }else {
                    showToast(getString(R.string.mine_share_travelStatus_10));
                }


            }
        });



    }

    private void refresh(){
        QuRefreshHeader refreshHeader=new QuRefreshHeader(getActivity());
        ClassicsFooter refreshFooter=new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale);

        history_refresh.setRefreshFooter(refreshFooter);
        history_refresh.setRefreshHeader(refreshHeader);
        // Auto load-more is off, so a new page is requested only through the load-more listener
        // below.
        history_refresh.setEnableAutoLoadmore(false);
        history_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is increased before the request; a failed request undoes it, so the
                // next pull asks for the same page again.
                page++;
                travelHistoryPresenter.queryHistoryTravelList(userType==1?1:2,page);
            }
        });
        history_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is turned back on here because listAdpater turns it off when a later
                // page comes back empty.
                history_refresh.setEnableLoadmore(true);
                page=1;
                travelHistoryPresenter.queryHistoryTravelList(userType==1?1:2,page);
            }
        });

    }

    /**
     * Stops both the refresh and the load-more spinner, whichever is running. history_refresh can
     * be null after the view binding's unbind, so the check keeps a late presenter reply from
     * throwing.
     */
    private void finishLoading() {
        if (history_refresh!=null){
            history_refresh.finishRefresh();
            history_refresh.finishLoadmore();
        }
    }



    @Override
    public void successGetTravelShareViewList(MineShareTravelBean mineShareTravelBean) {

    }

    @Override
    public void successMyBalance(BalanceEntity balanceEntity) {

    }

    @Override
    public void successQueryHistoryTravelList(TravelListBean travelListBean) {
        // The spinners are stopped before the list is updated, including when the result is empty.
        finishLoading();
        listAdpater(travelListBean);
    }

    @Override
    public void failQueryHistoryTravelList(String error) {
        // On failure the spinners are stopped and a failed later page is stepped back; the list is
        // left as it was.
        finishLoading();
        if (page>1){
            page--;
        }
    }
}
