/*
 * Builds, once when the class is initialized, a fixed table of rules that send calls to sensitive
 * Android and Java APIs to static methods on monitor classes, plus two rules for reads of Build
 * fields. The APIs cover clipboard, device identifiers, location, scanning, network type,
 * permissions, content queries, app lists, camera, audio, SMS and sensors. Each rule begins as a
 * string map that StubConfigParser turns into a strategy object. parseMethod or addFieldStrategy
 * then files it under the ClassInjectConfig for its source class and offers its destination class
 * to addClassToBlackList. Two static lists hold all state, filled in a fixed order that the static
 * block sets.
 */
package inject;

import monitor.inject.ClassInjectConfig;
import monitor.inject.FieldInjectStrategy;
import monitor.inject.MonitorLog;

import com.tencent.mobileqq.qmethodmonitor.transform.MethodInjectStrategy;
import com.tencent.mobileqq.qmethodmonitor.transform.ValriRoExtensions;
import com.tencent.mobileqq.qmethodmonitor.transform.StubConfigParser;
import com.tencent.mobileqq.qmethodmonitor.transform.methoddelete.MethodStubRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.util.TextUtils;

/**
 * Every member is static, so the class is used without instances. Its whole result is the contents
 * of blackList and CLASS_INJECT_STRATEGIES once the static initializer has finished. Callers reach
 * those lists directly or through getInjectStrategy.
 */
public class DefaultInjectConfig {

    /**
     * Public and mutable. It holds the 11 default monitor class names, the first with a trailing
     * "*". It also holds any replacement class that addClassToBlackList appends while
     * ValriRoExtensions.addConfigClassToBlack is set.
     */
    public static List<String> blackList = new ArrayList<>();

    /**
     * Holds at most one ClassInjectConfig per source class name, because both filing paths call
     * getInjectStrategy before they create an entry. Entries appear in the order their class is
     * first met: field rules first, then method rules. Within an entry, strategies keep the order
     * of the calls below. The reference is final, but the list itself is mutable.
     */
    public static final List<ClassInjectConfig> CLASS_INJECT_STRATEGIES = new ArrayList<>();

    static {
        // Static initializers run in textual order, so both list fields above are already
        // constructed when this block starts.
        MonitorLog.d("DefaultInjectConfig", "default config begin");
        // 清空黑名单
        blackList.clear();
        // The steps that follow depend on their order. The defaults go into blackList first, so
        // the contains check in addClassToBlackList already sees them. Field rules are added
        // before method rules, so Build gets its ClassInjectConfig from the field path.
        // MethodStubRecorder is handed the list only after both rule sets are in place, so it
        // receives it fully populated.
        CLASS_INJECT_STRATEGIES.clear();

        // 添加默认的黑名单
        addBlackListDefaults();

        // 添加默认的域替换规则
        addFieldReplaceRules();

        // 增加方法替换规则
        addMethodReplaceRules();

        // 初始化方法删除记录器，用于处理删除方法
        MethodStubRecorder.initMethodStubRecorder(CLASS_INJECT_STRATEGIES);

        // The varargs pieces are logged in sequence. String.valueOf on the list gives its
        // bracketed, comma-separated toString form, so the "*"-suffixed first default shows here
        // exactly as it is stored.
        MonitorLog.d("DefaultInjectConfig", "default class config size=", String.valueOf(CLASS_INJECT_STRATEGIES.size()), "，black list=", String.valueOf(blackList));
    }

    /**
     * Offers a destination class name to the shared blacklist. Both rule-filing methods call it
     * once per rule, so the same monitor class is offered many times, and only its first accepted
     * offer changes the list.
     */
    private static void addClassToBlackList(String className) {
        // TextUtils.isEmpty returns true for null or zero length, so those inputs skip the rewrite
        // instead of failing. An internal name such as "a/b/C" becomes "a.b.C". replaceAll reads
        // "/" as a regex, but a slash has no special meaning there, so every slash is replaced
        // literally. A name without slashes passes through unchanged.
        if (!TextUtils.isEmpty(className) && className.contains("/")) {
            className = className.replaceAll("/", ".");
        }
        // Nothing is added unless ValriRoExtensions.addConfigClassToBlack is set; the defaults
        // from addBlackListDefaults do not depend on that flag. The contains check is an exact
        // string match. The "*"-suffixed first default therefore does not match the plain
        // LocationMonitor name, which is appended as a separate entry.
        if (!ValriRoExtensions.addConfigClassToBlack || blackList.contains(className)) {
            return;
        }
        // Reached only with the flag set and a name not yet present, so repeated offers of the
        // same monitor class add it once.
        blackList.add(className);
        // Logs only real additions. Skipped offers, whether because of the flag or because the
        // name is already present, leave no trace here.
        MonitorLog.d("DefaultInjectConfig", "========= checkToAddClassToBlackList: " + className);
    }

    /**
     * Appends the eleven monitor class names unconditionally. It writes to blackList directly
     * instead of going through addClassToBlackList, so neither the flag nor the duplicate check
     * applies to these entries.
     */
    private static void addBlackListDefaults() {
        // Added first on purpose: the set call at the end of this method rewrites whatever sits at
        // index 0.
        blackList.add("com.tencent.qmethod.pandoraex.monitor.LocationMonitor");
        blackList.add("com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor");
        blackList.add("com.tencent.qmethod.pandoraex.monitor.NetworkMonitor");
        blackList.add("com.tencent.qmethod.pandoraex.monitor.AudioMonitor");
        blackList.add("com.tencent.qmethod.pandoraex.monitor.CameraMonitor");
        blackList.add("com.tencent.qmethod.pandoraex.monitor.PermissionMonitor");
        blackList.add("com.tencent.qmethod.pandoraex.monitor.ContactsMonitor");
        blackList.add("com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor");
        blackList.add("com.tencent.qmethod.pandoraex.monitor.SensorMonitor");
        blackList.add("com.tencent.qmethod.pandoraex.monitor.InstalledAppListMonitor");
        // Last of the eleven plain entries. The list holds exactly these in this order when the
        // suffix step runs, because the static block cleared it just before.
        blackList.add("com.tencent.qmethod.pandoraex.monitor.SmsMonitor");
        // Must stay after the adds and rely on LocationMonitor being first. Reordering the lines
        // above would move the "*" to a different class name. Calling this on an empty list would
        // throw IndexOutOfBoundsException from get(0).
        blackList.set(0, blackList.get(0) + "*");
    }

