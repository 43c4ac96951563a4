package com.prirero.mini.net;

import android.text.TextUtils;

import com.prirero.mini.utils.ToastUtil;

/**
 * Answer of one Request: the reply body is read as an instance of the class given here (no class:
 * onSuccess gets null) and handed over on the main thread.
 */
public abstract class EntityCallback {
    private final Class<?> entityClass;

    public EntityCallback(Class<?> entityClass) {
        this.entityClass = entityClass;
    }

    public Class<?> getEntityClass() {
        return entityClass;
    }

    public abstract void onSuccess(Object result);

    /** Shows the error; screens that handle it themselves override this. */
    public void onError(String errorInfo) {
        if (!TextUtils.isEmpty(errorInfo)) {
            ToastUtil.showToast(errorInfo);
        }
    }
}
