/*
 * Lists the user's shared carpool lines in one of two modes, chosen by the isSelectable intent
 * extra. In browse mode, tapping a line opens its detail web page. Editing opens
 * AddSharedLineActivity or MyTravelActivity, and deleting asks for confirmation and then reloads.
 * In select mode, a line tap, the no-selection action, the back arrow and the back key all call
 * setResultAndFinish, which turns the adapter's checked position into a result Intent. onResume
 * reloads the list every time, while the adapter is created once and then reused.
 */
package com.zenmetor.apublic.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.help.Tip;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.apublic.adapter.ItemSharedLineAdapter;
import com.zenmetor.apublic.entity.SharedLineEntity;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.LogUtil;
import com.zenmetor.base.widget.LoadingLayout;

/**
 * The ARouter path lets other modules open this screen by route string rather than by class.
 */
@Route(path = "/public/activity/setSharedLine")
public class SettingSharedLineActivity extends DexBaseActivity {

    @BindView(R2.id.include_title)
    TextView include_title;
    @BindView(R2.id.setting_shared_line_layout)
    LinearLayout linearLayout;
    @BindView(R2.id.setting_shared_line_list)
    RecyclerView rv_sharedLine;
    @BindView(R2.id.setting_shared_line_loadLayout)
    LoadingLayout v_loadLayout;

    private ItemSharedLineAdapter adapter;

    /**
     * Fixed in initView from the intent. The item listener, setResultAndFinish and onKeyDown all
     * branch on it.
     */
    private boolean isSelectable = false;

    /**
     * Read from the intent and possibly null. They are used only to prefill AddSharedLineActivity.
     */
    private Tip startAddress;
    private Tip endAddress;

    @OnClick(R2.id.setting_shared_line_add_sharedLine)
    void noChooseSharedLine(){
        addSharedLine();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_shared_line;
    }

    @Override
    public void initView(Bundle saveInstanceState) {
        // The addresses are read first so they are available to the add button before the list has
        // loaded.
        startAddress = getIntent().getParcelableExtra("startAddress");
        endAddress = getIntent().getParcelableExtra("endAddress");

        // The retry button triggers a new load and shows the loading state while the request is
        // pending.
        v_loadLayout.setRetryListener(v -> {
            getData();
            v_loadLayout.showLoading();
        });

        isSelectable = getIntent().getBooleanExtra("isSelectable", false);
        View view = findViewById(R.id.include_right_btn);
        if(isSelectable){
            setTitle("选择超级拼车群");
            // INVISIBLE hides the help button in select mode but keeps its space in the header.
            view.setVisibility(View.INVISIBLE);
        }else{
            setTitle("超级拼车群");
            view.setVisibility(View.VISIBLE);
        }
        // The web view route receives the page address as Base64 text, not as plain text.
        view.setOnClickListener((View v) -> {
            ARouter.getInstance()
                    .build("/public/webview").withString("url", Base64.encodeToString("https://www.carpool.example/commonLineIntroduce.html".getBytes(), Base64.DEFAULT)).navigation();
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_sharedLine.setLayoutManager(manager);
        // Adds a 12-pixel gap above every list item.
        rv_sharedLine.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = 12;
            }
        });

