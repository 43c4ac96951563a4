/*
 * Assigns InviteFaceToFaceActivity's QR ImageView field from its layout by id and nulls it again
 * in unbind.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class InviteFaceToFaceActivity_ViewBinding implements Unbinder {
    private InviteFaceToFaceActivity target;

    public InviteFaceToFaceActivity_ViewBinding(InviteFaceToFaceActivity target) {
        // This constructor looks the view up in the activity window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public InviteFaceToFaceActivity_ViewBinding(InviteFaceToFaceActivity target, View source) {
        this.target = target;

        target.iv_code = Utils.findRequiredViewAsType(source, R.id.invite_face_to_face_code, "field 'iv_code'", ImageView.class);
    }

    @Override
    public void unbind() {
        InviteFaceToFaceActivity target = this.target;
        // unbind works only once; a second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_code = null;
    }
}
