/*
 * Fills AuthenticationActivity.auditType from the launching Intent's int extra auditType and falls
 * back to 0 when it is absent. initView answers that value by finishing the screen.
 */
package com.zenmetor.driver.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthenticationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthenticationActivity substitute = (AuthenticationActivity)target;
    substitute.auditType = substitute.getIntent().getIntExtra("auditType", 0);
  }
}
