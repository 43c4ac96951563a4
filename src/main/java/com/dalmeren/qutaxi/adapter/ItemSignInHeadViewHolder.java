/*
 * Binds a sign-in summary to a header row. It sets the sign-in button state, the remaining video
 * count, the week's total, an optional newcomer grid covering last week and this week, a
 * current-week grid and the NFT switch label and icon read from stored preferences. The three
 * clickable views route through onClick to the nested OnClickListener, and clicks are ignored
 * until a bind has produced a non-null entity. showData must run before an NFT click can be
 * handled, because it is the only place preferBean is assigned.
 */
package com.dalmeren.qutaxi.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseRecycleViewHolder;
import com.dalmeren.qutaxi.adapter.city.ItemClickListener;
import com.dalmeren.qutaxi.model.bean.SignInBean;
import com.dalmeren.qutaxi.model.bean.UserConfigsBean;
import com.dalmeren.qutaxi.model.resp.UserPreferBean;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemSignInHeadViewHolder extends BaseRecycleViewHolder implements View.OnClickListener {
    private RadiusTextView sign_in_tv;
    private TextView ac_sign_in_top_week;
    private RecyclerView ac_sign_top_recycler;
    /**
     * Set only through setHolderListener, and may stay null, so every callback in onClick is
     * guarded.
     */
    private OnClickListener listener;
    private SignInTopHorizontalListAdapter listAdapter;
    private SignInBean signInEntity;
    private TextView tvGet;
    private TextView sign_top_nft_tv;
    private LinearLayout sign_in_new_layout;
    private TextView sign_in_new_tv;
    private RecyclerView ac_sign_top_recycler_new;
    private SignInTopHorizontalListNewAdapter listNewAdapter;
    private ImageView sign_top_kg;
    private LinearLayout sign_top_nft_layout;
    private UserPreferBean preferBean;
    /**
     * Reused on every bind and shared by reference with listNewAdapter, which was built with this
     * same list; it holds last week's records followed by the current week's.
     */
    private List<SignInBean.SigninDayInfo> allList = new ArrayList<>();


    /**
     * Caches the views once per holder; sign_in_tv, tvGet and sign_top_nft_layout all use this
     * holder as their click listener, so their ids pick the branch in onClick.
     */
    public ItemSignInHeadViewHolder(View itemView) {
        super(itemView);
        sign_in_tv = itemView.findViewById(R.id.sign_in_tv);
        ac_sign_in_top_week = itemView.findViewById(R.id.ac_sign_in_top_week);
        ac_sign_top_recycler = itemView.findViewById(R.id.ac_sign_top_recycler);
        tvGet = itemView.findViewById(R.id.tv_get);
        sign_top_nft_tv = itemView.findViewById(R.id.sign_top_nft_tv);
        sign_in_new_layout = itemView.findViewById(R.id.sign_in_new_layout);
        sign_in_new_tv = itemView.findViewById(R.id.sign_in_new_tv);
        ac_sign_top_recycler_new = itemView.findViewById(R.id.ac_sign_top_recycler_new);
        sign_top_kg = itemView.findViewById(R.id.sign_top_kg);
        sign_top_nft_layout = itemView.findViewById(R.id.sign_top_nft_layout);


        sign_in_tv.setOnClickListener(this);
        tvGet.setOnClickListener(this);
        sign_top_nft_layout.setOnClickListener(this);
    }

    @Override
    public void bindData(Object data, Params params) {
        // If data is not a SignInBean, the cast failure is caught and the entity becomes null, so
        // nothing is redrawn (the views keep what the last bind showed) and later clicks are
        // ignored.
        try {
            signInEntity = (SignInBean) data;
        } catch (Exception e) {
            e.printStackTrace();
            signInEntity = null;
        }
        bindData();
    }

    private void bindData() {
        if (signInEntity != null) {
            showData(signInEntity);
        }
    }

    @Override
    public void setHolderListener(ItemClickListener listener) {
        // Unchecked cast: a listener that does not implement the nested OnClickListener throws
        // here, while null is accepted and just silences the callbacks.
        this.listener = (OnClickListener) listener;
    }

    @Override
    public void onClick(View v) {
        // Before a successful bind there is no data to act on, so every click is dropped.
        if (signInEntity == null) {
            return;
        }
        switch (v.getId()) {
            default:
                break;
            case R.id.sign_in_tv:
                if (listener != null) {
                    listener.onGoSignIn();
                }
                break;
            case R.id.tv_get:
                //点击了获取剩余
                if (listener != null) {
                    listener.onGetVideoNumClick();
                }
                break;
            case R.id.sign_top_nft_layout:
                if (listener != null) {
                    // preferBean is loaded only in showData, so this reads the preference captured
                    // at the last bind rather than the current stored value.
                    if(preferBean.nftEnable){
                        listener.onNFTIngClick();
                    }else{
                        listener.onNFTClick();
                    }
                }
                break;
        }
    }

    /**
     * Redraws every part of the header from data; the grids' adapters are created on the first
     * call and only given new data afterwards.
     */
    private void showData(SignInBean data) {
        if (data.today.todaySigned) {
            sign_in_tv.setEnabled(false);
            sign_in_tv.setText(R.string.signIn_ok);
            sign_in_tv.setTextColor(Color.parseColor("#4D202226"));
        } else {
            sign_in_tv.setEnabled(true);
            sign_in_tv.setText(R.string.signIn_money);
            sign_in_tv.setTextColor(Color.parseColor("#202226"));
        }
        // With videoCountLeft 3 the text becomes the signIn_sy string, then "3", then the
        // signIn_ci string; zero or less shows signIn_o instead.
        if(data.today.videoCountLeft>0){
            tvGet.setText(holderContext.getString(R.string.signIn_sy)+data.today.videoCountLeft+holderContext.getString(R.string.signIn_ci));
        }else{
            tvGet.setText(R.string.signIn_o);
        }
        // The current week's totalQuantity is formatted with CommonUtil.formatDoubleTwo and
        // appended to the week label.
        ac_sign_in_top_week.setText(holderContext.getString(R.string.ac_sign_in_top_week)+ CommonUtil.formatDoubleTwo(data.currentWeek.totalQuantity,2,1));


        // Cleared first so that binding again does not append the two weeks a second time to the
        // list the newcomer adapter already holds.
        allList.clear();
        if(data.today.isNewUser){
            allList.addAll(data.lastWeek.signinRecords);
            allList.addAll(data.currentWeek.signinRecords);
            sign_in_new_layout.setVisibility(View.VISIBLE);
            // If no user configs are stored, the newcomer reward text is left as it was rather
            // than cleared.
            UserConfigsBean dataBean = SpUtils.getDataBean("sp_user_configs_bean", UserConfigsBean.class);
            if(dataBean!=null){
                sign_in_new_tv.setText(holderContext.getString(R.string.signIn_new)+dataBean.signInNewerReward+holderContext.getString(R.string.signIn_new_money));
            }
            // Created once; the grid has 14 columns, twice the 7 of the current-week grid, to fit
            // the two combined weeks.
            if(null == listNewAdapter){
                listNewAdapter = new SignInTopHorizontalListNewAdapter(holderContext,allList);
                // Vertical scrolling is switched off so the grid lays out at full height inside
                // the parent list instead of scrolling on its own.
                GridLayoutManager manager = new GridLayoutManager(holderContext, 14) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                ac_sign_top_recycler_new.setLayoutManager(manager);
                ac_sign_top_recycler_new.setAdapter(listNewAdapter);
            }
            listNewAdapter.setDatas(allList);
            listNewAdapter.notifyDataSetChanged();
        }else{
            sign_in_new_layout.setVisibility(View.GONE);
        }

        // Built once with the first bind's records; later binds replace them through setDatas
        // before notifying the change.
        if (null == listAdapter) {
            listAdapter = new SignInTopHorizontalListAdapter(holderContext, data.currentWeek.signinRecords);
            GridLayoutManager manager = new GridLayoutManager(holderContext, 7) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            ac_sign_top_recycler.setLayoutManager(manager);
            ac_sign_top_recycler.setAdapter(listAdapter);
        }
        listAdapter.setDatas(data.currentWeek.signinRecords);
        listAdapter.notifyDataSetChanged();

        // Read from storage on every bind, and this copy is what onClick later uses to choose
        // between onNFTIngClick and onNFTClick.
        preferBean = SpUtils.getDataBean("UserPreferBean", UserPreferBean.class);
        if(preferBean.nftEnable){
            sign_top_nft_tv.setText(R.string.signIn_nft_ok);
            sign_top_kg.setImageResource(R.mipmap.qcx_left_jt);
        }else{
            sign_top_nft_tv.setText(R.string.signIn_nft_no);
            sign_top_kg.setImageResource(R.mipmap.nft_no);
        }

    }

    /**
     * Callbacks fired from onClick, one for each clickable view; the NFT layout picks one of its
     * two methods by preferBean.nftEnable.
     */
    public interface OnClickListener extends ItemClickListener {

        void onGoSignIn();
        //获取视频次数
        void onGetVideoNumClick();
        //国t
        void onNFTClick();

        //已国t
        void onNFTIngClick();
    }
}
