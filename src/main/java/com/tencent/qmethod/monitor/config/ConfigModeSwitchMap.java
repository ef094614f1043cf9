package com.tencent.qmethod.monitor.config;

// Maps enum ordinals to the case indices used by switch statements.
public final class ConfigModeSwitchMap {
    /**
     * Sized to every mode, so any ordinal indexes safely; modes not listed stay 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ConfigMode.values().length];

    static {
        $EnumSwitchMapping$0[ConfigMode.BAN_BAN_NORMAL.ordinal()] = 1;
        $EnumSwitchMapping$0[ConfigMode.BAN_NORMAL_NORMAL.ordinal()] = 2;
        $EnumSwitchMapping$0[ConfigMode.COMPLIANCE_TEST.ordinal()] = 3;
        $EnumSwitchMapping$0[ConfigMode.NORMAL_NORMAL_NORMAL.ordinal()] = 4;
    }
}
