/*
 * Lists promotional activities taken from a JSON array cached in shared preferences under
 * "INIT_LOAD_AD". getData turns each array element into an ActivityEntity and copies its banner,
 * click URL and status into an AdInfo for ItemAdListAdapter. A tap either shows an expiry toast or
 * opens WebViewActivity with the click URL plus the user token, Base64-encoded. After building the
 * list, getData records LauncherActivity.lastADTime as "readADTime".
 */
package com.zenmetor.apublic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.apublic.adapter.ItemAdListAdapter;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.entity.ADLoadEntity;
import com.zenmetor.base.init.LauncherActivity;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.SharedPreferencesUtil;
import com.google.gson.JsonArray;
import com.uuch.adlibrary.bean.AdInfo;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesActivity extends DexBaseActivity {


    @BindView(R2.id.include_title)
    TextView include_title;
    @BindView(R2.id.ad_list)
    ListView ad_list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_activities;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("活动");
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        String init_load_ad = SharedPreferencesUtil.getInstance().getString("INIT_LOAD_AD");
        // Gson returns null for a missing or empty string. The loop condition checks for null, so
        // in that case the list is simply empty.
        JsonArray jsonArray = GsonUtil.create().fromJson(init_load_ad, JsonArray.class);
        List<AdInfo> infoList = new ArrayList<>();
        for (int i = 0; jsonArray != null && i < jsonArray.size(); i++) {

            // Each array element must be a JSON object, otherwise getAsJsonObject throws.
            ADLoadEntity.ActivityEntity activityEntity = GsonUtil.create().fromJson(jsonArray.get(i).getAsJsonObject(), ADLoadEntity.ActivityEntity.class);
            AdInfo adInfo = new AdInfo();
            adInfo.setActivityImg(activityEntity.getBanner_url());
            adInfo.setUrl(activityEntity.getClick_url());
            // The activity status is stored in the image-id slot. The click handler reads it back
            // from there to test for expiry.
            adInfo.setActivityImgId(activityEntity.getStatus());
            infoList.add(adInfo);
        }
        ItemAdListAdapter itemAdListAdapter = new ItemAdListAdapter(this, infoList);
        ad_list.setAdapter(itemAdListAdapter);
        ad_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //status 1: 过期
                if (itemAdListAdapter.getItem(position).getActivityImgId() == 1) {
                    Toast.makeText(ActivitiesActivity.this, "活动已过期", Toast.LENGTH_SHORT).show();
                    return;
                }
                String clickUrl = itemAdListAdapter.getItem(position).getUrl();
                String separator = (clickUrl != null && clickUrl.contains("?")) ? "&" : "?";
                startActivity(new Intent(ActivitiesActivity.this, WebViewActivity.class)
                        .putExtra("url", Base64.encodeToString((clickUrl + separator + "token=" + UserClass.getInstance().getToken()).getBytes(), Base64.DEFAULT))
                );
            }
        });
        // Runs after the list is built, so opening this screen stores the launcher's latest ad
        // time under "readADTime".
        SharedPreferencesUtil.getInstance().put("readADTime", LauncherActivity.lastADTime);
    }
}
