/*
 * Searches map suggestions for a home or company address and returns the tapped Tip to the caller
 * under CHOOSHOMEEADDESS. Each edit of the input starts a suggestion search scoped to the city
 * text, which CityList can change. Results without a point are dropped before they fill the list.
 * A tap saves the pick to address history and finishes with RESULT_OK.
 */
package com.zenmetor.apublic.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.activity.citylist.CityList;
import com.zenmetor.apublic.adapter.ItemSetAddressAdapter;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.AMapUtil;
import com.zenmetor.base.utils.KeybordS;

import java.util.List;

public class SetHomeAddressActivity extends DexBaseActivity implements TextWatcher, Inputtips.InputtipsListener {
    /**
     * SetAddressActivity reads both home and company picks back with this key.
     */
    public static final String CHOOSHOMEEADDESS = "choosehomeaddress";

    @BindView(R.id.set_home_address_input_address)
    EditText et_inputAddress;
    @BindView(R.id.set_home_address_data_list)
    ListView lv_data;
    @BindView(R.id.set_home_address_img)
    ImageView img;
    @BindView(R.id.set_home_address_choose_city_text)
    TextView tv_city;

    private final int REQUEST_CHOOSE_CITY = 1;

    private ItemSetAddressAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_home_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Leaving by the back button sets no result, so the caller receives RESULT_CANCELED and
        // keeps its old address.
        findViewById(R.id.include_left_btn).setOnClickListener(v -> {
            KeybordS.closeKeybord(et_inputAddress, SetHomeAddressActivity.this);
            finish();
        });
        // The mode defaults to home; only an explicit false switches the hint and icon to the
        // company variant.
        if(getIntent().getBooleanExtra("ishomeaddress",true)){
            et_inputAddress.setHint("设置家庭地址");
        }else {
            et_inputAddress.setHint("设置公司地址");
            img.setImageResource(R.mipmap.icon_company);
        }

        et_inputAddress.addTextChangedListener(this);

        lv_data.setOnItemClickListener((parent, view, position, id) -> {
            Tip tip=adapter.getItem(position);
            // History saving ignores its callback, so the Tip is returned right away whatever that
            // save does.
            new PublicService().execAddressHistoryAdd(tip.getName(), new double[]{tip.getPoint().getLongitude(), tip.getPoint().getLatitude()}, (code, response) -> {});
            setResultAndFinish(tip);
        });
    }

    @Override
    public void getData(Bundle savedInstanceState) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String newText = s.toString().trim();
        // Blank or spaces-only input starts no search and leaves the current list showing.
        if (!AMapUtil.IsEmptyOrNullString(newText)) {
            InputtipsQuery inputquery = new InputtipsQuery(newText, tv_city.getText().toString());
            Inputtips inputTips = new Inputtips(this, inputquery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick(R.id.set_home_address_choose_city) void chooseCity(){
        startActivityForResult(new Intent(this,CityList.class),REQUEST_CHOOSE_CITY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful city pick is handled; a non-empty city replaces the one that scopes
        // later searches.
        if(resultCode == Activity.RESULT_OK && requestCode==REQUEST_CHOOSE_CITY ){
            String city = data.getStringExtra("city");
            if(!TextUtils.isEmpty(city)){
                tv_city.setText(city);
            }
        }
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {//输入自动得到数据
        // A result code other than 1000 leaves the previous suggestions in place.
        if (rCode == 1000) {
            // Stepping index back after a removal rechecks the tip that shifted into that slot, so
            // two pointless tips in a row are both dropped.
            for(int index=0;index<list.size();index++){
                if(list.get(index).getPoint()==null){
                    list.remove(index);
                    index--;
                    continue;
                }
            }


            if(!list.isEmpty()){
                Tip tip=list.get(0);
                String str=" getAdcode="+tip.getAdcode()+" getAddress="+tip.getAddress()+" getDistrict="+tip.getDistrict()+" getPoiID="+tip.getPoiID()+" getAdcode="+tip.getAdcode()+" getName="+tip.getName();
            }

            // One adapter is reused across searches and marked non-history, so every row, the last
            // included, is a selectable address.
            if(adapter==null) adapter=new ItemSetAddressAdapter(this);
            adapter.setData(list,false);
            lv_data.setAdapter(adapter);
        }
    }

    private void setResultAndFinish(Tip tip) {
        KeybordS.closeKeybord(et_inputAddress,this);
        Intent intent =new Intent();
        intent.putExtra(CHOOSHOMEEADDESS,tip);
        this.setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
