/*
 * Edits a driver's commute: home and company addresses, a carpool circle of business districts
 * near each, route strategies, times, seats and prices, then submits the result. initView seeds
 * the addresses from the UserClass cache and picks a layout for authStatus. getData then replaces
 * that state with the server record, and getWorkSharedLine loads the driver's first shared line.
 * Each picker screen returns through onActivityResult by request code and updates the shared
 * fields (homeTip, comPanyTip, the district lists, strategies, waypoints). checkSubmit recomputes
 * whether the submit button works after every change, and isChange tracks unsaved edits so leaving
 * asks for confirmation.
 */
package com.zenmetor.apublic.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.entity.BusinessDistrictsEntity;
import com.zenmetor.apublic.entity.CommonTravelEntity;
import com.zenmetor.apublic.entity.SharedLineEntity;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.entity.AddressEntity;
import com.zenmetor.base.entity.MainDexEvent;
import com.zenmetor.base.utils.DateUtil;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.ShareUtil;
import com.zenmetor.base.utils.ToastUtil;
import com.zenmetor.base.widget.LoadingLayout;
import com.zenmetor.base.widget.PictureView;
import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import io.rong.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/****
 * 司机上下班行程设置
 */
@Route(path = "/public/activity/myTravel")
public class MyTravelActivity extends DexBaseActivity {
    /**
     * Shown only when authStatus is not 4; initView switches between this and y_view.
     */
    @BindView(R.id.n_view)
    View n_view;
    /**
     * Shown only when authStatus is 4; it holds the seat and route rows and its own time rows.
     */
    @BindView(R.id.y_view)
    View y_view;
    /**
     * 家的地址
     */
    private final int REQUST_CODE_HOME_ADDRESS = 30;
    /**
     * 公司的地址
     */
    private final int REQUST_CODE_COMPANY_ADDRESS = 31;
    /**
     * 去公司的路线
     */
    private final int REQUEST_CODE_GO_ROUTE = 32;
    /**
     * 去家的路线
     */
    private final int REQUEST_CODE_BACK_ROUTE = 33;
    /**
     * 家选取拼车圈地址
     */
    private final int REQUST_CODE_HOME_CIRCLE = 35;
    /**
     * 公司选取拼车圈地址
     */
    private final int REQUST_CODE_COMPANY_CIRCLE = 36;

    /**
     * Shows homeTip's name, whether that came from the cache, the server or the address picker.
     */
    @BindView(R.id.my_travel_address_home)
    TextView tv_homeAddress;
    @BindView(R.id.my_travel_circle_home)
    TextView tv_homeCircle;
    @BindView(R.id.my_travel_address_company)
    TextView tv_companyAddress;
    @BindView(R.id.my_travel_circle_company)
    TextView tv_companyCircle;
    /**
     * Hidden while homeTip is null, together with v_homeCircle1, by setCircleTextVisibility, so a
     * circle can only be picked once a home address exists.
     */
    @BindView(R.id.my_travel_icon_home_view_y)
    View v_homeCircle;
    @BindView(R.id.my_travel_icon_home1_view_y)
    View v_homeCircle1;
    @BindView(R.id.my_travel_icon_company_view_y)
    View v_companyCircle;
    @BindView(R.id.my_travel_icon_company1_view_y)
    View v_companyCircle1;

    /**
     * Shows the go-to-work strategy label, or a red "请选择路线" prompt after an address change resets
     * the strategy to -1.
     */
    @BindView(R.id.my_travel_routex_go_view_y)
    TextView tv_goRoutex;
    @BindView(R.id.my_travel_routex_back_view_y)
    TextView tv_backRoutex;

    /**
     * Holds the displayed go price; submit parses this text (commas removed) back into a number.
     */
    @BindView(R.id.my_travel_price_go_text)
    TextView tv_goPrice;
    @BindView(R.id.my_travel_price_back_text)
    TextView tv_backPrice;

    /**
     * Seat labels; the numbers actually submitted are kept separately in seatNum_go and
     * seatNum_back.
     */
    @BindView(R.id.my_travel_seat_go_text_y)
    TextView tv_goSeat;
    @BindView(R.id.my_travel_seat_back_text_y)
    TextView tv_backSeat;

    /**
     * Not bound by annotation because two layout variants exist; initView assigns the four time
     * views from the _y or _n ids, so they are null until initView has run.
     */
    private TextView tv_goTime;
    private TextView tv_backTime;
    private View v_goTime;
    private View v_backTime;
    private View v_show;

    private CommonTravelEntity.CommonTravelDEntity entity;
    /**
     * Home address with its point. It is null until set from the cache, the server or the picker,
     * and most actions check it before use.
     */
    private Tip homeTip;
    private Tip comPanyTip;
    /**
     * Base trip price from execTravelPrice, 0 until a request succeeds; the price pickers are
     * given twice this value.
     */
    private double pPrice;
    /**
     * JSON of the four lists business1, business1_areacode, business2 and business2_areacode,
     * merged into the submit map. addressChange sets it to null.
     */
    private String sharedLineInfo;
    /**
     * Id of the server-side shared line. It is cleared whenever the circles or addresses change,
     * and while it is empty the line-detail click and the new-user share do nothing.
     */
    private String driverLinesId;

    //选择策略的经纬点
    private ArrayList<LatLonPoint> gowork_waypoints;
    /**
     * Waypoints returned by the route picker; submit sends them as [longitude, latitude] pairs.
     */
    private ArrayList<LatLonPoint> gohome_waypoints;

