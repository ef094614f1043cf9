/*
 * Maps ConnectionType and NetworkType ordinals to case numbers for switch code. One array covers
 * connection types and four cover network types, and each is sized to its enum's value count so
 * that any ordinal is a valid index.
 */
package com.tencent.qmethod.monitor.network;

// Maps network enum ordinals to the case indices used by switch statements.
public final class NetworkSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[ConnectionType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;

    static {
        // Only TYPE_WIFI gets a case (1). Every other connection type keeps the default 0.
        $EnumSwitchMapping$0[ConnectionType.TYPE_WIFI.ordinal()] = 1;
        $EnumSwitchMapping$1 = new int[NetworkType.values().length];
        NetworkType network2g = NetworkType.NETWORK_2G;
        $EnumSwitchMapping$1[network2g.ordinal()] = 1;
        NetworkType network3g = NetworkType.NETWORK_3G;
        $EnumSwitchMapping$1[network3g.ordinal()] = 2;
        // Arrays 1 through 3 hold the same mapping, 2G to 1 and 3G to 2, each for its own switch.
        // Array 4 instead maps WIFI to 1 and NONE to 2.
        $EnumSwitchMapping$2 = new int[NetworkType.values().length];
        $EnumSwitchMapping$2[network2g.ordinal()] = 1;
        $EnumSwitchMapping$2[network3g.ordinal()] = 2;
        $EnumSwitchMapping$3 = new int[NetworkType.values().length];
        $EnumSwitchMapping$3[network2g.ordinal()] = 1;
        $EnumSwitchMapping$3[network3g.ordinal()] = 2;
        $EnumSwitchMapping$4 = new int[NetworkType.values().length];
        $EnumSwitchMapping$4[NetworkType.NETWORK_WIFI.ordinal()] = 1;
        $EnumSwitchMapping$4[NetworkType.NETWORK_NONE.ordinal()] = 2;
    }
}
