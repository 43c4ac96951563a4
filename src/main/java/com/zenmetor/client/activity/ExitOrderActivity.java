/*
 * Lets the user cancel a trip. The user picks one of three preset reasons or types their own, then
 * confirms in a dialog, after which the trip id and reason are sent through
 * ClientServiceImpl.deleteTravelData. The field content holds the current reason, flag records
 * whether the text field has focus, and isExec blocks a second request while one is pending.
 * getData must read the trip id from the intent before exit() can send it. On success, the screen
 * removes the calendar event and closes itself and the work screen.
 */
package com.zenmetor.client.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.CalendarActUtil;
import com.zenmetor.client.R;
import com.zenmetor.client.R2;
import com.zenmetor.client.net.ClientServiceImpl;

public class ExitOrderActivity extends DexBaseActivity {

    @BindView(R2.id.include_title)
    TextView include_title;
    @BindView(R2.id.exit_edit)
    EditText exit_edit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exit_order;
    }

    /**
     * flag is true only while exit_edit has focus, and it decides whether exit() sends the typed
     * text or the last chosen preset.
     */
    boolean flag;
    /**
     * isExec is set just before the request is sent and is cleared in the callback, so repeated
     * taps on the confirm button cannot start a second request.
     */
    private boolean isExec=false;

    @Override
    public void initView(Bundle savedInstanceState) {
        include_title.setTextColor(getResources().getColor(R.color.theme_background));
        setTitle("取消行程");
    }

    /**
     * travelId holds the intent extra "id"; if the extra is missing it stays null and is still
     * passed to the request and the calendar call.
     */
    String travelId=null;

    @Override
    public void getData(Bundle savedInstanceState) {
        travelId=getIntent().getStringExtra("id");
        // Focusing the text field hides all three preset check marks, which shows that the typed
        // reason will be used instead.
        exit_edit.setOnFocusChangeListener((v, hasFocus) -> {
            flag=hasFocus;
            if(hasFocus){
                findViewById(R.id.dc_i).setVisibility(View.INVISIBLE);
                findViewById(R.id.ys_i).setVisibility(View.INVISIBLE);
                findViewById(R.id.cd_i).setVisibility(View.INVISIBLE);

            }
        });

    }

    /**
     * Each preset handler clears the typed text, shows only its own check mark, and stores its
     * fixed reason text in content.
     */
    @OnClick(R2.id.dc)
    void dc(){
        resetReasonInput();
        findViewById(R.id.dc_i).setVisibility(View.VISIBLE);
        findViewById(R.id.ys_i).setVisibility(View.INVISIBLE);
        findViewById(R.id.cd_i).setVisibility(View.INVISIBLE);
        content = "订错车了，取消重订";
    }

    @OnClick(R2.id.ys)
    void ys(){
        resetReasonInput();
        findViewById(R.id.dc_i).setVisibility(View.INVISIBLE);
        findViewById(R.id.ys_i).setVisibility(View.VISIBLE);
        findViewById(R.id.cd_i).setVisibility(View.INVISIBLE);
        content = "临时有事儿，不坐车了";
    }

    @OnClick(R2.id.cd)
    void cd(){
        resetReasonInput();
        findViewById(R.id.dc_i).setVisibility(View.INVISIBLE);
        findViewById(R.id.ys_i).setVisibility(View.INVISIBLE);
        findViewById(R.id.cd_i).setVisibility(View.VISIBLE);
        content = "车主迟到，不再等了";
    }

    /**
     * Removing focusability from the text field takes away its focus, so the focus listener sets
     * flag to false. Making dc focusable gives the focus somewhere to go.
     * setFocusableInTouchMode(true) makes the field focusable again, so a later tap can still
     * bring the focus back.
     */
    private void resetReasonInput() {
        exit_edit.setText("");
        exit_edit.setFocusable(false);
        exit_edit.setFocusableInTouchMode(true);
        findViewById(R.id.dc).setFocusable(true);
        findViewById(R.id.dc).setFocusableInTouchMode(true);
    }

    @OnClick(R2.id.exit)
    void exit() {
        // While the field has focus, the typed text replaces content even if it is empty.
        if(flag){
            content=exit_edit.getText().toString();
        }
        BaseDialog baseDialog=new BaseDialog(this,true,1).setCancel(true).setText("提示").setMessage("每天只能无责取消3次\n超出后将不可再取消当天行程\n\t确认取消吗？").setNegativeButton("取消",
                (dialog, which) -> dialog.cancel()).setPositiveButton("确定",(dialog, which) -> {
                    if (isExec){
                        return;
                    }
                    isExec=true;
                    // The callback's code chooses the outcome: 110 shows success and closes the
                    // screens, 121 and any other value except 66 show one of two failure toasts,
                    // and 66 only clears isExec.
                    new ClientServiceImpl().deleteTravelData(travelId,content, code ->{
                        isExec=false;
                        if(code==66){
                            isExec=false;
                        }else if(code==110){
                            Toast.makeText(this,"退单成功",Toast.LENGTH_SHORT).show();
                            CalendarActUtil.deleteCalendarEvent(this,travelId);
                            // ClientWorkActivity.activity is a static reference. It is finished
                            // and set to null so that it does not point to the closed activity.
                            if (ClientWorkActivity.activity!=null){
                                ClientWorkActivity.activity.finish();
                                ClientWorkActivity.activity=null;
                                System.gc();
                            }
                            this.finish();

                        }else {
                            String msg;
                            if(code==121){
                                msg="车主发车后不可取消行程";
                            }else{
                                msg="取消失败 取消次数已达上限";
                            }
                            Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
                        }
                    });

            // The dialog closes as soon as the request is sent, without waiting for the callback.
            dialog.cancel();
        });
        baseDialog.show();
    }

    /**
     * content is the reason sent if the user confirms without choosing a preset or focusing the
     * text field.
     */
    String content="订错车了，退单重订";
}
