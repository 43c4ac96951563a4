/*
 * Lets the user search for and pick a city. A query runs once with an empty string at start and
 * again on every text change. Each response is flattened from its grouped map into one list and
 * shown through a new single-select adapter. Picking a row returns the city name and id to the
 * caller as an OK result and closes the screen. citySubscription holds the one request in flight
 * so that the next query can cancel it.
 */
package com.dalmeren.qutaxi.views.world;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.EasyAdapter;
import com.dalmeren.qutaxi.adapter.WorldCityAdapter;
import com.dalmeren.qutaxi.model.bean.WorldCityListBean;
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

public class WorldCityActivity extends BaseActivity {

    /**
     * Rebuilt on each response; the selection listener reads rows from it by position, so it must
     * match the rows shown by the current adapter. It is created on the first response.
     */
    private List<WorldCityListBean.WorldGradeDTO> list;
    /**
     * Read from the intent and passed unchanged to each adapter; it is null when the extra is
     * absent.
     */
    private String selectType;
    private Subscription citySubscription;
    @BindView(R.id.world_city_recycler)
    RecyclerView world_city_recycler;
    @BindView(R.id.world_city_et)
    EditText world_city_et;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_world_city;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            selectType = getIntent().getStringExtra("selectType");
        }
        world_city_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change fires a new request with no debounce; the previous request is
                // cancelled, so only the latest query's result is shown.
                worldCity(StringUtil.isEmpty(s.toString()) ? "" : s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        world_city_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action after hiding the keyboard; any other
                // action returns false and gets the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //自定义的关闭键盘工具类
                    KeybordS.closeKeybord(world_city_et, WorldCityActivity.this);
                    return true;
                }
                return false;
            }
        });
        // Loads the list for an empty query before the user types anything.
        worldCity("");
    }

    private void worldCity(String s) {
        if (citySubscription != null) {
            citySubscription.unsubscribe();
        }
        citySubscription = ApiWrapper.getInstance().worldCity(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WorldCityListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the message is shown as a toast and the rows already displayed
                        // stay unchanged.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(WorldCityListBean listBean) {
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.clear();
                        // The groups are concatenated in the map's iteration order. For example,
                        // groups [x, y] and [z] give the rows x, y, z.
                        for (Map.Entry<String, List<WorldCityListBean.WorldGradeDTO>> key : listBean.cityList.entrySet()) {
                            list.addAll(key.getValue());
                        }
                        // A new layout manager and adapter are installed on every response, so no
                        // selection state carries over from an earlier result.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WorldCityActivity.this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        world_city_recycler.setLayoutManager(linearLayoutManager);
                        WorldCityAdapter adapter = new WorldCityAdapter(WorldCityActivity.this, list, selectType);
                        adapter.setSelectMode(EasyAdapter.SelectMode.SINGLE_SELECT);

                        world_city_recycler.setAdapter(adapter);
                        adapter.setOnItemSingleSelectListener(new EasyAdapter.OnItemSingleSelectListener() {
                            @Override
                            public void onSelected(int position, boolean isSelected) {
                                Intent intent = new Intent();
                                intent.putExtra("city", list.get(position).city);
                                intent.putExtra("city_id", list.get(position).id);
                                // -1 equals Activity.RESULT_OK; the caller receives the extras
                                // "city" and "city_id".
                                setResult(-1, intent);
                                finish();
                            }
                        });
                    }
                });
    }

    /**
     * Closes without calling setResult, so the caller gets the default canceled result and no
     * city.
     */
    @OnClick({R.id.world_city_finish})
    void world_city_finish() {
        finish();
    }
}
