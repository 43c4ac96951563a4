/*
 * Lets the user pick a trip address and returns the tapped Tip to the caller under
 * CHOOSEADDESSCITY. The list first shows the server's address history, and typing replaces it with
 * map search suggestions scoped to the city text. The home and company shortcuts are rebuilt from
 * the address cached in UserClass. If a shortcut is empty, tapping it opens
 * SetHomeAddressActivity; the Tip that comes back is shown, kept, and sent to the server, which
 * then refreshes UserClass. The single adapter field is shared by the history load and the search
 * results, so whichever callback runs last fills the list.
 */
package com.zenmetor.apublic.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.activity.citylist.CityList;
import com.zenmetor.apublic.adapter.ItemSetAddressAdapter;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.entity.AddressEntity;
import com.zenmetor.base.utils.AMapUtil;
import com.zenmetor.base.utils.KeybordS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/public/activity/setAddress")
public class SetAddressActivity extends DexBaseActivity implements TextWatcher, Inputtips.InputtipsListener {

    //=============================全局静态变量===================================================
    public static final String CHOOSEADDESSCITY = "chooseaddesscity";
    public static final int CUSTOMER_START_ADDRESS = 1;//客户开始地址
    public static final int CUSTOMER_END_ADDRESS = 2;//客户结束地址
    public static final int DRIVER_START_ADDRESS = 3;//司机开始地址
    public static final int DRIVER_END_ADDRESS = 4;//司机结束地址
    //=============================全局变量去===================================================
    //搜索过来的请求码标示
    private final int REQUEST_CHOOSE_CITY = 1;
    /**
     * The three request codes must stay distinct, since onActivityResult tells the city, home and
     * company results apart only by them.
     */
    private final int REQUST_CODE_HOME_ADDRESS = 30;
    private final int REQUST_CODE_COMPANY_ADDRESS = 31;//添加公司地址标示

    //=============================控件属性去=================================================
    //---------------顶部---------------------
    @BindView(R.id.set_address_input_address)
    EditText et_inputAddress;//输入地址
    @BindView(R.id.set_address_home_address_text)
    TextView tv_homeAddress;//添加家庭地址
    @BindView(R.id.set_address_company_address_text)
    TextView tv_companyAddress;//添加公司地址
    @BindView(R.id.set_address_onData_vew)
    ImageView noDataView;//无数据控件
    @BindView(R.id.set_address_data_list)
    ListView rv_data;//数据列表
    @BindView(R.id.set_address_choose_city)
    TextView tv_city;//选择城市

    //=============================相关属性去===================================================
    private ItemSetAddressAdapter adapter;

    /**
     * A null Tip means that shortcut has no saved address, which makes its click handler open the
     * add screen instead of returning a pick.
     */
    private Tip homeTip,comPanyTip;//搜索过来包含经纬度的对象

