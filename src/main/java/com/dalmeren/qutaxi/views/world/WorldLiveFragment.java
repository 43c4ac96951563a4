/*
 * Shows a paged, pull-to-refresh hotel list for one city and a check-in/check-out date pair, and
 * opens a details screen for a tapped row. State lives in cityId, checkInTime, checkOutTime and
 * pageNum. Each change to one of them ends in getHotelList, which asks the presenter for
 * that page. The presenter answers through successWHotelList or failWHotelList. Page 1 replaces
 * listParams, later pages append to it, and the load-more switch is set from the size of each
 * reply. Dates are picked on a calendar screen and come back through onActivityResult.
 */
package com.dalmeren.qutaxi.views.world;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.WorldLiveAdapter;
import com.dalmeren.qutaxi.model.bean.WorldLiveListBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveRoomListBean;
import com.dalmeren.qutaxi.presenters.world.WorldLivePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.views.world.calendarlist.CalendarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorldLiveFragment extends BaseFragment implements IWorldLiveView{

    @BindView(R.id.world_live_refresh)
    SmartRefreshLayout world_live_refresh;
    @BindView(R.id.world_live_recycler)
    RecyclerView world_live_recycler;
    @BindView(R.id.world_live_no_date_layout)
    LinearLayout world_live_no_date_layout;
    @BindView(R.id.world_live_no_date_image)
    ImageView world_live_no_date_image;
    @BindView(R.id.world_live_no_date_tv)
    TextView world_live_no_date_tv;
    @BindView(R.id.world_live_wan)
    TextView world_live_wan;
    @BindView(R.id.world_live_ru_time)
    TextView world_live_ru_time;
    @BindView(R.id.world_live_li_time)
    TextView world_live_li_time;
    @Inject
    WorldLivePresenter worldLivePresenter;

    private int cityId;
    private WorldLiveAdapter worldLiveAdapter;
    private int pageNum = 1;
    /**
     * These are the adapter's backing rows. Item clicks read from this list by position, so it
     * must stay in step with what the adapter shows.
     */
    List<WorldLiveListBean.WorldLiveDTO> listParams = new ArrayList<>();
    /**
     * The selected stay. It goes into the request as yyyy-MM-dd strings and into the details
     * screen as longs.
     */
    private long checkInTime, checkOutTime;//check-in,check-out time
    @Override
    protected int getContentRes() {
        return R.layout.fragment_world_live;
    }

    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
        // Hands the injected presenter to the base fragment's presenter field, which only works
        // after inject has filled worldLivePresenter.
        this.presenter = worldLivePresenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without arguments, cityId stays 0 and the first request is sent with that value.
        if(getArguments() != null){
            cityId = getArguments().getInt("cityId");
        }
        world_live_ru_time.setText(DateUtil.getBeforeAndAfter(0, "MM月dd日 E"));
        world_live_li_time.setText(DateUtil.getBeforeAndAfter(1, "MM月dd日 E"));
        // Each time is built by formatting with offset 0 or 1 and parsing the yyyy-MM-dd text
        // back, so it holds only what that pattern keeps.
        checkOutTime = DateUtil.getTimeFromString(DateUtil.getBeforeAndAfter(1, "yyyy-MM-dd"), "yyyy-MM-dd");
        checkInTime = DateUtil.getTimeFromString(DateUtil.getBeforeAndAfter(0, "yyyy-MM-dd"), "yyyy-MM-dd");
        // The int 1 is concatenated with the string resource, giving "1" followed by its text.
        // This matches the gap of one between the two offsets above.
        world_live_wan.setText(1+getString(R.string.world_live_wan));
        // The refresh layout's header, footer and listeners are set up before the first request,
        // so the reply's finish and load-more calls act on a configured layout.
        refresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        world_live_recycler.setLayoutManager(linearLayoutManager);
        worldLiveAdapter = new WorldLiveAdapter(getActivity(), listParams);
        world_live_recycler.setAdapter(worldLiveAdapter);
        worldLiveAdapter.notifyDataSetChanged();
        worldLiveAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // If the user is not logged in, checkAndShowLogin returns false and the tap does
                // nothing more here.
                if (!checkAndShowLogin()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("ruDate",checkInTime);
                bundle.putLong("liDate",checkOutTime);
                bundle.putString("wanString",world_live_wan.getText().toString().trim());
                // The row is taken from listParams at the adapter position. The dates and the
                // world_live_wan text travel with it in the bundle.
                bundle.putSerializable("WorldLiveDTO",listParams.get(position));
                ActivityJumpUtil.next(getActivity(), WorldLiveDetailsActivity.class,bundle,-1);
            }
        });
        getHotelList();
    }
    private void getHotelList() {
        // setCityId can be called from outside. If injection has not run yet there is no
        // presenter, and the call is dropped without a request.
        if (worldLivePresenter == null) {
            return;
        }
        worldLivePresenter.wHotelList(pageNum, cityId, DateUtil.getTimeStr(checkInTime, "yyyy-MM-dd"),
                DateUtil.getTimeStr(checkOutTime, "yyyy-MM-dd"));
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        // A new city restarts at page 1, so the reply replaces the list instead of extending it.
        pageNum = 1;
        getHotelList();
    }

    @OnClick({R.id.fragment_world_live_time_layout})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fragment_world_live_time_layout) {
            if (!checkAndShowLogin()) {
                return;
            }
            Intent intent = new Intent(getActivity(), CalendarActivity.class);
            intent.putExtra("jumpFlag", true);
            intent.putExtra("initialDate", world_live_ru_time.getText().toString().trim() + " - " + world_live_li_time.getText().toString().trim());
            // Request code 1131 is the value onActivityResult checks to recognise this calendar
            // reply.
            startActivityForResult(intent, 1131);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1131) {
                // Both dates must be positive. A missing extra yields 0 and leaves the old
                // selection and list untouched. The day extra only feeds the label and defaults to
                // 0.
                if (data.getLongExtra("startDate", 0) > 0 && data.getLongExtra("endDate", 0) > 0) {
                    checkInTime = data.getLongExtra("startDate", 0);
                    checkOutTime = data.getLongExtra("endDate", 0);
                    world_live_wan.setText(data.getIntExtra("day",0)+getString(R.string.world_live_wan));
                    world_live_ru_time.setText(DateUtil.getTimeStr(checkInTime, "MM月dd日 E"));
                    world_live_li_time.setText(DateUtil.getTimeStr(checkOutTime, "MM月dd日 E"));
                    // New dates restart at page 1, so the reply replaces the list.
                    pageNum = 1;
                    getHotelList();
                }
            }
        }
    }

    private void listAdpater(WorldLiveListBean data) {
        // Later pages first re-enable load more and then fall through to the append. Page 1 clears
        // the list and decides from the reply size.
        if (pageNum != 1) {
            world_live_refresh.setEnableLoadmore(true);
        } else {
            listParams.clear();
            // An empty or missing page-1 reply shows the empty-state image and text and returns
            // before anything is appended.
            if (data == null || data.list == null || data.list.size() == 0) {
                worldLiveAdapter.notifyDataSetChanged();
                world_live_no_date_layout.setVisibility(View.VISIBLE);
                world_live_no_date_image.setImageResource(R.mipmap.passenger_no_data_icon);
                world_live_no_date_tv.setText(getString(R.string.world_live_no_date_tv));
                return;
            }
            world_live_no_date_layout.setVisibility(View.GONE);
            // With 15 or more rows load more is on, and with fewer it is off. Exactly 15 rows
            // matches both tests, and the first branch wins, leaving it on.
            if(data != null && data.list != null && data.list.size() >= 15){
                world_live_refresh.setEnableLoadmore(true);
            }else if(data != null && data.list != null && data.list.size() <= 15){
                world_live_refresh.setEnableLoadmore(false);
            }
        }
        if (data != null && data.list != null)
            listParams.addAll(data.list);
        worldLiveAdapter.notifyDataSetChanged();
        // This check also covers later pages. For example, page 2 with 7 rows is appended, and
        // then load more turns off.
        if(data != null && data.list != null && data.list.size() < 15){
            world_live_refresh.setEnableLoadmore(false);
        }
    }
    private void refresh() {
        QuRefreshHeader refreshHeader = new QuRefreshHeader(getActivity());
        world_live_refresh.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        world_live_refresh.setRefreshHeader(refreshHeader);
        // Load more runs only when the user pulls, never automatically at the end of the list.
        world_live_refresh.setEnableAutoLoadmore(false);
        world_live_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so listAdpater appends the
                // reply.
                pageNum++;
                getHotelList();
            }
        });
        world_live_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load more is off while page 1 reloads; listAdpater turns it back on if the reply
                // has 15 or more rows.
                world_live_refresh.setEnableLoadmore(false);
                pageNum = 1;
                getHotelList();
            }
        });
    }

    private void finishLoad() {
        // This null check covers a reply that arrives after unbind has cleared the view fields.
        if (world_live_refresh != null) {
            world_live_refresh.finishLoadmore();
            world_live_refresh.finishRefresh();
        }
    }
    @Override
    public void successWHotelList(WorldLiveListBean data) {
        finishLoad();
        if (world_live_refresh == null) {
            return;
        }
        listAdpater(data);
    }

    @Override
    public void failWHotelList(String customMsg) {
        finishLoad();
        if (world_live_refresh == null) {
            return;
        }
        // A failure on a later page keeps the rows and steps the page back; on page 1 it clears all
        // rows and shows the same empty state as an empty page-1 reply.
        if (pageNum != 1) {
            pageNum--;
            return;
        }
        listParams.clear();
        worldLiveAdapter.notifyDataSetChanged();
        world_live_no_date_layout.setVisibility(View.VISIBLE);
        world_live_no_date_image.setImageResource(R.mipmap.passenger_no_data_icon);
        world_live_no_date_tv.setText(getString(R.string.world_live_no_date_tv));
    }

    /**
     * This screen only requests the hotel list, so the order and room callbacks of the shared view
     * interface do nothing here.
     */
    @Override
    public void successHouseCreateOrder(WorldLiveOrderBean data) {

    }

    @Override
    public void successWRoomList(WorldLiveRoomListBean data) {

    }

    @Override
    public void successHouseOrderPreview(WorldLiveOrderPreviewBean data) {

    }
}
