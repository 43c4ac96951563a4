/*
 * Pairs a ChainStatusBean.TabListBean entry with a selection flag, so a list of these can mark
 * which entry is chosen.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class CpleBalanceOutNumberBean implements Serializable {
    /*档位*/
    private ChainStatusBean.TabListBean tabListBean;
    /*是否选中*/
    private boolean isSelect;

    public CpleBalanceOutNumberBean(ChainStatusBean.TabListBean tabListBean, boolean isSelect) {
        this.tabListBean = tabListBean;
        this.isSelect = isSelect;
    }

    /**
     * Leaves tabListBean null and isSelect false until the setters run.
     */
    public CpleBalanceOutNumberBean() {
    }

    public boolean isSelect() {
        return isSelect;
    }

    public ChainStatusBean.TabListBean getTabListBean() {
        return tabListBean;
    }

    public void setTabListBean(ChainStatusBean.TabListBean tabListBean) {
        this.tabListBean = tabListBean;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
