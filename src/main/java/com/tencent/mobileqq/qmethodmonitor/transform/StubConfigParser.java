/*
 * Turns config maps into MethodInjectStrategy and FieldInjectStrategy objects. Dotted "src" and
 * "dst" strings go through parseClassMethod, which gives a slash-separated class name and a
 * trailing member name. It throws IllegalArgumentException when either string is missing or has no
 * dot. parse also maps the strategy name to a number and converts the "specialReplace" list into
 * SpecialReplaceConfig objects; both parse methods split "whiteList" on commas.
 */
package com.tencent.mobileqq.qmethodmonitor.transform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import monitor.inject.FieldInjectStrategy;
import monitor.inject.MonitorLog;
import monitor.inject.SpecialReplaceConfig;
import org.gradle.internal.Pair;

public class StubConfigParser {
    private static final String TAG = "StubConfigParser";

    /**
     * Maps the five names to 1 through 5; any other text, including lowercase "replace", falls to
     * 1, the same as REPLACE. A null string throws NullPointerException from the switch, so the
     * strategy key must be present.
     */
    private static int parseStrategy(String strategyString) {
        switch (strategyString) {
            case "REPLACE":
                return 1;
            case "BEFOREINVOKE":
                return 2;
            case "AFTERINVOKE":
                return 3;
            case "ENTERMETHOD":
                return 4;
            case "EXITMETHOD":
                return 5;
            default:
                return 1;
        }
    }

    /**
     * Copies the "src", "type" and "dst" keys of each map; a missing key leaves that field null. A
     * null input gives an empty list, so the loop over specialReplaceConfigs in parse always has a
     * list.
     */
    private static List<SpecialReplaceConfig> parseSpecialReplaceConfigs(Iterable<Map<String, String>> configs) {
        List<SpecialReplaceConfig> list = new ArrayList<>();
        if (configs != null) {  // 检查 null 避免 NPE
            for (Map<String, String> config : configs) {
                SpecialReplaceConfig src = new SpecialReplaceConfig();
                src.src = config.get("src");
                src.type = config.get("type");
                src.dst = config.get("dst");
                list.add(src);
            }
        }
        return list;
    }

    public static MethodInjectStrategy parse(Map<String, Object> object) {
        MethodInjectStrategy res = new MethodInjectStrategy();
        
        // Values are cast to String, so a non-string value throws ClassCastException; "src" must
        // be present or parseClassMethod throws.
        String srcString = (String) object.get("src");
        Pair<String, String> pair = parseClassMethod(srcString);
        
        res.srcClassName = pair.getLeft();
        res.srcMethodName = pair.getRight();
        
        String srcParam = (String) object.get("srcParam");
        // srcParam is stored as given and may be null.
        res.srcMethodDesc = srcParam;
        
        MonitorLog.log(TAG, "[src class] ", 
            res.srcClassName, ".", res.srcMethodName, res.srcMethodDesc);
        
        String strategyString = (String) object.get("strategy");
        res.strategy = parseStrategy(strategyString);
        
        String dstString = (String) object.get("dst");
        Pair<String, String> dstPair = parseClassMethod(dstString);
        
        res.dstClassName = dstPair.getLeft();
        res.dstMethodName = dstPair.getRight();
        
        res.dstMethodDesc = (String) object.get("dstParam");
        
        String whiteList = (String)object.get("whiteList");
        // "a,b" becomes a fixed-size list [a, b]; an empty string gives one empty element. With no
        // key the field keeps the value the new object had.
        if (whiteList != null) {
            res.whiteList = Arrays.asList(whiteList.split(",").clone());
        }
        
        // Unchecked cast: every element must be a Map from String to String, or the loop in
        // parseSpecialReplaceConfigs fails.
        Iterable<Map<String, String>> iterable = (Iterable<Map<String, String>>) object.get("specialReplace");
        List<SpecialReplaceConfig> list = parseSpecialReplaceConfigs(iterable);
        res.specialReplaceConfigs = list;
        
        // 使用 StringBuilder 连接字符串
        StringBuilder specialReplaceBuilder = new StringBuilder();
        for(SpecialReplaceConfig config: res.specialReplaceConfigs) {
            // Entries are joined with no separator, only for the log line below.
            specialReplaceBuilder.append(config);
        }
        String specialReplaceString = specialReplaceBuilder.toString();
        
        MonitorLog.log(TAG, "[dst class] ", 
            res.dstClassName, ".", res.dstMethodName, res.dstMethodDesc, ".SpecialReplace: ", specialReplaceString);
        
        return res;
    }

    /**
     * Splits on dots, takes the last part as the member name and joins the rest with "/". Example:
     * "com.a.B.run" gives parts [com, a, B, run], class "com/a/B" and method "run"; "B.run" gives
     * class "B". split drops trailing empty parts, so "a.b." reads as class "a", member "b".
     */
    public static Pair<String, String> parseClassMethod(String srcString) {
        if (srcString == null) {
            throw new IllegalArgumentException("Class string invalid.");
        }
        
        String[] parts = srcString.split("\\.");
        if (parts.length < 2) {
            throw new IllegalArgumentException("Class and method name invalid.");
        }
        
        int methodNameIndex = parts.length - 1;
        String methodName = parts[methodNameIndex];
        StringBuilder recordSb = new StringBuilder(parts[0]);
        
        for(int i = 1; i < methodNameIndex; i++) {
            recordSb.append("/").append(parts[i]);
        }
        
        String className = recordSb.toString();
        return Pair.of(className, methodName);
    }

    /**
     * Handles src and dst the same way parse does, except that the last part of src is taken as a
     * field name while dst still names a method; there is no strategy or specialReplace here.
     */
    public static FieldInjectStrategy parseFieldStrategy(Map<String, String> object) {
        FieldInjectStrategy res = new FieldInjectStrategy();
        
        String srcString = object.get("src");
        Pair<String, String> pair = parseClassMethod(srcString);
        
        res.srcClassName = pair.getLeft();
        res.srcFieldName = pair.getRight();
        res.srcFieldDesc = (String) object.get("srcParam");
        
        String dstString = (String) object.get("dst");
        Pair<String, String> pair2 = parseClassMethod(dstString);
        
        res.dstClassName = pair2.getLeft();
        res.dstMethodName = pair2.getRight();
        res.dstMethodDesc = (String) object.get("dstParam");
        
        String whiteList = object.get("whiteList");
        if (whiteList != null) {
            res.whiteList = Arrays.asList(whiteList.split(",").clone());
        }
        
        MonitorLog.log(TAG, "[parseFieldStrategy] src: ", 
            res.srcClassName, ".", res.srcFieldName, ".", res.srcFieldDesc, 
            ". dst:", res.dstClassName, ".", res.dstMethodName, ".", res.dstMethodDesc);
        
        return res;
    }
}
