/*
 * Binds trip entries into RecyclerView rows for two list modes, unfinished and history, which
 * setType selects and each bind applies. onCreateViewHolder inflates item_travel into a
 * TravelsListViewHolder that looks up its views once, and onBindViewHolder hands that holder the
 * entry at the position plus the current mode. setData fills the text fields, then maps the entry
 * status through setStatus to one of two layouts: a blue one with up to four seat avatars, or a
 * red one with a passenger count. Either layout can carry a status badge. Taps on the row, the
 * like, comment and share areas and the reserve label go by view id to an optional
 * OnMeTravelsClicklistener, together with the bound entry.
 */
package com.prirero.mini.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirero.mini.R;
import com.prirero.mini.base.BaseRecyclerViewAdapter;
import com.prirero.mini.entity.TravelsListEntity;
import com.prirero.mini.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

public class MeTravelsListAdapter extends BaseRecyclerViewAdapter<TravelsListEntity.TravelEntity,MeTravelsListAdapter.TravelsListViewHolder> {

    public static final int TYPE_UNFINISH = 1;
    public static final int TYPE_HISTORY = 2;
    /**
     * May stay null; every click branch checks it, so taps do nothing until a listener is set.
     */
    private OnMeTravelsClicklistener listener;
    private Context context;
    /**
     * Mode passed to every bind; it defaults to TYPE_UNFINISH, which alone shows the status badge
     * and the red-packet label.
     */
    private int type = TYPE_UNFINISH;

    public OnMeTravelsClicklistener getListener() {
        return listener;
    }

    public void setListener(OnMeTravelsClicklistener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the mode; rows already on screen keep their look until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    public MeTravelsListAdapter(Context context, List<TravelsListEntity.TravelEntity> datas) {
        super(context, datas);
        this.context = context;
    }

    public MeTravelsListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public TravelsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return new TravelsListViewHolder(inflater.inflate(R.layout.item_travel, parent,false));
    }

    @Override
    public void onBindViewHolder(TravelsListViewHolder holder, int position) {
        // Reads the row from the inherited datas list; the holder keeps the entry for its click
        // callbacks.
        holder.bindData(datas.get(position),type);
    }

    class TravelsListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_time;
        TextView tv_dingzuo;
        TextView tv_startAddress;
        TextView tv_endAddress;
        TextView tv_price;
        ImageView iv_type;
        View view;
        TextView tv_peoples;
        View v_peoples;
        TextView tv_watchNum;
        TextView tv_good;
        TextView tv_message;
        TextView tv_share;
        TextView tv_redPackage;
        ImageView iv_status;
        ImageView iv_good;

        View v_good;
        View v_message;
        View v_share;

        /**
         * Four avatar slots in layout order, so at most four seats are drawn however many the
         * entry has.
         */
        ImageView[] heads;

        /**
         * Entry last bound to this holder; onClick passes it to the listener, so it changes
         * whenever the holder is recycled.
         */
        TravelsListEntity.TravelEntity entity;

        public TravelsListViewHolder(View view) {
            super(view);
            tv_time = (TextView) view.findViewById(R.id.item_travel_start_time);
            tv_dingzuo = (TextView) view.findViewById(R.id.item_travel_reserve);
            tv_startAddress = (TextView) view.findViewById(R.id.item_travel_startAddress);
            tv_endAddress = (TextView) view.findViewById(R.id.item_travel_endAddress);
            tv_price = (TextView) view.findViewById(R.id.item_travel_price);
            iv_type = (ImageView) view.findViewById(R.id.item_travel_type);
            this.view = view.findViewById(R.id.item_travel_view);
            tv_peoples = (TextView) view.findViewById(R.id.item_travel_peoples_text);
            v_peoples = view.findViewById(R.id.item_travel_peoples_view);
            tv_watchNum = (TextView) view.findViewById(R.id.item_travel_watchNum);
            tv_good = (TextView) view.findViewById(R.id.item_travel_good_text);
            tv_message = (TextView) view.findViewById(R.id.item_travel_message_text);
            tv_share = (TextView) view.findViewById(R.id.item_travel_share_text);
            tv_redPackage = (TextView) view.findViewById(R.id.item_travel_red_package);
            iv_status = (ImageView) view.findViewById(R.id.item_travel_status);
            iv_good = (ImageView) view.findViewById(R.id.item_travel_good_img);

            v_good = view.findViewById(R.id.item_travel_good_view);
            v_message = view.findViewById(R.id.item_travel_message_view);
            v_share = view.findViewById(R.id.item_travel_share_view);

            heads = new ImageView[4];
            heads[0] = (ImageView) view.findViewById(R.id.item_travel_headImg1);
            heads[1] = (ImageView) view.findViewById(R.id.item_travel_headImg2);
            heads[2] = (ImageView) view.findViewById(R.id.item_travel_headImg3);
            heads[3] = (ImageView) view.findViewById(R.id.item_travel_headImg4);

            // The three action areas, the reserve label and the row share this holder as listener,
            // and onClick tells them apart by id.
            v_good.setOnClickListener(this);
            v_message.setOnClickListener(this);
            v_share.setOnClickListener(this);
            tv_dingzuo.setOnClickListener(this);
            this.view.setOnClickListener(this);
        }