    /**
     * -1 means no route chosen yet. 0, 2 and 4 map to the labels in showStrategy, and checkSubmit
     * blocks submission at -1 when authStatus is 4.
     */
    private int gowork_strategy = -1;
    private int gohome_strategy = -1;
    /**
     * Seat counts sent on submit: the picker position plus one, or the server values, defaulting
     * to 2 when the server has no go seats.
     */
    private int seatNum_go;
    private int seatNum_back;
    private PictureView chooseSeatsDialog;
    private PictureView pricePictureView;
    //认证状态，为 4 时可设置座位数和路线
    private int authStatus;
    /**
     * Read from the intent. It decides the EventBus registration and whether a successful submit
     * ends in the share flow or finishes immediately.
     */
    private boolean isNewUser = false;

    /**
     * Circle districts for home and company. They start as empty lists and become null after an
     * address change; checkSubmit needs both non-null and non-empty.
     */
    private List<BusinessDistrictsEntity.BusinessDistrictEntity>  homeDistrict= new ArrayList<>();
    private List<BusinessDistrictsEntity.BusinessDistrictEntity>  companyDistrict= new ArrayList<>();
    /**
     * Created lazily and reused only by getPrice; the other requests build a fresh PublicService
     * each time.
     */
    private PublicService mPublicService;

    /**
     * Opens the address screen in home mode; the result comes back under REQUST_CODE_HOME_ADDRESS
     * in the "choosehomeaddress" extra.
     */
    @OnClick(R.id.my_travel_home_view_y)
    void ChooseHomeAddress() {
        Intent intent = new Intent(this, SetHomeAddressActivity.class);
        intent.putExtra("ishomeaddress", true);
        startActivityForResult(intent, REQUST_CODE_HOME_ADDRESS);


    }

