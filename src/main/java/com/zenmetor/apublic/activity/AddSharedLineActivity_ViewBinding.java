/*
 * Binds the views of AddSharedLineActivity's content to that activity's fields and attaches click
 * handlers that call its methods, then undoes both in unbind. The one-argument constructor uses
 * the activity window's decor view as the root. It passes to the two-argument constructor, which
 * looks up each view by id under that root and stores it in the activity's field. For each view
 * that gets a listener, the binding also keeps its own reference so unbind can remove that
 * listener later. unbind works once after binding; a second call throws, and afterwards all of the
 * activity's bound fields are null.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class AddSharedLineActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a later unbind uses that null to detect
   * the repeated call.
   */
  private AddSharedLineActivity target;

  /**
   * This field and the seven like it each hold a view that received a click listener, so unbind
   * can clear that listener; views that are only assigned to activity fields need no such
   * reference.
   */
  private View view2131492941;

  private View view2131492933;

  private View view2131492943;

  private View view2131492935;

  private View view2131492927;

  private View view2131492928;

  private View view2131492930;

  private View view2131492929;

  @UiThread
  public AddSharedLineActivity_ViewBinding(AddSharedLineActivity target) {
    // Searching the decor view lets any id in the activity's content resolve, so the content view
    // must already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSharedLineActivity_ViewBinding(final AddSharedLineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the quoted text only names the
    // field and method for that error message.
    target.v_startCircel1 = Utils.findRequiredView(source, R.id.add_shared_line_startCircel_view1, "field 'v_startCircel1'");
    target.v_endCircel1 = Utils.findRequiredView(source, R.id.add_shared_line_endCircel_view2, "field 'v_endCircel1'");
    // One lookup serves both as the activity field and as the click target, so the same view gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.add_shared_line_startCircel_view, "field 'v_startCircel' and method 'setStartCircel'");
    target.v_startCircel = view;
    view2131492941 = view;
    // The debouncing listener ignores further clicks from any such listener until a re-enable step
    // posted to the main thread has run, so a quick double tap calls setStartCircel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStartCircel();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shared_line_endCircel_view, "field 'v_endCircel' and method 'setEndCircel'");
    target.v_endCircel = view;
    view2131492933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEndCircel();
      }
    });
    target.v_show = Utils.findRequiredView(source, R.id.add_shared_line_showCirce, "field 'v_show'");
    target.tv_startAddress = Utils.findRequiredViewAsType(source, R.id.add_shared_line_startAddress, "field 'tv_startAddress'", TextView.class);
    target.tv_startCircel = Utils.findRequiredViewAsType(source, R.id.add_shared_line_startCircel, "field 'tv_startCircel'", TextView.class);
    target.tv_endAddress = Utils.findRequiredViewAsType(source, R.id.add_shared_line_endAddress, "field 'tv_endAddress'", TextView.class);
    target.tv_endCircel = Utils.findRequiredViewAsType(source, R.id.add_shared_line_endCircel, "field 'tv_endCircel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_shared_line_submit, "field 'btn_submit' and method 'submit'");
    // castView checks that the found view is a Button and throws with the field description if it
    // is not, so a type change for this id fails here rather than at a later cast.
    target.btn_submit = Utils.castView(view, R.id.add_shared_line_submit, "field 'btn_submit'", Button.class);
    view2131492943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call for views that only
    // fill a field.
    target.iv_sxb = Utils.findRequiredViewAsType(source, R.id.share_line_start_tag_img, "field 'iv_sxb'", ImageView.class);
    target.iv_startTo1 = Utils.findRequiredViewAsType(source, R.id.add_shared_line_startAddress_to1, "field 'iv_startTo1'", ImageView.class);
    target.iv_startTo2 = Utils.findRequiredViewAsType(source, R.id.add_shared_line_startAddress_to2, "field 'iv_startTo2'", ImageView.class);
    target.tv_startShow = Utils.findRequiredViewAsType(source, R.id.share_line_start, "field 'tv_startShow'", TextView.class);
    target.tv_startShowAddress = Utils.findRequiredViewAsType(source, R.id.share_line_start_address, "field 'tv_startShowAddress'", TextView.class);
    target.tv_endShow = Utils.findRequiredViewAsType(source, R.id.share_line_end, "field 'tv_endShow'", TextView.class);
    target.tv_endShowAddress = Utils.findRequiredViewAsType(source, R.id.share_line_end_address, "field 'tv_endShowAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_shared_line_goTime, "field 'tv_goTime' and method 'setGoTime'");
    target.tv_goTime = Utils.castView(view, R.id.add_shared_line_goTime, "field 'tv_goTime'", TextView.class);
    view2131492935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGoTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shared_line_backTime, "field 'tv_backTime' and method 'setBackTime'");
    target.tv_backTime = Utils.castView(view, R.id.add_shared_line_backTime, "field 'tv_backTime'", TextView.class);
    view2131492927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBackTime();
      }
    });
    target.tv_showGoTime = Utils.findRequiredViewAsType(source, R.id.share_line_goTime, "field 'tv_showGoTime'", TextView.class);
    target.tv_showBackTime = Utils.findRequiredViewAsType(source, R.id.share_line_backTime, "field 'tv_showBackTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_shared_line_change_btn, "field 'v_change' and method 'change'");
    target.v_change = view;
    view2131492928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change();
      }
    });
    // This view has a click handler but no activity field, so the binding's reference is the only
    // one and is what unbind clears.
    view = Utils.findRequiredView(source, R.id.add_shared_line_choose_startAddress, "method 'setStartAddress'");
    view2131492930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStartAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shared_line_choose_endAddress, "method 'setEndAddress'");
    view2131492929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEndAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSharedLineActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so the binding itself no longer holds the activity.
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are
    // released.
    target.v_startCircel1 = null;
    target.v_endCircel1 = null;
    target.v_startCircel = null;
    target.v_endCircel = null;
    target.v_show = null;
    target.tv_startAddress = null;
    target.tv_startCircel = null;
    target.tv_endAddress = null;
    target.tv_endCircel = null;
    target.btn_submit = null;
    target.iv_sxb = null;
    target.iv_startTo1 = null;
    target.iv_startTo2 = null;
    target.tv_startShow = null;
    target.tv_startShowAddress = null;
    target.tv_endShow = null;
    target.tv_endShowAddress = null;
    target.tv_goTime = null;
    target.tv_backTime = null;
    target.tv_showGoTime = null;
    target.tv_showBackTime = null;
    target.v_change = null;

    // Each anonymous listener holds the activity, so removing them stops the views from keeping it
    // reachable.
    view2131492941.setOnClickListener(null);
    view2131492941 = null;
    view2131492933.setOnClickListener(null);
    view2131492933 = null;
    view2131492943.setOnClickListener(null);
    view2131492943 = null;
    view2131492935.setOnClickListener(null);
    view2131492935 = null;
    view2131492927.setOnClickListener(null);
    view2131492927 = null;
    view2131492928.setOnClickListener(null);
    view2131492928 = null;
    view2131492930.setOnClickListener(null);
    view2131492930 = null;
    view2131492929.setOnClickListener(null);
    view2131492929 = null;
  }
}
