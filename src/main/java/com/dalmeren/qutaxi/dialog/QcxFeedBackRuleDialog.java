/*
 * Shows a bottom-anchored dialog with a title, a rule text and one closing button. Chained setters
 * only store fields, and initView reads them once when the view is built, so setters called
 * afterwards change nothing on screen. An empty title or content falls back to string resources,
 * except that empty content with the visibility flag set hides the content view.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.StringUtil;

public class QcxFeedBackRuleDialog extends BaseDialog {

    @BindView(R.id.dialog_feed_back_rule_title)
    TextView dialog_feed_back_rule_title;
    @BindView(R.id.dialog_feed_back_rule_content)
    TextView dialog_feed_back_rule_content;

    private String title;
    private String content;
    /**
     * When true and content is empty, initView hides the content view instead of showing the
     * default rule text; it has no effect when content is non-empty.
     */
    private boolean contentVisibility = false;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_feed_back_rule;
    }

    @Override
    public void initView(View view) {
        if (StringUtil.isEmpty(title)) {
            dialog_feed_back_rule_title.setText(R.string.feed_back_rule_dialog_title);
        } else {
            dialog_feed_back_rule_title.setText(title);
        }
        // Three outcomes: non-empty content is shown as given; empty content with
        // contentVisibility false shows R.string.rule_content; empty content with
        // contentVisibility true leaves the view GONE.
        if (StringUtil.isEmpty(content)) {
            if (contentVisibility) {
                dialog_feed_back_rule_content.setVisibility(View.GONE);
            } else {
                //规则
                dialog_feed_back_rule_content.setText(R.string.rule_content);
                dialog_feed_back_rule_content.setVisibility(View.VISIBLE);
            }
        } else {
            dialog_feed_back_rule_content.setText(content);
            dialog_feed_back_rule_content.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设置Dialog对象
     */
    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        // Back presses and outside touches both close the dialog, so the button is not the only
        // way out.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    @OnClick({R.id.dialog_feed_back_rule_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_feed_back_rule_bt:
                // The button only dismisses; no result is passed back to the caller.
                dismiss();
                break;
        }
    }

    public QcxFeedBackRuleDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public QcxFeedBackRuleDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public QcxFeedBackRuleDialog setContentVisibility(boolean contentVisibility) {
        this.contentVisibility = contentVisibility;
        return this;
    }
}
