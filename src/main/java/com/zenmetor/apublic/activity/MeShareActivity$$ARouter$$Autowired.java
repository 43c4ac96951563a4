/*
 * Copies the "phone" string extra from the launching intent of a MeShareActivity into its phone
 * field when ARouter calls inject on it.
 */
package com.zenmetor.apublic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MeShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MeShareActivity; any other object makes this cast throw
    // ClassCastException.
    MeShareActivity substitute = (MeShareActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
