package com.dalmeren.qutaxi.presenters;

/**
 * 回调响应
 */
public interface ICallback<S, E> {

    /**
     * 响应
     *
     * @param success 是否成功
     * @param s       成功参数
     * @param e       错误参数
     */
    public void callback(boolean success, S s, E e);
}
