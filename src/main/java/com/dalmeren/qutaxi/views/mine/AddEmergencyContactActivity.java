/*
 * Screen for adding a new emergency contact, or for editing and deleting an existing one; a
 * serialized contact in the intent selects edit mode. initViews attaches one watcher to both
 * inputs, pre-fills them in edit mode and adds a delete action, and textChange keeps name, phone
 * and canSubmit current for submit(). submit() validates and then calls ApiWrapper to add or edit,
 * running the request on an IO thread and handling the result on the main thread, where success
 * shows a toast and closes the screen. Name and number can also come from the system contact
 * picker through onActivityResult, and the area code can come from a country picker whose data is
 * released in onDestroy.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxDeleteBottomDialog;
import com.dalmeren.qutaxi.model.bean.UserGetContactBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.sahooz.library.countryregionpicker.CountryOrRegion;
import com.sahooz.library.countryregionpicker.PickCallback;
import com.sahooz.library.countryregionpicker.PickFragment;

import java.io.IOException;

import org.json.JSONException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 紧急联系人添加页面
 */
public class AddEmergencyContactActivity extends CheckPermissionsActivity {

    @BindView(R.id.add_emergency_contact_name)
    EditText et_name;
    @BindView(R.id.add_emergency_contact_phone)
    EditText et_phone;
    @BindView(R.id.add_emergency_contact_submit)
    TextView v_submit;//提交按钮
    @BindView(R.id.add_emergency_contact_area_code)
    TextView add_emergency_contact_area_code;

    /**
     * Null in add mode; when set, it makes submit() edit instead of add and supplies the contact
     * id and the pre-filled values.
     */
    private UserGetContactBean.GetContactBean getContactBean;

    //标记 不能点击
    private boolean canSubmit = false;

    private String name;
    private String phone;

    /**
     * Sent with every add or edit, and stays +86 until the picker or an edited contact replaces
     * it.
     */
    private String areaCodeNumber = "+86";

