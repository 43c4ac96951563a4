/* Stand-in for zxinglibrary's CaptureActivity (com.yzq.zxinglibrary, not served by any registry): the scan screen. No camera
 * decoding here: it shows a framed field (coloured from the ZxingConfig extra) for the code's text, and hands back what it
 * is given as the "codedContent" extra with RESULT_OK; leaving it without confirming gives RESULT_CANCELED.
 * Declare it in the manifest. */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.yzq.zxinglibrary.bean.ZxingConfig;

public class CaptureActivity extends Activity {

    private static final String CODED_CONTENT = "codedContent";
    private static final String ZXING_CONFIG = "zxingConfig";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZxingConfig config = (ZxingConfig) getIntent().getSerializableExtra(ZXING_CONFIG);
        if (config == null) {
            config = new ZxingConfig();
        }
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        final EditText input = new EditText(this);
        input.setId(android.R.id.input);
        input.setHint(config.isDecodeBarCode() ? "QR code / bar code" : "QR code");
        input.setPadding(pad, pad, pad, pad);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(pad / 8, config.getFrameLineColor() != 0 ? getResources().getColor(config.getFrameLineColor()) : 0xFF888888);
        input.setBackground(frame);
        root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button confirm = new Button(this);
        confirm.setId(android.R.id.button1);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = input.getText().toString();
                if (content.isEmpty()) {
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, content));
                finish();
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setResult(RESULT_CANCELED);
    }
}
