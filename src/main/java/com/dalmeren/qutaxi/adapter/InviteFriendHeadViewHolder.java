/*
 * Fills the invite page header with the user's invite code, yesterday's CPLE amount, a rank hint
 * and the share buttons. The private bindData reads the stored user and builds a share page URL
 * from the invite code, avatar, phone and language, then fills the statistics from the
 * InviteFriendBean. Taps on the code and the share buttons are forwarded, with that URL and code,
 * to the OnClickListener given through setHolderListener. The balance entry opens
 * CPLEBalanceActivity directly.
 */
package com.dalmeren.qutaxi.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseRecycleViewHolder;
import com.dalmeren.qutaxi.adapter.city.ItemClickListener;
import com.dalmeren.qutaxi.model.bean.InviteFriendBean;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.mine.CPLEBalanceActivity;

public class InviteFriendHeadViewHolder extends BaseRecycleViewHolder implements View.OnClickListener {

    private TextView tv_code;
    private TextView invite_carve_up_middle_sy;
    private TextView invite_friend_cple;
    private LinearLayout invite_share_wechat;
    private LinearLayout invite_share_pyq;
    private LinearLayout invite_face_to_face;

    private TextView invite_friend_top_content;
    private LinearLayout invite_friend_top_no_data;

    private OnClickListener listener;
    /**
     * Both are set in bindData and read by onClick, so a share click before a bind with a stored
     * user passes null.
     */
    private String code, pageURL;
    private String iconUrl;//用户头像
    private InviteFriendBean entity;


    public InviteFriendHeadViewHolder(View itemView) {
        super(itemView);
        tv_code = (TextView) itemView.findViewById(R.id.invite_code_text);
        invite_carve_up_middle_sy = (TextView) itemView.findViewById(R.id.invite_carve_up_middle_sy);
        invite_friend_cple = (TextView) itemView.findViewById(R.id.invite_friend_cple);
        invite_share_wechat = (LinearLayout) itemView.findViewById(R.id.invite_share_wechat);
        invite_share_pyq = (LinearLayout) itemView.findViewById(R.id.invite_share_pyq);
        invite_face_to_face = (LinearLayout) itemView.findViewById(R.id.invite_face_to_face);
        invite_friend_top_content = (TextView) itemView.findViewById(R.id.invite_friend_top_content);
        invite_friend_top_no_data = (LinearLayout) itemView.findViewById(R.id.invite_friend_top_no_data);

        invite_share_wechat.setOnClickListener(this);
        invite_share_pyq.setOnClickListener(this);
        invite_face_to_face.setOnClickListener(this);
        invite_carve_up_middle_sy.setOnClickListener(this);
    }

    @Override
    public void bindData(Object o, Params params) {
        try{
            // A non-matching item leaves entity null. The code and URL are still bound below,
            // because they depend only on the stored user.
            this.entity = (InviteFriendBean) o;
        }catch (Exception e){
            e.printStackTrace();
            entity = null;
        }

        bindData();
    }

    private void bindData(){
        UserAllInfoViewBean user = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        // Without a stored user nothing is bound, not even the entity's statistics.
        if(user==null) return;

        code = user.inviteCode;
        // Values are URL encoded before being concatenated into the query.
        pageURL = "https://share.example/register"+"?shareInviteCode="+Uri.encode(code)+"&avatarUrl="+Uri.encode(user.avatarUrl)+"&phone="+Uri.encode(user.phone)+"&language="+ Uri.encode(GoogleApiWrapper.googleLanguage());

        tv_code.setText(code);
        // A fresh listener is set on every bind; it reads the label at click time rather than
        // capturing code.
        tv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onNewInviteCode(tv_code.getText().toString());
                }
            }
        });

        // With entity null, only the code and share URL are bound.
        if(entity==null) return;

        // The no-data placeholder shows when the list is null or empty.
        if(entity.list!=null && entity.list.size()>0){
            invite_friend_top_no_data.setVisibility(View.GONE);
        }else{
            invite_friend_top_no_data.setVisibility(View.VISIBLE);
        }

        invite_friend_cple.setText(""+ CommonUtil.formatPrice(entity.yesterdayCple,2));
        // The rank text is only set when myRank is present.
        if(entity.myRank!=null){
            // When myRank is null this text is not reset, so a recycled holder keeps its earlier
            // rank text.
            invite_friend_top_content.setText(holderContext.getString(R.string.invite_holder_day_money)+ entity.myRank.moreMaybeCple+holderContext.getString(R.string.invite_holder_cple_jf));
        }

    }

    @Override
    public void setHolderListener(ItemClickListener listener) {
        // Throws ClassCastException if the listener is not this holder's OnClickListener.
        this.listener = (OnClickListener) listener;
    }


    @Override
    public void onClick(View v) {
        // Each share callback receives the pageURL and code from the last bind; the balance entry
        // needs no listener.
        switch (v.getId()) {
            case R.id.invite_carve_up_middle_sy://CPLE余额
                ActivityUtils.startActivity(CPLEBalanceActivity.class);
                break;
            case R.id.invite_face_to_face://面对面分享
                if (this.listener != null) {
                    this.listener.onNewInviteFace(pageURL);
                }
                break;

            case R.id.invite_share_pyq://朋友圈分享
                if (this.listener != null) {
                    this.listener.onNewInvitePYQ(pageURL, code);
                }
                break;

            case R.id.invite_share_wechat://微信分享
                if (this.listener != null) {
                    this.listener.onNewInviteWX(pageURL, code);
                }
                break;
        }
    }



    /**
     * Callbacks for the header. The code tap passes the label text, and the share callbacks pass
     * the page URL built in bindData, plus the code for the two share-sheet variants.
     */
    public interface OnClickListener extends ItemClickListener {

        void onNewInviteCode(String code);

        void onNewInviteFace(String pageURL);

        void onNewInvitePYQ(String content, String code);

        void onNewInviteWX(String content, String code);

    }
}
