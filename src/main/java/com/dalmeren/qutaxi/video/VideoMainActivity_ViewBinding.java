/*
 * Connects VideoMainActivity to its layout. The constructor looks up the banner and the finish
 * button and fails if either is missing. It then wires a debounced click on the button to
 * video_main_finish. unbind undoes this once and drops the references.
 */
package com.dalmeren.qutaxi.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.video.banner.ChangeBanner;

public class VideoMainActivity_ViewBinding implements Unbinder {
  private VideoMainActivity target;

  private View videoMainFinishView;

  public VideoMainActivity_ViewBinding(VideoMainActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public VideoMainActivity_ViewBinding(final VideoMainActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ChangeBanner.class);
    view = Utils.findRequiredView(source, R.id.video_main_finish, "method 'video_main_finish'");
    videoMainFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video_main_finish();
      }
    });
  }

  @Override
  public void unbind() {
    VideoMainActivity target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;

    videoMainFinishView.setOnClickListener(null);
    videoMainFinishView = null;
  }
}
