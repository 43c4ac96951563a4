/*
 * Runs the settings screen. It has rows that open the security, about and shared-line screens, an
 * exit button that signs the user out after a confirmation dialog, and a commute summary panel.
 * getCommonTravel asks PublicService for the user's common travel data. When a driver record comes
 * back, its status is passed to showAddressView, which picks one of two address layouts and points
 * tv_goTime and tv_backTime at that layout's time views. The same callback then fills in the
 * times, seat counts and prices. The @BindView fields are assigned by SettingActivity_ViewBinding.
 */
package com.zenmetor.apublic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.apublic.entity.CommonTravelEntity;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.PushUtil;
import com.zenmetor.base.utils.QuNewsUtil;
import com.zenmetor.base.utils.SystemUtil;
import com.zenmetor.layout.DexRelativeLayout;

public class SettingActivity extends DexBaseActivity {

    @BindView(R2.id.include_title)
    TextView include_title;
    @BindView(R2.id.setting_acc)
    DexRelativeLayout settingAcc;
    @BindView(R2.id.setting_abt)
    DexRelativeLayout settingAbt;
    @BindView(R2.id.setting_exit)
    TextView settingExit;
    @BindView(R2.id.setting_address_seat_s_y)
    TextView tv_seats;
    @BindView(R2.id.setting_address_seat_x_y)
    TextView tv_seatx;
    @BindView(R2.id.setting_address_price_s_y)
    TextView tv_prices;
    @BindView(R2.id.setting_address_price_x_y)
    TextView tv_pricex;
    @BindView(R2.id.setting_address_price_img_s_y)
    ImageView iv_pricesImg;
    @BindView(R2.id.setting_address_price_img_x_y)
    ImageView iv_pricexImg;

    @BindView(R2.id.setting_s_info_view)
    View s_view;
    @BindView(R2.id.setting_x_info_view)
    View x_view;

    /**
     * These two fields are not bound by annotation. They stay null until showAddressView assigns
     * them from whichever address layout it shows.
     */
    private TextView tv_goTime;
    private TextView tv_backTime;

