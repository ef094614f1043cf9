// Stand-in for the privacy monitor's print and trace switches (com.tencent.qmethod.monitor.ext.traffic.PrintSettings).
package com.tencent.qmethod.monitor.ext.traffic;

public class PrintSettings {
    private static volatile boolean enableDataTrace;
    private static volatile boolean strictMode;
    private static volatile boolean enableLog;
    private static volatile boolean enableKeyCheck;

    public static void setEnableDataTrace(boolean enable) { enableDataTrace = enable; }
    public static void setStrictMode(boolean enable) { strictMode = enable; }
    public static void setEnableLog(boolean enable) { enableLog = enable; }
    public static void setEnableKeyCheck(boolean enable) { enableKeyCheck = enable; }

    /** Whether cipher outputs are traced back to their inputs (CipherTrace). */
    public static boolean isEnableDataTrace() { return enableDataTrace; }
    public static boolean isEnableLog() { return enableLog; }
}
