/*
 * Shows a paged, pull-to-refresh list of world play items for one city and opens the details
 * screen for a tapped row. initViews reads the city id, sets up the refresh layout and the
 * adapter, then requests page 1. Refresh, load-more and setCityId all go through
 * getSightseeingList, which asks the presenter for the current pageNum and cityId. The callbacks
 * successSightseeingItemList and failSightseeingItemList stop the refresh animations and then
 * rebuild or extend listParams. The adapter holds that same list instance, so rows change when the
 * list changes and notifyDataSetChanged is called.
 */
package com.dalmeren.qutaxi.views.world;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.WorldPlayAdapter;
import com.dalmeren.qutaxi.model.bean.WorldPlayListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldPlaySelectBean;
import com.dalmeren.qutaxi.presenters.world.WorldPlayPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

//WorldPlayFragment去微玩列表页面
public class WorldPlayFragment extends BaseFragment implements IWorldPlayView {

    //上下拉刷新
    @BindView(R.id.world_live_refresh)
    SmartRefreshLayout world_live_refresh;
    //列表数据
    @BindView(R.id.world_live_recycler)
    RecyclerView world_live_recycler;
    //无数据显示内容
    @BindView(R.id.world_live_no_date_layout)
    LinearLayout world_live_no_date_layout;
    //无数据显示图片
    @BindView(R.id.world_live_no_date_image)
    ImageView world_live_no_date_image;
    //无数据显示文案
    @BindView(R.id.world_live_no_date_tv)
    TextView world_live_no_date_tv;
    //时间控件
    @BindView(R.id.fragment_world_live_time_layout)
    RelativeLayout fragment_world_live_time_layout;

    //WorldPlayAdapter页面
    private WorldPlayAdapter worldPlayAdapter;
    //输入页数
    private int pageNum = 1;
    //城市id
    private int cityId;
    //WorldPlayPresenter逻辑层
    @Inject
    WorldPlayPresenter worldPlayPresenter;
    //参数
    List<WorldPlayListBean.WorldPlayDTO> listParams = new ArrayList<>();

    @Override
    protected void onInject() {
        // The injection has to run first; otherwise presenter would be assigned null.
        fragmentComponent.inject(this);
        presenter = worldPlayPresenter;
    }