    /**
     * Holds -1 until a driver record arrives. The travel callback then overwrites it with the
     * driver's status.
     */
    private int authStatus = -1;
    /**
     * Passed to MyTravelActivity under the "entity" key, but only when it is non-null.
     */
    private CommonTravelEntity.CommonTravelDEntity dEntity;
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle saveInstanceState) {
        // Sets the title shown in the shared header.
        setTitle("设置");
    }

    /**
     * A status of 4 shows setting_address2, hides setting_address1 and uses the *_s_y and *_x_y
     * time views. Any other status does the reverse with setting_address1 and the stime and xtime
     * views. Both branches open MyTravelActivity with the same extras. For example, status 2 shows
     * setting_address1, and tapping it sends authStatus=2.
     */
    private void showAddressView(int auth){
        View.OnClickListener onClickListener;
        View view;
        if(auth==4){
            findViewById(R.id.setting_address2).setVisibility(View.VISIBLE);
            findViewById(R.id.setting_address1).setVisibility(View.GONE);
            tv_goTime = findViewById(R.id.setting_address_time_s_y);
            tv_backTime = findViewById(R.id.setting_address_time_x_y);
            view = findViewById(R.id.setting_address2);
            onClickListener = view1 -> {
                Intent intent = new Intent(SettingActivity.this, MyTravelActivity.class);
                intent.putExtra("authStatus",auth);
                if(dEntity!=null){
                    intent.putExtra("entity",dEntity);
                }
                startActivity(intent);
            };
        }else{
            findViewById(R.id.setting_address1).setVisibility(View.VISIBLE);
            findViewById(R.id.setting_address2).setVisibility(View.GONE);
            tv_goTime = findViewById(R.id.setting_address_stime);
            tv_backTime = findViewById(R.id.setting_address_xtime);
            view = findViewById(R.id.setting_address1);
            onClickListener = view1 -> {
                Intent intent = new Intent(SettingActivity.this, MyTravelActivity.class);
                intent.putExtra("authStatus",auth);
                if(dEntity!=null){
                    intent.putExtra("entity",dEntity);
                }
                startActivity(intent);
            };
        }
        // The listener is attached only to the container that was just made visible.
        view.setOnClickListener(onClickListener);
    }


    /**
     * A null entity or a null driver makes the callback return early. In that case the info panels
     * keep their layout visibility and no listener is attached.
     */
    private void getCommonTravel(){
        new PublicService().initCommonTravel((commonTravelEntity, aBoolean) -> {
            if(commonTravelEntity==null){
                return;
            }
            CommonTravelEntity.CommonTravelDEntity driver = commonTravelEntity.getDriver();
            if(driver==null){
                return;
            }
            authStatus = driver.getStatus();
            // This call must come before the setText calls below, because it is what assigns
            // tv_goTime and tv_backTime.
            showAddressView(authStatus);

            s_view.setVisibility(View.VISIBLE);
            x_view.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(driver.getGowork_time())){
            }
            // The text is set even when the time is empty or null.
            tv_goTime.setText(driver.getGowork_time());
            if(!TextUtils.isEmpty(driver.getGohome_time())){
            }
            tv_backTime.setText(driver.getGohome_time());
            // A seat count of 0 shows the fixed "2座" label and hides the price text and its icon.
            // For example, 3 seats at price 15 shows "3座" and "15元/位".
            if(driver.getGowork_seats()==0){
                tv_seats.setText("2座");
                tv_prices.setVisibility(View.GONE);
                iv_pricesImg.setVisibility(View.GONE);
            }else{
                tv_seats.setText(String.valueOf(driver.getGowork_seats()).concat("座"));
                tv_prices.setVisibility(View.VISIBLE);
                iv_pricesImg.setVisibility(View.VISIBLE);
                // The same driver price is used for both the outbound and the return direction.
                tv_prices.setText(driver.getPrice()+"元/位");
            }
            if(driver.getGohome_seats()==0){
                tv_seatx.setText("2座");
                tv_pricex.setVisibility(View.GONE);
                iv_pricexImg.setVisibility(View.GONE);
            }else{
                // Unlike the outbound branch, this builds the label by string concatenation, but
                // the output has the same form.
                tv_seatx.setText(driver.getGohome_seats()+"座");
                tv_pricex.setVisibility(View.VISIBLE);
                iv_pricexImg.setVisibility(View.VISIBLE);
                tv_pricex.setText(driver.getPrice()+"元/位");
            }
        });
    }


    @Override
    public void getData(Bundle saveInstanceState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R2.id.setting_acc)
    void setting_acc(){
        Intent toAccount = new Intent(SettingActivity.this, SecurityActivity.class);
        startActivity(toAccount);
    }

    @OnClick(R2.id.setting_abt)
    void setting_abt(){
        Intent toAbout = new Intent(SettingActivity.this, AboutActivity.class);
        startActivity(toAbout);
    }

    @OnClick(R2.id.setting_shared_line)
    void setting_shared_line(){
        Intent toSharedLine = new Intent(SettingActivity.this, SettingSharedLineActivity.class);
        startActivity(toSharedLine);
    }

    @OnClick(R2.id.setting_exit)
    void setting_exit(){
        // The dialog's positive action signs the user out and closes this screen. The negative
        // action only dismisses the dialog.
        new BaseDialog(this,true, 1).setCancel(true).setText("退出账号")
                .setMessage("真的要退出登录吗？")
                .setNegativeButton("取消",((dialog, id) -> {
                    dialog.cancel();
                }))
                .setPositiveButton("确定",((dialog, id) -> {
                    // On MIUI the push alias is removed using the phone number, which is read
                    // before signOut runs.
                    if(SystemUtil.isMIUISystem()){
                        PushUtil.unsetAliasMI(String.valueOf(UserClass.getInstance().getPhoneNumber()));
                    }
                    UserClass.getInstance().signOut();
                    dialog.cancel();
                    // Local news data is cleared after sign-out, and then the activity finishes.
                    QuNewsUtil.getInstance().delNews();
                    finish();
                })).show();
    }
}
