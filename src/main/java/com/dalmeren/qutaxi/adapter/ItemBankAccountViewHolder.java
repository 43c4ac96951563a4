/*
 * Shows one saved payout account as a row. The row has a fixed label, the account value, and the
 * holder's name masked after its first character. A trailing icon changes with the view type. In
 * delete mode it shows checked or unchecked from the account's isDeleted flag. In the other mode
 * it marks the row whose account value matches the selected account passed in params.getData().
 * Tapping the row hands the bound account to the listener.
 */
package com.dalmeren.qutaxi.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseRecycleViewHolder;
import com.dalmeren.qutaxi.adapter.city.ItemClickListener;
import com.dalmeren.qutaxi.model.bean.BankAccount;

import java.util.Locale;

public class ItemBankAccountViewHolder extends BaseRecycleViewHolder<BankAccount> {

    /**
     * Compared with params.getViewType(). Any value other than VIEW_TYPE_DELETE takes the
     * selection-mark branch.
     */
    public static final int VIEW_TYPE_CHECK = 0;
    public static final int VIEW_TYPE_DELETE = 1;


    private ImageView iv_check;
    private ImageView iv_icon;
    private TextView tv_name;
    private TextView tv_info;
    private OnBankAccountClickListener listener;
    private BankAccount bankAccount;

    public ItemBankAccountViewHolder(View itemView) {
        super(itemView);
        iv_icon = itemView.findViewById(R.id.item_bank_account_icon);
        tv_name = itemView.findViewById(R.id.item_bank_account_name);
        tv_info = itemView.findViewById(R.id.item_bank_account_info);
        iv_check = itemView.findViewById(R.id.item_bank_account_check);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until both a listener and an account have been bound.
                if (listener != null && bankAccount != null)
                    listener.click(bankAccount);
            }
        });
    }

    @Override
    public void setHolderListener(ItemClickListener listener) {
        // The listener must implement OnBankAccountClickListener for the cast to succeed.
        this.listener = (OnBankAccountClickListener) listener;

    }

    @Override
    public void bindData(BankAccount bankAccount, Params params) {

        this.bankAccount = bankAccount;

        // A null account leaves every view as the previous bind left it.
        if (bankAccount != null) {

            tv_name.setText(R.string.recharge_zfb);
            String nameStr = bankAccount.name;
            // Names of one character stay as they are. Longer names keep only their first
            // character, so "Abcd" becomes "A***".
            if (!TextUtils.isEmpty(nameStr) && nameStr.length() > 1) {
                nameStr = replaceText(nameStr, 1, nameStr.length(), '*');
            }
            // The account value and the masked name are separated by four spaces.
            String info = String.format(Locale.CHINA, "%s    %s", bankAccount.alipayAccount, nameStr);
            tv_info.setText(info);

            if (params.getViewType() == VIEW_TYPE_DELETE) {
                if (bankAccount.isDeleted) {
                    iv_check.setImageResource(R.mipmap.icon_check);
                } else {
                    iv_check.setImageResource(R.mipmap.icon_uncheck);
                }
            } else {
                // The selected account comes from params. A null selection or an empty account
                // value never matches, so no row gets the mark.
                BankAccount card = (BankAccount) params.getData();
                if (card != null && !TextUtils.isEmpty(card.alipayAccount)
                        && card.alipayAccount.equals(bankAccount.alipayAccount)) {
                    iv_check.setImageResource(R.mipmap.qcx_pay_select_icon);
                } else {
                    // Clearing the image means a recycled row never keeps the mark from a row it
                    // showed before.
                    iv_check.setImageBitmap(null);
                }
            }
        }

    }

    // Replaces characters from start (inclusive) to end (exclusive) with the given char
    private String replaceText(String txt, int start, int end, char replacedText) {
        // A null input is returned as null.
        if (txt == null) {
            return null;
        }
        // An empty or reversed range returns the input unchanged.
        if (start >= end) {
            return txt;
        }
        char[] chars = txt.toCharArray();
        // Bounded by both end and the array length, so an end past the string is clamped:
        // replaceText("abc", 1, 10, '*') gives "a**".
        for (int i = start; i < chars.length && i < end; i++) {
            chars[i] = replacedText;
        }
        return new String(chars);
    }


    public interface OnBankAccountClickListener extends ItemClickListener {
        void click(BankAccount bankAccount);
    }
}
