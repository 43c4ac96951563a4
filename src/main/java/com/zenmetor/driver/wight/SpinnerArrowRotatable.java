/*
 * Turns an inflated view into a drop-down chooser. setItems binds the arrow and text children,
 * shows the first item, and makes the whole view open a ListPopupWindow on click. The popup and
 * its adapter are built on the first show and reused after that, so they keep the array set before
 * that first show. Picking an item copies it into the text view and closes the popup. Showing
 * turns the arrow to 180 degrees and closing turns it back to 0.
 */
package com.zenmetor.driver.wight;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmetor.driver.R;

public class SpinnerArrowRotatable {

    /**
     * Used for the popup, the adapter, dp conversion and drawable lookups.
     */
    private Context               context;
    /**
     * Root view that must contain R.id.arrow and R.id.chooseText, and that receives the click
     * listener.
     */
    private View                  myVeiw;

    private String[]              items;

    /**
     * Both stay null until the first showListPopupWindow call, then are reused for every later
     * show.
     */
    private ListPopupWindow       listPopupWindow     = null;
    private SortAadapter          adapter             = null;

    private TextView              chooseText;
    private ImageView             arrowImageView;

    public SpinnerArrowRotatable(Context c, View view) {
        myVeiw = view;
        context = c;
    }

    public void setItems(String[] strs) {
        items = strs;
        // With a null or empty array the views are never bound and no click listener is set, so
        // the popup never opens and getText has no text view to read.
        if (null == items) {
            return;
        }

        if (items.length < 1) {
            return;
        }
        arrowImageView = (ImageView) myVeiw.findViewById(R.id.arrow);
        chooseText = (TextView) myVeiw.findViewById(R.id.chooseText);
        chooseText.setText(items[0]);

        myVeiw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListPopupWindow(myVeiw);
            }
        });

    }

    public String getText() {
        // Concatenation converts the CharSequence to a String.
        return chooseText.getText() + "";
    }

    public void showListPopupWindow(View view) {
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(context);
        }
        if (null == adapter) {
            adapter = new SortAadapter(context, android.R.layout.simple_list_item_1, items);
            listPopupWindow.setAdapter(adapter);
            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    chooseText.setText(adapter.getItem(position));
                    listPopupWindow.dismiss();
                }
            });
            listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    arrowImageView.animate().setDuration(300).rotation(0).start();
                }
            });
        }
        // Anchor, offset and width are set on every show, not only at creation, so the popup
        // matches the view's current width.
        listPopupWindow.setAnchorView(view);
        listPopupWindow.setVerticalOffset(dip2px(context, 5));
        listPopupWindow.setWidth(view.getWidth());
        listPopupWindow.setModal(true);
        listPopupWindow.show();
        // Spins the arrow to point the other way while the list is open; the dismiss listener
        // undoes this over 300 ms.
        arrowImageView.animate().setDuration(500).rotation(180).start();
    }

    public static int dip2px(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds to the nearest pixel: 5dp at density 1.5 gives 7.5 +
        // 0.5 = 8px.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    /**
     * Serves items from its own array instead of the list ArrayAdapter keeps, because the super
     * constructor is given no items.
     */
    private class SortAadapter extends ArrayAdapter<String> {
        private LayoutInflater inflater;
        private int            res;
        private String[]       strs;

        public SortAadapter(Context context, int textViewResourceId, String[] strs) {
            super(context, textViewResourceId);
            inflater = LayoutInflater.from(context);
            res = textViewResourceId;
            this.strs = strs;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(res, null);
            }
            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            textView.setText(getItem(position));

            Resources resources = context.getResources();
            // the first item uses its own background
            if (position == 0) {
                convertView.setBackground(resources.getDrawable(
                    R.drawable.bg_item_spinner_1));
            } else {
                // Every row sets its background explicitly, because a recycled convertView that
                // was once row 0 would otherwise keep the first-row drawable.
                convertView.setBackground(resources.getDrawable(
                    R.drawable.bg_item_spinner));
            }
            return convertView;
        }

        @Override
        public String getItem(int position) {
            // getItem and getCount read strs directly, so they stay consistent with each other
            // whatever the base adapter holds.
            return strs[position];
        }

        @Override
        public int getCount() {
            return strs.length;
        }
    }

}
