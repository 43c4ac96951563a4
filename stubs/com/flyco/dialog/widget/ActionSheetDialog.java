/* Stand-in for ActionSheetDialog (com.flyco.dialog, not served by any registry): a bottom dialog with an optional title, a list of
 * items and a cancel line; a tapped item goes to the OnOperItemClickL, cancel closes it. */
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

public class ActionSheetDialog extends Dialog {
    private final TextView title;
    private final ListView list;
    private final TextView cancel;
    private final ArrayAdapter<String> adapter;
    private int itemTextColor = Color.BLACK;

    /**
     * This stub ignores animateView and opens with no animation; in the FlycoDialog library, the
     * view passed here is used for the bottom dialog's show and dismiss animation.
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        title = line(context, "");
        root.addView(title);
        adapter = new ArrayAdapter<String>(context, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = convertView instanceof TextView ? (TextView) convertView : line(getContext(), "");
                item.setText(getItem(position));
                item.setTextColor(itemTextColor);
                return item;
            }
        };
        list = new ListView(context);
        list.setAdapter(adapter);
        root.addView(list);
        cancel = line(context, "Cancel");
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView line(Context context, String text) {
        TextView line = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        line.setPadding(pad, pad, pad, pad);
        line.setGravity(Gravity.CENTER);
        line.setText(text);
        return line;
    }

    public ActionSheetDialog isTitleShow(boolean show) {
        title.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public ActionSheetDialog itemTextColor(int color) {
        itemTextColor = color;
        adapter.notifyDataSetChanged();
        return this;
    }

    public ActionSheetDialog cancelText(int color) {
        cancel.setTextColor(color);
        return this;
    }

    public ActionSheetDialog cancelText(String text) {
        cancel.setText(text);
        return this;
    }

    public ActionSheetDialog layoutAnimation(LayoutAnimationController animation) {
        list.setLayoutAnimation(animation);
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        list.setOnItemClickListener(listener::onOperItemClick);
    }
}