    @OnClick(R.id.add_emergency_contact_submit)
    void submit() {
        if (!canSubmit) {
            return;
        }

        // textChange only checks for empty text, so a phone made only of spaces enables the
        // button; trimming here stops it, for example "   " shows the hint toast.
        if (StringUtil.isEmpty(et_phone.getText().toString().trim())){
                showToast(getString(R.string.qcx_phone_num_hint));
                return;
        }

        // Uses the untrimmed name stored by textChange, so a seven-character name is rejected,
        // with spaces counted.
        if(name.length() > 6){
            showToast(getString(R.string.mone_6));
            return;
        }

        if (getContactBean == null) {
            // All spaces are removed from the phone, so "138 0000 0000" is sent as "13800000000".
            ApiWrapper.getInstance().userAddContact(areaCodeNumber,et_phone.getText().toString().replace(" ", ""), name)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onNext(Object o) {
                            showToast(getString(R.string.qcx_add_success));
                            finish();
                        }
                    });
        } else {
            // Here only leading and trailing whitespace is trimmed, and inner spaces are kept.
            ApiWrapper.getInstance().userEditContract(getContactBean.contactId,areaCodeNumber, et_phone.getText().toString().trim(), name)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onNext(Object o) {
                            showToast(getString(R.string.qcx_update_success));
                            finish();
                        }
                    });

        }

    }

    @OnClick(R.id.add_emergency_contact_address_list)
    void addressList() {
        // Without contacts permission the picker is not opened and a toast explains why;
        // resetRequest opens the same picker with request code 0.
        if (checkPermissions(contactsNeedPermissions)) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 0);
        } else {
            showToast(getString(R.string.qcx_txl_set));
        }

    }

    @OnClick(R.id.add_emergency_contact_area_code)
    void add_emergency_contact_area_code() {
        try {
            // Country data must be loaded before the picker is shown, and a read or parse failure
            // is rethrown unchecked.
            CountryOrRegion.load(this);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        PickFragment.newInstance(new PickCallback() {
            @Override
            public void onPick(CountryOrRegion countryOrRegion) {
                int flag = countryOrRegion.flag;
                // Both the label and the value sent to the server get a leading plus, so code 44
                // becomes "+44".
                add_emergency_contact_area_code.setText("+" + countryOrRegion.code);
                areaCodeNumber = "+" + countryOrRegion.code;
            }
        }).show(getSupportFragmentManager(), "countryOrRegion");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled pick leaves both fields unchanged; filling
        // them through setText fires the watcher and updates the submit state.
        switch (resultCode) {
            case RESULT_OK:
                Uri contactData = data.getData();
                String[] phone = getPhoneContacts(contactData);
                if (phone != null) {
                    setText(et_name, phone[0]);
                    setText(et_phone, phone[1]);
                }
                break;
        }

    }

    @Override
    protected void noRequest() {
        // Asks checkPermissions again for the contacts permissions.
        checkPermissions(contactsNeedPermissions);
    }

    @Override
    protected void resetRequest() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_add_emergency_contact;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {

            getContactBean = (UserGetContactBean.GetContactBean) getIntent().getSerializableExtra("GetContactBean");

        }

        // Watchers are attached before the edit-mode values are set, so those setText calls
        // already run textChange.
        et_name.addTextChangedListener(watcher);
        et_phone.addTextChangedListener(watcher);

        if (getContactBean != null) {
            areaCodeNumber = getContactBean.contactArea;
            add_emergency_contact_area_code.setText(getContactBean.contactArea);
            et_name.setText(getContactBean.contactPerson);
            // The stored number goes through String.valueOf before it is shown.
            et_phone.setText(String.valueOf(getContactBean.contactNumber));
            titleView.get().setTitle(getString(R.string.update_emergency_title));
            titleView.get().setRightOpt(getString(R.string.delete_tv), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new QcxDeleteBottomDialog().setTitle(getString(R.string.delete_friend))
                            .setContent(getString(R.string.delete_friend_content))
                            .setLeftText(getString(R.string.delete_x), new QcxDeleteBottomDialog.BottomListener() {
                                @Override
                                public void onClick(QcxDeleteBottomDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setRightText(getString(R.string.delete_tv), new QcxDeleteBottomDialog.BottomListener() {
                                @Override
                                public void onClick(QcxDeleteBottomDialog dialog) {
                                    // Deletion sends the saved area code, phone and name, not the
                                    // saved contact id.
                                    ApiWrapper.getInstance().userRemoveContact(getContactBean.contactArea,String.valueOf(getContactBean.contactNumber),getContactBean.contactPerson)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Subscriber<Object>() {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    showToast(e.getMessage());
                                                }

                                                @Override
                                                public void onNext(Object o) {
                                                    showToast(getString(R.string.qcx_delete_success));
                                                    finish();
                                                }
                                            });
                                    // The dialog closes as soon as the request starts; the result
                                    // arrives later through the subscriber, which closes the
                                    // screen on success.
                                    dialog.dismiss();
                                }
                            }).show(getSupportFragmentManager(), "");
                }
            });
        } else {
            titleView.get().setTitle(getString(R.string.security_add));
        }

        titleView.get().setSimpleBack();

        // Sets the starting button state, for example the gray disabled look when both fields
        // start empty in add mode.
        textChange();
    }

    /**
     * 输入框输入监听
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            textChange();
        }
    };

    /**
     * 改变文字颜色和提交状态
     */
    private void textChange() {
        // Stores the raw, untrimmed text, which submit() later uses for the name check and the
        // request.
        name = et_name.getText().toString();
        phone = et_phone.getText().toString();
        // Both fields must be non-empty to enable submission; if either is empty, the gray style
        // returns.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
            v_submit.setBackgroundResource(R.drawable.qcx_bg_5778ff_to_8099ff);
            v_submit.setTextColor(getResources().getColor(R.color.white));
            canSubmit = true;
        } else {
            v_submit.setBackgroundResource(R.drawable.bg_border_gray5);
            v_submit.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
            canSubmit = false;
        }
    }

    /**
     * 为控件赋值并移动光标
     *
     * @param editText
     * @param value
     */
    private void setText(EditText editText, String value) {
        // A null value becomes empty, so the cursor position set below is 0.
        if (value == null) {
            value = "";
        }
        if (editText != null) {
            editText.setText(value);
            // Puts the cursor after the inserted text.
            editText.setSelection(value.length());
        }
    }

    /**
     * Reads the picked contact's display name, then queries the phone table by that contact's id
     * and keeps the first number. Returns null only when the contact query gives no cursor; if
     * there is no phone row, the second entry stays null, and setText turns that into an empty
     * field.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Phone numbers are held in a separate table keyed by CONTACT_ID, hence this second
            // query.
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{ContactId}, null);
            if (phone != null) {
                if (phone.moveToFirst()) {
                    contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                // The phone cursor is closed before the contact cursor, whether or not a row was
                // found.
                phone.close();
            }
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }

    @Override
    protected void onDestroy() {
        // Releases the data loaded by CountryOrRegion.load before the base class finishes
        // destruction.
        CountryOrRegion.destroy();
        super.onDestroy();
    }
}
