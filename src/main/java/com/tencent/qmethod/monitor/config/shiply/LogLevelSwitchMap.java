/*
 * Turns each log.Logger.Level ordinal into a small case number, so switch code can branch on a
 * level. Both arrays hold the same mapping, VERBOSE through ERROR as 1 through 5, and each array
 * is sized to the enum's value count so that any ordinal is a valid index.
 */
package com.tencent.qmethod.monitor.config.shiply;

// Maps log level ordinals to the case indices used by switch statements.
public final class LogLevelSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[log.Logger.Level.values().length];
    /**
     * Created in the static block only after the first array is filled, and it reuses the same
     * level locals. A level that is not listed keeps the default 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        log.Logger.Level verbose = log.Logger.Level.VERBOSE;
        $EnumSwitchMapping$0[verbose.ordinal()] = 1;
        log.Logger.Level debug = log.Logger.Level.DEBUG;
        $EnumSwitchMapping$0[debug.ordinal()] = 2;
        log.Logger.Level info = log.Logger.Level.INFO;
        $EnumSwitchMapping$0[info.ordinal()] = 3;
        log.Logger.Level warn = log.Logger.Level.WARN;
        $EnumSwitchMapping$0[warn.ordinal()] = 4;
        log.Logger.Level error = log.Logger.Level.ERROR;
        $EnumSwitchMapping$0[error.ordinal()] = 5;
        $EnumSwitchMapping$1 = new int[log.Logger.Level.values().length];
        $EnumSwitchMapping$1[verbose.ordinal()] = 1;
        $EnumSwitchMapping$1[debug.ordinal()] = 2;
        $EnumSwitchMapping$1[info.ordinal()] = 3;
        $EnumSwitchMapping$1[warn.ordinal()] = 4;
        $EnumSwitchMapping$1[error.ordinal()] = 5;
    }
}
