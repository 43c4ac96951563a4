package com.zenmetor.driver.dialog;

import android.app.Activity;

/**
 * @ProjectName: Driver
 * @Package: com.zenmetor.driver.dialog
 * The driver screens' picture chooser: the camera or the gallery, as in the base module.
 */
public class PictureBiz extends com.zenmetor.base.dialog.PictureBiz {

    public PictureBiz(Activity activity) {
        super(activity);
    }
}
