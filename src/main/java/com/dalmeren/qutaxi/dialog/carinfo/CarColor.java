/*
 * Pairs a mipmap image id with a colour name, and initColors supplies a fixed list of fifteen
 * colour choices.
 */
package com.dalmeren.qutaxi.dialog.carinfo;

import com.dalmeren.qutaxi.R;

import java.util.ArrayList;
import java.util.List;

public class CarColor {

    private int imgId;
    private String colorName;

    /**
     * The no-arg constructor leaves imgId at 0 and colorName null until the setters are called.
     */
    public CarColor() {
    }

    public CarColor(int imgId, String colorName) {
        this.imgId = imgId;
        this.colorName = colorName;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    /**
     * Builds a new ArrayList on every call, so a caller may reorder or trim it without affecting
     * other callers. The order never changes, with white first and 其他 last, so a given index
     * always maps to the same colour.
     */
    public static List<CarColor> initColors() {
        List<CarColor> list = new ArrayList<>();
        list.add(new CarColor(R.mipmap.wht, "白色"));
        list.add(new CarColor(R.mipmap.black, "黑色"));
        list.add(new CarColor(R.mipmap.yinse, "银色"));
        list.add(new CarColor(R.mipmap.gray, "灰色"));
        list.add(new CarColor(R.mipmap.red, "红色"));
        list.add(new CarColor(R.mipmap.pink, "粉色"));
        list.add(new CarColor(R.mipmap.rose_red, "玫红"));
        list.add(new CarColor(R.mipmap.purple, "紫色"));
        list.add(new CarColor(R.mipmap.gold, "金色"));
        list.add(new CarColor(R.mipmap.yellow, "黄色"));
        list.add(new CarColor(R.mipmap.coffee, "棕色"));
        list.add(new CarColor(R.mipmap.orange, "橙色"));
        list.add(new CarColor(R.mipmap.blue, "蓝色"));
        list.add(new CarColor(R.mipmap.green, "绿色"));
        list.add(new CarColor(R.mipmap.other, "其他"));

        return list;
    }
}
