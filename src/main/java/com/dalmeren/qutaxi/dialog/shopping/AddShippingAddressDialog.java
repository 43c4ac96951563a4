/*
 * Bottom-anchored dialog for entering a new shipping address or editing an existing one: contact
 * name, phone, a province/city/district region and a street address. Callers chain setTitle,
 * setShippingAddress and setLeftText before showing it, because initView reads title and
 * shippingAddress once when the view is built. The region is filled either from the
 * SelectAddressDialog picker or from a Baidu location fix whose POI list is offered in
 * SelectAddressLocationDialog, and both paths write the province, city and district fields. The
 * save button passes the values to BottomListener and leaves the dialog open, so the listener has
 * to dismiss it.
 */
package com.dalmeren.qutaxi.dialog.shopping;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.BaseDialog;
import com.dalmeren.qutaxi.dialog.SelectAddressDialog;
import com.dalmeren.qutaxi.dialog.SelectAddressLocationDialog;
import com.dalmeren.qutaxi.model.bean.ShippingAddressBean;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.StringUtil;

public class AddShippingAddressDialog extends BaseDialog {
    @BindView(R.id.dialog_add_title)
    TextView dialog_add_title;
    @BindView(R.id.add_person_et)
    EditText add_person_et;
    @BindView(R.id.add_phone_et)
    EditText add_phone_et;
    @BindView(R.id.add_address_et)
    EditText add_address_et;
    @BindView(R.id.add_location_tv)
    TextView add_location_tv;
    private Activity activity;
    /**
     * Region parts picked during this showing. They stay null until a picker or location callback
     * sets them, which is how the edit branch tells a changed region from a kept one.
     */
    private String province, city, district;
    private String title;
    /**
     * Receives the save result; while it is null, the save button does nothing at all.
     */
    private BottomListener leftBottomListener;
    /**
     * The address being edited. On save in edit mode its fields are overwritten in place, so any
     * caller holding the same object sees the new values even if the listener rejects them.
     */
    private ShippingAddressBean.ShippingAddressList shippingAddress;