    /**
     * Files every method rewrite rule. Each block fills one map with five keys: src
     * ("owner.method" in dotted form), srcParam (its JVM descriptor), strategy, dst (the monitor
     * method) and dstParam (its descriptor). The map is then passed to parseMethod. Each block
     * creates a fresh map, so the parser gets separate objects. Same-named overloads need separate
     * blocks because they differ only in srcParam.
     */
    private static void addMethodReplaceRules() {
        // Typed with Object values, unlike the field rules, because addMiPushSpecialReplace stores
        // a List under "specialReplace" in some of these maps.
        HashMap<String, Object> stubStrategyInfo = new HashMap<>();
        // Clipboard group, ten rules. For an instance method, the monitor method takes the
        // receiver as an extra first argument. clearPrimaryClip "()V" becomes
        // "(Landroid/content/ClipboardManager;)V": the owner class is inserted right after "(",
        // and the return type is unchanged.
        stubStrategyInfo.put("src", "android.content.ClipboardManager.clearPrimaryClip");
        stubStrategyInfo.put("srcParam", "()V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor.clearPrimaryClip");
        stubStrategyInfo.put("dstParam", "(Landroid/content/ClipboardManager;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Same receiver-first pattern: "()Landroid/content/ClipDescription;" gains a leading
        // ClipboardManager, and the return type stays the same.
        stubStrategyInfo.put("src", "android.content.ClipboardManager.getPrimaryClipDescription");
        stubStrategyInfo.put("srcParam", "()Landroid/content/ClipDescription;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor.getPrimaryClipDescription");
        stubStrategyInfo.put("dstParam", "(Landroid/content/ClipboardManager;)Landroid/content/ClipDescription;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.content.ClipboardManager.getPrimaryClip");
        stubStrategyInfo.put("srcParam", "()Landroid/content/ClipData;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor.getPrimaryClip");
        stubStrategyInfo.put("dstParam", "(Landroid/content/ClipboardManager;)Landroid/content/ClipData;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // getText returns CharSequence in both descriptors. Only the parameter list grows by the
        // ClipboardManager receiver.
        stubStrategyInfo.put("src", "android.content.ClipboardManager.getText");
        stubStrategyInfo.put("srcParam", "()Ljava/lang/CharSequence;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor.getText");
        stubStrategyInfo.put("dstParam", "(Landroid/content/ClipboardManager;)Ljava/lang/CharSequence;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // hasPrimaryClip and hasText both map "()Z" to "(Landroid/content/ClipboardManager;)Z". Z
        // is the JVM descriptor letter for boolean.
        stubStrategyInfo.put("src", "android.content.ClipboardManager.hasPrimaryClip");
        stubStrategyInfo.put("srcParam", "()Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor.hasPrimaryClip");
        stubStrategyInfo.put("dstParam", "(Landroid/content/ClipboardManager;)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.content.ClipboardManager.hasText");
        stubStrategyInfo.put("srcParam", "()Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor.hasText");
        stubStrategyInfo.put("dstParam", "(Landroid/content/ClipboardManager;)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // With an existing argument, the receiver goes before it: "(Landroid/content/ClipData;)V"
        // becomes "(Landroid/content/ClipboardManager;Landroid/content/ClipData;)V". Argument
        // order after the receiver must match the source exactly.
        stubStrategyInfo.put("src", "android.content.ClipboardManager.setPrimaryClip");
        stubStrategyInfo.put("srcParam", "(Landroid/content/ClipData;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor.setPrimaryClip");
        stubStrategyInfo.put("dstParam", "(Landroid/content/ClipboardManager;Landroid/content/ClipData;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.content.ClipboardManager.setText");
        stubStrategyInfo.put("srcParam", "(Ljava/lang/CharSequence;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor.setText");
        stubStrategyInfo.put("dstParam", "(Landroid/content/ClipboardManager;Ljava/lang/CharSequence;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // A nested type is written with "$", as in ClipboardManager$OnPrimaryClipChangedListener,
        // which is its JVM binary name. A dot there would name a different, nonexistent class.
        stubStrategyInfo.put("src", "android.content.ClipboardManager.addPrimaryClipChangedListener");
        stubStrategyInfo.put("srcParam", "(Landroid/content/ClipboardManager$OnPrimaryClipChangedListener;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor.addPrimaryClipChangedListener");
        stubStrategyInfo.put("dstParam", "(Landroid/content/ClipboardManager;Landroid/content/ClipboardManager$OnPrimaryClipChangedListener;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Last clipboard rule. Together with the add rule, both listener registration paths reach
        // the same monitor class.
        stubStrategyInfo.put("src", "android.content.ClipboardManager.removePrimaryClipChangedListener");
        stubStrategyInfo.put("srcParam", "(Landroid/content/ClipboardManager$OnPrimaryClipChangedListener;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor.removePrimaryClipChangedListener");
        stubStrategyInfo.put("dstParam", "(Landroid/content/ClipboardManager;Landroid/content/ClipboardManager$OnPrimaryClipChangedListener;)V");
        parseMethod(stubStrategyInfo);

        // device info monitor
        stubStrategyInfo = new HashMap<>();
        // Device-identifier group. getDeviceId has two overloads, "()" and "(I)". Each needs its
        // own rule, since a rule matches one descriptor. Both name the same monitor method, which
        // must therefore exist with both matching receiver-first signatures.
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.getDeviceId");
        stubStrategyInfo.put("srcParam", "()Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getDeviceId");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;)Ljava/lang/String;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // The int overload: "(I)Ljava/lang/String;" becomes
        // "(Landroid/telephony/TelephonyManager;I)Ljava/lang/String;", with the receiver ahead of
        // the slot index argument.
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.getDeviceId");
        stubStrategyInfo.put("srcParam", "(I)Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getDeviceId");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;I)Ljava/lang/String;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // getImei repeats the getDeviceId pair: one rule for "()" and one for "(I)", both going to
        // the same monitor method name.
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.getImei");
        stubStrategyInfo.put("srcParam", "()Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getImei");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;)Ljava/lang/String;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.getImei");
        stubStrategyInfo.put("srcParam", "(I)Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getImei");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;I)Ljava/lang/String;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // The rules from here to getSubscriberId all share the no-argument TelephonyManager
        // pattern. Each gains only the receiver parameter and keeps its String return.
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.getLine1Number");
        stubStrategyInfo.put("srcParam", "()Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getLine1Number");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;)Ljava/lang/String;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.getSimSerialNumber");
        stubStrategyInfo.put("srcParam", "()Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getSimSerialNumber");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;)Ljava/lang/String;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.getSubscriberId");
        stubStrategyInfo.put("srcParam", "()Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getSubscriberId");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;)Ljava/lang/String;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Settings$Secure.getString is static, so no receiver is added and dstParam equals
        // srcParam exactly. The ContentResolver here is an ordinary first argument, not a
        // receiver.
        stubStrategyInfo.put("src", "android.provider.Settings$Secure.getString");
        stubStrategyInfo.put("srcParam", "(Landroid/content/ContentResolver;Ljava/lang/String;)Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getString");
        stubStrategyInfo.put("dstParam", "(Landroid/content/ContentResolver;Ljava/lang/String;)Ljava/lang/String;");
        // Must run before parseMethod, since parseMethod hands this same map to the parser. Adding
        // "specialReplace" afterwards would leave the parsed rule without it.
        addMiPushSpecialReplace(stubStrategyInfo);
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Also static and receiverless, with a long return ("J"). This rule gets no
        // special-replace entry, unlike the two getString rules.
        stubStrategyInfo.put("src", "android.provider.Settings$Secure.getLong");
        stubStrategyInfo.put("srcParam", "(Landroid/content/ContentResolver;Ljava/lang/String;)J");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getLong");
        stubStrategyInfo.put("dstParam", "(Landroid/content/ContentResolver;Ljava/lang/String;)J");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Plain no-argument TelephonyManager rule, receiver added.
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.getSimOperator");
        stubStrategyInfo.put("srcParam", "()Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getSimOperator");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;)Ljava/lang/String;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // getMeid follows the same two-overload pattern as getDeviceId and getImei.
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.getMeid");
        stubStrategyInfo.put("srcParam", "()Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getMeid");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;)Ljava/lang/String;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.getMeid");
        stubStrategyInfo.put("srcParam", "(I)Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getMeid");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;I)Ljava/lang/String;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Build.getSerial is static, so both descriptors are "()Ljava/lang/String;". Its target is
        // getSerialByMethod, kept apart from getSerialByField, which the Build.SERIAL field rule
        // uses.
        stubStrategyInfo.put("src", "android.os.Build.getSerial");
        stubStrategyInfo.put("srcParam", "()Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getSerialByMethod");
        stubStrategyInfo.put("dstParam", "()Ljava/lang/String;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Settings$System.getString shares its monitor method and its descriptor with the Secure
        // variant. It gets the same optional special-replace list, so both settings classes behave
        // alike when the flag is on.
        stubStrategyInfo.put("src", "android.provider.Settings$System.getString");
        stubStrategyInfo.put("srcParam", "(Landroid/content/ContentResolver;Ljava/lang/String;)Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getString");
        stubStrategyInfo.put("dstParam", "(Landroid/content/ContentResolver;Ljava/lang/String;)Ljava/lang/String;");
        addMiPushSpecialReplace(stubStrategyInfo);
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Returns a raw java.util.List in both descriptors. Generic type arguments do not appear
        // in JVM descriptors.
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.getUiccCardsInfo");
        stubStrategyInfo.put("srcParam", "()Ljava/util/List;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getUiccCardsInfo");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;)Ljava/util/List;");
        parseMethod(stubStrategyInfo);

        // LocationMonitor
        stubStrategyInfo = new HashMap<>();
        // Location group. The source classes vary here (WifiManager, TelephonyManager,
        // LocationManager, BluetoothAdapter and others), but all destinations are one monitor
        // class. Rules are filed by source class, so TelephonyManager rules from several groups
        // all end up under the same ClassInjectConfig.
        stubStrategyInfo.put("src", "android.net.wifi.WifiManager.getConnectionInfo");
        stubStrategyInfo.put("srcParam", "()Landroid/net/wifi/WifiInfo;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.getConnectionInfo");
        stubStrategyInfo.put("dstParam", "(Landroid/net/wifi/WifiManager;)Landroid/net/wifi/WifiInfo;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.getCellLocation");
        stubStrategyInfo.put("srcParam", "()Landroid/telephony/CellLocation;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.getCellLocation");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;)Landroid/telephony/CellLocation;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // The List return, erased as with getUiccCardsInfo above, is the same in both descriptors.
        // Only the receiver is added.
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.getAllCellInfo");
        stubStrategyInfo.put("srcParam", "()Ljava/util/List;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.getAllCellInfo");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;)Ljava/util/List;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Two-argument instance method: the receiver goes before the Executor. The callback is the
        // nested TelephonyManager$CellInfoCallback, written in binary form.
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.requestCellInfoUpdate");
        stubStrategyInfo.put("srcParam", "(Ljava/util/concurrent/Executor;Landroid/telephony/TelephonyManager$CellInfoCallback;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.requestCellInfoUpdate");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;Ljava/util/concurrent/Executor;Landroid/telephony/TelephonyManager$CellInfoCallback;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Three arguments and an object return. The whole source parameter list appears unchanged
        // after the inserted TelephonyManager, which is how these descriptors can be checked by
        // eye.
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.requestNetworkScan");
        stubStrategyInfo.put("srcParam", "(Landroid/telephony/NetworkScanRequest;Ljava/util/concurrent/Executor;Landroid/telephony/TelephonyScanManager$NetworkScanCallback;)Landroid/telephony/NetworkScan;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.requestNetworkScan");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;Landroid/telephony/NetworkScanRequest;Ljava/util/concurrent/Executor;Landroid/telephony/TelephonyScanManager$NetworkScanCallback;)Landroid/telephony/NetworkScan;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.getServiceState");
        stubStrategyInfo.put("srcParam", "()Landroid/telephony/ServiceState;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.getServiceState");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;)Landroid/telephony/ServiceState;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // listen takes a listener and an int. The destination
        // "(Landroid/telephony/TelephonyManager;Landroid/telephony/PhoneStateListener;I)V" keeps
        // the int last.
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.listen");
        stubStrategyInfo.put("srcParam", "(Landroid/telephony/PhoneStateListener;I)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.listen");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;Landroid/telephony/PhoneStateListener;I)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // requestLocationUpdates has five rules here, one per overload. Provider string, criteria
        // and pending-intent variants all target the same monitor method name. Primitive
        // parameters show as "J" (long) and "F" (float) in the descriptor.
        stubStrategyInfo.put("src", "android.location.LocationManager.requestLocationUpdates");
        stubStrategyInfo.put("srcParam", "(Ljava/lang/String;JFLandroid/location/LocationListener;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.requestLocationUpdates");
        stubStrategyInfo.put("dstParam", "(Landroid/location/LocationManager;Ljava/lang/String;JFLandroid/location/LocationListener;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Same as the previous overload plus a trailing Looper. Leaving out either of these two
        // rules would leave that overload's calls unrewritten.
        stubStrategyInfo.put("src", "android.location.LocationManager.requestLocationUpdates");
        stubStrategyInfo.put("srcParam", "(Ljava/lang/String;JFLandroid/location/LocationListener;Landroid/os/Looper;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.requestLocationUpdates");
        stubStrategyInfo.put("dstParam", "(Landroid/location/LocationManager;Ljava/lang/String;JFLandroid/location/LocationListener;Landroid/os/Looper;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Criteria-based overload: there is no provider string, so the descriptor starts with "JF"
        // right after the receiver in the destination.
        stubStrategyInfo.put("src", "android.location.LocationManager.requestLocationUpdates");
        stubStrategyInfo.put("srcParam", "(JFLandroid/location/Criteria;Landroid/location/LocationListener;Landroid/os/Looper;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.requestLocationUpdates");
        stubStrategyInfo.put("dstParam", "(Landroid/location/LocationManager;JFLandroid/location/Criteria;Landroid/location/LocationListener;Landroid/os/Looper;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // PendingIntent variant with a provider string. It differs from the first overload only in
        // its last argument type.
        stubStrategyInfo.put("src", "android.location.LocationManager.requestLocationUpdates");
        stubStrategyInfo.put("srcParam", "(Ljava/lang/String;JFLandroid/app/PendingIntent;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.requestLocationUpdates");
        stubStrategyInfo.put("dstParam", "(Landroid/location/LocationManager;Ljava/lang/String;JFLandroid/app/PendingIntent;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // PendingIntent variant with Criteria, the fifth and last requestLocationUpdates overload
        // in this group.
        stubStrategyInfo.put("src", "android.location.LocationManager.requestLocationUpdates");
        stubStrategyInfo.put("srcParam", "(JFLandroid/location/Criteria;Landroid/app/PendingIntent;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.requestLocationUpdates");
        stubStrategyInfo.put("dstParam", "(Landroid/location/LocationManager;JFLandroid/location/Criteria;Landroid/app/PendingIntent;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Single String argument with a Location return. The destination adds only the
        // LocationManager receiver.
        stubStrategyInfo.put("src", "android.location.LocationManager.getLastKnownLocation");
        stubStrategyInfo.put("srcParam", "(Ljava/lang/String;)Landroid/location/Location;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.getLastKnownLocation");
        stubStrategyInfo.put("dstParam", "(Landroid/location/LocationManager;Ljava/lang/String;)Landroid/location/Location;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // requestSingleUpdate has four rules: provider or Criteria, each with a listener plus
        // Looper or with a PendingIntent. All go to one monitor method name.
        stubStrategyInfo.put("src", "android.location.LocationManager.requestSingleUpdate");
        stubStrategyInfo.put("srcParam", "(Ljava/lang/String;Landroid/location/LocationListener;Landroid/os/Looper;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.requestSingleUpdate");
        stubStrategyInfo.put("dstParam", "(Landroid/location/LocationManager;Ljava/lang/String;Landroid/location/LocationListener;Landroid/os/Looper;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Criteria plus listener plus Looper form of requestSingleUpdate.
        stubStrategyInfo.put("src", "android.location.LocationManager.requestSingleUpdate");
        stubStrategyInfo.put("srcParam", "(Landroid/location/Criteria;Landroid/location/LocationListener;Landroid/os/Looper;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.requestSingleUpdate");
        stubStrategyInfo.put("dstParam", "(Landroid/location/LocationManager;Landroid/location/Criteria;Landroid/location/LocationListener;Landroid/os/Looper;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Provider string plus PendingIntent form. It has no Looper argument, so it needs a rule
        // distinct from the listener forms.
        stubStrategyInfo.put("src", "android.location.LocationManager.requestSingleUpdate");
        stubStrategyInfo.put("srcParam", "(Ljava/lang/String;Landroid/app/PendingIntent;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.requestSingleUpdate");
        stubStrategyInfo.put("dstParam", "(Landroid/location/LocationManager;Ljava/lang/String;Landroid/app/PendingIntent;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Criteria plus PendingIntent, the fourth requestSingleUpdate rule.
        stubStrategyInfo.put("src", "android.location.LocationManager.requestSingleUpdate");
        stubStrategyInfo.put("srcParam", "(Landroid/location/Criteria;Landroid/app/PendingIntent;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.requestSingleUpdate");
        stubStrategyInfo.put("dstParam", "(Landroid/location/LocationManager;Landroid/location/Criteria;Landroid/app/PendingIntent;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Bluetooth discovery is routed to the location monitor, as the dst string shows. "()Z"
        // gains the BluetoothAdapter receiver.
        stubStrategyInfo.put("src", "android.bluetooth.BluetoothAdapter.startDiscovery");
        stubStrategyInfo.put("srcParam", "()Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.startDiscovery");
        stubStrategyInfo.put("dstParam", "(Landroid/bluetooth/BluetoothAdapter;)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // startLeScan has two overloads. This one takes only the nested LeScanCallback, and the
        // next one adds a UUID array first.
        stubStrategyInfo.put("src", "android.bluetooth.BluetoothAdapter.startLeScan");
        stubStrategyInfo.put("srcParam", "(Landroid/bluetooth/BluetoothAdapter$LeScanCallback;)Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.startLeScan");
        stubStrategyInfo.put("dstParam", "(Landroid/bluetooth/BluetoothAdapter;Landroid/bluetooth/BluetoothAdapter$LeScanCallback;)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // "[Ljava/util/UUID;" is the descriptor for a UUID array. It sits between the receiver and
        // the callback in the destination.
        stubStrategyInfo.put("src", "android.bluetooth.BluetoothAdapter.startLeScan");
        stubStrategyInfo.put("srcParam", "([Ljava/util/UUID;Landroid/bluetooth/BluetoothAdapter$LeScanCallback;)Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.startLeScan");
        stubStrategyInfo.put("dstParam", "(Landroid/bluetooth/BluetoothAdapter;[Ljava/util/UUID;Landroid/bluetooth/BluetoothAdapter$LeScanCallback;)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // BluetoothLeScanner.startScan has three rules. Two return void, and the PendingIntent
        // form below returns int ("I"). The return type is part of each descriptor, so it must
        // match per overload.
        stubStrategyInfo.put("src", "android.bluetooth.le.BluetoothLeScanner.startScan");
        stubStrategyInfo.put("srcParam", "(Landroid/bluetooth/le/ScanCallback;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.startScan");
        stubStrategyInfo.put("dstParam", "(Landroid/bluetooth/le/BluetoothLeScanner;Landroid/bluetooth/le/ScanCallback;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // The List of filters stays raw ("Ljava/util/List;"), followed by ScanSettings and the
        // callback.
        stubStrategyInfo.put("src", "android.bluetooth.le.BluetoothLeScanner.startScan");
        stubStrategyInfo.put("srcParam", "(Ljava/util/List;Landroid/bluetooth/le/ScanSettings;Landroid/bluetooth/le/ScanCallback;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.startScan");
        stubStrategyInfo.put("dstParam", "(Landroid/bluetooth/le/BluetoothLeScanner;Ljava/util/List;Landroid/bluetooth/le/ScanSettings;Landroid/bluetooth/le/ScanCallback;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // The overload that returns an int. Its destination must also end in ")I", otherwise the
        // descriptor would name a different method.
        stubStrategyInfo.put("src", "android.bluetooth.le.BluetoothLeScanner.startScan");
        stubStrategyInfo.put("srcParam", "(Ljava/util/List;Landroid/bluetooth/le/ScanSettings;Landroid/app/PendingIntent;)I");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.startScan");
        stubStrategyInfo.put("dstParam", "(Landroid/bluetooth/le/BluetoothLeScanner;Ljava/util/List;Landroid/bluetooth/le/ScanSettings;Landroid/app/PendingIntent;)I");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Cell-identity getters start here. The legacy GsmCellLocation.getCid and
        // CellIdentityGsm.getCid both target getCid, with different receiver types in dstParam, so
        // the monitor needs one getCid per receiver type.
        stubStrategyInfo.put("src", "android.telephony.gsm.GsmCellLocation.getCid");
        stubStrategyInfo.put("srcParam", "()I");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.getCid");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/gsm/GsmCellLocation;)I");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // The legacy CDMA location getter, targeting getBaseStationId.
        stubStrategyInfo.put("src", "android.telephony.cdma.CdmaCellLocation.getBaseStationId");
        stubStrategyInfo.put("srcParam", "()I");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.getBaseStationId");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/cdma/CdmaCellLocation;)I");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // The source method is getBasestationId, with a lower-case "s". The destination is
        // getBaseStationId, the same name the CdmaCellLocation rule uses. Source and destination
        // names are matched as written, so neither may be normalized.
        stubStrategyInfo.put("src", "android.telephony.CellIdentityCdma.getBasestationId");
        stubStrategyInfo.put("srcParam", "()I");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.getBaseStationId");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/CellIdentityCdma;)I");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.telephony.CellIdentityGsm.getCid");
        stubStrategyInfo.put("srcParam", "()I");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.getCid");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/CellIdentityGsm;)I");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // CellIdentityLte.getCi goes to getCellCid, not getCid. From here on, the LTE, WCDMA and
        // TD-SCDMA getters share that destination name, each with its own receiver type.
        stubStrategyInfo.put("src", "android.telephony.CellIdentityLte.getCi");
        stubStrategyInfo.put("srcParam", "()I");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.getCellCid");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/CellIdentityLte;)I");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // WCDMA cell id, same getCellCid target with a CellIdentityWcdma receiver.
        stubStrategyInfo.put("src", "android.telephony.CellIdentityWcdma.getCid");
        stubStrategyInfo.put("srcParam", "()I");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.getCellCid");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/CellIdentityWcdma;)I");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // TD-SCDMA cell id, the third getCellCid rule.
        stubStrategyInfo.put("src", "android.telephony.CellIdentityTdscdma.getCid");
        stubStrategyInfo.put("srcParam", "()I");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.getCellCid");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/CellIdentityTdscdma;)I");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // removeUpdates has two overloads, PendingIntent and LocationListener. They map to one
        // monitor name, mirroring the request rules above.
        stubStrategyInfo.put("src", "android.location.LocationManager.removeUpdates");
        stubStrategyInfo.put("srcParam", "(Landroid/app/PendingIntent;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.removeUpdates");
        stubStrategyInfo.put("dstParam", "(Landroid/location/LocationManager;Landroid/app/PendingIntent;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // The listener overload of removeUpdates.
        stubStrategyInfo.put("src", "android.location.LocationManager.removeUpdates");
        stubStrategyInfo.put("srcParam", "(Landroid/location/LocationListener;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.removeUpdates");
        stubStrategyInfo.put("dstParam", "(Landroid/location/LocationManager;Landroid/location/LocationListener;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // LocationProvider getters, three no-argument boolean rules with only the receiver added.
        stubStrategyInfo.put("src", "android.location.LocationProvider.requiresNetwork");
        stubStrategyInfo.put("srcParam", "()Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.requiresNetwork");
        stubStrategyInfo.put("dstParam", "(Landroid/location/LocationProvider;)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.location.LocationProvider.requiresSatellite");
        stubStrategyInfo.put("srcParam", "()Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.requiresSatellite");
        stubStrategyInfo.put("dstParam", "(Landroid/location/LocationProvider;)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.location.LocationProvider.requiresCell");
        stubStrategyInfo.put("srcParam", "()Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.requiresCell");
        stubStrategyInfo.put("dstParam", "(Landroid/location/LocationProvider;)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // "F" is the float return type. Location.getAccuracy becomes
        // "(Landroid/location/Location;)F".
        stubStrategyInfo.put("src", "android.location.Location.getAccuracy");
        stubStrategyInfo.put("srcParam", "()F");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.getAccuracy");
        stubStrategyInfo.put("dstParam", "(Landroid/location/Location;)F");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // GpsStatus$Listener is a nested interface in binary form. The boolean return is kept.
        stubStrategyInfo.put("src", "android.location.LocationManager.addGpsStatusListener");
        stubStrategyInfo.put("srcParam", "(Landroid/location/GpsStatus$Listener;)Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.LocationMonitor.addGpsStatusListener");
        stubStrategyInfo.put("dstParam", "(Landroid/location/LocationManager;Landroid/location/GpsStatus$Listener;)Z");
        parseMethod(stubStrategyInfo);

        // NetworkMonitor
        stubStrategyInfo = new HashMap<>();
        // Network group. WifiInfo.getMacAddress gains a WifiInfo receiver and keeps its String
        // return.
        stubStrategyInfo.put("src", "android.net.wifi.WifiInfo.getMacAddress");
        stubStrategyInfo.put("srcParam", "()Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getMacAddress");
        stubStrategyInfo.put("dstParam", "(Landroid/net/wifi/WifiInfo;)Ljava/lang/String;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // NetworkInterface.getNetworkInterfaces is static, so both descriptors are
        // "()Ljava/util/Enumeration;" with no receiver.
        stubStrategyInfo.put("src", "java.net.NetworkInterface.getNetworkInterfaces");
        stubStrategyInfo.put("srcParam", "()Ljava/util/Enumeration;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getNetworkInterfaces");
        stubStrategyInfo.put("dstParam", "()Ljava/util/Enumeration;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // "[B" is a byte array return. The instance method gains its NetworkInterface receiver:
        // "(Ljava/net/NetworkInterface;)[B".
        stubStrategyInfo.put("src", "java.net.NetworkInterface.getHardwareAddress");
        stubStrategyInfo.put("srcParam", "()[B");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getHardwareAddress");
        stubStrategyInfo.put("dstParam", "(Ljava/net/NetworkInterface;)[B");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // SSID and BSSID getters follow the plain no-argument WifiInfo pattern.
        stubStrategyInfo.put("src", "android.net.wifi.WifiInfo.getSSID");
        stubStrategyInfo.put("srcParam", "()Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getSSID");
        stubStrategyInfo.put("dstParam", "(Landroid/net/wifi/WifiInfo;)Ljava/lang/String;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.net.wifi.WifiInfo.getBSSID");
        stubStrategyInfo.put("srcParam", "()Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getBSSID");
        stubStrategyInfo.put("dstParam", "(Landroid/net/wifi/WifiInfo;)Ljava/lang/String;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // WifiManager.startScan goes to the network monitor, while BluetoothLeScanner.startScan
        // went to the location monitor. The same method name can route to different monitors
        // depending on the source class.
        stubStrategyInfo.put("src", "android.net.wifi.WifiManager.startScan");
        stubStrategyInfo.put("srcParam", "()Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.startScan");
        stubStrategyInfo.put("dstParam", "(Landroid/net/wifi/WifiManager;)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.net.wifi.WifiManager.getScanResults");
        stubStrategyInfo.put("srcParam", "()Ljava/util/List;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getScanResults");
        stubStrategyInfo.put("dstParam", "(Landroid/net/wifi/WifiManager;)Ljava/util/List;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.bluetooth.BluetoothAdapter.getAddress");
        stubStrategyInfo.put("srcParam", "()Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getAddress");
        stubStrategyInfo.put("dstParam", "(Landroid/bluetooth/BluetoothAdapter;)Ljava/lang/String;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Network-type getters on TelephonyManager and NetworkInfo all return int ("I") and gain
        // only their receiver.
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.getNetworkType");
        stubStrategyInfo.put("srcParam", "()I");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getNetworkType");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;)I");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.telephony.TelephonyManager.getDataNetworkType");
        stubStrategyInfo.put("srcParam", "()I");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getDataNetworkType");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/TelephonyManager;)I");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.net.NetworkInfo.getType");
        stubStrategyInfo.put("srcParam", "()I");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getType");
        stubStrategyInfo.put("dstParam", "(Landroid/net/NetworkInfo;)I");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.net.NetworkInfo.getSubtype");
        stubStrategyInfo.put("srcParam", "()I");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getSubtype");
        stubStrategyInfo.put("dstParam", "(Landroid/net/NetworkInfo;)I");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // getTypeName returns a String, the only NetworkInfo rule here that is not int-typed.
        stubStrategyInfo.put("src", "android.net.NetworkInfo.getTypeName");
        stubStrategyInfo.put("srcParam", "()Ljava/lang/String;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getTypeName");
        stubStrategyInfo.put("dstParam", "(Landroid/net/NetworkInfo;)Ljava/lang/String;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // hasTransport keeps its int argument after the NetworkCapabilities receiver: "(I)Z"
        // becomes "(Landroid/net/NetworkCapabilities;I)Z".
        stubStrategyInfo.put("src", "android.net.NetworkCapabilities.hasTransport");
        stubStrategyInfo.put("srcParam", "(I)Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.hasTransport");
        stubStrategyInfo.put("dstParam", "(Landroid/net/NetworkCapabilities;I)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // The destination name is getConfigureNetworks, written differently from the source
        // getConfiguredNetworks. The dst string must match the monitor method exactly as spelled.
        stubStrategyInfo.put("src", "android.net.wifi.WifiManager.getConfiguredNetworks");
        stubStrategyInfo.put("srcParam", "()Ljava/util/List;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getConfigureNetworks");
        stubStrategyInfo.put("dstParam", "(Landroid/net/wifi/WifiManager;)Ljava/util/List;");
        parseMethod(stubStrategyInfo);

        // PermissionMonitor
        stubStrategyInfo = new HashMap<>();
        // Permission request: "[Ljava/lang/String;" is a String array, then the int request code.
        // Activity becomes the first argument of the destination.
        stubStrategyInfo.put("src", "android.app.Activity.requestPermissions");
        stubStrategyInfo.put("srcParam", "([Ljava/lang/String;I)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.PermissionMonitor.requestPermissions");
        stubStrategyInfo.put("dstParam", "(Landroid/app/Activity;[Ljava/lang/String;I)V");
        parseMethod(stubStrategyInfo);

        // ContactsMonitor
        stubStrategyInfo = new HashMap<>();
        // ContentResolver.query has three rules, for the five-argument, CancellationSignal and
        // Bundle overloads. Here ContentResolver is the receiver being prepended, unlike the
        // static Settings rules where it is already an argument.
        stubStrategyInfo.put("src", "android.content.ContentResolver.query");
        stubStrategyInfo.put("srcParam", "(Landroid/net/Uri;[Ljava/lang/String;Ljava/lang/String;[Ljava/lang/String;Ljava/lang/String;)Landroid/database/Cursor;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.ContactsMonitor.query");
        stubStrategyInfo.put("dstParam", "(Landroid/content/ContentResolver;Landroid/net/Uri;[Ljava/lang/String;Ljava/lang/String;[Ljava/lang/String;Ljava/lang/String;)Landroid/database/Cursor;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Same as the previous query overload plus a trailing CancellationSignal.
        stubStrategyInfo.put("src", "android.content.ContentResolver.query");
        stubStrategyInfo.put("srcParam", "(Landroid/net/Uri;[Ljava/lang/String;Ljava/lang/String;[Ljava/lang/String;Ljava/lang/String;Landroid/os/CancellationSignal;)Landroid/database/Cursor;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.ContactsMonitor.query");
        stubStrategyInfo.put("dstParam", "(Landroid/content/ContentResolver;Landroid/net/Uri;[Ljava/lang/String;Ljava/lang/String;[Ljava/lang/String;Ljava/lang/String;Landroid/os/CancellationSignal;)Landroid/database/Cursor;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Bundle-based query overload. It has four source arguments, so it needs its own
        // descriptor pair.
        stubStrategyInfo.put("src", "android.content.ContentResolver.query");
        stubStrategyInfo.put("srcParam", "(Landroid/net/Uri;[Ljava/lang/String;Landroid/os/Bundle;Landroid/os/CancellationSignal;)Landroid/database/Cursor;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.ContactsMonitor.query");
        stubStrategyInfo.put("dstParam", "(Landroid/content/ContentResolver;Landroid/net/Uri;[Ljava/lang/String;Landroid/os/Bundle;Landroid/os/CancellationSignal;)Landroid/database/Cursor;");
        parseMethod(stubStrategyInfo);

        // InstalledAppListMonitor
        stubStrategyInfo = new HashMap<>();
        // App-list group. Each PackageManager method keeps its arguments after the inserted
        // receiver, for example "(I)Ljava/util/List;" becoming
        // "(Landroid/content/pm/PackageManager;I)Ljava/util/List;".
        stubStrategyInfo.put("src", "android.content.pm.PackageManager.getInstalledPackages");
        stubStrategyInfo.put("srcParam", "(I)Ljava/util/List;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.InstalledAppListMonitor.getInstalledPackages");
        stubStrategyInfo.put("dstParam", "(Landroid/content/pm/PackageManager;I)Ljava/util/List;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.content.pm.PackageManager.getInstalledApplications");
        stubStrategyInfo.put("srcParam", "(I)Ljava/util/List;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.InstalledAppListMonitor.getInstalledApplications");
        stubStrategyInfo.put("dstParam", "(Landroid/content/pm/PackageManager;I)Ljava/util/List;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // queryIntentActivities takes an Intent and flags, both kept in order after the receiver.
        stubStrategyInfo.put("src", "android.content.pm.PackageManager.queryIntentActivities");
        stubStrategyInfo.put("srcParam", "(Landroid/content/Intent;I)Ljava/util/List;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.InstalledAppListMonitor.queryIntentActivities");
        stubStrategyInfo.put("dstParam", "(Landroid/content/pm/PackageManager;Landroid/content/Intent;I)Ljava/util/List;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // A String argument and an Intent return, with the receiver-first pattern.
        stubStrategyInfo.put("src", "android.content.pm.PackageManager.getLaunchIntentForPackage");
        stubStrategyInfo.put("srcParam", "(Ljava/lang/String;)Landroid/content/Intent;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.InstalledAppListMonitor.getLaunchIntentForPackage");
        stubStrategyInfo.put("dstParam", "(Landroid/content/pm/PackageManager;Ljava/lang/String;)Landroid/content/Intent;");
        parseMethod(stubStrategyInfo);

        // CameraMonitor
        stubStrategyInfo = new HashMap<>();
        // Camera group. camera2 openCamera has two overloads, Handler-based and Executor-based,
        // with the callback in a different position in each. Both descriptors must be copied in
        // their own argument order.
        stubStrategyInfo.put("src", "android.hardware.camera2.CameraManager.openCamera");
        stubStrategyInfo.put("srcParam", "(Ljava/lang/String;Landroid/hardware/camera2/CameraDevice$StateCallback;Landroid/os/Handler;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.CameraMonitor.openCamera");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/camera2/CameraManager;Ljava/lang/String;Landroid/hardware/camera2/CameraDevice$StateCallback;Landroid/os/Handler;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Executor overload: the Executor comes second and the StateCallback third, the reverse of
        // the Handler form.
        stubStrategyInfo.put("src", "android.hardware.camera2.CameraManager.openCamera");
        stubStrategyInfo.put("srcParam", "(Ljava/lang/String;Ljava/util/concurrent/Executor;Landroid/hardware/camera2/CameraDevice$StateCallback;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.CameraMonitor.openCamera");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/camera2/CameraManager;Ljava/lang/String;Ljava/util/concurrent/Executor;Landroid/hardware/camera2/CameraDevice$StateCallback;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Camera.open is static, so dstParam equals srcParam for both overloads, "()" and "(I)".
        stubStrategyInfo.put("src", "android.hardware.Camera.open");
        stubStrategyInfo.put("srcParam", "()Landroid/hardware/Camera;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.CameraMonitor.open");
        stubStrategyInfo.put("dstParam", "()Landroid/hardware/Camera;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // The int overload of the static open, again with no receiver.
        stubStrategyInfo.put("src", "android.hardware.Camera.open");
        stubStrategyInfo.put("srcParam", "(I)Landroid/hardware/Camera;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.CameraMonitor.open");
        stubStrategyInfo.put("dstParam", "(I)Landroid/hardware/Camera;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // MediaRecorder.setVideoSource goes to the camera monitor, while setAudioSource on the
        // same class goes to the audio monitor. Both are filed under one MediaRecorder config,
        // since filing is by source class.
        stubStrategyInfo.put("src", "android.media.MediaRecorder.setVideoSource");
        stubStrategyInfo.put("srcParam", "(I)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.CameraMonitor.setVideoSource");
        stubStrategyInfo.put("dstParam", "(Landroid/media/MediaRecorder;I)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // takePicture has two overloads, with three and four callbacks. Each PictureCallback slot
        // repeats the nested binary name.
        stubStrategyInfo.put("src", "android.hardware.Camera.takePicture");
        stubStrategyInfo.put("srcParam", "(Landroid/hardware/Camera$ShutterCallback;Landroid/hardware/Camera$PictureCallback;Landroid/hardware/Camera$PictureCallback;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.CameraMonitor.takePicture");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/Camera;Landroid/hardware/Camera$ShutterCallback;Landroid/hardware/Camera$PictureCallback;Landroid/hardware/Camera$PictureCallback;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // The four-callback overload of takePicture.
        stubStrategyInfo.put("src", "android.hardware.Camera.takePicture");
        stubStrategyInfo.put("srcParam", "(Landroid/hardware/Camera$ShutterCallback;Landroid/hardware/Camera$PictureCallback;Landroid/hardware/Camera$PictureCallback;Landroid/hardware/Camera$PictureCallback;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.CameraMonitor.takePicture");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/Camera;Landroid/hardware/Camera$ShutterCallback;Landroid/hardware/Camera$PictureCallback;Landroid/hardware/Camera$PictureCallback;Landroid/hardware/Camera$PictureCallback;)V");
        parseMethod(stubStrategyInfo);

        // AudioMonitor
        stubStrategyInfo = new HashMap<>();
        // Audio group. MediaRecorder.start gains its receiver.
        stubStrategyInfo.put("src", "android.media.MediaRecorder.start");
        stubStrategyInfo.put("srcParam", "()V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.AudioMonitor.start");
        stubStrategyInfo.put("dstParam", "(Landroid/media/MediaRecorder;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // AudioRecord.startRecording has two overloads, one without arguments and one with a
        // MediaSyncEvent, both going to the same monitor name.
        stubStrategyInfo.put("src", "android.media.AudioRecord.startRecording");
        stubStrategyInfo.put("srcParam", "()V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.AudioMonitor.startRecording");
        stubStrategyInfo.put("dstParam", "(Landroid/media/AudioRecord;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.media.AudioRecord.startRecording");
        stubStrategyInfo.put("srcParam", "(Landroid/media/MediaSyncEvent;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.AudioMonitor.startRecording");
        stubStrategyInfo.put("dstParam", "(Landroid/media/AudioRecord;Landroid/media/MediaSyncEvent;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // setAudioSource keeps its int source argument after the MediaRecorder receiver.
        stubStrategyInfo.put("src", "android.media.MediaRecorder.setAudioSource");
        stubStrategyInfo.put("srcParam", "(I)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.AudioMonitor.setAudioSource");
        stubStrategyInfo.put("dstParam", "(Landroid/media/MediaRecorder;I)V");
        parseMethod(stubStrategyInfo);

        // SendSms hook
        stubStrategyInfo = new HashMap<>();
        // SMS group: two sendTextMessage overloads. The second adds a trailing long ("J"), so its
        // descriptor ends in "J)V".
        stubStrategyInfo.put("src", "android.telephony.SmsManager.sendTextMessage");
        stubStrategyInfo.put("srcParam", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroid/app/PendingIntent;Landroid/app/PendingIntent;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.SmsMonitor.sendTextMessage");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/SmsManager;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroid/app/PendingIntent;Landroid/app/PendingIntent;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // The long-argument overload. The J sits last in both descriptors, after the two
        // PendingIntents.
        stubStrategyInfo.put("src", "android.telephony.SmsManager.sendTextMessage");
        stubStrategyInfo.put("srcParam", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroid/app/PendingIntent;Landroid/app/PendingIntent;J)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.SmsMonitor.sendTextMessage");
        stubStrategyInfo.put("dstParam", "(Landroid/telephony/SmsManager;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroid/app/PendingIntent;Landroid/app/PendingIntent;J)V");
        parseMethod(stubStrategyInfo);

        // SensorManager
        stubStrategyInfo.put("src", "android.hardware.SensorManager.getSensors");
        // Sensor group. getSensors returns int and gains its SensorManager receiver. Every rule
        // writes all five keys, so no value carries over from one rule to the next.
        stubStrategyInfo.put("srcParam", "()I");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.SensorMonitor.getSensors");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/SensorManager;)I");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // List getters take an int sensor type, kept after the receiver.
        stubStrategyInfo.put("src", "android.hardware.SensorManager.getSensorList");
        stubStrategyInfo.put("srcParam", "(I)Ljava/util/List;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.SensorMonitor.getSensorList");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/SensorManager;I)Ljava/util/List;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.hardware.SensorManager.getDynamicSensorList");
        stubStrategyInfo.put("srcParam", "(I)Ljava/util/List;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.SensorMonitor.getDynamicSensorList");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/SensorManager;I)Ljava/util/List;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // getDefaultSensor has two overloads, "(I)" and "(IZ)". The second carries an extra
        // boolean, and each needs its own rule.
        stubStrategyInfo.put("src", "android.hardware.SensorManager.getDefaultSensor");
        stubStrategyInfo.put("srcParam", "(I)Landroid/hardware/Sensor;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.SensorMonitor.getDefaultSensor");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/SensorManager;I)Landroid/hardware/Sensor;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        stubStrategyInfo.put("src", "android.hardware.SensorManager.getDefaultSensor");
        stubStrategyInfo.put("srcParam", "(IZ)Landroid/hardware/Sensor;");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.SensorMonitor.getDefaultSensor");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/SensorManager;IZ)Landroid/hardware/Sensor;");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // registerListener has six rules, covering the SensorListener forms and the
        // SensorEventListener forms with Sensor, int rates, and an optional Handler. Each source
        // parameter list is copied unchanged after the receiver.
        stubStrategyInfo.put("src", "android.hardware.SensorManager.registerListener");
        stubStrategyInfo.put("srcParam", "(Landroid/hardware/SensorListener;I)Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.SensorMonitor.registerListener");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/SensorManager;Landroid/hardware/SensorListener;I)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // The SensorListener overload with two ints.
        stubStrategyInfo.put("src", "android.hardware.SensorManager.registerListener");
        stubStrategyInfo.put("srcParam", "(Landroid/hardware/SensorListener;II)Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.SensorMonitor.registerListener");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/SensorManager;Landroid/hardware/SensorListener;II)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // SensorEventListener plus Sensor plus one int.
        stubStrategyInfo.put("src", "android.hardware.SensorManager.registerListener");
        stubStrategyInfo.put("srcParam", "(Landroid/hardware/SensorEventListener;Landroid/hardware/Sensor;I)Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.SensorMonitor.registerListener");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/SensorManager;Landroid/hardware/SensorEventListener;Landroid/hardware/Sensor;I)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Adds a second int to the previous form: "II" in the descriptor.
        stubStrategyInfo.put("src", "android.hardware.SensorManager.registerListener");
        stubStrategyInfo.put("srcParam", "(Landroid/hardware/SensorEventListener;Landroid/hardware/Sensor;II)Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.SensorMonitor.registerListener");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/SensorManager;Landroid/hardware/SensorEventListener;Landroid/hardware/Sensor;II)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // The Handler variant with one int.
        stubStrategyInfo.put("src", "android.hardware.SensorManager.registerListener");
        stubStrategyInfo.put("srcParam", "(Landroid/hardware/SensorEventListener;Landroid/hardware/Sensor;ILandroid/os/Handler;)Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.SensorMonitor.registerListener");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/SensorManager;Landroid/hardware/SensorEventListener;Landroid/hardware/Sensor;ILandroid/os/Handler;)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // The Handler variant with two ints, the last registerListener overload here.
        stubStrategyInfo.put("src", "android.hardware.SensorManager.registerListener");
        stubStrategyInfo.put("srcParam", "(Landroid/hardware/SensorEventListener;Landroid/hardware/Sensor;IILandroid/os/Handler;)Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.SensorMonitor.registerListener");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/SensorManager;Landroid/hardware/SensorEventListener;Landroid/hardware/Sensor;IILandroid/os/Handler;)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // requestTriggerSensor has a boolean return and two arguments after the receiver.
        stubStrategyInfo.put("src", "android.hardware.SensorManager.requestTriggerSensor");
        stubStrategyInfo.put("srcParam", "(Landroid/hardware/TriggerEventListener;Landroid/hardware/Sensor;)Z");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.SensorMonitor.requestTriggerSensor");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/SensorManager;Landroid/hardware/TriggerEventListener;Landroid/hardware/Sensor;)Z");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // registerDynamicSensorCallback has two overloads, with and without a Handler. The
        // callback type is the nested SensorManager$DynamicSensorCallback.
        stubStrategyInfo.put("src", "android.hardware.SensorManager.registerDynamicSensorCallback");
        stubStrategyInfo.put("srcParam", "(Landroid/hardware/SensorManager$DynamicSensorCallback;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.SensorMonitor.registerDynamicSensorCallback");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/SensorManager;Landroid/hardware/SensorManager$DynamicSensorCallback;)V");
        parseMethod(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Handler overload, the final method rule. After it returns, the static block moves on to
        // MethodStubRecorder.
        stubStrategyInfo.put("src", "android.hardware.SensorManager.registerDynamicSensorCallback");
        stubStrategyInfo.put("srcParam", "(Landroid/hardware/SensorManager$DynamicSensorCallback;Landroid/os/Handler;)V");
        stubStrategyInfo.put("strategy", "REPLACE");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.SensorMonitor.registerDynamicSensorCallback");
        stubStrategyInfo.put("dstParam", "(Landroid/hardware/SensorManager;Landroid/hardware/SensorManager$DynamicSensorCallback;Landroid/os/Handler;)V");
        parseMethod(stubStrategyInfo);
    }

    /**
     * Files the Build field rules. These maps have no "strategy" key and hold only String values,
     * which matches the HashMap<String, String> that StubConfigParser.parseFieldStrategy receives.
     */
    private static void addFieldReplaceRules() {
        HashMap<String, String> stubStrategyInfo = new HashMap<>();
        // For a field, srcParam is a plain field descriptor with no parentheses
        // ("Ljava/lang/String;"). dstParam is a no-argument static method returning the same type,
        // so a field read can be swapped for a call.
        stubStrategyInfo.put("src", "android.os.Build.MODEL");
        stubStrategyInfo.put("srcParam", "Ljava/lang/String;");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getModel");
        stubStrategyInfo.put("dstParam", "()Ljava/lang/String;");
        addFieldStrategy(stubStrategyInfo);

        stubStrategyInfo = new HashMap<>();
        // Build.SERIAL goes to getSerialByField, separate from getSerialByMethod, which the
        // Build.getSerial method rule uses.
        stubStrategyInfo.put("src", "android.os.Build.SERIAL");
        stubStrategyInfo.put("srcParam", "Ljava/lang/String;");
        stubStrategyInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getSerialByField");
        stubStrategyInfo.put("dstParam", "()Ljava/lang/String;");
        addFieldStrategy(stubStrategyInfo);
    }

    /**
     * Mirrors parseMethod but parses with parseFieldStrategy and appends to fieldInjectStrategies,
     * so a single ClassInjectConfig can hold both field and method strategies for one class.
     */
    private static void addFieldStrategy(HashMap<String, String> stubStrategyInfo) {
        FieldInjectStrategy fieldInjectStrategy = StubConfigParser.parseFieldStrategy(stubStrategyInfo);
        // Looks up by srcClassName so that both Build field rules share one entry. The first call
        // creates it, and the second finds it.
        ClassInjectConfig classInjectStrategy = getInjectStrategy(fieldInjectStrategy.srcClassName);
        if (classInjectStrategy == null) {
            classInjectStrategy = new ClassInjectConfig();
            classInjectStrategy.className = fieldInjectStrategy.srcClassName;
            CLASS_INJECT_STRATEGIES.add(classInjectStrategy);
        }
        // Same blacklist offer as in parseMethod. With the flag off, it changes nothing.
        addClassToBlackList(fieldInjectStrategy.dstClassName);
        // Appended without a duplicate check. Filing the same field rule twice would leave two
        // entries.
        classInjectStrategy.fieldInjectStrategies.add(fieldInjectStrategy);
    }

    /**
     * Changes the map in place and returns nothing. Only when
     * ValriRoExtensions.enableMiPushAndroidIdStorage is set does it add a "specialReplace" list.
     * That list has one entry of type PACKAGE for the listed package, with getStringForMiPush as
     * its dst. With the flag off, the map gets no such key.
     */
    private static void addMiPushSpecialReplace(HashMap<String, Object> stubStrategyInfo) {
        // The flag is read at each call, so its value at the moment the static block runs decides
        // whether both getString rules get the extra key.
        if (ValriRoExtensions.enableMiPushAndroidIdStorage) {
            HashMap<String, Object> specialReplaceInfo = new HashMap<>();
            specialReplaceInfo.put("src", "com.xiaomi.push");
            specialReplaceInfo.put("type", "PACKAGE");
            specialReplaceInfo.put("dst", "com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getStringForMiPush");
            List<HashMap<String, Object>> specialReplaceInfoList = new ArrayList<>();
            specialReplaceInfoList.add(specialReplaceInfo);
            // The list holds exactly one map. It is stored under "specialReplace" in the rule map,
            // and parseMethod later hands that map to StubConfigParser.parse.
            stubStrategyInfo.put("specialReplace", specialReplaceInfoList);
        }
    }

    /**
     * 通过类名获取对应注入点信息
     */
    public static ClassInjectConfig getInjectStrategy(String className) {
        // Linear scan in insertion order. The first entry whose className equals the argument
        // wins, and the filing methods never create a second entry for the same name.
        for (ClassInjectConfig classInjectStrategy : CLASS_INJECT_STRATEGIES) {
            // Null entries are skipped. The comparison is exact and case-sensitive, so a dotted
            // name and a slashed name for the same class do not match.
            if (classInjectStrategy != null && classInjectStrategy.className.equals(className)) {
                return classInjectStrategy;
            }
        }
        // No match gives null. The filing methods take this as the cue to create and append a new
        // entry.
        return null;
    }

    /**
     * 解析方法替换规则，记录方法替换注入点
     */
    public static void parseMethod(HashMap<String, Object> stubStrategyInfo) {
        // Parses the map as it is at this moment, so any "specialReplace" key has to be present
        // before this call.
        MethodInjectStrategy methodInjectStrategy = StubConfigParser.parse(stubStrategyInfo);
        // A null parse result returns quietly: the rule is dropped, and neither the blacklist nor
        // the class list changes.
        if (methodInjectStrategy == null) {
            return;
        }
        // Find-or-create keyed on srcClassName, so method rules for one source class gather in one
        // config whatever group they were written in.
        ClassInjectConfig classInjectStrategy = getInjectStrategy(methodInjectStrategy.srcClassName);
        if (classInjectStrategy == null) {
            classInjectStrategy = new ClassInjectConfig();
            classInjectStrategy.className = methodInjectStrategy.srcClassName;
            CLASS_INJECT_STRATEGIES.add(classInjectStrategy);
        }
        // The blacklist offer comes before the strategy is appended. When the flag is off, the
        // rule is still filed and only the blacklist is left alone.
        addClassToBlackList(methodInjectStrategy.dstClassName);

        // Appended in call order without a duplicate check, so the order of the blocks above is
        // the order within each class config.
        classInjectStrategy.methodInjectStrategies.add(methodInjectStrategy);
    }

}
