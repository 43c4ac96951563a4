/*
 * Lets a passenger retype a trip's pick-up or drop-off spot and pick a place from live
 * suggestions. getData reads the starting address and point from the intent, stores the point in
 * the shared field and fills the input. The text watcher then turns each edit into an asynchronous
 * suggestion request biased toward that point. onGetInputtips drops tips without a point and hands
 * the rest to the adapter, and a tap on a row returns that Tip and closes the screen. getData
 * writes to et_input, which only initView assigns, so initView must run first.
 */
package com.zenmetor.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.zenmetor.apublic.adapter.ItemSetAddressAdapter;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.AMapUtil;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.client.R;
import com.zenmetor.client.entity.SearchEntity;
import com.zenmetor.client.entity.TravelDetailEntity;

import java.util.List;

/**
 * Changes the pick-up ("flag" true) or drop-off ("flag" false) spot of a trip before booking. It
 * starts from the passenger's own search ("poi") or, when there is none ("has" true), from the
 * trip ("data"), suggests places near that point as the text changes, and returns the tapped Tip
 * under "RESULT".
 */
public class SpotEditActivity extends DexBaseActivity implements TextWatcher, Inputtips.InputtipsListener {

    /**
     * Holds the typed keyword; every text change, including the one getData makes, drives a new
     * suggestion request.
     */
    private EditText et_input;
    private ListView lv_data;
    /**
     * Backs the list; onGetInputtips replaces its rows and a tap reads the Tip at the tapped
     * position.
     */
    private ItemSetAddressAdapter adapter;
    /**
     * The point the suggestions are looked for around; null leaves them unbiased.
     */
    private LatLonPoint point;

    @Override
    public int getLayoutId() {
        return R.layout.activity_spot_edit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        et_input = (EditText) findViewById(R.id.spot_edit_input);
        lv_data = (ListView) findViewById(R.id.spot_edit_list);
        adapter = new ItemSetAddressAdapter(this);
        lv_data.setAdapter(adapter);
        // A tap ends the screen with RESULT_OK and the chosen Tip; leaving without a tap sets no
        // result here.
        lv_data.setOnItemClickListener((parent, view, position, id) -> {
            Tip tip = adapter.getItem(position);
            setResult(Activity.RESULT_OK, new Intent().putExtra("RESULT", tip));
            finish();
        });
        // Attached last, once the adapter exists, so any reply that arrives has a list to fill.
        et_input.addTextChangedListener(this);
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing flag counts as the pick-up spot.
        boolean isStart = intent.getBooleanExtra("flag", true);
        setTitle(isStart ? "修改上车点" : "修改下车点");
        String address = null;
        double[] location = null;
        // has defaults to true, so without that extra the spot comes from the serialized trip in
        // data rather than from the poi JSON.
        if (!intent.getBooleanExtra("has", true)) {
            SearchEntity search = GsonUtil.create().fromJson(intent.getStringExtra("poi"), SearchEntity.class);
            // A null parse or a missing trip leaves address and location null, so the input stays
            // empty and suggestions are unbiased.
            if (search != null) {
                address = isStart ? search.getStartAddress() : search.getEndAddress();
                location = isStart ? search.getStart() : search.getEnd();
            }
        } else {
            TravelDetailEntity data = (TravelDetailEntity) intent.getSerializableExtra("data");
            if (data != null && data.getTravel() != null) {
                address = isStart ? data.getTravel().getStartAddress() : data.getTravel().getEndAddress();
                location = isStart ? data.getTravel().getStart() : data.getTravel().getEnd();
            }
        }
        // Points come as [longitude, latitude].
        if (location != null && location.length == 2) {
            // Anything but a two-element array leaves point null; for example [116.40, 39.90]
            // becomes a point at latitude 39.90, longitude 116.40.
            point = new LatLonPoint(location[1], location[0]);
        }
        // The point is set above before the text because setText fires onTextChanged, and the
        // request it starts reads point. The cursor goes to the end so typing continues after the
        // old address.
        if (address != null) {
            et_input.setText(address);
            et_input.setSelection(address.length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Input that AMapUtil.IsEmptyOrNullString accepts after trimming sends no request and
        // leaves the previous suggestions on screen.
        String newText = s.toString().trim();
        if (!AMapUtil.IsEmptyOrNullString(newText)) {
            InputtipsQuery query = new InputtipsQuery(newText, "");
            if (point != null) {
                query.setLocation(point);
            }
            // Each change starts its own request; replies can come back in any order and every
            // successful one replaces the list, so the last reply to arrive is what the user sees.
            Inputtips inputTips = new Inputtips(this, query);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Suggestions without a point cannot be a spot, so they are left out.
     */
    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // Only result code 1000 touches the list; any other code keeps the rows already shown.
        if (i == 1000) {
            // Walks backwards so a removal only shifts items already checked; with [A, B without
            // point, C] it checks C, removes B at index 1, then checks A still at index 0.
            for (int index = list.size() - 1; index >= 0; index--) {
                if (list.get(index).getPoint() == null) {
                    list.remove(index);
                }
            }
            // Passes the same list just filtered in place.
            adapter.setData(list, false);
        }
    }
}
