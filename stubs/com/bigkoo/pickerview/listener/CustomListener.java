/* Stand-in for CustomListener (com.bigkoo.pickerview, not served by any registry): hands the app its own picker layout, once
 * inflated, to wire its buttons. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
