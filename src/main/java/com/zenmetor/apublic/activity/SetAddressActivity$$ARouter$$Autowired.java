/*
 * Injects the launching intent's 'type' int extra into a SetAddressActivity's type field, using 0
 * when the extra is missing, after looking up the router's serialization service.
 */
package com.zenmetor.apublic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetAddressActivity substitute = (SetAddressActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", 0);
  }
}