    /**
     * Needs a home point because the circle screen is centred on it; the array is [longitude,
     * latitude], the same order used for every location in this class.
     */
    @OnClick(R.id.my_travel_icon_home_view_y)
    void setStartCircel() {
        if (homeTip == null || homeTip.getPoint() == null) {
            Toast.makeText(this, "请选择家庭地址", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(this, ChooseSharedCircelActivity.class);
        intent.putExtra("location", new double[]{homeTip.getPoint().getLongitude(), homeTip.getPoint().getLatitude()});
        startActivityForResult(intent, REQUST_CODE_HOME_CIRCLE);
    }

    /**
     * Company counterpart of setStartCircel, returning under REQUST_CODE_COMPANY_CIRCLE.
     */
    @OnClick(R.id.my_travel_icon_company_view_y)
    void setEndCircel() {
        if (comPanyTip == null || comPanyTip.getPoint() == null) {
            Toast.makeText(this, "请选择公司地址", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, ChooseSharedCircelActivity.class);
        intent.putExtra("location", new double[]{comPanyTip.getPoint().getLongitude(), comPanyTip.getPoint().getLatitude()});
        startActivityForResult(intent, REQUST_CODE_COMPANY_CIRCLE);
    }


    /**
     * Uses the same address screen with ishomeaddress false; the result is still read from the
     * "choosehomeaddress" extra.
     */
    @OnClick(R.id.my_travel_company_view_y)
    void chooseCompanyAddress() {
        Intent intent = new Intent(this, SetHomeAddressActivity.class);
        intent.putExtra("ishomeaddress", false);
        startActivityForResult(intent, REQUST_CODE_COMPANY_ADDRESS);
    }

    /**
     * Asks the route strategy screen for home-to-company; the chosen strategy and waypoints return
     * under REQUEST_CODE_GO_ROUTE.
     */
    @OnClick(R.id.my_travel_go_route_view_y)
    void chooseGoPath() {
        if (homeTip == null) {
            Toast.makeText(this, "请输入起点位置", Toast.LENGTH_SHORT).show();
            return;
        }
        if (comPanyTip == null) {
            Toast.makeText(this, "请输入终点位置", Toast.LENGTH_SHORT).show();
            return;
        }
        ARouter.getInstance().build("/public/activity/selectRouteStrategy")
                .withParcelable("startTip", homeTip)
                .withParcelable("endTip", comPanyTip).navigation(this, REQUEST_CODE_GO_ROUTE);
    }

    /**
     * Same route screen with start and end swapped, company to home, returning under
     * REQUEST_CODE_BACK_ROUTE.
     */
    @OnClick(R.id.my_travel_back_route_view_y)
    void chooseBackPath() {
        if (homeTip == null) {
            Toast.makeText(this, "请输入起点位置", Toast.LENGTH_SHORT).show();
            return;
        }
        if (comPanyTip == null) {
            Toast.makeText(this, "请输入终点位置", Toast.LENGTH_SHORT).show();
            return;
        }
        ARouter.getInstance().build("/public/activity/selectRouteStrategy")
                .withParcelable("startTip", comPanyTip)
                .withParcelable("endTip", homeTip).navigation(this, REQUEST_CODE_BACK_ROUTE);


    }

    /**
     * The button only looks enabled or disabled through its background; checkSubmit decides
     * whether its click listener submits or does nothing.
     */
    @BindView(R.id.btn_comfirm_travel_address)
    Button tv_submit;

    /**
     * 回家价格
     */
    @OnClick({R.id.my_travel_price_back_text, R.id.my_travel_price_back_view_y})
    void chooseBackPrice() {
        if (homeTip == null) {
            ToastUtil.showToast("请输入起点");
            return;
        }
        if (comPanyTip == null) {
            ToastUtil.showToast("请输入终点");
            return;
        }
        // A new PictureView is built on each open, and the callback reads the field, which points
        // at the dialog created by the latest open. The chosen item text becomes the back price,
        // then the submit state is rechecked.
        pricePictureView = new PictureView(this, (position, isButton, templeteView, dialog) -> {
            tv_backPrice.setText(pricePictureView.getItemData(position));
            checkSubmit();
        });
        // The picker is given double the base price, for example 30.0 when pPrice is 15.0, or 0 if
        // getPrice has not succeeded yet.
        pricePictureView.showChoosePrice(pPrice * 2);
    }

    /**
     * 上班价格
     */
    @OnClick({R.id.my_travel_price_go_text, R.id.my_travel_price_go_view_y})
    void chooseGoPrice() {
        if (homeTip == null) {
            ToastUtil.showToast("请输入起点");
            return;
        }
        if (comPanyTip == null) {
            ToastUtil.showToast("请输入终点");
            return;
        }
        pricePictureView = new PictureView(this, (position, isButton, templeteView, dialog) -> {
            tv_goPrice.setText(pricePictureView.getItemData(position));
            checkSubmit();
        });
        pricePictureView.showChoosePrice(pPrice * 2);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_travel;
    }

    @BindView(R.id.include_title)
    TextView include_title;
    @BindView(R.id.content_load_view)
    LoadingLayout v_loadLayout;

    @Override
    public void initView(Bundle bundle) {
        // New-user mode comes from the caller; it changes the title, the EventBus use and the end
        // of the submit flow.
        isNewUser = getIntent().getBooleanExtra("isNewUser", false);

        if (isNewUser) {
            setTitle("设置上下班拼车群");
            // Registration happens only in new-user mode, matching the conditional unregister in
            // onDestroy.
            EventBus.getDefault().register(this);
        } else {
            setTitle("上下班行程");
        }
        // Retry reloads only the server record, not the shared line.
        v_loadLayout.setRetryListener(view -> getData());


        // The shared-line card is looked up by hand, and its two time rows are hidden on this
        // screen.
        tv_business1 = findViewById(R.id.share_line_start);
        tv_address1 = findViewById(R.id.share_line_start_address);
        tv_business2 = findViewById(R.id.share_line_end);
        tv_address2 = findViewById(R.id.share_line_end_address);
        findViewById(R.id.share_line_goTime).setVisibility(View.GONE);
        findViewById(R.id.share_line_backTime).setVisibility(View.GONE);
        v_show = findViewById(R.id.content_shared_line_show_view);
        showISAddSharedLine(false);

        // The title back arrow follows the same unsaved-changes rule as the hardware back key in
        // onKeyDown.
        View backView = findViewById(R.id.include_left_btn);
        if (backView != null) {
            backView.setOnClickListener(view -> {
                if (isChange) {
                    showBackDialog();
                } else {
                    finish();
                }
            });
        }
        // Cached addresses are applied first so the tips and their labels exist before the server
        // answers.
        initHomeAndCompanyAddress(UserClass.getInstance().getAddress());
        // The intent's status, or -1, picks the initial layout; getData may replace it with the
        // server status and rebuild the layout.
        authStatus = getIntent().getIntExtra("authStatus", -1);
        initView(authStatus);
        // Both requests start together and finish independently; each one's callback updates its
        // own part of the screen.
        getData();
        getWorkSharedLine();
    }

    /**
     * 拼车圈控件的显示状态
     */
    private void setCircleTextVisibility() {
        // Home and company circle rows appear only once the matching address tip exists.
        if (homeTip == null) {
            v_homeCircle.setVisibility(View.GONE);
            v_homeCircle1.setVisibility(View.GONE);
        } else {
            v_homeCircle.setVisibility(View.VISIBLE);
            v_homeCircle1.setVisibility(View.VISIBLE);
        }
        if (comPanyTip == null) {
            v_companyCircle.setVisibility(View.GONE);
            v_companyCircle1.setVisibility(View.GONE);
        } else {
            v_companyCircle.setVisibility(View.VISIBLE);
            v_companyCircle1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取当前司机已设置的上下班信息
     */
    private void getData() {
        // On success the server status replaces authStatus, and initView runs again for that
        // status, rebinding the time views before showData writes them. getPrice(false) then
        // fetches the base price without overwriting the server's stored prices. A failed request
        // or a missing driver shows the error layout with retry.
        PublicService publicService = new PublicService();
        publicService.initCommonTravel((response, success) -> {
            if (success && response != null && response.getDriver() != null) {
                authStatus = response.getDriver().getStatus();
                initHomeAndCompanyAddress(response.getDriver());
                initView(authStatus);
                showData(response.getDriver(), authStatus);
                v_loadLayout.showContent();
                getPrice(false);
            } else {
                v_loadLayout.showError();
            }
        });

    }

    /**
     * Rounds the whole-number part of price up to a multiple of a step taken from
     * PictureView.getLevel for twice the price. With a step of 5, a price of 23.7 gives t=23 and
     * remainder 3, so it returns 25, while 20.9 truncates to 20 and returns 20.
     */
    private int getShowPrice(double price) {
        int level = PictureView.getLevel((int) (2 * price));
        int t = (int) price;
        if (t % level > 0) {
            return (t / level) * level + level;
        } else {
            return (t / level) * level;
        }
    }

    /**
     * Fills the form from the server record; a null record leaves everything unchanged.
     */
    private void showData(CommonTravelEntity.CommonTravelDEntity entity, int status) {
        if (entity == null) {
            return;
        }




        //通用价格
        PictureView.getLevel((int) entity.getPrice());
        tv_homeAddress.setText(entity.getAddr_home());
        tv_companyAddress.setText(entity.getAddr_company());
        // 上班 和回家价格
        tv_goPrice.setText(String.valueOf(entity.getGoworkPrice()));
        tv_backPrice.setText(String.valueOf(entity.getGohomePrice()));
        // Empty times fall back to 18:00 home and 08:00 to work.
        tv_backTime.setText(TextUtils.isEmpty(entity.getGohome_time()) ? String.valueOf("18:00") : entity.getGohome_time());
        tv_goTime.setText(TextUtils.isEmpty(entity.getGowork_time()) ? String.valueOf("08:00") : entity.getGowork_time());
        //座位数 and 策略
        if (status == 4 && entity.getGowork_seats() == 0) {
            tv_goSeat.setText("2座");
            tv_backSeat.setText("2座");
            seatNum_go = 2;
            seatNum_back = 2;

        } else if (status == 4) {
            tv_goSeat.setText(String.valueOf(entity.getGowork_seats()).concat("座"));
            tv_backSeat.setText(String.valueOf(entity.getGohome_seats()).concat("座"));
            seatNum_go = entity.getGowork_seats();
            seatNum_back = entity.getGohome_seats();

            gohome_strategy = entity.getGohome_strategy();
            gowork_strategy = entity.getGowork_strategy();

            // Same 0/2/4 label mapping as showStrategy, but the text colour is left as it is.
            if (gowork_strategy == 0) {
                tv_goRoutex.setText("速度最快");
            }
            if (gowork_strategy == 2) {
                tv_goRoutex.setText("距离最短");
            }
            if (gowork_strategy == 4) {
                tv_goRoutex.setText("少收费避拥堵");
            }
            if (gohome_strategy == 0) {
                tv_backRoutex.setText("速度最快");
            }
            if (gohome_strategy == 2) {
                tv_backRoutex.setText("距离最短");
            }
            if (gohome_strategy == 4) {
                tv_backRoutex.setText("少收费避拥堵");
            }
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // The loading dialog opens before the map is built, and the callback decides when it
        // closes.
        showLoadingDialog();
        HashMap<String, Object> map = new HashMap<>();
        // Prices go in only for status 4. Commas are stripped first, so "1,200" becomes 1200.0. A
        // parse failure is caught, and the request continues without the price keys.
        if (authStatus == 4) {
            try {
                String goworkPrice = tv_goPrice.getText().toString().replaceAll(",", "");
                String gohomePrice = tv_backPrice.getText().toString().replaceAll(",", "");
                map.put("goworkPrice", Double.valueOf(goworkPrice));
                map.put("gohomePrice", Double.valueOf(gohomePrice));
            } catch (Exception e) {
                e.printStackTrace();

            }
        }


        // checkSubmit installs this method as the click handler only when both tips exist, so they
        // are non-null here.
        map.put("addr_home", homeTip.getName());
        map.put("addr_company", comPanyTip.getName());
        map.put("location_home", new double[]{homeTip.getPoint().getLongitude(), homeTip.getPoint().getLatitude()});
        map.put("location_company", new double[]{comPanyTip.getPoint().getLongitude(), comPanyTip.getPoint().getLatitude()});
        map.put("gowork_strategy", gowork_strategy);
        // Times are sent as the text shown in the HH:mm views.
        map.put("gowork_time", tv_goTime.getText());
        map.put("gowork_seats", seatNum_go);
        map.put("gohome_strategy", gohome_strategy);
        map.put("gohome_time", tv_backTime.getText());
        map.put("gohome_seats", seatNum_back);
        // Waypoints that were never chosen are sent as empty lists.
        map.put("gowork_waypoints", getDoubles(gowork_waypoints));
        map.put("gohome_waypoints", getDoubles(gohome_waypoints));
        Gson gson = GsonUtil.create();

        // The circle lists are merged last, adding the business1/business2 keys parsed back from
        // the stored JSON.
        if (sharedLineInfo != null) {
            map.putAll(gson.fromJson(sharedLineInfo, HashMap.class));
        }
        PublicService publicService = new PublicService();
        // On success the new addresses are written to UserClass, so the next initView seeds from
        // them. New users continue to getWorkSharedLine; everyone else returns result code 66 and
        // finishes.
        publicService.execCommonTravel(map, success -> {
            // For new users the loading dialog stays open after a success, and getWorkSharedLine
            // hides it once the shared line has loaded.
            if (!isNewUser || !success) {
                hideLoadingDialog();
            }
            if (success) {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                AddressEntity.DriverEntity addressEntity = new AddressEntity.DriverEntity();
                addressEntity.setAddr_company(comPanyTip.getName());
                addressEntity.setLocation_company(new double[]{comPanyTip.getPoint().getLongitude(), comPanyTip.getPoint().getLatitude()});
                addressEntity.setAddr_home(homeTip.getName());
                addressEntity.setLocation_home(new double[]{homeTip.getPoint().getLongitude(), homeTip.getPoint().getLatitude()});
                UserClass.getInstance().setAddress(addressEntity);

                //判断是否有拼车群，弹出创建拼车群的分享信息
                if (isNewUser) {
                    getWorkSharedLine();
                } else {
                    setResult(66);
                    finish();
                }
            } else {
                Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * 判断是否可提交
     */
    private void checkSubmit() {
        // The listener is replaced with a no-op first, so the button submits only if every check
        // below passes and the last line installs submit.
        tv_submit.setOnClickListener(view -> {

        });



        // Each failed requirement greys the button and stops there: both addresses, both circle
        // lists non-empty and, for status 4, both route strategies.
        if (homeTip == null) {
            tv_submit.setBackground(getResources().getDrawable(R.drawable.btn_gray_selector));

            return;
        }
        if (comPanyTip == null) {

            tv_submit.setBackground(getResources().getDrawable(R.drawable.btn_gray_selector));

            return;
        }
        // The district lists are null after an address change until a circle is picked again or
        // getWorkSharedLine rebuilds them.
        if (homeDistrict == null || homeDistrict.size()<1) {

            tv_submit.setBackground(getResources().getDrawable(R.drawable.btn_gray_selector));

            return;
        }
        if (companyDistrict == null || companyDistrict.size()<1) {

            tv_submit.setBackground(getResources().getDrawable(R.drawable.btn_gray_selector));

            return;
        }


        if (authStatus == 4) {
            if (gowork_strategy == -1) {

                tv_submit.setBackground(getResources().getDrawable(R.drawable.btn_gray_selector));

                return;
            }
            if (gohome_strategy == -1) {

                tv_submit.setBackground(getResources().getDrawable(R.drawable.btn_gray_selector));

                return;
            }
        }
        tv_submit.setBackground(getResources().getDrawable(R.drawable.btn_selector));

        tv_submit.setOnClickListener(view -> submit());
    }



    /**
     * Shows one of two layout variants and rebinds the four time views to it. Text typed into the
     * previously bound views is not copied across. Seat rows get click handlers only in the
     * status-4 variant.
     */
    private void initView(int authStatus) {
        if (authStatus == 4) {
            n_view.setVisibility(View.GONE);
            y_view.setVisibility(View.VISIBLE);

            tv_goTime = findViewById(R.id.my_travel_time_go_text_y);
            tv_backTime = findViewById(R.id.my_travel_time_back_text_y);
            v_goTime = findViewById(R.id.my_travel_time_go_view_y);
            v_backTime = findViewById(R.id.my_travel_time_back_view_y);

            findViewById(R.id.my_travel_seat_go_view_y).setOnClickListener(view -> setSeats(tv_goSeat, true));
            findViewById(R.id.my_travel_seat_back_view_y).setOnClickListener(view -> setSeats(tv_backSeat, false));

        } else {
            n_view.setVisibility(View.VISIBLE);
            y_view.setVisibility(View.GONE);
            tv_goTime = findViewById(R.id.my_travel_time_go_text_n);
            tv_backTime = findViewById(R.id.my_travel_time_back_text_n);
            v_goTime = findViewById(R.id.my_travel_time_go_view_n);
            v_backTime = findViewById(R.id.my_travel_time_back_view_n);


        }
        // The time pickers open at the time currently shown, parsed as HH:mm.
        v_goTime.setOnClickListener(view -> {
            showTimeSelector(tv_goTime, getTime(tv_goTime.getText().toString()));
        });
        v_backTime.setOnClickListener(view -> {
            showTimeSelector(tv_backTime, getTime(tv_backTime.getText().toString()));
        });
    }

    /**
     * 初始化家和公司地址
     */
    private void initHomeAndCompanyAddress(CommonTravelEntity.CommonTravelDEntity address) {
        // Converts the server record into the cached address type so a single method builds the
        // tips.
        AddressEntity.DriverEntity addressEntity = new AddressEntity.DriverEntity();
        addressEntity.setLocation_home(address.getLocation_home());
        addressEntity.setAddr_home(address.getAddr_home());
        addressEntity.setLocation_company(address.getLocation_company());
        addressEntity.setAddr_company(address.getAddr_company());
        initHomeAndCompanyAddress(addressEntity);
    }

    /**
     * 初始化家和公司地址
     */
    private void initHomeAndCompanyAddress(AddressEntity.DriverEntity address) {
        // A null address skips tip creation but still refreshes the circle rows. A location is
        // used only when it has exactly two entries, stored as [longitude, latitude], while
        // LatLonPoint takes latitude first; so [a, b] becomes LatLonPoint(b, a).
        if (address != null) {
            if (address.getLocation_home() != null && address.getLocation_home().length == 2) {
                homeTip = new Tip();
                homeTip.setName(address.getAddr_home());
                homeTip.setPostion(new LatLonPoint(address.getLocation_home()[1], address.getLocation_home()[0]));
                tv_homeAddress.setText(homeTip.getName());
            }
            if (address.getLocation_company() != null && address.getLocation_company().length == 2) {
                comPanyTip = new Tip();
                comPanyTip.setName(address.getAddr_company());
                comPanyTip.setPostion(new LatLonPoint(address.getLocation_company()[1], address.getLocation_company()[0]));
                tv_companyAddress.setText(comPanyTip.getName());
            }
        }
        setCircleTextVisibility();

    }

    /**
     * Returns a new list of [longitude, latitude] pairs in waypoint order; a null or empty input
     * gives an empty list.
     */
    private ArrayList<double[]> getDoubles(ArrayList<LatLonPoint> waypoints) {
        ArrayList<double[]> doubles = new ArrayList<>();
        if (waypoints == null || waypoints.size() <= 0) {
            return doubles;
        }
        double[] point;
        for (LatLonPoint latLonPoint : waypoints) {
            point = new double[]{latLonPoint.getLongitude(), latLonPoint.getLatitude()};
            doubles.add(point);
        }
        return doubles;
    }

    /**
     * Parses an HH:mm label into milliseconds through DateUtil.
     */
    private long getTime(String string) {
        return DateUtil.getTimeFromString(string, "HH:mm");
    }

    /**
     * The callback writes the picked time as HH:mm in the default locale, marks the form as
     * changed and rechecks submission.
     */
    private void showTimeSelector(TextView textView, long now) {
        TimePickerDialog timePickerDialog = new TimePickerDialog.Builder()
                .setCallBack((timePickerView, millseconds) -> {
                    textView.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(millseconds));
                    isChange = true;
                    checkSubmit();

                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择出发时间")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setCurrentMillseconds(now + 86400000)
                .setThemeColor(this.getResources().getColor(R.color.theme_driver_background))
                .setType(Type.HOURS_MINS)
                .setWheelItemTextNormalColor(this.getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(this.getResources().getColor(R.color.theme_driver_background))
                .setWheelItemTextSize(17).build();
        // Shown as a fragment through the support fragment manager under the tag "x".
        timePickerDialog.setShowsDialog(false);
        timePickerDialog.show(getSupportFragmentManager(), "x");

    }

    /**
     * The seat count is the picker position plus one, so position 2 means 3 seats. The label uses
     * the picker's own item text.
     */
    private void setSeats(TextView textView, boolean isGo) {
        chooseSeatsDialog = new PictureView(this, (position, isButton, templeteView, dialog) -> {

            if (isGo) {
                seatNum_go = position + 1;
            } else {
                seatNum_back = position + 1;
            }
            textView.setText(chooseSeatsDialog.getItemData(position));
            isChange = true;
            checkSubmit();

        });
        chooseSeatsDialog.showChooseSeats();
    }

    /**
     * Set by every RESULT_OK return and by time and seat picks; cleared only when the discard
     * dialog is confirmed. The back button and back key check it.
     */
    boolean isChange = false;

    /**
     * Only RESULT_OK returns count. Each one marks the form as changed before the switch, and
     * checkSubmit runs after whichever case applied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            isChange = true;
            switch (requestCode) {
                case REQUST_CODE_HOME_ADDRESS:
                    // A null result still overwrites homeTip, which then greys the submit button.
                    // A real address clears the circle, because districts belong to the old
                    // location, then resets routes and refreshes the displayed prices.
                    homeTip = data.getParcelableExtra("choosehomeaddress");
                    //判断是否设置路线
                    if (homeTip != null) {
                        tv_homeAddress.setText(homeTip.getName());
                        homeDistrict = null;
                        tv_homeCircle.setText("");
                        addressChange();
                        getPrice(true);
                    }
                    break;
                case REQUST_CODE_COMPANY_ADDRESS:
                    // Company counterpart of the home case, read from the same "choosehomeaddress"
                    // extra.
                    comPanyTip = data.getParcelableExtra("choosehomeaddress");
                    if (comPanyTip != null) {
                        tv_companyAddress.setText(comPanyTip.getName());
                        companyDistrict = null;
                        tv_companyCircle.setText("");
                        addressChange();
                        getPrice(true);
                    }
                    break;
                case REQUEST_CODE_GO_ROUTE:
                    // A missing strategy extra gives -1, which keeps submission blocked for status
                    // 4.
                    gowork_strategy = data.getIntExtra("strategy", -1);
                    gowork_waypoints = data.getParcelableArrayListExtra("waypoints");
                    showStrategy(tv_goRoutex, gowork_strategy);
                    break;
                case REQUEST_CODE_BACK_ROUTE:
                    gohome_strategy = data.getIntExtra("strategy", -1);
                    gohome_waypoints = data.getParcelableArrayListExtra("waypoints");
                    showStrategy(tv_backRoutex, gohome_strategy);
                    break;
                case REQUST_CODE_HOME_CIRCLE:
                    // The circle screen returns JSON in "data". Any existing shared-line id is
                    // dropped because the selection no longer matches it, and sharedLineInfo is
                    // rebuilt only when both sides have districts.
                    BusinessDistrictsEntity districtsEntity = GsonUtil.create().fromJson(data.getStringExtra("data"), BusinessDistrictsEntity.class);
                    homeDistrict = districtsEntity.getResult();
                    driverLinesId = null;
                    setSharedCircelName(tv_homeCircle, districtsEntity.getResult());
                    setSharedLineInfo();
                    break;
                case REQUST_CODE_COMPANY_CIRCLE:
                    BusinessDistrictsEntity districtsEntity1 = GsonUtil.create().fromJson(data.getStringExtra("data"), BusinessDistrictsEntity.class);
                    companyDistrict = districtsEntity1.getResult();
                    driverLinesId = null;
                    setSharedCircelName(tv_companyCircle, districtsEntity1.getResult());
                    setSharedLineInfo();
                    break;
            }
            checkSubmit();
        }
    }

    /**
     * Only 0, 2 and 4 change the label; other values keep the old text, but the colour still turns
     * black.
     */
    private void showStrategy(TextView textView, int strategy) {
        if (strategy == 0) {
            textView.setText("速度最快");
        }
        if (strategy == 2) {
            textView.setText("距离最短");
        }
        if (strategy == 4) {
            textView.setText("少收费避拥堵");
        }
        textView.setTextColor(Color.BLACK);
    }

    /**
     * 地址重新设置后自动清空所有路线策略
     */
    private void addressChange() {
        gowork_strategy = -1;
        gohome_strategy = -1;
        tv_goRoutex.setText("请选择路线");
        tv_goRoutex.setTextColor(Color.RED);

        tv_backRoutex.setText("请选择路线");
        tv_backRoutex.setTextColor(Color.RED);
        sharedLineInfo = null;
        driverLinesId = null;
        showISAddSharedLine(false);
        setCircleTextVisibility();
    }

    /**
     * 设置圈的名称
     */
    private void setSharedCircelName(TextView textView, List<BusinessDistrictsEntity.BusinessDistrictEntity> result) {
        if (result == null) {
            textView.setText("");
            textView.setHint("选择拼车区域");
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (BusinessDistrictsEntity.BusinessDistrictEntity entity : result) {
            builder.append(entity.getArea_name()).append("·");
        }
        if (builder.length() > 0) {
            textView.setText(builder.delete(builder.length() - 1, builder.length()));
        }
    }

    /**
     * Runs only when both district lists are non-empty. It builds parallel name and code lists in
     * district order, stores them as JSON for submit, and fills the shared-line card. The card
     * needs homeTip and comPanyTip, which exist because circles can only be picked after both
     * addresses.
     */
    private void setSharedLineInfo() {
        if (homeDistrict != null && homeDistrict.size() > 0 && companyDistrict != null && companyDistrict.size() > 0) {
            StringBuilder homeBuilder = new StringBuilder();
            StringBuilder companyBuilder = new StringBuilder();
            HashMap<String, List<String>> map = new HashMap<>();
            List<String> business1 = new ArrayList<>();
            List<String> business1_areacode = new ArrayList<>();
            List<String> business2 = new ArrayList<>();
            List<String> business2_areacode = new ArrayList<>();
            for (BusinessDistrictsEntity.BusinessDistrictEntity entity : homeDistrict) {
                business1.add(entity.getArea_name());
                business1_areacode.add(entity.getArea_code());
                homeBuilder.append(entity.getArea_name()).append("·");
            }
            for (BusinessDistrictsEntity.BusinessDistrictEntity entity : companyDistrict) {
                business2.add(entity.getArea_name());
                business2_areacode.add(entity.getArea_code());
                companyBuilder.append(entity.getArea_name()).append("·");
            }
            map.put("business1", business1);
            map.put("business1_areacode", business1_areacode);
            map.put("business2", business2);
            map.put("business2_areacode", business2_areacode);
            sharedLineInfo = GsonUtil.create().toJson(map);
            if (homeBuilder.length() > 0 && companyBuilder.length() > 0) {
                homeBuilder.deleteCharAt(homeBuilder.length() - 1);
                companyBuilder.deleteCharAt(companyBuilder.length() - 1);
                showSharedLin(homeBuilder.toString(), companyBuilder.toString(), homeTip.getName(), comPanyTip.getName());
            }

        }
    }


    @Override
    public void getData(Bundle bundle) {

    }

    /**
     * Text views of the shared-line card, assigned in initView and filled by showSharedLin.
     */
    private TextView tv_business1;
    private TextView tv_address1;
    private TextView tv_business2;
    private TextView tv_address2;
    private TextView tv_shareGoTime;
    private TextView tv_shareBackTime;

    private void showISAddSharedLine(boolean isAddSharedLine) {
    }

    /**
     * 返回提示
     */
    private void showBackDialog() {
        // Confirming clears isChange before finishing; cancelling only dismisses the dialog.
        BaseDialog dialog = new BaseDialog(this, true, 1);
        dialog.setText("提示").setMessage("确认放弃此次编辑内容吗？")
                .setNegativeButton("取消", (di, which) -> di.cancel())
                .setPositiveButton("确定", (di, which) -> {
                    isChange = false;
                    finish();
                }).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With unsaved changes the back key opens the dialog, and the superclass is not called, so
        // the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && isChange) {
            showBackDialog();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters under the same condition used for registering in initView.
        if (isNewUser) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 获取上下班的拼车路线，取第一条显示
     */
    private void getWorkSharedLine() {
        // Uses only the first returned line. With no lines, nothing on the screen changes.
        PublicService publicService = new PublicService();
        publicService.initMyWorkShareLines((result, success) -> {
            // In new-user mode this closes the loading dialog that submit left open after a
            // successful save.
            if (isNewUser) {
                hideLoadingDialog();
            }
            if (result != null && result.getLines() != null && result.getLines().size() > 0) {

                List<SharedLineEntity> entities = result.getLines();
                SharedLineEntity entity = entities.get(0);


                showISAddSharedLine(true);
                String workHouseStartBusiness = entity.getBusiness1();
                String workHouseStartBusinessCode = entity.getBusiness1_areacode();
                String workHouseEndBusiness = entity.getBusiness2();
                String workHouseEndBusinessCode = entity.getBusiness2_areacode();
                //拼接作为参数
                String[] business1 = workHouseStartBusiness.split("/");
                String[] business1_areacodes = workHouseStartBusinessCode.split("/");
                String[] business2 = workHouseEndBusiness.split("/");
                String[] business2_areacodes = workHouseEndBusinessCode.split("/");
                // String arrays serialise to the same JSON shape as the lists built in
                // setSharedLineInfo, so submit merges either one the same way.
                HashMap<String, String[]> map = new HashMap<>();
                map.put("business1",business1);
                map.put("business1_areacode",business1_areacodes);
                map.put("business2",business2);
                map.put("business2_areacode",business2_areacodes);
                homeDistrict = new ArrayList<>();
                companyDistrict = new ArrayList<>();
                for (int i = 0; i < business1.length; i++) {
                    BusinessDistrictsEntity.BusinessDistrictEntity districtEntity = new BusinessDistrictsEntity.BusinessDistrictEntity();
                    districtEntity.setArea_name(business1[i]);
                    districtEntity.setArea_code(business1_areacodes[i]);
                    // The lists are rebuilt from the returned line.
                    homeDistrict.add(districtEntity);

                }
                for (int i = 0; i < business2.length; i++) {
                    BusinessDistrictsEntity.BusinessDistrictEntity districtEntity = new BusinessDistrictsEntity.BusinessDistrictEntity();
                    districtEntity.setArea_name(business2[i]);
                    districtEntity.setArea_code(business2_areacodes[i]);
                    companyDistrict.add(districtEntity);

                }
                sharedLineInfo = GsonUtil.create().toJson(map);




                showISAddSharedLine(true);
                // The id enables the detail click. In new-user mode a missing id asks the driver
                // to set the circle again, and a present one opens the share dialog.
                driverLinesId = entity.getDriverLinesId();
                if (homeTip != null && comPanyTip != null) {
                    showSharedLin(entity.getBusiness1(), entity.getBusiness2(), homeTip.getName(), comPanyTip.getName());
                }
                // Circle labels show the "/"-separated names joined with "·" instead.
                tv_homeCircle.setText(entity.getBusiness1().replace("/", "·"));
                tv_companyCircle.setText(entity.getBusiness2().replace("/", "·"));
                if (isNewUser) {
                    if (TextUtils.isEmpty(driverLinesId)) {
                        ToastUtil.showToast("请重新设置拼车群");
                    } else {
                        showNewUserShare();
                    }
                }
            }
        });
    }

    /**
     * Fills the card with circle names (with "·" instead of "/") and address names. The click
     * handler reads driverLinesId when tapped, so it stops working once the id is cleared.
     */
    public void showSharedLin(String start, String end, String startAddress, String endLocation) {

        tv_business1.setText(start.replace("/", "·"));
        tv_address1.setText(startAddress);
        tv_business2.setText(end.replace("/", "·"));
        tv_address2.setText(endLocation);
        v_show.setOnClickListener((view) -> {
            if (TextUtils.isEmpty(driverLinesId)) {
                return;
            }
            Intent intent = new Intent(this, WebViewActivity.class);


            String sharedLineUrl = "https://www.carpool.example/commonLineDetail.html?driverLinesId=" + driverLinesId;
            // The detail page address is passed Base64-encoded in the "url" extra, alongside the
            // id and the raw circle strings.
            String encodeToString = Base64.encodeToString(sharedLineUrl.getBytes(), Base64.DEFAULT);
            intent.putExtra("url", encodeToString);
            intent.putExtra("driverLinesId", driverLinesId);
            intent.putExtra("startCircle", start);
            intent.putExtra("endCircle", end);
            startActivity(intent);

        });
    }


    /**
     * Needs both addresses and does nothing otherwise. A successful price is stored in pPrice;
     * with isShowToUser it is also rounded by getShowPrice and written to both price labels. An
     * error keeps the previous pPrice.
     */
    private void getPrice(boolean isShowToUser) {
        if (homeTip == null) {
            return;
        }
        if (comPanyTip == null) {
            return;
        }
        if (mPublicService == null) {
            mPublicService = new PublicService();
        }
        mPublicService.execTravelPrice(new double[]{homeTip.getPoint().getLongitude(), homeTip.getPoint().getLatitude()},
                new double[]{comPanyTip.getPoint().getLongitude(), comPanyTip.getPoint().getLatitude()}, (result, isError) -> {
                    if (!isError) {
                        pPrice = result;
                        if (isShowToUser) {
                            tv_backPrice.setText(String.valueOf(getShowPrice(pPrice)));
                            tv_goPrice.setText(String.valueOf(getShowPrice(pPrice)));


                        }
                    }
                });
    }

    private void showNewUserShare() {

        // The dialog cannot be dismissed by cancelling. Share sends the line id and the card's
        // circle labels to ShareUtil; cancel opens a second confirmation whose confirm returns
        // result 66 and finishes.
        new BaseDialog(this, true, 2).setCancel(false)
                .setPositiveButton("分享", (di, which) -> ShareUtil.shareSharedLine(MyTravelActivity.this,
                        driverLinesId, tv_business1.getText().toString(), tv_business2.getText().toString()))
                .setNegativeButton("取消", (di, which) -> {
                    BaseDialog dialog = new BaseDialog(MyTravelActivity.this, true, 1);
                    dialog.setCancel(false).setPositiveButton("确认", (i, w) -> {
                        setResult(66);
                        finish();
                    }).setNegativeButton("再想想", (i, w) -> i.cancel()).setText("提示")
                            .setMessage("取消视为放弃任务，您将无法获得出行券，确认取消吗？").show();
                })
                .setText("提示").setMessage("上下班拼车群保存成功，分享立得最高50元出行券").show();
    }

    /**
     * Receives events through the EventBus registration made in new-user mode; type 101 shows a
     * completion dialog whose button returns result 66 and finishes.
     */
    public void onEventMainThread(MainDexEvent dexEvent) {
        if (dexEvent.getType() == 101) {
            BaseDialog dialog = new BaseDialog(MyTravelActivity.this, false, 2);
            dialog.setCancel(false).setPositiveButton("好的", (di, which) -> {
                setResult(66);
                MyTravelActivity.this.finish();
            }).setText("任务完成").setMessage("出行券已发放至钱包，开始您的拼车之旅吧！").show();
        }

    }
}
