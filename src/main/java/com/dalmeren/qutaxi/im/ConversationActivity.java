package com.dalmeren.qutaxi.im;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmeren.qutaxi.R;

import io.rong.imkit.conversation.ConversationFragment;

/**
 * 会话界面：RongIMAppContext 用它替换融云自带的会话界面。
 * Hosts the IM kit's conversation fragment, which reads the conversation from this Activity's intent, and shows the
 * other party's phone number (the "PHONE_NUM" extra that ImUtils puts in) as the title.
 */
public class ConversationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.conversation_container);
        setContentView(container);
        String phone = getIntent().getStringExtra("PHONE_NUM");
        if (!TextUtils.isEmpty(phone)) {
            setTitle(phone);
        }
        // The manifest gives this screen an action bar: the title, and up to leave the chat.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A recreated Activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.conversation_container, new ConversationFragment())
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
