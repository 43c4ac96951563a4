/* Stand-in for SpinnerStyle (com.scwang.smartrefresh 1.0.x, not served by any registry): how a header or footer appears while pulled. */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** Slides in together with the content. */
    Translate,
    /** Stays in place and stretches to the pulled distance. */
    Scale
}