        // The back arrow goes through setResultAndFinish so that select mode still returns a
        // result.
        findViewById(R.id.include_left_btn).setOnClickListener(v -> {
            setResultAndFinish();
        });
    }

    @Override
    public void getData(Bundle saveInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the list reflect changes made in the add, edit and
        // detail screens.
        getData();
    }

    /**
     * Creates the adapter on the first call only. Every call fetches the lines again and
     * reinstalls the item listener.
     */
    private void getData(){
        if(adapter==null){
            adapter = new ItemSharedLineAdapter(this, isSelectable);
            rv_sharedLine.setAdapter(adapter);
        }
        new PublicService().initShareLines((entity, result) -> {
            // Hides the loading dialog on every response, including the reload started after a
            // successful delete.
            hideLoadingDialog();
            if(entity!=null && entity.getLines()!=null) {
                LogUtil.log("show sharedLines");
                adapter.setData(entity.getLines());
                // Restores the preselection from the caller's driverLinesId extra after each
                // reload.
                adapter.setCheckedItem(getIntent().getStringExtra("driverLinesId"));
                adapter.setListener(new ItemSharedLineAdapter.OnItemClickListener() {
                    @Override
                    public void onInfoViewClick(SharedLineEntity entity, int position) {
                        if(isSelectable){ // 1. 当前处于选择状态, 2. 直接返回值
                            adapter.setCheckedItem(entity.getDriverLinesId());
                            setResultAndFinish();
                        }else{
                            Intent intent = new Intent(SettingSharedLineActivity.this, WebViewActivity.class);
                            String s = "https://www.carpool.example/commonLineDetail.html?driverLinesId=" + entity.getDriverLinesId();
                            intent.putExtra("url", Base64.encodeToString(s.getBytes(), Base64.DEFAULT));
                            intent.putExtra("driverLinesId", entity.getDriverLinesId());
                            intent.putExtra("startCircle", entity.getBusiness1());
                            intent.putExtra("endCircle", entity.getBusiness2());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDelClick(SharedLineEntity entity) {
                        new BaseDialog(SettingSharedLineActivity.this, true, 1).setText("提示")
                                .setMessage("确认要删除此拼车群吗？")
                                .setNegativeButton("再想想", (dialog, which) -> dialog.cancel())
                                .setPositiveButton("确认删除", (dialog, id) -> {
                                    // Shows the loading dialog, then calls the service to leave
                                    // the line.
                                    showLoadingDialog();
                                    dialog.cancel();
                                    new PublicService().execExitShareLines(entity.getDriverLinesId(), result -> {
                                        // On success, the reload's callback hides the loading
                                        // dialog. On failure, it has to be hidden here.
                                        if(result) {
                                            getData();
                                            Toast.makeText(SettingSharedLineActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                        } else {
                                            hideLoadingDialog();
                                            Toast.makeText(SettingSharedLineActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }).show();
                    }

                    @Override
                    public void onEidtClick(SharedLineEntity entity) {
                        // Type 0 lines are edited in AddSharedLineActivity from their JSON form.
                        // Any other type opens MyTravelActivity with no data.
                        if(entity.getType() == 0){
                            String sharedLineJson = GsonUtil.create().toJson(entity);
                            Intent intent = new Intent(SettingSharedLineActivity.this, AddSharedLineActivity.class);
                            intent.putExtra("sharedLineJson", sharedLineJson);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(SettingSharedLineActivity.this, MyTravelActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onNoSelectedClick() {
                        // Marks the "101" id as checked and returns. Which result is sent depends
                        // on what getCheckedItem then reports.
                        adapter.setCheckedItem("101");
                        setResultAndFinish();
                    }
                });
            }
            // The content view is shown first, and the error view is shown on top of it only when
            // the request failed.
            showDataView();
            if(!result && v_loadLayout!=null){
                v_loadLayout.showError();
            }
        });
    }

    /**
     * Forwards the addresses received by this screen, which may be null, to the add screen.
     */
    private void addSharedLine(){
        Intent intent = new Intent(SettingSharedLineActivity.this, AddSharedLineActivity.class);
        intent.putExtra("startAddress", startAddress);
        intent.putExtra("endAddress", endAddress);
        startActivity(intent);
    }


    private void showDataView(){
        if(v_loadLayout==null){
            return;
        }
        if(adapter==null || adapter.getItemCount()<1){
            v_loadLayout.showContent();
        }else{
            v_loadLayout.showContent();
        }
    }

    /**
     * Outside select mode, or before the adapter exists, this only finishes and sends no result.
     */
    private void setResultAndFinish(){
        if(isSelectable && adapter!=null){
            int checkedItem = adapter.getCheckedItem();
            // A position of -2 reports that no line was chosen. A position of -1 sends only
            // isChooseSharedLine=false.
            if(checkedItem==-2){ // no selected
                Intent data = new Intent();
                data.putExtra("haveSharedLine", false);
                data.putExtra("isChooseSharedLine", true);
                adapter.setCheckedItem("101");
                setResult(Activity.RESULT_OK, data);
            }else if(checkedItem==-1){
                Intent data = new Intent();
                data.putExtra("isChooseSharedLine", false);
                setResult(Activity.RESULT_OK, data);
            }else{
                // Any other value is used as an index into the adapter's data, so it must be
                // within the list's size. For example, 0 returns the first line, with isSXB true
                // when its type is 1.
                SharedLineEntity entity = adapter.getData().get(checkedItem);
                Intent data = new Intent();
                data.putExtra("haveSharedLine", true);
                data.putExtra("isChooseSharedLine", true);
                data.putExtra("driverLinesId", entity.getDriverLinesId());
                data.putExtra("business1", entity.getBusiness1());
                data.putExtra("business2", entity.getBusiness2());
                data.putExtra("address1", entity.getAddress1());
                data.putExtra("address2", entity.getAddress2());
                data.putExtra("goTime", entity.getGoTime());
                data.putExtra("backTime", entity.getBackTime());
                data.putExtra("isSXB", entity.getType()==1 ? true : false);
                setResult(Activity.RESULT_OK, data);
            }
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In select mode, the back key's down event is consumed so the result is set before the
        // screen closes. Otherwise the default handling runs.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction()== KeyEvent.ACTION_DOWN && isSelectable){
            setResultAndFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
