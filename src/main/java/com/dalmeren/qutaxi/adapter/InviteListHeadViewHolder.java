/*
 * Binds the header of the invite list. It shows the inviter's avatar and name, or a "bind
 * superior" entry when there is none, along with the inviteFirstNumber count, a no-data
 * placeholder for empty detail, and a numeric phone search box with an area label. Clicks and
 * search events go to the OnClickListener set through setHolderListener. The SearchView's plate
 * background and text size are changed by reflection on its private fields. A static weak
 * reference to the newest holder's area label lets setPhoneArea change the label from outside, and
 * a search submit reads it back.
 */
package com.dalmeren.qutaxi.adapter;

import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.bumptech.glide.Glide;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseRecycleViewHolder;
import com.dalmeren.qutaxi.adapter.city.ItemClickListener;
import com.dalmeren.qutaxi.model.bean.InvitePageEntity;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.sahooz.library.countryregionpicker.CountryOrRegion;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class InviteListHeadViewHolder extends BaseRecycleViewHolder implements View.OnClickListener {
    private View invite_list_bound_view;
    private View invite_list_view;
    private RoundImageView invite_list_icon;
    private TextView invite_list_name;
    private TextView invite_first_people;
    private SearchView mSearchdView;
    /**
     * setPhoneArea updates it without an instance through a weak reference that always points at
     * the view of the most recently created holder.
     */
    private TextView invite_list_top_area;
    /**
     * Overwritten in each constructor, so only the newest holder's label is reachable. Being weak,
     * it does not keep that view alive.
     */
    private static WeakReference<TextView> topAreaRef;
    private ImageView invite_list_message;
    private ImageView invite_list_phone;
    private View invite_list_search_no_data;

    private InvitePageEntity entity;
    private OnClickListener listener;

    public InviteListHeadViewHolder(View itemView) {
        super(itemView );

        invite_list_bound_view = itemView.findViewById(R.id.invite_list_bound_view);
        invite_list_view = itemView.findViewById(R.id.invite_list_view);
        invite_list_icon = (RoundImageView) itemView.findViewById(R.id.invite_list_icon);
        invite_list_name = (TextView) itemView.findViewById(R.id.invite_list_name);
        invite_first_people = (TextView) itemView.findViewById(R.id.invite_first_people);
        mSearchdView = (SearchView) itemView.findViewById(R.id.invite_list_search_view);
        invite_list_top_area = (TextView)itemView.findViewById(R.id.invite_list_top_area);
        topAreaRef = new WeakReference<>(invite_list_top_area);
        invite_list_message = (ImageView) itemView.findViewById(R.id.invite_list_message);
        invite_list_phone = (ImageView) itemView.findViewById(R.id.invite_list_phone);
        invite_list_search_no_data = itemView.findViewById(R.id.invite_list_search_no_data);

        invite_list_bound_view.setOnClickListener(this);
        invite_list_message.setOnClickListener(this);
        invite_list_phone.setOnClickListener(this);
        invite_list_top_area.setOnClickListener(this);

    }

    @Override
    public void bindData(Object o, Params params) {
        try{
            this.entity = (InvitePageEntity) o;
        }catch (Exception e){
            e.printStackTrace();
            entity = null;
        }

        bindData();
    }

    private void bindData(){
        // With no entity every view keeps its previous state.
        if(entity==null) return;
        if(entity.detail!=null && entity.detail.size()>0){
            invite_list_search_no_data.setVisibility(View.GONE);
        }else{
            invite_list_search_no_data.setVisibility(View.VISIBLE);
        }

        // The inviter is shown only when inviterInfoView exists and has a non-empty name;
        // otherwise the bind entry is shown instead.
        if(entity.inviterInfoView!=null && !StringUtil.isEmpty(entity.inviterInfoView.name)){
            invite_list_bound_view.setVisibility(View.GONE);
            invite_list_view.setVisibility(View.VISIBLE);
            Glide.with(holderContext).load(entity.inviterInfoView.avatarUrl).error(R.mipmap.qcx_user_icon).placeholder(R.mipmap.qcx_user_icon).into(invite_list_icon);
            invite_list_name.setText(entity.inviterInfoView.name);

        }else{
            invite_list_bound_view.setVisibility(View.VISIBLE);
            invite_list_view.setVisibility(View.GONE);
        }

        invite_first_people.setText(String.valueOf(entity.inviteFirstNumber));

        // The search box setup runs again on every bind, so the query listener is replaced each
        // time.
        setSearchViewLineColor(mSearchdView);
        mSearchdView.setInputType(InputType.TYPE_CLASS_NUMBER);
        // This also sets the inner text field's input type to TYPE_CLASS_NUMBER | TYPE_CLASS_TEXT,
        // so the inner view ends with that value, not the one set just above.
        setSearchViewTextSize(mSearchdView, 15);
        mSearchdView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                if(listener!=null){
                    // The area code is read from the label at submit time, so it reflects the last
                    // choice made through setPhoneArea.
                    listener.onQueryTextSubmit(s, invite_list_top_area.getText().toString());
                }
                // Returning false leaves the SearchView's own submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every change that leaves the query empty, such as deleting the last digit,
                // reports a cancel.
                if(StringUtil.isEmpty(s)){
                    if(listener!=null){
                        listener.onCancelSearchClick();
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void setHolderListener(ItemClickListener listener) {
        this.listener = (OnClickListener) listener;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each of the four registered views maps to one callback; without a listener the click
        // does nothing.
        if(id == R.id.invite_list_bound_view){
            if(listener!=null){
                listener.onBoundSuperior();
            }
        }else if(id == R.id.invite_list_message){
            if(listener!=null){
                listener.onMessageClick();
            }
        }else if(id == R.id.invite_list_phone){
            if(listener!=null){
                listener.onPhoneClick();
            }
        }else if(id == R.id.invite_list_top_area){
            if(listener!=null){
                listener.onPhoneAreaClick();
            }
        }

    }

    /**
     * getDeclaredField looks only at the exact runtime class, so a subclass or a renamed field
     * raises NoSuchFieldException. The exception is caught and logged, and the default look is
     * kept.
     */
    private void setSearchViewLineColor(SearchView searchView) {
        try {
            Class<?> argClass = searchView.getClass();
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            ownField.setAccessible(true);
            View mView = (View) ownField.get(searchView);
            mView.setBackgroundColor(Color.TRANSPARENT);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same reflective lookup for the inner text field. TextView.setTextSize(float) treats the
     * number as sp, so 15 becomes 15sp.
     */
    private void setSearchViewTextSize(SearchView searchView, int dpSize) {
        try {
            Class<?> argClass = searchView.getClass();
            Field ownField = argClass.getDeclaredField("mSearchSrcTextView");
            ownField.setAccessible(true);
            SearchView.SearchAutoComplete mView = (SearchView.SearchAutoComplete) ownField.get(searchView);
            mView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_TEXT);
            mView.setTextSize(dpSize);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the area label to "+" plus the code, e.g. code 86 shows "+86"; with no live holder
     * view nothing is updated.
     */
    public static void setPhoneArea(CountryOrRegion model){
        // Null before any holder has been created, or after the label has been collected; in both
        // cases the call is ignored.
        TextView area = topAreaRef == null ? null : topAreaRef.get();
        if (area != null) {
            area.setText("+"+model.code);
        }
    }
    /**
     * In onQueryTextSubmit the search text comes first and the area label text second, matching
     * the call in bindData.
     */
    public interface OnClickListener extends ItemClickListener {
        /**
         * 搜索
         * @param phoneArea
         * @param phoneNumber
         */
        void onQueryTextSubmit(String phoneNumber, String phoneArea);

        void onCancelSearchClick();
        /**
         * 绑定上级
         */
        void onBoundSuperior();

        /**
         * 手机区域
         */
        void onPhoneAreaClick();

        /**
         * 短信邀请
         */
        void onMessageClick();

        /**
         * 电话邀请
         */
        void onPhoneClick();

    }
}
