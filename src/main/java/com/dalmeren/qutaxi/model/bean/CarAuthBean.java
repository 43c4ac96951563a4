package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

/**
 * Vehicle and driver licence data submitted for car certification.
 */
public class CarAuthBean implements Serializable {
    /**
     * A primitive int, so it reads 0 when it has not been set.
     */
    public int userId; //用户账号

    public String vehicleBrand;//车辆品牌 String   否    null
    public String vehicleEngineNumber;//车辆识别号 String   否    null
    public String vehicleOwner;//车主姓名 String   否    null
    public String vehicleLicense;//号牌号码 String   否    null
    public String vehicleLicenseReg;//注册日期 String   否
    public String vehicleLicenseIssue;//发证日期 String   否
    public String vehicleVin;//车辆验证号 String   否    null
    /**
     * The three status ints below default to 0 when the server leaves them out.
     */
    public int vehicleStatus; //车辆注册状态 int  否
    public int vehicleLicenseStatus; //车辆信息审核状态 int  否
    public String vehicleImg1;//运营证照片 String   否
    public String vehicleImg2;//行驶证照片 String   否
    public String vehicleLicenseImg;  //行驶证地址 String   否
    public String driverLicenseImg; //驾驶证地址 String   否

    public String driverLicense;//驾照号 String   否    null
    public String driverName;//驾照姓名 String   否    null
    public String driverLicenseStart;//有效期限开始 String   否
    public String driverLicenseEnd; //有效期限结束 String   否
    public String driverLicenseGrade; //准驾车型 String   否    null
    public int driverLicenseStatus;//资质信息审核状态 int  否
}
