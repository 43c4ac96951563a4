package com.zenmetor.apublic.widget;

/**
 * An adapter of a tag layout that says which tags start selected.
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
