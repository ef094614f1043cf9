/*
 * Holds two lookup tables indexed by Logger.Level ordinal, each mapping VERBOSE, DEBUG, INFO, WARN
 * and ERROR to 1 through 5 in that order. Any level not listed stays 0. Both tables are sized from
 * values().length, so every ordinal is a valid index. The two tables have identical contents.
 */
package com.tencent.upgrade.core;

import log.Logger;

public final class LogLevelSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[Logger.Level.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        Logger.Level verbose = Logger.Level.VERBOSE;
        $EnumSwitchMapping$0[verbose.ordinal()] = 1;
        Logger.Level debug = Logger.Level.DEBUG;
        $EnumSwitchMapping$0[debug.ordinal()] = 2;
        Logger.Level info = Logger.Level.INFO;
        $EnumSwitchMapping$0[info.ordinal()] = 3;
        Logger.Level warn = Logger.Level.WARN;
        $EnumSwitchMapping$0[warn.ordinal()] = 4;
        Logger.Level error = Logger.Level.ERROR;
        $EnumSwitchMapping$0[error.ordinal()] = 5;
        $EnumSwitchMapping$1 = new int[Logger.Level.values().length];
        $EnumSwitchMapping$1[verbose.ordinal()] = 1;
        $EnumSwitchMapping$1[debug.ordinal()] = 2;
        $EnumSwitchMapping$1[info.ordinal()] = 3;
        $EnumSwitchMapping$1[warn.ordinal()] = 4;
        $EnumSwitchMapping$1[error.ordinal()] = 5;
    }
}
