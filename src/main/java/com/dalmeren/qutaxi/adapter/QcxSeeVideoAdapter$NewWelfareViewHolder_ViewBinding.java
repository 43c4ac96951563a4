/*
 * Looks up five child views of a see-video item by resource id and stores them in the fields of a
 * QcxSeeVideoAdapter.NewWelfareViewHolder, and clears those fields again on unbind. Binding
 * happens in the constructor, and unbind works only once because it nulls the stored target.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxSeeVideoAdapter$NewWelfareViewHolder_ViewBinding implements Unbinder {
  private QcxSeeVideoAdapter.NewWelfareViewHolder target;

  public QcxSeeVideoAdapter$NewWelfareViewHolder_ViewBinding(QcxSeeVideoAdapter.NewWelfareViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view there is
    // not of the requested class, so a layout missing any of these ids fails at bind time.
    target.see_video_image = Utils.findRequiredViewAsType(source, R.id.see_video_image, "field 'see_video_image'", ImageView.class);
    target.see_video_line = Utils.findRequiredViewAsType(source, R.id.see_video_line, "field 'see_video_line'", TextView.class);
    target.see_video_count = Utils.findRequiredViewAsType(source, R.id.see_video_count, "field 'see_video_count'", TextView.class);
    target.see_video_smile_image = Utils.findRequiredViewAsType(source, R.id.see_video_smile_image, "field 'see_video_smile_image'", ImageView.class);
    target.see_video_smile_image2 = Utils.findRequiredViewAsType(source, R.id.see_video_smile_image2, "field 'see_video_smile_image2'", ImageView.class);
  }

  @Override
  public void unbind() {
    QcxSeeVideoAdapter.NewWelfareViewHolder target = this.target;
    // Calling unbind a second time finds the target already null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.see_video_image = null;
    target.see_video_line = null;
    target.see_video_count = null;
    target.see_video_smile_image = null;
    target.see_video_smile_image2 = null;
  }
}
