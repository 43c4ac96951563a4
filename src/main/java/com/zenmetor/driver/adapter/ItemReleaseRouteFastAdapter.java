/*
 * Backs a list where each row is one day showing two trips: the one read through getGoWork in the
 * s views, and the one read through getGoHome in the x views. Callers hand in day entries through
 * setDatas or setDatasNoChange. getView inflates or recycles a row, and its ViewHolder binds the
 * entry at that position. For each trip the travel id chooses the row. Below 1 gives an editable
 * row whose seat, time and release views forward clicks to the OnItemClickListener. 1 or above
 * gives a read-only row that shows price and seat icons and asks the listener to open the travel
 * detail. The two static helpers draw the seat icons from the seat and sold-seat counts.
 */
package com.zenmetor.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmetor.driver.R;
import com.zenmetor.driver.entity.ReleaseFastEntity;
import com.zenmetor.driver.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemReleaseRouteFastAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private OnItemClickListener listener;
    /**
     * Starts as an empty list so getCount works before any data arrives; both setters keep the
     * caller's list by reference instead of copying it.
     */
    private List<ReleaseFastEntity.DateEntity> datas;

    public ItemReleaseRouteFastAdapter(Context context, OnItemClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        datas = new ArrayList();
    }

    public void setDatas(List<ReleaseFastEntity.DateEntity> datas) {
        if (datas == null) {
            // A null argument empties whatever list is currently held, which after an earlier call
            // is the caller's own list object, and the adapter keeps that list.
            this.datas.clear();
        } else {
            this.datas = datas;
        }
        notifyDataSetChanged();
    }

    /**
     * Same as setDatas but without notifyDataSetChanged, so the rows on screen stay as they were
     * until the caller notifies the adapter itself.
     */
    public void setDatasNoChange(List<ReleaseFastEntity.DateEntity> datas) {
        if (datas == null) {
            this.datas.clear();
            return ;
        }
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public ReleaseFastEntity.DateEntity getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so ids do not follow an entry when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder in the tag set at inflation, so the
        // findViewById lookups run once per row view, not once per bind.
        if (v == null) {
            v = inflater.inflate(R.layout.item_release_route_fast, parent, false);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }
        // showData rewrites the visible fields and listeners on every bind, which matters because
        // a recycled row still holds the previous entry's state.
        viewHolder.showData(datas.get(position), position);
        return v;
    }

    /**
     * Non-static so its click lambdas can reach the adapter's listener; the holder itself is
     * handed to the listener through onXClick and onSClick.
     */
    public class ViewHolder {
        /**
         * The s views belong to the getGoWork trip and the x views to the getGoHome trip; in each
         * pair the n container is the editable row and the y container the read-only one, and
         * showData makes exactly one of each pair visible.
         */
        View sn, xn, sy, xy;
        TextView tv_week;
        ImageView iv_xianxing;
        //s n
        TextView sn_time, sn_seat, sn_release;
        //x n
        TextView xn_time, xn_seat, xn_release;
        //s y
        TextView sy_time, sy_price;
        ImageView sy_seat1, sy_seat2, sy_seat3, sy_seat4, sy_seatMore;
        //x y
        TextView xy_time, xy_price;
        ImageView xy_seat1, xy_seat2, xy_seat3, xy_seat4, xy_seatMore;

        public ViewHolder(View v) {
            sn = v.findViewById(R.id.item_release_route_fast_s_n_view);
            xn = v.findViewById(R.id.item_release_route_fast_x_n_view);
            sy = v.findViewById(R.id.item_release_route_fast_s_y_view);
            xy = v.findViewById(R.id.item_release_route_fast_x_y_view);
            tv_week = (TextView) v.findViewById(R.id.item_release_route_fast_week);
            iv_xianxing = (ImageView) v.findViewById(R.id.item_release_route_fast_xianxing);
            //s n
            sn_time = (TextView) v.findViewById(R.id.item_release_route_fast_s_n_time);
            sn_seat = (TextView) v.findViewById(R.id.item_release_route_fast_s_n_seats);
            sn_release = (TextView) v.findViewById(R.id.item_release_route_fast_s_n_release);
            //x n
            xn_time = (TextView) v.findViewById(R.id.item_release_route_fast_x_n_time);
            xn_seat = (TextView) v.findViewById(R.id.item_release_route_fast_x_n_seats);
            xn_release = (TextView) v.findViewById(R.id.item_release_route_fast_x_n_release);
            //s y
            sy_time = (TextView) v.findViewById(R.id.item_release_route_fast_s_y_time);
            sy_price = (TextView) v.findViewById(R.id.item_release_route_fast_s_y_price);
            sy_seat1 = (ImageView) v.findViewById(R.id.item_release_route_fast_s_y_seat1);
            sy_seat2 = (ImageView) v.findViewById(R.id.item_release_route_fast_s_y_seat2);
            sy_seat3 = (ImageView) v.findViewById(R.id.item_release_route_fast_s_y_seat3);
            sy_seat4 = (ImageView) v.findViewById(R.id.item_release_route_fast_s_y_seat4);
            sy_seatMore = (ImageView) v.findViewById(R.id.item_release_route_fast_s_y_seat5);
            //x y
            xy_time = (TextView) v.findViewById(R.id.item_release_route_fast_x_y_time);
            xy_price = (TextView) v.findViewById(R.id.item_release_route_fast_x_y_price);
            xy_seat1 = (ImageView) v.findViewById(R.id.item_release_route_fast_x_y_seat1);
            xy_seat2 = (ImageView) v.findViewById(R.id.item_release_route_fast_x_y_seat2);
            xy_seat3 = (ImageView) v.findViewById(R.id.item_release_route_fast_x_y_seat3);
            xy_seat4 = (ImageView) v.findViewById(R.id.item_release_route_fast_x_y_seat4);
            xy_seatMore = (ImageView) v.findViewById(R.id.item_release_route_fast_x_y_seat5);
        }

        public void showData(final ReleaseFastEntity.DateEntity entity, final int position){
            tv_week.setText(entity.getTimeDay());
            // This image is hidden on every bind; nothing in this adapter makes it visible.
            iv_xianxing.setVisibility(View.GONE);

            // A travel id below 1 selects the editable row; the >= 1 check further down is its
            // exact complement, so one of the two branches always runs.
            if (entity.getGoHome().getTravel().getTravelId() < 1){
                //未发布
                xn.setVisibility(View.VISIBLE);
                xy.setVisibility(View.GONE);

                // The seat count is shown as its number with 座 appended, for example 3 becomes 3座.
                xn_seat.setText(String.valueOf(entity.getGoHome().getTravel().getSeats()).concat("座"));
                xn_time.setText(entity.getGoHome().getTravel().getStartTime1());
                // Handlers are attached only when a listener exists; each lambda captures this
                // bind's entity and position, so re-binding a recycled row replaces them with the
                // current ones.
                if (listener != null){
                    xn_release.setOnClickListener((View v) -> {
                        listener.onXClick(entity, position, ViewHolder.this);
                    });
                    xn_seat.setOnClickListener((View view) -> {
                        // Passes the clicked TextView and the row position rather than the entry
                        // itself.
                        listener.onXSeatClick(xn_seat, position);
                    });
                    xn_time.setOnClickListener((View view) -> {
                        listener.onXTimeClick(xn_time, position);
                    });
                }
            }
            // A travel id of 1 or above means the return trip is published; the read-only row opens its
            // detail page on click.
            if (entity.getGoHome().getTravel().getTravelId() >= 1){
                //已发布
                xn.setVisibility(View.GONE);
                xy.setVisibility(View.VISIBLE);
                xy.setOnClickListener((View v) -> {
                    if (listener != null){
                        listener.onToTravelDetail(entity.getGoHome().getTravel().getTravelId());
                    }
                });
                xy_time.setText(entity.getGoHome().getTravel().getStartTime1());
                // The price is converted with doubleValue, formatted by CommonUtil.formatPrice,
                // and followed by 元/位.
                xy_price.setText(CommonUtil.formatPrice(entity.getGoHome().getTravel().getPrice().doubleValue()).concat("元/位"));
                // Order matters: showSeatFromNum first sets which seat images are visible from the
                // total seats, then setSeatsImg marks the sold ones. With 3 seats and 2 sold,
                // images 1 to 3 show and image 4 is gone. Images 1 and 2 get icon_seat_have, while
                // 3 and 4 get icon_seat.
                showSeatFromNum(entity.getGoHome().getTravel().getSeats(), xy_seat1, xy_seat2, xy_seat3, xy_seat4, xy_seatMore);
                setSeatsImg(entity.getGoHome().getTravel().getSoldseats(), xy_seat1, xy_seat2, xy_seat3, xy_seat4);
            }
            if (entity.getGoWork().getTravel().getTravelId() < 1){
                //未发布
                sn.setVisibility(View.VISIBLE);
                sy.setVisibility(View.GONE);

                if (listener != null){
                    sn_release.setOnClickListener((View v) -> listener.onSClick(entity, position, ViewHolder.this));
                    sn_seat.setOnClickListener((View view) -> listener.onSSeatClick(sn_seat, position));
                    sn_time.setOnClickListener((View view) -> listener.onSTimeClick(sn_time, position));
                }

                sn_seat.setText(String.valueOf(entity.getGoWork().getTravel().getSeats()).concat("座"));
                sn_time.setText(entity.getGoWork().getTravel().getStartTime1());
            }
            if (entity.getGoWork().getTravel().getTravelId() >= 1){
                //已发布
                sn.setVisibility(View.GONE);
                sy.setVisibility(View.VISIBLE);
                sy.setOnClickListener((View v) -> {
                    if (listener != null){
                        listener.onToTravelDetail(entity.getGoWork().getTravel().getTravelId());
                    }
                });
                sy_time.setText(entity.getGoWork().getTravel().getStartTime1());
                sy_price.setText(CommonUtil.formatPrice(entity.getGoWork().getTravel().getPrice().doubleValue()).concat("元/位"));
                showSeatFromNum(entity.getGoWork().getTravel().getSeats(), sy_seat1, sy_seat2, sy_seat3, sy_seat4, sy_seatMore);
                setSeatsImg(entity.getGoWork().getTravel().getSoldseats(), sy_seat1, sy_seat2, sy_seat3, sy_seat4);
            }
        }
    }

    /**
     * Marks the first soldseats of the four images with icon_seat_have and the rest with
     * icon_seat, so 2 sold gives have, have, seat, seat. Counts above 4 mark all four. A negative
     * count matches no case, and the images keep whatever resource they had before.
     */
    public static void setSeatsImg(int soldseats, ImageView img1, ImageView img2, ImageView img3, ImageView img4) {
        int ic_seat = R.mipmap.icon_seat;
        int ic_seat_soso = R.mipmap.icon_seat_have;
        switch (soldseats) {
            case 0:
                img1.setImageResource(ic_seat);
                img2.setImageResource(ic_seat);
                img3.setImageResource(ic_seat);
                img4.setImageResource(ic_seat);
                break;
            case 1:
                img1.setImageResource(ic_seat_soso);
                img2.setImageResource(ic_seat);
                img3.setImageResource(ic_seat);
                img4.setImageResource(ic_seat);
                break;
            case 2:
                img1.setImageResource(ic_seat_soso);
                img2.setImageResource(ic_seat_soso);
                img3.setImageResource(ic_seat);
                img4.setImageResource(ic_seat);
                break;
            case 3:
                img1.setImageResource(ic_seat_soso);
                img2.setImageResource(ic_seat_soso);
                img3.setImageResource(ic_seat_soso);
                img4.setImageResource(ic_seat);
                break;
            case 4:
                img1.setImageResource(ic_seat_soso);
                img2.setImageResource(ic_seat_soso);
                img3.setImageResource(ic_seat_soso);
                img4.setImageResource(ic_seat_soso);
                break;
            default:
                if (soldseats > 4) {
                    img1.setImageResource(ic_seat_soso);
                    img2.setImageResource(ic_seat_soso);
                    img3.setImageResource(ic_seat_soso);
                    img4.setImageResource(ic_seat_soso);
                }
                break;
        }
    }

    /**
     * For 1 to 4 seats, shows that many images and hides img5 when it is given. Any other count,
     * including 0, negatives and values over 4, shows images 1 to 3, hides image 4 and shows img5.
     * For example, 6 seats gives three seat icons plus the extra image. img5 may be null, and then
     * only the first four are touched.
     */
    public static void showSeatFromNum(int num, ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img5) {
        switch (num) {
            case 1:
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                if (img5 != null) {
                    img5.setVisibility(View.GONE);
                }
                break;
            case 2:
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                if (img5 != null) {
                    img5.setVisibility(View.GONE);
                }
                break;
            case 3:
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.GONE);
                if (img5 != null) {
                    img5.setVisibility(View.GONE);
                }
                break;
            case 4:
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);
                if (img5 != null) {
                    img5.setVisibility(View.GONE);
                }
                break;
            default:
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.GONE);
                if (img5 != null) {
                    img5.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Row callbacks: the time and seat callbacks receive the clicked TextView and the list
     * position, and the release callbacks receive the entry, position and the row's ViewHolder.
     */
    public interface OnItemClickListener{

        /**
         * 去往行程详情
         * @param id
         */
        void onToTravelDetail(long id);

        /**
         * 点击发布下班路线
         * @param entity
         * @param position
         * @param viewHolder
         */
        void onXClick(ReleaseFastEntity.DateEntity entity, int position, ViewHolder viewHolder);

        /**
         *  点击下班发布时间
         * @param xn_time
         * @param position
         */
        void onXTimeClick(TextView xn_time, int position);

        /**
         * 点击下班发布座位数
         * @param xn_seat
         * @param position
         */
        void onXSeatClick(TextView xn_seat, int position);

        /**
         * 点击发布上班路线
         * @param entity
         * @param position
         * @param viewHolder
         */
        void onSClick(ReleaseFastEntity.DateEntity entity, int position, ViewHolder viewHolder);

        /**
         * 点击上班发布时间
         * @param sn_time
         * @param position
         */
        void onSTimeClick(TextView sn_time, int position);

        /**
         * 点击上班发布座位
         * @param sn_seat
         * @param position
         */
        void onSSeatClick(TextView sn_seat, int position);
    }
}
