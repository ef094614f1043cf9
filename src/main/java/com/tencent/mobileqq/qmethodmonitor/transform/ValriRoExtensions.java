/*
 * Takes build-script settings into static fields and the shared strategy registry, which the
 * bytecode rewriter then reads. Construction wipes the lists and the registry, so it must come
 * before any setter. Method and field configs are parsed into rules, grouped per source class, and
 * split into whitelist or general entries. The target classes of general entries are added to the
 * blacklist in dotted form when addConfigClassToBlack is on.
 */
package com.tencent.mobileqq.qmethodmonitor.transform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import monitor.inject.ClassInjectConfig;
import monitor.inject.FieldInjectStrategy;
import monitor.inject.InjectStrategyRegistry;
import monitor.inject.MonitorLog;

import org.apache.http.util.TextUtils;
import org.gradle.api.Project;

public class ValriRoExtensions {

    /**
     * 用于黑名单，白名单管理
     */
    public static List<String> blackList = new ArrayList<>();

    /**
     * 各配置项的白名单汇总
     */
    public static List<String> itemWhiteList = new ArrayList<>();

    /**
     * 开启log，默认为true
     */
    public static boolean enableLog = true;
    /**
     * 使用默认的配置，默认为true
     */
    public static boolean useDefaultConfig = true;

    public static boolean isDeleteUnusedMethod = false;

    /**
     * 是否将目标配置的类规则加入到黑名单，默认开启
     */
    public static boolean addConfigClassToBlack = true;

    /**
     * 是否检测静默调用，默认关闭
     */
    public static boolean isEnableSilentCallDetect = false;

    /**
     * 是否开启小米推送AndroidId存储，默认关闭
     */
    public static boolean enableMiPushAndroidIdStorage = false;


    public ValriRoExtensions(Project project) {
        // All state is static, so each new instance clears the lists and registry that an earlier
        // instance filled; the boolean flags keep their earlier values.
        clean();
    }

    /**
     * 设置黑名单
     * @param list 需要过滤的类列表
     */
    public void setBlackList(Iterable<String> list) {
        // Appends without a duplicate check, unlike addToBlackList.
        for (String className : list) {
            blackList.add(className);
        }
        MonitorLog.log("ValriRoExtensions", " setBlackList: " + blackList);
    }

    public void setEnableLog(boolean enableLog) {
        ValriRoExtensions.enableLog = enableLog;
        MonitorLog.log("ValriRoExtensions", " setEnableLog: " + enableLog);
    }

    /**
     * 是否应用默认配置
     */
    public void useDefaultConfig(boolean enable) {
        // Read by the rewriter each time a call or field read has no match in the registry.
        ValriRoExtensions.useDefaultConfig = enable;
        MonitorLog.log("ValriRoExtensions", " useDefaultConfig: " + enable);
    }

    public void enableMiPushAndroidIdStorage(boolean enable) {
        ValriRoExtensions.enableMiPushAndroidIdStorage = enable;
        MonitorLog.log("ValriRoExtensions", " enableMiPushAndroidIdStorage: " + enable);
    }

    /**
     * 是否需要将config中的目标dst类加入到黑名单
     * 默认为 true
     */
    public void addConfigClassToBlack(boolean enable) {
        ValriRoExtensions.addConfigClassToBlack = enable;
        MonitorLog.log("ValriRoExtensions", " addConfigClassToBlack: " + enable);

    }

    /**
     * 加入到hook列表中
     */
    public void setStubConfigs(Iterable<Map<String, Object>> configList) {
        for (Map<String, Object> config : configList) {
            MethodInjectStrategy injectStrategy = StubConfigParser.parse(config);
            boolean isWhiteList = false;
            // A rule with any whitelist entries goes only into its class's whitelist list, and its
            // target is not blacklisted; otherwise it becomes a general entry.
            if (!injectStrategy.whiteList.isEmpty()) {
                itemWhiteList.addAll(injectStrategy.whiteList);
                isWhiteList = true;
            }

            // 添加至注入策略列表
            ClassInjectConfig injectConfig = InjectStrategyRegistry.getInjectStrategy(injectStrategy.srcClassName);
            // There is one ClassInjectConfig per source class, so a later rule for the same class
            // is added to the existing config.
            if (injectConfig == null) {
                injectConfig = new ClassInjectConfig();
                injectConfig.className = injectStrategy.srcClassName;
                InjectStrategyRegistry.INJECT_STRATEGIES.add(injectConfig);
            }
            if (isWhiteList) {
                injectConfig.methodWhiteListInjectStrategies.add(injectStrategy);
            } else {
                // 注入的目标类需要加入黑名单
                addToBlackList(injectStrategy.dstClassName);
                injectConfig.methodInjectStrategies.add(injectStrategy);
            }
        }
        MonitorLog.log("ValriRoExtensions", "set inject class size: " + InjectStrategyRegistry.INJECT_STRATEGIES.size() + ", black list = " + blackList + ", white list = " + itemWhiteList);
    }

    /**
     * 加入到hook列表中
     */
    public void setFieldConfigs(Iterable<Map<String, String>> configList) {
        // Uses the same grouping as setStubConfigs, but the rules go into the field lists of the
        // shared per-class config.
        for (Map<String, String> config : configList) {
            FieldInjectStrategy injectStrategy = StubConfigParser.parseFieldStrategy(config);
            boolean isWhiteList = false;
            if (!injectStrategy.whiteList.isEmpty()) {
                itemWhiteList.addAll(injectStrategy.whiteList);
                isWhiteList = true;
            }

            // 添加至注入策略列表
            ClassInjectConfig injectConfig = InjectStrategyRegistry.getInjectStrategy(injectStrategy.srcClassName);
            if (injectConfig == null) {
                injectConfig = new ClassInjectConfig();
                injectConfig.className = injectStrategy.srcClassName;
                InjectStrategyRegistry.INJECT_STRATEGIES.add(injectConfig);
            }
            if (isWhiteList) {
                injectConfig.fieldWhiteListInjectStrategies.add(injectStrategy);
            } else {
                injectConfig.fieldInjectStrategies.add(injectStrategy);
                addToBlackList(injectStrategy.dstClassName);
            }
        }
        MonitorLog.log("ValriRoExtensions", " setFieldConfigs , black list = " + blackList);
    }


    private void addToBlackList(String className) {
        className = normalizeClassName(className);
        // The flag is read as each rule is added, so turning it off after configs are set keeps
        // the names already added. Duplicates are skipped after normalising.
        if (addConfigClassToBlack && !blackList.contains(className)) {
            blackList.add(className);
            MonitorLog.log("ValriRoExtensions", " ====== checkToAddClassToBlackList BlackList: " + className);
        }
    }

    private String normalizeClassName(String className) {
        // Converts internal names to dotted form, so a/b/C becomes a.b.C; null or empty names are
        // returned as they are.
        if (!TextUtils.isEmpty(className) && className.contains("/")) {
            className = className.replaceAll("/", ".");
        }
        return className;
    }

    public void clean() {
        blackList.clear();
        itemWhiteList.clear();
        InjectStrategyRegistry.INJECT_STRATEGIES.clear();
        MonitorLog.log("ValriRoExtensions", " clean all config!!!!");
    }
}
