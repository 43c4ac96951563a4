/*
 * Event carrying one boolean, read back through isPay.
 */
package com.zenmetor.client.entity;

public class PayMsgEvent {
    private boolean mMsg;
    public PayMsgEvent(boolean msg){
        mMsg = msg;
    }

    public boolean isPay(){
        return mMsg;
    }
}
