/*
 * Android view resource IDs for the debug screen's buttons, checkboxes, edit fields and text
 * views, keyed by name. Code passes these to view lookups such as findViewById. The class only
 * holds constants.
 */
package com.tencent.rfix.lib.common;

public final class R$id {
    /**
     * Each field is a static final int constant, so Java copies the number into any class that
     * reads it. Callers must be recompiled if a value changes.
     */
    public static final int btn_apply_local_patch = 2131362203;
    public static final int btn_clean_patch = 2131362205;
    public static final int btn_exit = 2131362211;
    public static final int btn_request_config = 2131362224;
    public static final int btn_reserved_1 = 2131362225;
    public static final int btn_reserved_2 = 2131362226;
    public static final int btn_restart_app = 2131362227;
    public static final int check_auto_verify = 2131362337;
    public static final int check_disable_config = 2131362339;
    public static final int check_test_env = 2131362340;
    public static final int edit_dummy_app_version = 2131362640;
    public static final int edit_dummy_user_id = 2131362641;
    public static final int txt_app_id = 2131364956;
    public static final int txt_app_id_result = 2131364957;
    public static final int txt_app_info = 2131364958;
    public static final int txt_app_key = 2131364959;
    public static final int txt_app_key_result = 2131364960;
    public static final int txt_app_version = 2131364961;
    public static final int txt_app_version_result = 2131364962;
    public static final int txt_auto_verify_result = 2131364963;
    public static final int txt_dex_patch = 2131364964;
    public static final int txt_dex_patch_result = 2131364965;
    public static final int txt_lib_patch = 2131364966;
    public static final int txt_lib_patch_result = 2131364967;
    public static final int txt_log_info = 2131364968;
    public static final int txt_patch_info = 2131364969;
    public static final int txt_res_patch = 2131364970;
    public static final int txt_res_patch_result = 2131364971;

    /**
     * The private constructor blocks instantiation, so the fields are used only statically.
     */
    private R$id() {
    }
}
