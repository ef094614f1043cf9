/*
 * Debug logging to standard output, gated by the ValriRoExtensions.enableLog flag. The exception
 * and varargs overloads build one string and pass it to the two-argument form.
 */
package monitor.inject;

import com.tencent.mobileqq.qmethodmonitor.transform.ValriRoExtensions;

public class MonitorLog {
    public static void d(String tag, String str, Exception e) {
        // Checking the flag here avoids building the stack-trace text when logging is off; the
        // inner call checks it again.
        if (ValriRoExtensions.enableLog) {
            // 打印出异常信息
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            for (StackTraceElement ste : e.getStackTrace()) {
                stringBuilder.append("\n").append(ste.toString());
            }
            d(tag, stringBuilder.toString());
        }
    }

    public static void d(String tag, String ... list) {
        if (ValriRoExtensions.enableLog) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : list) {
                stringBuilder.append(s);
            }
            d(tag, stringBuilder.toString());
        }
    }

    public static void d(String tag, String str) {
        if (ValriRoExtensions.enableLog) {
            System.out.println(tag + ":" + str);
        }
    }
}
