/*
 * Binds one DriverAndTravelEntity into a list header row that shows a single trip card and
 * forwards taps on it. bindData reads the entity's TravelEntity and, by its type, picks one of two
 * card styles. It then fills the fields both styles share: time, addresses, price, view count,
 * likes, comments, shares and the red-packet label. Status images and passenger avatars go through
 * the private setStatus and setHeadImg helpers. The entity from the last bindData is kept so
 * onClick can hand it to the listener set through setHolederListener, together with the views that
 * listener may update.
 */
package com.prirero.mini.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirero.mini.ConstantValue;
import com.prirero.mini.R;
import com.prirero.mini.base.BaseRecycleViewHolder;
import com.prirero.mini.entity.DriverAndTravelEntity;
import com.prirero.mini.entity.TravelEntity;
import com.prirero.mini.listener.ItemClickListener;
import com.prirero.mini.listener.ItemDriverAndTravelClickListener;
import com.prirero.mini.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

public class HeadTravelNoneListViewHolder extends BaseRecycleViewHolder implements View.OnClickListener {
    private  View v_travel;
    private  TextView tv_selfTravelDescribe, tv_travelsTitle, tv_travelStartTime, tv_travelStartAddress, tv_travelEndAddress, tv_travelPriceType, tv_travelPrice,tv_passengerNum, tv_travelReserve, tv_travelWatchNum, tv_travelGood, tv_travelMessage, tv_travelShare,tv_redpackageNum;
    private  ImageView  iv_travelType, iv_travelStatus, iv_travelGood;
    private  View  v_travelGood, v_travelMessage, v_travelShare,v_passengerTravelView;
    /**
     * Four avatar slots filled in the constructor; setHeadImg(int, List) never shows more than
     * this many, whatever the seat count.
     */
    private ImageView[]  passengerIcons;
    /**
     * Entity from the most recent bindData; it is null until the first bind, so a click before
     * then passes null to the listener.
     */
    private DriverAndTravelEntity driverAndTravel;
    /**
     * Receives all four click kinds; while it is null, onClick ignores every tap.
     */
    private ItemDriverAndTravelClickListener listener;

    public HeadTravelNoneListViewHolder(View itemView) {
        super(itemView);
        v_travel= itemView.findViewById(R.id.item_travel_view);
        tv_selfTravelDescribe = (TextView) itemView.findViewById(R.id.item_travel_none_head_text);
        tv_travelsTitle= (TextView) itemView.findViewById(R.id.item_travel_none_head_travels_title);
        iv_travelType= (ImageView) itemView.findViewById(R.id.item_travel_type);
        tv_travelStartTime = (TextView)itemView.findViewById(R.id.item_travel_start_time);
        tv_travelReserve = (TextView) itemView.findViewById(R.id.item_travel_reserve);
        iv_travelStatus= (ImageView) itemView.findViewById(R.id.item_travel_status);
        tv_travelStartAddress = (TextView) itemView.findViewById(R.id.item_travel_startAddress);
        tv_travelEndAddress = (TextView)itemView.findViewById(R.id.item_travel_endAddress);
        v_passengerTravelView=itemView.findViewById(R.id.item_travel_peoples_view);
        tv_passengerNum= (TextView) itemView.findViewById(R.id.item_travel_peoples_text);
        passengerIcons=new ImageView[4];
        passengerIcons[0]=(ImageView)itemView.findViewById(R.id.item_travel_headImg1);
        passengerIcons[1]=(ImageView)itemView.findViewById(R.id.item_travel_headImg2);
        passengerIcons[2]=(ImageView)itemView.findViewById(R.id.item_travel_headImg3);
        passengerIcons[3]=(ImageView)itemView.findViewById(R.id.item_travel_headImg4);
        tv_travelPriceType= (TextView) itemView.findViewById(R.id.item_travel_price_type);
        tv_travelPrice = (TextView)itemView.findViewById(R.id.item_travel_price);
        tv_travelWatchNum = (TextView)itemView.findViewById(R.id.item_travel_watchNum);
        v_travelGood= itemView.findViewById(R.id.item_travel_good_view);
        iv_travelGood = (ImageView)itemView.findViewById(R.id.item_travel_good_img);
        tv_travelGood= (TextView) itemView.findViewById(R.id.item_travel_good_text);
        v_travelMessage= itemView.findViewById(R.id.item_travel_message_view);
        tv_travelMessage= (TextView) itemView.findViewById(R.id.item_travel_message_text);
        v_travelShare= itemView.findViewById(R.id.item_travel_share_view);
        tv_travelShare= (TextView) itemView.findViewById(R.id.item_travel_share_text);
        tv_redpackageNum=(TextView)itemView.findViewById(R.id.item_travel_red_package) ;
        // All four regions share this holder as their listener and are told apart by view id in
        // onClick.
        v_travel.setOnClickListener(this);
        v_travelGood.setOnClickListener(this);
        v_travelMessage.setOnClickListener(this);
        v_travelShare.setOnClickListener(this);
    }

