/*
 * Connects InviteMessageAdapter's two view fields to views found in a given source view. The
 * constructor looks up both message views and assigns them, and findRequiredViewAsType fails if
 * either is missing or of the wrong type. unbind clears them again and can run only once.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class InviteMessageAdapter_ViewBinding implements Unbinder {
	private InviteMessageAdapter target;

	public InviteMessageAdapter_ViewBinding(InviteMessageAdapter target, View source) {
		this.target = target;

		target.system_message_title = Utils.findRequiredViewAsType(source, R.id.system_message_title, "field 'system_message_title'", TextView.class);
		target.system_message_content = Utils.findRequiredViewAsType(source, R.id.system_message_content, "field 'system_message_content'", TextView.class);
	}

	@Override
	public void unbind() {
		InviteMessageAdapter target = this.target;
		// target is cleared below, so a second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.system_message_title = null;
		target.system_message_content = null;
	}
}
