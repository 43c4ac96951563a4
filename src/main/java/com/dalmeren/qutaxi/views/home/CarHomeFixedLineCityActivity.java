/*
 * Lets the user pick a fixed-line city and returns the choice to the caller through setResult.
 * initViews reads a FixedLineCityListBean and a selectType from the starting intent, shows the
 * current city and fills the list. Each text change in the search box fetches a fresh bean from
 * the API and refills the list. Choosing either the shown current city or a list row ends the
 * activity with RESULT_OK and the extras "city" and "city_id". The click handlers read the shared
 * state in fixedLineCityListBean and the flattened cityEntities.
 */
package com.dalmeren.qutaxi.views.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.EasyAdapter;
import com.dalmeren.qutaxi.adapter.city.FixedLineItemCityAdapter;
import com.dalmeren.qutaxi.model.bean.FixedLineCityListBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.widget.KeybordS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarHomeFixedLineCityActivity extends BaseActivity {

    @BindView(R.id.fixed_line_city_et)
    EditText fixed_line_city_et;

    @BindView(R.id.choose_city_list)
    RecyclerView choose_city_list;

    @BindView(R.id.dialog_choose_city_location_city)
    TextView tv_locationCity;

    @BindView(R.id.fixed_line_city_tv)
    TextView fixed_line_city_tv;

    /**
     * Holds the bean that was shown last; a search result replaces it, so locationClick uses the
     * current city from the latest result.
     */
    private FixedLineCityListBean fixedLineCityListBean;

    /**
     * A flat list of every city across all groups in the bean's cityList map, in the map's
     * iteration order; the row positions reported by the adapter index into it.
     */
    private List<FixedLineCityListBean.FixedLineCityDTO> cityEntities;
    /**
     * Passed unchanged into FixedLineItemCityAdapter, and null when the intent lacks the extra.
     */
    private String selectType;

    /**
     * The pending search request, if any; a new search or destroying the screen drops it.
     */
    private Subscription searchSubscription;

    @Override
    protected int getContentRes() {
        return R.layout.activity_fixed_line_city;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        fixed_line_city_tv.setText(getString(R.string.choose_city_) + "：");
        if (getIntent() != null) {
            // The extra is read by the key "FixedLineCityListBean"; a value of another
            // Serializable type makes this cast throw.
            fixedLineCityListBean = (FixedLineCityListBean) getIntent().getSerializableExtra("FixedLineCityListBean");
            selectType = getIntent().getStringExtra("selectType");
        }
        // If the city list is missing or empty, nothing else is set up: no list, no search
        // listener and no search-key handling.
        if (fixedLineCityListBean != null && fixedLineCityListBean.cityList != null && fixedLineCityListBean.cityList.size() > 0) {
            if (fixedLineCityListBean != null && fixedLineCityListBean.currentCity != null &&
                    !StringUtils.isEmpty(fixedLineCityListBean.currentCity.name)) {
                tv_locationCity.setText(fixedLineCityListBean.currentCity.name);
            } else {
                // A missing current city only raises a toast and the list is still shown; tapping
                // the current-city row then does nothing, because locationClick makes the same
                // check.
                showToast(getString(R.string.qcx_city_info_fail));
            }
            setData(fixedLineCityListBean);
            // The listener is attached after the first setData, so the initial list comes from the
            // intent and not from a request.
            fixed_line_city_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every text change, including clearing the box, sends one request with the
                    // current text; an empty box queries with "".
                    fixedLineCity(StringUtil.isEmpty(s.toString()) ? "" : s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            //设置搜索键
            fixed_line_city_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The search key only hides the keyboard, since the query already ran as the
                    // text changed; returning true marks the action as handled.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        KeybordS.closeKeybord(fixed_line_city_et, CarHomeFixedLineCityActivity.this);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.fixed_line_city_finish)
    void close() {
        finish();
    }

    @OnClick(R.id.dialog_choose_city_location_view)
    void locationClick() {
        // A result is sent only when the bean has a named current city; otherwise the tap is
        // ignored and the activity stays open.
        if (fixedLineCityListBean != null && fixedLineCityListBean.currentCity != null &&
                !TextUtils.isEmpty(fixedLineCityListBean.currentCity.name)) {
            Intent intent = new Intent();
            intent.putExtra("city", fixedLineCityListBean.currentCity.name);
            intent.putExtra("city_id", fixedLineCityListBean.currentCity.id);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 根据搜索内容查询城市列表
     *
     * @param s 搜索内容
     */
    private void fixedLineCity(String s) {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onNext can touch views directly.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        searchSubscription = ApiWrapper.getInstance()
                .listByLocation(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FixedLineCityListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows the error message, and the list keeps its
                        // previous contents.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(FixedLineCityListBean bean) {
                        // The result is stored before setData so that a later tap on the
                        // current-city row sees this response's current city.
                        fixedLineCityListBean = bean;
                        setData(bean);
                    }
                });
    }

    /**
     * Rebuilds the list on every call with a new layout manager and a new adapter; a null
     * cityList leaves the list empty.
     */
    private void setData(FixedLineCityListBean fixedLineCityListBean) {
        // The same list instance is reused and cleared, so the selection listener, which reads
        // cityEntities, always indexes into the newest contents.
        if (cityEntities == null) {
            cityEntities = new ArrayList<>();
        }
        cityEntities.clear();
        // Example: cityList {"A": [x, y], "B": [z]} iterated in that order gives cityEntities [x,
        // y, z], so position 2 picks z.
        if (fixedLineCityListBean.cityList != null) {
            for (Map.Entry<String, List<FixedLineCityListBean.FixedLineCityDTO>> entry :
                    fixedLineCityListBean.cityList.entrySet()) {
                cityEntities.addAll(entry.getValue());
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        choose_city_list.setLayoutManager(linearLayoutManager);
        FixedLineItemCityAdapter recyclerCityAdapter = new FixedLineItemCityAdapter(this, cityEntities, selectType);
        recyclerCityAdapter.setSelectMode(EasyAdapter.SelectMode.SINGLE_SELECT);
        choose_city_list.setAdapter(recyclerCityAdapter);
        // Any selection callback, whatever isSelected holds, returns the city at that position and
        // closes the screen.
        recyclerCityAdapter.setOnItemSingleSelectListener(new EasyAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean isSelected) {
                Intent intent = new Intent();
                intent.putExtra("city", cityEntities.get(position).name);
                intent.putExtra("city_id", cityEntities.get(position).id);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