    /**
     * The cast means the adapter must pass an ItemDriverAndTravelClickListener; any other
     * ItemClickListener throws ClassCastException here.
     */
    @Override
    public void setHolederListener(ItemClickListener holederListener) {
        this.listener = (ItemDriverAndTravelClickListener) holederListener;
    }

    /**
     * 设置行程状态
     *
     * @param imgID 资源ID，为0时显示按钮
     */
    private void setStatus(int imgID) {
        // The status image and the reserve button are exclusive: a nonzero id shows the image and
        // hides the button, and zero does the reverse.
        if (imgID != 0) {
            tv_travelReserve.setVisibility(View.GONE);
            iv_travelStatus.setVisibility(View.VISIBLE);
            iv_travelStatus.setImageResource(imgID);
        } else {
            tv_travelReserve.setVisibility(View.VISIBLE);
            iv_travelStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 设置行程乘客头像
     *
     * @param seats 座位数
     * @param picURLs 乘客头像
     */
    private void setHeadImg(int seats, List<String> picURLs) {
        // Each slot below seats is shown and the rest are hidden; a shown slot takes the URL at
        // the same index, or the seat placeholder when the list is null or shorter. Example: seats
        // 3 with one URL loads slot 0 from that URL, gives slots 1 and 2 the placeholder and hides
        // slot 3, while seats 0 hides all four.
        for (int i = 0; i < passengerIcons.length; i++) {
            if (i < seats) {
                passengerIcons[i].setVisibility(View.VISIBLE);
                if (picURLs != null && i < picURLs.size())
                    setHeadImg(passengerIcons[i], picURLs.get(i));
                else
                    passengerIcons[i].setImageResource(R.mipmap.img_haveseat);
            } else {
                passengerIcons[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * 加载乘客头像
     *
     * @param iv 图片控件
     * @param picURL 乘客头像
     */
    private void setHeadImg(ImageView iv, String picURL) {
        try {
            // Picasso shows img_me if the download later fails, and scales the image to an
            // ICON_RESIZE square before display.
            Picasso.with(holderContext).load(picURL).error(R.mipmap.img_me)
                    .resize(ConstantValue.ICON_RESIZE, ConstantValue.ICON_RESIZE).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
            // This handles errors raised while building the request; cancelling any pending
            // request for this view keeps a late load from replacing the fallback image set next.
            Picasso.with(holderContext).cancelRequest(iv);
            iv.setImageResource(R.mipmap.img_me);
        }
    }

    /**
     * Expects a DriverAndTravelEntity. A wrong type, or any exception while filling views, is
     * printed and ends binding, so the remaining views keep whatever they showed before. A null
     * TravelEntity leaves the whole card untouched, so a recycled holder keeps the previous row's
     * values.
     */
    @Override
    public void bindData(Object data) {
        try {
            driverAndTravel= (DriverAndTravelEntity) data;
            TravelEntity travel=driverAndTravel.getTravelVo();
            if (travel != null) {
                // Type 0 draws the blue card with a seat-booking button and seat avatars; any
                // other type draws the red card with a grab-order button and a passenger count
                // instead of avatars. Each branch sets every view that differs between the styles,
                // so a recycled holder does not keep the other style.
                if (travel.getType() == 0) {
                    v_travel.setBackground(holderContext.getResources().getDrawable(R.drawable.bg_gradient_blue));
                    tv_selfTravelDescribe.setText("等待乘客订座…也可查看顺路乘客行程, 直接抢单");
                    tv_travelsTitle.setText("顺路乘客行程(需接送乘客)");
                    iv_travelType.setImageResource(R.mipmap.icon_findmen_mini);
                    tv_travelReserve.setBackground(holderContext.getResources().getDrawable(R.drawable.bg_circular_blue));
                    tv_travelReserve.setText("订座");
                    v_passengerTravelView.setVisibility(View.GONE);
                    tv_passengerNum.setVisibility(View.GONE);
                    tv_travelPriceType.setText("票价(元)");
                    setHeadImg(travel.getSeats(), travel.getHeadPictures());
                    // Status 1 shows the button unless no surplus seats remain, in which case it
                    // shows the sold-out image; statuses 3 and 4 show their own images; any other
                    // status shows the button.
                    switch (travel.getStatus()) {
                        case 1:
                            if (travel.getSurplusSeats() == 0) {
                                setStatus(R.mipmap.img_soldout);
                            } else {
                                setStatus(0);
                            }
                            break;
                        case 3:
                            setStatus(R.mipmap.img_depart);
                            break;
                        case 4:
                            setStatus(R.mipmap.img_complete);
                            break;
                        default:
                            setStatus(0);
                            break;
                    }
                } else {
                    v_travel.setBackground(holderContext.getResources().getDrawable(R.drawable.bg_gradient_red));
                    tv_selfTravelDescribe.setText("等待车主抢单…也可查看顺路车主行程, 直接订座");
                    tv_travelsTitle.setText("顺路车主行程(需自行前往上车点,车主不接送)");
                    iv_travelType.setImageResource(R.mipmap.icon_findcar_mini);
                    // Zero seats hides all four avatar slots, because this style shows the count
                    // text instead.
                    setHeadImg(0, null);
                    v_passengerTravelView.setVisibility(View.VISIBLE);
                    tv_passengerNum.setVisibility(View.VISIBLE);
                    tv_travelPriceType.setText("车费(元)");
                    tv_passengerNum.setText(String.valueOf(travel.getSeats()));
                    tv_travelReserve.setBackground(holderContext.getResources().getDrawable(R.drawable.bg_circular_orange));
                    tv_travelReserve.setText("抢单");
                    // Only status 4 shows an image here; status 3 and every other value show the
                    // grab-order button.
                    switch (travel.getStatus()) {
                        case 3:
                            setStatus(0);
                            break;
                        case 4:
                            setStatus(R.mipmap.img_soldout_chengke);
                            break;
                        default:
                            setStatus(0);
                            break;
                    }
                }
                // The start time is rendered by DateUtil as two-digit month and day, followed by
                // 24-hour hours and minutes.
                tv_travelStartTime.setText(DateUtil.getTimeStr(travel.getStartTime(),"MM月dd日HH:mm"));
                tv_travelStartAddress.setText(travel.getStartAddress());
                tv_travelEndAddress.setText(travel.getEndAddress());
                // The price goes through CommonUtil.formatPrice, whereas the red-packet label
                // below uses formatPrice1.
                tv_travelPrice.setText(CommonUtil.formatPrice(travel.getTravelPrice()));
                tv_travelWatchNum.setText(String.format(Locale.CHINA,"%d人浏览",travel.getPageViews()));
                // The liked state only swaps the icon; the count beside it comes from getLikesNum
                // and is set separately.
                if(travel.isLiked()){
                    iv_travelGood.setImageResource(R.mipmap.btn_goodyes_mini);
                }else{
                    iv_travelGood.setImageResource(R.mipmap.btn_good_mini);
                }
                tv_travelGood.setText(String.valueOf(travel.getLikesNum()));
                tv_travelMessage.setText(String.valueOf(travel.getCommentsNum()));
                tv_travelShare.setText(String.valueOf(travel.getSharesNum()));
                // A positive red-packet amount shows an earn-amount label; zero or a negative
                // amount shows the plain share label.
                if (travel.getRedPacketPrice()>0) {
                    tv_redpackageNum.setText(String.format(Locale.CHINA,"赚%s元",CommonUtil.formatPrice1(travel.getRedPacketPrice())));
                }else{
                    tv_redpackageNum.setText("分享");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes each tap by view id to the matching listener callback. Share, message and like also
     * pass their count views, and like passes its icon too, so the listener can update them in
     * place without a rebind.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_travel_view:
                if (listener != null) {
                    listener.onTravelClick(driverAndTravel);
                }
                break;
            case R.id.item_travel_share_view:
                if (listener != null) {
                    listener.onShareClick(driverAndTravel, tv_travelShare);
                }
                break;
            case R.id.item_travel_message_view:
                if (listener != null) {
                    listener.onMessageClick(driverAndTravel, tv_travelMessage);
                }
                break;
            case R.id.item_travel_good_view:
                if (listener != null) {
                    listener.onLikesClick(driverAndTravel, iv_travelGood, tv_travelGood);
                }
                break;
        }
    }
}
