/*
 * Lets the user choose up to three shared-ride areas near a location and hands them back as JSON.
 * getData reads a two-element "location" double array from the launching intent, fetches the areas
 * through PublicService and fills the list adapter. Each list tap toggles an item's checked state
 * and mirrors it in cData, and the submit button is enabled once cData holds at least one entry.
 * confirm returns cData with RESULT_OK under the "data" extra; a missing or wrong-length location
 * closes the screen with a toast instead.
 */
package com.zenmetor.apublic.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.apublic.adapter.ItemSharedCirelAdapter;
import com.zenmetor.apublic.entity.BusinessDistrictsEntity;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.widget.LoadingLayout;

import java.util.ArrayList;

public class ChooseSharedCircelActivity extends DexBaseActivity {

    @BindView(R2.id.choose_shared_circel_list)
    ListView lv_sharedCircel;

    @BindView(R2.id.choose_shared_circel_title_name)
    TextView tv_titleName;

    @BindView(R2.id.choose_shared_circel_submit)
    Button btn_submit;

    @BindView(R2.id.choose_shared_circel_loadingLayout)
    LoadingLayout v_loadLayout;

    /**
     * Created on the first service response and reused when a retry fetches again.
     */
    private ItemSharedCirelAdapter adapter;
    /**
     * Selected entities in tap order, kept in step with the adapter's checked flags and never
     * above three.
     */
    private ArrayList<BusinessDistrictsEntity.BusinessDistrictEntity> cData;
    /**
     * True only while cData is non-empty; confirm ignores clicks otherwise.
     */
    private boolean canSubmit = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_shared_circel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("选择拼车区域");
        // A retry fetches again with a null bundle; getData does not read that argument.
        v_loadLayout.setRetryListener(view -> {
            getData(null);
            v_loadLayout.showLoading();
        });
        cData = new ArrayList<>();
        lv_sharedCircel.setOnItemClickListener((adapterView, view, i, l) -> {
            BusinessDistrictsEntity.BusinessDistrictEntity entity = adapter.getItem(i);
            if(entity == null)
                return;
            if(i > adapter.getDataSize())
                return;
            // Unchecking always succeeds. With three already selected, tapping a fourth only shows
            // the toast and leaves both the adapter and cData unchanged, so the count stays at 3.
            if(entity.isChecked()){
                adapter.changeChecked(i);
                cData.remove(entity);
            }else {
                if(cData.size() >= 3){
                    Toast.makeText(this,"最多选择3个圈子",Toast.LENGTH_SHORT).show();
                }else {
                    adapter.changeChecked(i);
                    cData.add(adapter.getItem(i));
                }
            }
            // Recomputed after every tap, so the button background and canSubmit follow the
            // current selection size; removing the last item greys the button again.
            if(cData != null && cData.size() >= 1){
                btn_submit.setBackground(getResources().getDrawable(R.drawable.btn_selector));
                canSubmit = true;
            }else {
                btn_submit.setBackground(getResources().getDrawable(R.drawable.btn_gray_selector));
                canSubmit = false;
            }
        });
    }

    @OnClick(R2.id.choose_shared_circel_submit)
    void confirm(){
        if(canSubmit){
            setResultAndFinish(cData);
        }
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        double[] cLocation = getIntent().getDoubleArrayExtra("location");
        // Exactly two values are required; otherwise nothing is fetched and the screen closes.
        if (cLocation == null || cLocation.length != 2){
            Toast.makeText(this,"请重新选择地址！",Toast.LENGTH_SHORT).show();
            finish();
        }else {
            PublicService service = new PublicService();
            // The callback runs on both success and failure: it always attaches the adapter and
            // sets the empty or content state, then switches to the error view when isSuccess is
            // false.
            service.initBusiness(cLocation, (entity, isSuccess) -> {
                if(adapter == null)
                    adapter = new ItemSharedCirelAdapter(this);
                lv_sharedCircel.setAdapter(adapter);

                if (entity != null) {
                    adapter.setDatas(entity.getResult());
                    if (entity.getResult() != null && entity.getResult().size() > 0) {
                        // Only the first result's zone name is read for the title.
                        tv_titleName.setText(entity.getResult().get(0).getZone_name().concat("所有拼车区域"));
                    }
                }
                showDataView();
                if (!isSuccess && v_loadLayout != null) {
                    v_loadLayout.showError();
                }
            });
        }
    }

    private void setResultAndFinish(ArrayList<BusinessDistrictsEntity.BusinessDistrictEntity> data){
        // Wraps the selected list in an object under a "result" key; note that the string starts
        // with a space.
        String jsonStr = " {\"result\":" + GsonUtil.create().toJson(data) + "}";
        Intent intent = new Intent();
        intent.putExtra("data", jsonStr);
        this.setResult(Activity.RESULT_OK,intent);
        finish();
    }

    /**
     * 显示布局
     */
    private void showDataView() {
        if (v_loadLayout == null) {
            return;
        }
        // An adapter with no rows shows the empty state rather than the list.
        if (adapter == null || adapter.getCount() < 1) {
            v_loadLayout.showEmpty();
        } else {
            v_loadLayout.showContent();
        }
    }
}
