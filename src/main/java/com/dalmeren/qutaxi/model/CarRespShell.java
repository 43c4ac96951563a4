package com.dalmeren.qutaxi.model;

/**
 *车联不用改，成功代码是 200，数据返回的 key 是 "result"
 */
public class CarRespShell<T> extends BaseRespShell<T> {
    //成功代码
    public static final int SucceedCode=200;

    //result对象的key
    public static final String BeanKey="result";

    /**
     * Extra fields sent only by the car-network service, on top of the common wrapper fields.
     */
    public String apiName;
    public String serialNum;
    /**
     * A primitive, so it defaults to false when the field is absent.
     */
    public boolean success;
}