        void bindData(TravelsListEntity.TravelEntity entity, int type) {
            // Assigned before setData because setData and setStatus read the entry from this
            // field.
            this.entity = entity;
            setData(type);
        }

        private void setData(int type) {
            tv_time.setText(DateUtil.getTimeStr(entity.getStartTime(),"MM月dd日HH:mm"));
            tv_startAddress.setText(entity.getStartAddress());
            tv_endAddress.setText(entity.getEndAddress());
            tv_price.setText(CommonUtil.formatPrice(entity.getTravelPrice()));
            tv_dingzuo.setVisibility(View.GONE);
            // Locale.CHINA fixes how the view count number is formatted.
            tv_watchNum.setText(String.format(Locale.CHINA,"%d人浏览", entity.getPageViews()));
            // Statuses 1, 9 and 11 use the driver layout and get the sold-out badge only when no
            // seats remain; 2 and 12 use it with the departed badge; 3 and 5 to 8 use the
            // passenger layout with no badge; 4 uses the passenger layout with its sold-out badge;
            // any other status picks the driver layout only when the entry type is 0 or 3.
            switch (entity.getStatus()) {
                case 1:
                case 9:
                case 11: {
                    if(entity.getSurplusSeats() == 0 ) {
                        setStatus(type,true,R.mipmap.img_soldout);
                    } else {
                        setStatus(type,true,0);
                    }
                    break;
                }
                case 2:
                case 12:{
                    setStatus(type,true, R.mipmap.img_depart);
                    break;
                }

                case 3:
                case 5:
                case 6:
                case 7:
                case 8:{
                    setStatus(type,false, 0);
                    break;
                }
                case 4:{
                    setStatus(type,false,R.mipmap.img_soldout_chengke);
                    break;
                }
                default:{
                    setStatus(type,entity.getType() == 0 || entity.getType() == 3,0);
                }
            }

                // Like icon, counts and red packet are set on every bind so a recycled holder
                // never keeps the previous entry's values.
                if(entity.isLiked()) {
                    iv_good.setImageResource(R.mipmap.btn_goodyes_mini);
                } else {
                    iv_good.setImageResource(R.mipmap.btn_good_mini);
                }
                tv_good.setText(String.valueOf(entity.getLikesNum()));
                tv_message.setText(String.valueOf(entity.getCommentsNum()));
                tv_share.setText(String.valueOf(entity.getSharesNum()));
                double redPackage = entity.getRedPacketPrice();
                // The red-packet label appears only in unfinished mode for a positive amount;
                // otherwise it is hidden and its text reset.
                if(redPackage > 0 && type == TYPE_UNFINISH) {
                    tv_redPackage.setVisibility(View.VISIBLE);
                    tv_redPackage.setText(String.format("赚%s元",CommonUtil.formatPrice1(redPackage)));
                } else {
                    tv_redPackage.setVisibility(View.GONE);
                    tv_redPackage.setText("0.0");
                }

        }

