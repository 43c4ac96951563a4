/*
 * Shows one emergency contact's name and phone number, and reports taps on its edit control to the
 * listener with the bound contact. The row itself has no click handler.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseRecycleViewHolder;
import com.dalmeren.qutaxi.adapter.city.ItemClickListener;
import com.dalmeren.qutaxi.model.bean.UserGetContactBean;

public class ItemEmergencyContactViewHolder extends BaseRecycleViewHolder<UserGetContactBean.GetContactBean> {
    private TextView tv_name;
    private TextView tv_phone;
    private OnItemEmergencyContactClickListener listener;
    UserGetContactBean.GetContactBean data;

    public ItemEmergencyContactViewHolder(View itemView) {
        super(itemView);
        tv_name = itemView.findViewById(R.id.item_emergency_contact_name);
        tv_phone = itemView.findViewById(R.id.item_emergency_contact_phone);
        // Only the edit control is clickable, and it passes the contact from the latest bind.
        itemView.findViewById(R.id.item_emergency_contact_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && data != null) {
                    listener.onEdit(data);
                }
            }
        });
    }

    @Override
    public void setHolderListener(ItemClickListener listener) {
        // The listener must implement OnItemEmergencyContactClickListener for the cast to succeed.
        this.listener = (OnItemEmergencyContactClickListener) listener;
    }

    @Override
    public void bindData(UserGetContactBean.GetContactBean data, Params params) {
        // The fields are read without a null check, so data must not be null here.
        this.data = data;
        tv_name.setText(data.contactPerson);
        // Area code and number are joined with a single space.
        tv_phone.setText(data.contactArea + " " + data.contactNumber);
    }

    public interface OnItemEmergencyContactClickListener extends ItemClickListener {
        void onEdit(UserGetContactBean.GetContactBean data);
    }
}
