/*
 * Shows an order's seat count with fixed ImageViews. setSeatsImg switches four seat icons between
 * the free and taken drawables. showSeatFromNum shows or hides up to five views so that the number
 * visible matches the count. Both branch on num, with one case for each value from 0 to 4 and a
 * catch-all default; every view must be non-null except seat5.
 */
package com.zenmetor.driver.util;

import android.view.View;
import android.widget.ImageView;

import com.zenmetor.driver.R;

public class ShowSeatsUtil {

    /**
     *  显示已选座位
     * @param num 已选座位数
     * @param iv1 画出来的座位1
     * @param iv2 画出来的座位2
     * @param iv3 画出来的座位3
     * @param iv4 画出来的座位4
     */
    public static void setSeatsImg(int num, ImageView iv1,ImageView iv2,ImageView iv3,ImageView iv4){
        // Drawable resource IDs: icon_seat marks a free seat and icon_seat_have a taken one.
        int seatImg = R.mipmap.icon_seat;
        int seatHaveImg = R.mipmap.icon_seat_have;
        // The first min(num, 4) icons get the taken image and the rest the free one; for num 2,
        // iv1 and iv2 are taken and iv3 and iv4 are free.
        switch (num){
            case 0: // 未选择座位
                iv1.setImageResource(seatImg);
                iv2.setImageResource(seatImg);
                iv3.setImageResource(seatImg);
                iv4.setImageResource(seatImg);
                break;
            case 1: // 选择一个座位
                iv1.setImageResource(seatHaveImg);
                iv2.setImageResource(seatImg);
                iv3.setImageResource(seatImg);
                iv4.setImageResource(seatImg);
                break;
            case 2: // 选择两个座位
                iv1.setImageResource(seatHaveImg);
                iv2.setImageResource(seatHaveImg);
                iv3.setImageResource(seatImg);
                iv4.setImageResource(seatImg);
                break;
            case 3: // 选择三个座位
                iv1.setImageResource(seatHaveImg);
                iv2.setImageResource(seatHaveImg);
                iv3.setImageResource(seatHaveImg);
                iv4.setImageResource(seatImg);
                break;
            case 4: // 选择4个座位
                iv1.setImageResource(seatHaveImg);
                iv2.setImageResource(seatHaveImg);
                iv3.setImageResource(seatHaveImg);
                iv4.setImageResource(seatHaveImg);
                break;
            default:
                // A negative num matches no case and fails this check, so all four icons keep
                // whatever images they already had.
                if(num > 4){ //订单人数大于4，则所有座位全为已选择
                    iv1.setImageResource(seatHaveImg);
                    iv2.setImageResource(seatHaveImg);
                    iv3.setImageResource(seatHaveImg);
                    iv4.setImageResource(seatHaveImg);
                }
        }
    }

    /**
     *  根据已选座位数展示座位
     * @param num 已选座位数
     * @param seat1 座位容器
     * @param seat2 座位容器
     * @param seat3 座位容器
     * @param seat4 座位容器
     * @param seat5 座位容器，可为空
     */
    public static void showSeatFromNum(int num, ImageView seat1,ImageView seat2,ImageView seat3,ImageView seat4, ImageView seat5){
        // For num 0 to 4, exactly the first num of seat1 to seat4 are visible and seat5 is hidden;
        // GONE also removes a view's layout space.
        switch (num){
            case 0: // 未选择座位
                seat1.setVisibility(View.GONE);
                seat2.setVisibility(View.GONE);
                seat3.setVisibility(View.GONE);
                seat4.setVisibility(View.GONE);
                if(seat5 != null) seat5.setVisibility(View.GONE);
                break;
            case 1: // 选择一个座位
                seat1.setVisibility(View.VISIBLE);
                seat2.setVisibility(View.GONE);
                seat3.setVisibility(View.GONE);
                seat4.setVisibility(View.GONE);
                if(seat5 != null) seat5.setVisibility(View.GONE);
                break;
            case 2: // 选择两个座位
                seat1.setVisibility(View.VISIBLE);
                seat2.setVisibility(View.VISIBLE);
                seat3.setVisibility(View.GONE);
                seat4.setVisibility(View.GONE);
                if(seat5 != null) seat5.setVisibility(View.GONE);
                break;
            case 3: // 选择三个座位
                seat1.setVisibility(View.VISIBLE);
                seat2.setVisibility(View.VISIBLE);
                seat3.setVisibility(View.VISIBLE);
                seat4.setVisibility(View.GONE);
                if(seat5 != null) seat5.setVisibility(View.GONE);
                break;
            case 4: // 选择4个座位
                seat1.setVisibility(View.VISIBLE);
                seat2.setVisibility(View.VISIBLE);
                seat3.setVisibility(View.VISIBLE);
                seat4.setVisibility(View.VISIBLE);
                if(seat5 != null) seat5.setVisibility(View.GONE);
                break;
            // Any other num, above 4 or negative, shows seat1 to seat3 plus seat5 and hides seat4,
            // so four views are visible, or three when seat5 is null.
            default:
                seat1.setVisibility(View.VISIBLE);
                seat2.setVisibility(View.VISIBLE);
                seat3.setVisibility(View.VISIBLE);
                seat4.setVisibility(View.GONE);
                if(seat5 != null) seat5.setVisibility(View.VISIBLE);
                break;
        }
    }
}
