/*
 * Callback for NumSoftKeyboard: digit keys call onInputNum with 0–9, and the delete key calls
 * onDeleteNum.
 */
package com.dalmeren.qutaxi.widget.numSoftKeyboart;

public interface OnNumInputListener extends ItemClickListener{

        /**
         * @param num  输入的数字
         */
        void onInputNum(int num);

        /**
         * @description 删除最后一个数字
         */
        void onDeleteNum();

}
