/*
 * Android string resource ID for the application's name.
 */
package com.tencent.rfix.lib.common;

public final class R$string {
    public static final int app_name = 2131886157;

    private R$string() {
    }
}
