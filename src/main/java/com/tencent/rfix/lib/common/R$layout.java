/*
 * Android layout resource IDs, used when inflating a layout or dialog.
 */
package com.tencent.rfix.lib.common;

public final class R$layout {
    public static final int activity_rfix_dev = 2131558447;
    public static final int dialog_auto_verify = 2131558598;

    private R$layout() {
    }
}
