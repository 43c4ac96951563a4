/*
 * Fills a NextActivity's travelId field from the "travelId" string extra of its launching Intent.
 * inject expects that activity itself as the target, and it also looks up ARouter's
 * SerializationService into a field.
 */
package com.zenmetor.client.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NextActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NextActivity substitute = (NextActivity)target;
    substitute.travelId = substitute.getIntent().getStringExtra("travelId");
  }
}