    @Override
    protected int getContentRes() {
        // This layout must contain every id that WorldPlayFragment_ViewBinding looks up, or
        // binding throws.
        return R.layout.fragment_world_live;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without arguments cityId stays 0, and that value is sent in the first request.
        if (getArguments() != null) {
            cityId = getArguments().getInt("cityId");
        }
        //隐藏时间控件
        fragment_world_live_time_layout.setVisibility(View.GONE);
        //上下拉刷新
        refresh();
        //设置列表管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //布局方向--列表
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        //设置
        world_live_recycler.setLayoutManager(layoutManager);
        //列表数据赋值
        worldPlayAdapter = new WorldPlayAdapter(getActivity(), listParams);
        // The adapter receives listParams itself, so the later clear and addAll calls on that list
        // are what it displays.
        world_live_recycler.setAdapter(worldPlayAdapter);
        //刷新数据
        worldPlayAdapter.notifyDataSetChanged();
        //WorldPlayDTO实体列表listParams参数设置点击事件
        worldPlayAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            // position indexes listParams directly, which matches the adapter's rows because both
            // share that list.
            @Override
            public void onItemClick(View view, int position) {
                //登录验证
                if(!checkAndShowLogin()){
                    // When checkAndShowLogin returns false the tap does nothing more.
                    return;
                }
                //参数
                Bundle bundle = new Bundle();
                //列表数据
                bundle.putSerializable("WorldPlayDTO", listParams.get(position));
                //跳转
                ActivityJumpUtil.next(getActivity(), WorldPlayDetailsActivity.class, bundle, -1);
            }
        });
        //网络请求
        getSightseeingList();
    }

    //网络请求
    private void getSightseeingList() {
        //请求微玩数据
        worldPlayPresenter.sightseeingItemList(pageNum, cityId);
    }

    //替换数据
    public void setCityId(int cityId) {
        //城市id
        this.cityId = cityId;
        //替换页数
        pageNum = 1;
        //网络请求
        getSightseeingList();
    }

    //刷新列表
    private void listAdpater(WorldPlayListBean worldPlayListBean) {
        //判断当前页数
        if (pageNum != 1) {
            //设置是否开启列表尾刷新
            world_live_refresh.setEnableLoadmore(true);
        } else {
            //清除列表
            listParams.clear();
            //判断列表数据为空
            if (worldPlayListBean == null || worldPlayListBean.list == null || worldPlayListBean.list.size() == 0) {
                //刷新数据
                worldPlayAdapter.notifyDataSetChanged();
                //无数据显示内容
                world_live_no_date_layout.setVisibility(View.VISIBLE);
                //无数据显示图片
                world_live_no_date_image.setImageResource(R.mipmap.world_play_no_data_image);
                //无数据显示文案
                world_live_no_date_tv.setText(R.string.world_play_no_data_tv);
                // Returning here skips the addAll below and leaves the list empty. Load-more keeps
                // whatever state it had; after a pull-to-refresh that means off, since onRefresh
                // disabled it before the request.
                return;
            }
            //无数据显示内容
            world_live_no_date_layout.setVisibility(View.GONE);
            //判断数据是否不足一页
            if (worldPlayListBean == null || worldPlayListBean.list == null || worldPlayListBean.list.size() < 15) {
                //设置是否开启列表尾刷新
                world_live_refresh.setEnableLoadmore(false);
            } else {
                //设置是否开启列表尾刷新
                world_live_refresh.setEnableLoadmore(true);
            }
        }
        //赋值
        if (worldPlayListBean != null && worldPlayListBean.list != null)
            listParams.addAll(worldPlayListBean.list);
        //刷新数据
        worldPlayAdapter.notifyDataSetChanged();
        // Page 1 already set load-more in the size test above, so this repeat matters for later
        // pages, which enabled it on entry. A later page of 15 rows keeps load-more on, while 14
        // rows or a null body turns it off and no further pages are requested.
        if (worldPlayListBean == null || worldPlayListBean.list == null || worldPlayListBean.list.size() < 15) {
            //设置是否开启列表尾刷新
            world_live_refresh.setEnableLoadmore(false);
        }
    }

    //上下拉刷新
    private void refresh() {
        //下拉刷新头部
        QuRefreshHeader qu_header = new QuRefreshHeader(getActivity());
        //上拉加载底部
        world_live_refresh.setRefreshFooter(new ClassicsFooter(getActivity())
                .setSpinnerStyle(SpinnerStyle.Scale));
        //设置下拉头部
        world_live_refresh.setRefreshHeader(qu_header);
        //关闭自动加载
        world_live_refresh.setEnableAutoLoadmore(false);
        //上拉的监听
        world_live_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            // pageNum is raised before the request and lowered again on failure, so a failed
            // load-more asks for that page on the next attempt.
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                //页数加一
                pageNum++;
                //网络请求
                getSightseeingList();
            }
        });
        //下拉刷新
        world_live_refresh.setOnRefreshListener(new OnRefreshListener() {
            // Load-more stays disabled while page 1 reloads; listAdpater enables it again only
            // when page 1 returns 15 or more rows.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //设置是否开启列表尾刷新
                world_live_refresh.setEnableLoadmore(false);
                //替换页数
                pageNum = 1;
                //网络请求
                getSightseeingList();
            }
        });
    }

    /**
     * Ends both the load-more and the refresh animation, whichever one started the request. The
     * null check covers a callback that arrives after unbind cleared the views.
     */
    private void finishLoad() {
        if (world_live_refresh != null) {
            //结束加载
            world_live_refresh.finishLoadmore();
            //结束下拉刷新
            world_live_refresh.finishRefresh();
        }
    }

    @Override
    public void successSightseeingItemList(WorldPlayListBean worldPlayListBean) {
        //结束下拉刷新
        finishLoad();
        // A null refresh layout means the view bindings were cleared, so no other view is touched.
        if (world_live_refresh == null) {
            return;
        }
        //刷新界面
        listAdpater(worldPlayListBean);
    }

    /**
     * A failure on page 1 wipes the whole list and shows the empty state; on a later page the rows
     * stay and the page number steps back.
     */
    @Override
    public void failSightseeingItemList(String message) {
        //结束下拉刷新
        finishLoad();
        // Same unbound check as in the success callback; pageNum is also left unchanged in that
        // case.
        if (world_live_refresh == null) {
            return;
        }
        // Example: a failed load of page 3 sets pageNum back to 2 and leaves the displayed rows
        // unchanged.
        if (pageNum != 1) {
            pageNum--;
            return;
        }
        //清除列表
        listParams.clear();
        //刷新数据
        worldPlayAdapter.notifyDataSetChanged();
        //无数据显示内容
        world_live_no_date_layout.setVisibility(View.VISIBLE);
        //无数据显示图片
        world_live_no_date_image.setImageResource(R.mipmap.world_play_no_data_image);
        //无数据显示文案
        world_live_no_date_tv.setText(R.string.world_play_no_data_tv);
    }

    @Override
    public void sightseeingOrderPreview(WorldPlayOrderPreviewBean worldPlayOrderPreviewBean) {

    }

    @Override
    public void sightseeingSkuListSuccess(WorldPlaySelectBean worldPlayOrderBean) {

    }

    @Override
    public void successSightseeingCreateOrder(WorldPlayOrderBean worldPlayOrderBean) {

    }
}