    public AddShippingAddressDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        // The title sets the header text and also chooses the save branch in onClick.
        dialog_add_title.setText(title);
        if (shippingAddress != null) {
            add_person_et.setText(shippingAddress.contacts);
            add_phone_et.setText(shippingAddress.number);
            // The three parts are joined without separators, so "P", "C", "D" shows as "PCD"; a
            // null part is shown as the text "null" by string concatenation.
            add_location_tv.setText(shippingAddress.province + shippingAddress.city + shippingAddress.district);
            add_address_et.setText(shippingAddress.address);
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    protected void initDialog(@NonNull Dialog dialog) {
        super.initDialog(dialog);
        // Touching outside or pressing back closes the dialog without calling the listener, so
        // nothing is saved.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    @OnClick({R.id.dialog_add_finish, R.id.add_person_cancel_image,
            R.id.add_phone_cancel_image, R.id.add_location_image, R.id.add_location_tv, R.id.dialog_add_bc})
    public void onClick(View view) {
        switch (view.getId()) {
            // Closes without notifying the listener, so unsaved edits are discarded.
            case R.id.dialog_add_finish:
                dismiss();
                break;
            case R.id.add_person_cancel_image:
                add_person_et.setText("");
                break;
            case R.id.add_phone_cancel_image:
                add_phone_et.setText("");
                break;
            case R.id.add_location_tv:
                // The picker is shown as a child fragment. Its callback dismisses the picker,
                // shows the joined region and stores the parts that the save button reads.
                new SelectAddressDialog(activity).getBean(new SelectAddressDialog.OnClickListener() {
                    @Override
                    public void onClick(SelectAddressDialog dialog, String p, String c, String d) {
                        dialog.dismiss();
                        add_location_tv.setText(p + c + d);
                        province = p;
                        city = c;
                        district = d;
                    }
                }).show(getChildFragmentManager(), "");
                break;
            case R.id.add_location_image:
                // Exceptions thrown while starting location are printed and ignored, so the tap
                // then has no visible effect.
                try {
                    locationData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.dialog_add_bc:
                if (leftBottomListener != null) {
                    // This branch runs when the title equals the edit title (the text of
                    // shopping_address_update) and writes into shippingAddress, so it needs
                    // setShippingAddress to have been called first or it throws on null. It skips
                    // the empty-field checks of the other branch.
                    if (getString(R.string.add_shopping_address_title).equals(title)) {
                        // The edit branch stores the trimmed field values without emptiness
                        // checks, so blank fields can be saved.
                        shippingAddress.contacts = add_person_et.getText().toString().trim();
                        shippingAddress.number = add_phone_et.getText().toString().trim();
                        // These come from the picker fields; when no region was picked again the
                        // stored region is kept.
                        if (province != null) {
                            shippingAddress.province = province;
                            shippingAddress.city = city;
                            shippingAddress.district = district;
                        }
                        // The street is written after the optional region update, so all edited
                        // parts are in the bean before the listener reads it.
                        shippingAddress.address = add_address_et.getText().toString().trim();
                        // The existing addressId and the address's own default flag are passed
                        // through, so the caller updates that record and keeps it default or not.
                        leftBottomListener.onClick(AddShippingAddressDialog.this,
                                shippingAddress.contacts,
                                shippingAddress.number,
                                shippingAddress.province,
                                shippingAddress.city,
                                shippingAddress.district,
                                shippingAddress.address,
                                shippingAddress.addressId,
                                shippingAddress.isDefault ? 1 : 0
                        );
                    } else {
                        // Checks run in the order name, phone, region text, street. The first
                        // empty one shows its toast and stops, so each tap gives at most one
                        // message.
                        if (StringUtil.isEmpty(add_person_et.getText().toString().trim())) {
                            ToastUtils.show(getString(R.string.add_shopping_address_person));
                        } else if (StringUtil.isEmpty(add_phone_et.getText().toString().trim())) {
                            ToastUtils.show(getString(R.string.qcx_phone_num_hint));
                        } else if (StringUtil.isEmpty(add_location_tv.getText().toString().trim())) {
                            ToastUtils.show(getString(R.string.add_shopping_address_ssq));
                        } else if (StringUtil.isEmpty(add_address_et.getText().toString().trim())) {
                            ToastUtils.show(getString(R.string.add_shopping_address_address));
                        } else {
                            // A new address is reported with addressId 0 and isDefault 0.
                            // Province, city and district come from the picked fields, not from
                            // the displayed region text.
                            leftBottomListener.onClick(AddShippingAddressDialog.this,
                                    add_person_et.getText().toString().trim(),//联系人名字
                                    add_phone_et.getText().toString().trim(),//电话
                                    province,//省
                                    city,//市
                                    district,//区
                                    add_address_et.getText().toString().trim(),//地址
                                    0,
                                    0);
                        }
                    }
                }
                break;
        }
    }

    public AddShippingAddressDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public AddShippingAddressDialog setShippingAddress(ShippingAddressBean.ShippingAddressList shippingAddress) {
        this.shippingAddress = shippingAddress;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_shipping_address;
    }

    public AddShippingAddressDialog setLeftText(BottomListener leftText) {
        this.leftBottomListener = leftText;
        return this;
    }

    private void locationData() throws Exception {
        try {
            // The fix arrives in the callback. The chooser opens only when it carries a non-empty
            // POI list; otherwise nothing happens and no message is shown.
            AddressUtils.startBDLocation(activity, new AddressUtils.BDLocationListener() {
                @Override
                public void setBDLocation(BDLocation location) {
                    if (location != null && location.getPoiList() != null && location.getPoiList().size() > 0) {
                        new SelectAddressLocationDialog().setPoiList(location.getPoiList()).getBean(new SelectAddressLocationDialog.OnClickListener() {
                            @Override
                            public void onClick(SelectAddressLocationDialog dialog, int position) {
                                // Picking a POI sets the region from the fix and replaces whatever
                                // was typed in the street field with the POI name.
                                add_location_tv.setText(
                                        location.getProvince() +
                                                location.getCity() +
                                                location.getDistrict());
                                add_address_et.setText(location.getPoiList().get(position).getName());
                                province = location.getProvince();
                                city = location.getCity();
                                district = location.getDistrict();
                                dialog.dismiss();
                            }
                        }).show(getChildFragmentManager(), "");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the trimmed field values; addressId and isDefault are 0 for a new address.
     */
    public interface BottomListener {
        /**
         * Called with the dialog so the listener can dismiss it. The strings are already trimmed,
         * except the region parts, which may be null for a new address.
         */
        void onClick(AddShippingAddressDialog dialog,
                     String name,
                     String phone,
                     String province,
                     String city,
                     String district,
                     String address,
                     long addressId,
                     int isDefault);
    }
}
