/*
 * Finds ChatListActivity's title, arrow image and two indicator views in a source tree, and sends
 * clicks on two row layouts to the activity's toChat and toActivity methods through debouncing
 * listeners. Call unbind once after the constructor: it clears the four fields and both listeners,
 * and a repeat call throws.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class ChatListActivity_ViewBinding implements Unbinder {
  private ChatListActivity target;

  private View view2131492878;

  private View view2131492876;

  @UiThread
  public ChatListActivity_ViewBinding(ChatListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be in place
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatListActivity_ViewBinding(final ChatListActivity target, View source) {
    this.target = target;

    View view;
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.toChat = Utils.findRequiredViewAsType(source, R.id.imageView_chat_toRight, "field 'toChat'", ImageView.class);
    // Bound as a plain View, so only the presence of the id is checked, not its type; the same
    // holds for v_hPoint.
    target.v_xPoint = Utils.findRequiredView(source, R.id.textView_chatList_NewsNum, "field 'v_xPoint'");
    target.v_hPoint = Utils.findRequiredView(source, R.id.LinearLayout_huodong_redPoint, "field 'v_hPoint'");
    // The quoted text names the method in the error thrown when this id is missing.
    view = Utils.findRequiredView(source, R.id.LinearLayout_xitongxiaoxi, "method 'toChat'");
    view2131492878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.LinearLayout_huodong, "method 'toActivity'");
    view2131492876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListActivity target = this.target;
    // Clearing target first makes any later unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;
    target.toChat = null;
    target.v_xPoint = null;
    target.v_hPoint = null;

    // Detaching both listeners releases the references they keep to the activity.
    view2131492878.setOnClickListener(null);
    view2131492878 = null;
    view2131492876.setOnClickListener(null);
    view2131492876 = null;
  }
}
