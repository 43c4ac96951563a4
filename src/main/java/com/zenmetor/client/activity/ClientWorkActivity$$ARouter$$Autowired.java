/*
 * Fills ClientWorkActivity's travelId from the "travelId" string extra of the Intent that started
 * it; inject casts its target to that activity after looking up ARouter's SerializationService.
 */
package com.zenmetor.client.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClientWorkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClientWorkActivity substitute = (ClientWorkActivity)target;
    substitute.travelId = substitute.getIntent().getStringExtra("travelId");
  }
}
