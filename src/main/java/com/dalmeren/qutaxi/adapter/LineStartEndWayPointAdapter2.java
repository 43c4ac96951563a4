/*
 * Renders an ordered list of route nodes as a start row, waypoint rows and an end row. The first
 * row gets a green dot, an optional start-city prefix and the distance to the passenger. The last
 * row gets its own dot, an optional end-city prefix and the end business area. Middle rows get the
 * waypoint label, a secondary color and a hidden distance view. ButterKnife binds the three view
 * fields to each row's views at the start of convert, so the fields always point at the row being
 * drawn.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleAdapter;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.StringUtil;

import java.util.List;

public class LineStartEndWayPointAdapter2 extends SimpleAdapter<NodeListBean> {


    /**
     * These fields are rebound on every convert call and only refer to the current row's views
     * while that call runs.
     */
    @BindView(R.id.address_image)
    ImageView ivPoint;
    @BindView(R.id.address_tv)
    TextView tvTitle;

    @BindView(R.id.address_km_tv)
    TextView address_km_tv;//距离乘客，商圈

    /**
     * 起点城市名称
     */
    private String startCityName;
    /**
     * 终点城市名称
     */
    private String endCityName;

    /**
     * 起点距离乘客的位置
     */
    private double startLocationDistance;

    /**
     * 终点商圈
     */
    private String endBusiness;


    /**
     * This form leaves both city names null, so neither end of the route gets a city prefix.
     */
    public LineStartEndWayPointAdapter2(Context context, List<NodeListBean> datas, double startLocationDistance, String endBusiness) {
        super(context, R.layout.item_start_end_way_point, datas);
        this.startLocationDistance = startLocationDistance;
        this.endBusiness = endBusiness;
    }

    public LineStartEndWayPointAdapter2(Context context, List<NodeListBean> datas, double startLocationDistance, String endBusiness,String startCityName, String endCityName) {
        super(context, R.layout.item_start_end_way_point, datas);
        this.startLocationDistance = startLocationDistance;
        this.endBusiness = endBusiness;
        this.startCityName = startCityName;
        this.endCityName = endCityName;
    }

    @Override
    protected void convert(BaseViewHolder holder, final NodeListBean data, int position) {
        // Must run before any field is used, otherwise they would still point at the previous
        // row's views or be null on the first call.
        ButterKnife.bind(this, holder.itemView);

        // With a single node, position 0 is also the last index, but this branch wins, so that
        // node is drawn as the start and no end row appears.
        if (position == 0) {
            //起点
            ivPoint.setImageResource(R.drawable.qcx_oval_bg_00ba5d);
            // A start city of "X" produces "X·" before the place name; an empty or null name adds
            // nothing.
            String cityName = StringUtil.isEmpty(startCityName) ? ""  : startCityName + "·";

            tvTitle.setText(cityName + data.placeName);
            tvTitle.setTextColor(context.getResources().getColor(R.color.qcx_text_one_color));
            // 现在起点距离乘客的距离
            address_km_tv.setText(startLocationDistance <= 0?"":CommonUtil.formatDoubleTwo(startLocationDistance,2,1)+ context.getString(R.string.qcx_km));
            address_km_tv.setVisibility(View.VISIBLE);
        } else if (position == datas.size() - 1) {
            //终点
            String endCityName2 = StringUtil.isEmpty(endCityName) ? "" : endCityName + "·";
            tvTitle.setText(endCityName2+data.placeName);
            ivPoint.setImageResource(R.drawable.qcx_oval_bg_384057);
            tvTitle.setTextColor(context.getResources().getColor(R.color.qcx_text_one_color));
            //终点商圈
            address_km_tv.setText(endBusiness);
            address_km_tv.setVisibility(View.VISIBLE);
        } else {
            //途经
            tvTitle.setText(context.getString(R.string.travel_tj) + data.placeName);
            ivPoint.setImageResource(R.drawable.bg_oval_7d828c);
            tvTitle.setTextColor(context.getResources().getColor(R.color.qcx_text_three_color));
            address_km_tv.setVisibility(View.GONE);
        }
    }
}
