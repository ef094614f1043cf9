package com.tencent.qmethod.monitor.report.sample;

// Maps sample level ordinals to the case indices used by switch statements.
public final class SampleLevelSwitchMap {
    /**
     * HIGH, MIDDLE and LOW map to cases 1, 2 and 3; other levels stay 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[SampleRate.Level.values().length];

    static {
        $EnumSwitchMapping$0[SampleRate.Level.HIGH.ordinal()] = 1;
        $EnumSwitchMapping$0[SampleRate.Level.MIDDLE.ordinal()] = 2;
        $EnumSwitchMapping$0[SampleRate.Level.LOW.ordinal()] = 3;
    }
}