        /**
         * Shows one slot per seat, up to four. With seats 3 and one URL, slot 0 loads the picture,
         * slots 1 and 2 show img_haveseat and slot 3 is hidden. A null URL list gives every
         * visible slot img_haveseat, and seats 0 hides all four.
         */
        private void setHeadImg(int seats,List<String> picURLs) {
            for(int i = 0; i < heads.length; i++) {
                if(i < seats) {
                    heads[i].setVisibility(View.VISIBLE);
                    if(picURLs != null && i < picURLs.size()) {
                        setHeadImg(heads[i],picURLs.get(i));
                    } else {
                        heads[i].setImageResource(R.mipmap.img_haveseat);
                    }
                } else {
                    heads[i].setVisibility(View.GONE);
                }
            }
        }

        private void setHeadImg(ImageView iv,String picURL) {
            // Exceptions thrown while starting the load are logged and the slot shows img_me, so
            // the row still binds; a failed download shows img_me instead.
            try {
                Picasso.with(context).load(picURL)
                        .error(R.mipmap.img_me)
                        .into(iv);
            } catch (Exception e) {
                e.printStackTrace();
                // Cancels any request still tied to this view so it cannot later replace the
                // fallback image.
                Picasso.with(context).cancelRequest(iv);
                iv.setImageResource(R.mipmap.img_me);
            }
        }

        /**
         * With isDriver true the row gets the blue background and the seat avatars, and the
         * passenger count is hidden. Otherwise it gets the red background, all avatars hidden and
         * the booked count shown. The badge appears only for a nonzero image in unfinished mode,
         * and the reserve label is hidden either way.
         */
        private void setStatus(int type,boolean isDriver,int imgID) {
            if(isDriver) {
                iv_type.setImageResource(R.mipmap.icon_findmen_mini);
                view.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_blue));
                setHeadImg(entity.getSeats(),entity.getHeadPictures());
                v_peoples.setVisibility(View.GONE);
                tv_peoples.setVisibility(View.GONE);
            } else{
                view.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_red));
                iv_type.setImageResource(R.mipmap.icon_findcar_mini);
                setHeadImg(0,null);
                v_peoples.setVisibility(View.VISIBLE);
                tv_peoples.setVisibility(View.VISIBLE);

                // Booked seats are total minus remaining: 4 seats with 1 left shows 3.
                int peoples = entity.getSeats() - entity.getSurplusSeats();
                tv_peoples.setText(String.valueOf(peoples));
            }
            if(imgID != 0 && type == TYPE_UNFINISH) {
                tv_dingzuo.setVisibility(View.GONE);
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageResource(imgID);
            } else {
                tv_dingzuo.setVisibility(View.GONE);
                iv_status.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // Every branch hands over the entry bound last; the share, message and like branches
            // also pass the holder's own count or icon views.
            switch (v.getId()) {
                case R.id.item_travel_view:{
                    if(listener != null) {
                        listener.onTravelClick(entity);
                    }
                    break;
                }
                case R.id.item_travel_reserve:{
                    if(listener != null) {
                        listener.onTravelOperClick(entity);
                    }
                    break;
                }
                case R.id.item_travel_share_view:
                case R.id.item_travel_share_text:{
                    if(listener != null) {
                        listener.onShareClick(entity,tv_share);
                    }
                    break;
                }
                case R.id.item_travel_message_view:
                case R.id.item_travel_message_text:{
                    if(listener != null) {
                        listener.onMessageClick(entity,tv_message);
                    }
                    break;
                }
                case R.id.item_travel_good_view:
                case R.id.item_travel_good_text:{

                    if(listener != null) {
                        listener.onLikesClick(entity,iv_good,tv_good);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Callbacks for the row's tap targets; the views passed with share, like and comment are the
     * holder's own count and icon views for that row.
     */
    public interface OnMeTravelsClicklistener {
        void onTravelClick(TravelsListEntity.TravelEntity entity);

        void onShareClick(TravelsListEntity.TravelEntity entity, TextView view);

        void onLikesClick(TravelsListEntity.TravelEntity entity, ImageView img, TextView view);

        void onMessageClick(TravelsListEntity.TravelEntity entity, TextView view);

        void onTravelOperClick(TravelsListEntity.TravelEntity entity);
    }

}