    /**
     * Values 1 to 4 match the constants above and pick the input icon and hint; any other value
     * keeps the layout defaults.
     */
    @Autowired int type;//列表类型

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.set_address_back).setOnClickListener(v -> finish());
        //设置家庭地址
        AddressEntity.DriverEntity addressentity= UserClass.getInstance().getAddress();
        Log.i("dddddd","addressentity="+(addressentity==null));
        if(addressentity!=null){
            // A location counts only with exactly two entries, stored as [longitude, latitude], so
            // index 1 becomes the latitude: {116.4, 39.9} gives LatLonPoint(39.9, 116.4).
            if(addressentity.getLocation_home()!=null&& addressentity.getLocation_home().length==2){
                homeTip=new Tip();
                homeTip.setName(addressentity.getAddr_home());
                homeTip.setPostion(new LatLonPoint(addressentity.getLocation_home()[1],addressentity.getLocation_home()[0]));
                tv_homeAddress.setText(homeTip.getName());
            }
            if(addressentity.getLocation_company()!=null&& addressentity.getLocation_company().length==2){
                comPanyTip=new Tip();
                comPanyTip.setName(addressentity.getAddr_company());
                comPanyTip.setPostion(new LatLonPoint(addressentity.getLocation_company()[1],addressentity.getLocation_company()[0]));
                tv_companyAddress.setText(comPanyTip.getName());
            }
        }

        // Reads the 'type' extra again when the field is still 0; if the extra is absent it stays
        // 0 and no case below matches.
        if(type==0) type=getIntent().getIntExtra("type",0);

        ImageView startImg = (ImageView) findViewById(R.id.set_address_input_address_img);
        switch (type){
            case CUSTOMER_START_ADDRESS:
                startImg.setImageResource(R.mipmap.home_icon_star);
                et_inputAddress.setHint("从哪里出发");
                break;
            case CUSTOMER_END_ADDRESS:
                startImg.setImageResource(R.mipmap.home_icon_end);
                et_inputAddress.setHint("您想去哪里");
                break;
            case DRIVER_START_ADDRESS:
                startImg.setImageResource(R.mipmap.icon_map_sjqd);
                et_inputAddress.setHint("从哪里出发");
                break;
            case DRIVER_END_ADDRESS:
                startImg.setImageResource(R.mipmap.icon_map_sjzd);
                et_inputAddress.setHint("您想去哪里");
                break;
        }

        et_inputAddress.addTextChangedListener(this);

        rv_data.setOnItemClickListener((parent, view, position, id) -> {
            // In a history list the last row is the clear-history action rather than an address;
            // while search results are shown, every row, the last included, is an address.
            if(adapter.isHistoryAddress()&&position==(adapter.getCount()-1)){
                //点击清空历史记录
                new PublicService().execAddressHistorydel((code, response) -> {
                    // The list is emptied only when the server answers 200, and is then marked
                    // non-history so its last row is no longer taken as the clear action.
                    if(code==200){
                        adapter.setData(new ArrayList<>(),false);
                    }
                });
                return;
            }

            // Tips reaching here carry a point: history entries are built with one and
            // onGetInputtips drops suggestions without one.
            Tip tip=adapter.getItem(position);

            /*记录历史地址*/
            new PublicService().execAddressHistoryAdd(tip.getName(), new double[]{tip.getPoint().getLongitude(), tip.getPoint().getLatitude()}, (code, response) -> { });

            // Saving to history ignores its callback, so the Tip is returned right away whether or
            // not that save succeeds.
            setResultAndFinish(tip);
        });
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        getHistoryAddress();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming keeps spaces-only input from starting a search; blank input sends nothing, so
        // the list shown before stays.
        String newText=s.toString().trim();
        if (!AMapUtil.IsEmptyOrNullString(newText)) {
            // The query is scoped to whatever city tv_city shows, and its results come back
            // through onGetInputtips.
            InputtipsQuery inputquery = new InputtipsQuery(newText, tv_city.getText().toString());
            Inputtips inputTips = new Inputtips(this, inputquery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick({R.id.set_address_choose_city,R.id.set_address_choose_city_img})
    void chooseCity(){
        startActivityForResult(new Intent(this,CityList.class),REQUEST_CHOOSE_CITY);
    }

    @OnClick({R.id.set_address_choose_home_address,R.id.set_address_choose_home_address_img})
    void chooseHomeAddress(){
        // Both the text and its icon lead here; the add screen opens in its default home mode
        // since no 'ishomeaddress' extra is set.
        if(homeTip==null){
            //如果没有则去添加
            Intent intent = new Intent(this, SetHomeAddressActivity.class);
            startActivityForResult(intent,REQUST_CODE_HOME_ADDRESS);
            return;
        }
        setResultAndFinish(homeTip);
    }

    @OnClick({R.id.set_address_choose_company_address,R.id.set_address_choose_company_address_img})
    void chooseCompanyAddress(){
        if(comPanyTip==null){
            //如果没有则去添加
            Intent intent = new Intent(this, SetHomeAddressActivity.class);
            intent.putExtra("ishomeaddress", false);
            startActivityForResult(intent,REQUST_CODE_COMPANY_ADDRESS);
            return;
        }
        setResultAndFinish(comPanyTip);
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // Results are used only when the code is 1000; any other code leaves the current list
        // untouched.
        if (i == 1000) {
            // Removes tips without a point; stepping index back rechecks the element that slid
            // into the freed slot, so [A(null), B(null), C] ends as [C].
            for(int index=0;index<list.size();index++){
                if(list.get(index).getPoint()==null){
                    list.remove(index);
                    index--;
                    continue;
                }
            }

            // The adapter is reused and marked non-history, so a tap on its last row selects an
            // address instead of clearing history.
            if(adapter==null) adapter=new ItemSetAddressAdapter(this);
            adapter.setData(list,false);
            rv_data.setAdapter(adapter);
            showData();
        }
    }

    private void setAddress(Tip tip ,boolean isHome){
        if(tip==null) return;
        // Both address pairs are always sent; the one not being set goes as an empty name and an
        // empty array.
        HashMap map = new HashMap();
        if(isHome) {//家地址
            map.put("addr_home", tip.getName());
            map.put("location_home", new double[]{tip.getPoint().getLongitude(), tip.getPoint().getLatitude()});
            map.put("addr_company", "");
            map.put("location_company", new double[]{});
        }
        else {//公司地址
            map.put("addr_home", "");
            map.put("location_home", new double[]{});
            map.put("addr_company", tip.getName());
            map.put("location_company", new double[]{tip.getPoint().getLongitude(), tip.getPoint().getLatitude()});
        }

        // Only a successful reply carrying a driver entity updates UserClass, which initView reads
        // the next time this screen opens.
        new PublicService().execChangeAddress(map, (success, entity) -> {
            if(success&&entity!=null&&entity.getDriver()!=null){
                UserClass.getInstance().setAddress(entity.getDriver());
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results from any child screen are ignored, leaving the city and both shortcuts
        // as they were.
        if(resultCode == Activity.RESULT_OK){
            Tip tip;
            boolean isHome;
            switch (requestCode){
                case REQUEST_CHOOSE_CITY:
                    String city = data.getStringExtra("city");
                    if(!TextUtils.isEmpty(city)){
                        tv_city.setText(city);
                    }
                    break;
                case REQUST_CODE_HOME_ADDRESS:
                    // Home and company picks both come back under SetHomeAddressActivity's key;
                    // each is shown, kept for its shortcut and sent to the server.
                    homeTip = data.getParcelableExtra(SetHomeAddressActivity.CHOOSHOMEEADDESS);
                    tv_homeAddress.setText(homeTip.getName());
                    tip=homeTip;
                    isHome=true;
                    setAddress(tip,isHome);
                    break;
                case REQUST_CODE_COMPANY_ADDRESS:
                    comPanyTip = data.getParcelableExtra(SetHomeAddressActivity.CHOOSHOMEEADDESS);
                    tv_companyAddress.setText(comPanyTip.getName());
                    tip=comPanyTip;
                    isHome=false;
                    setAddress(tip,isHome);
                    break;
            }
        }
    }

    private void setResultAndFinish( Tip tip ) {
        Intent intent =new Intent();
        intent.putExtra(CHOOSEADDESSCITY,tip);
        this.setResult(Activity.RESULT_OK,intent);
        KeybordS.closeKeybord(et_inputAddress,this);
        finish();
    }

    private void getHistoryAddress() {
        List<Tip> addresslist = new ArrayList<>();
        // The reply is JSON with an 'address' array whose items hold an 'address' name and a
        // 'location' of [longitude, latitude].
        new PublicService().initAddressHistory((result, isSuccess) -> {
            if(isSuccess){
                try {
                    JSONObject response=new JSONObject(result);
                    JSONArray array=response.getJSONArray("address");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            Tip tip = new Tip();
                            JSONObject tipobj=array.getJSONObject(i);
                            tip.setName(tipobj.optString("address"));
                            JSONArray jsondou=tipobj.getJSONArray("location");
                            tip.setPostion(new LatLonPoint(jsondou.getDouble(1),jsondou.getDouble(0)));
                            addresslist.add(tip);
                        }
                    }

                    // An empty history sets no adapter, and a parse error skips this step too, so
                    // the list keeps whatever it had.
                    if(addresslist.size()>0){
                        adapter = new ItemSetAddressAdapter(this);
                        adapter.setData(addresslist, true);
                        rv_data.setAdapter(adapter);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                // The list is made visible after every successful reply, even when no history was
                // found.
                rv_data.setVisibility(View.VISIBLE);
            }
        });
        // Runs right after the request is made, without waiting for the callback.
        noDataView.setVisibility(View.GONE);
    }


    private void showData() {
        // An empty search result thus swaps the list for the empty-state image until a later
        // search returns rows.
        if(rv_data.getAdapter()==null||rv_data.getAdapter().getCount()<1){
            noDataView.setVisibility(View.VISIBLE);
            rv_data.setVisibility(View.GONE);
        }else{
            noDataView.setVisibility(View.GONE);
            rv_data.setVisibility(View.VISIBLE);
        }
    }
}
