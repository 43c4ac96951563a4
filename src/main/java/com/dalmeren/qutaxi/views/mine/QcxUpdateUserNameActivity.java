/*
 * Shows an editor filled in with the current name and returns the trimmed entry to the caller when
 * the title bar's save action is tapped. initViews reads titleView, which the component injection
 * in onInject fills. A blank entry keeps the screen open and shows a toast.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;

/**
 * Edits the user's name. It starts with the "userName" extra and answers RESULT_OK with the new
 * name in the "text" extra; SetActivity (request 1000) saves it.
 */
public class QcxUpdateUserNameActivity extends BaseActivity {

    @BindView(R.id.update_user_name_et)
    EditText update_user_name_et;

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_update_user_name;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.update_user_name_title));
        titleView.get().setSimpleBack();
        titleView.get().setRightOpt(getString(R.string.update_user_name_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        String userName = getIntent().getStringExtra("userName");
        // A missing or empty extra leaves the field as the layout sets it.
        if (!TextUtils.isEmpty(userName)) {
            update_user_name_et.setText(userName);
            // Puts the cursor after the last character, so a 5-character name puts it at index 5.
            update_user_name_et.setSelection(userName.length());
        }
    }

    private void save() {
        // Trimming first means an entry of only spaces counts as empty: "  " becomes "" and fails
        // the check below.
        String name = update_user_name_et.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.update_user_name_hint));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("text", name);
        // The result has to be set before finish so the caller receives RESULT_OK along with the
        // name.
        setResult(RESULT_OK, intent);
        finish();
    }
}
