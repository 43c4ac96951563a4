/*
 * Header row of the invite ranking list. It reads the saved user profile from local storage,
 * builds a share page link from the invite code, avatar, phone and app language, and shows the
 * code. Taps on the three share buttons and on the code text are forwarded to the listener given
 * through setHolderListener. bindData must succeed before a tap carries a link or code; until then
 * the callbacks receive null.
 */
package com.dalmeren.qutaxi.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseRecycleViewHolder;
import com.dalmeren.qutaxi.adapter.city.ItemClickListener;
import com.dalmeren.qutaxi.model.bean.InviteRankEntity;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.utils.SpUtils;

public class InviteRankHeadViewHolder extends BaseRecycleViewHolder implements View.OnClickListener {
    private TextView tv_code;
    private LinearLayout invite_share_wechat;
    private LinearLayout invite_share_pyq;
    private LinearLayout invite_face_to_face;
    /**
     * Stays null until setHolderListener runs, and every click path checks for that, so taps
     * before then do nothing.
     */
    private OnClickListener listener;
    private String code;
    private String iconUrl;
    /**
     * Set only when a saved profile is found; otherwise it keeps its earlier value, which is null
     * on first use.
     */
    private String pageURL;
    private InviteRankEntity entity;

    public InviteRankHeadViewHolder(View itemView) {
        super(itemView);
        tv_code = itemView.findViewById(R.id.invite_code_text);
        invite_share_wechat = itemView.findViewById(R.id.invite_share_wechat);
        invite_share_pyq = itemView.findViewById(R.id.invite_share_pyq);
        invite_face_to_face = itemView.findViewById(R.id.invite_face_to_face);
        invite_share_wechat.setOnClickListener(this);
        invite_share_pyq.setOnClickListener(this);
        invite_face_to_face.setOnClickListener(this);
    }

    @Override
    public void bindData(Object o, Params params) {
        // A failed cast is caught and still reaches bindData(), because the header's content comes
        // from the stored profile and not from the bound item.
        try {
            entity = (InviteRankEntity) o;
        } catch (Exception e) {
            e.printStackTrace();
            entity = null;

        }
        bindData();
    }

    private void bindData() {
        // With no saved profile the method returns early, so the code text, link and code-tap
        // handler keep whatever the previous bind set.
        UserAllInfoViewBean bean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        if (bean == null) {
            return;
        }
        code = bean.inviteCode;
        // The profile values are URL encoded before they are appended to the query string.
        // If inviteCode is null, the link carries the text "null".
        pageURL = "https://share.ridehail.example/register?shareInviteCode=" + Uri.encode(code) + "&avatarUrl=" + Uri.encode(bean.avatarUrl) + "&phone=" + Uri.encode(bean.phone) + "&language=" + GoogleApiWrapper.googleLanguage();

        tv_code.setText(code);
        // Replaced on every bind, and it passes the text on screen at tap time rather than the
        // code field.
        tv_code.setOnClickListener(view -> {
            if (listener != null)
                listener.onNewInviteCode(tv_code.getText().toString());
        });
    }

    @Override
    public void setHolderListener(ItemClickListener listener) {
        // The listener must implement OnClickListener, because the cast fails on any other
        // ItemClickListener.
        this.listener = (OnClickListener) listener;
    }

    @Override
    public void onClick(View view) {
        // The face-to-face button gets only the link, while both share buttons get the link and
        // the invite code.
        switch (view.getId()) {
            case R.id.invite_face_to_face:
                if (listener != null)
                    listener.onNewInviteFace(pageURL);
                break;
            case R.id.invite_share_pyq:
                if (listener != null)
                    listener.onNewInvitePYQ(pageURL, code);
                break;
            case R.id.invite_share_wechat:
                if (listener != null)
                    listener.onNewInviteWX(pageURL, code);
                break;
        }
    }

    public interface OnClickListener extends ItemClickListener {

        void onNewInviteFace(String data);

        void onNewInvitePYQ(String data, String code);

        void onNewInviteWX(String data, String code);

        void onNewInviteCode(String data);
    }
}
