/*
 * Holds the rewrite rules for one class as four lists: method and field replacement strategies,
 * plus method and field strategies that apply only to whitelisted owners. Each lookup scans its
 * list in order and returns the first entry whose name and descriptor equal the arguments, or null
 * when none does. List order therefore decides which of two duplicate entries wins. Whitelist
 * lookups also require the owner string to begin with one of the entry's whitelist items,
 * converted from dots to slashes. Some method lookups further filter by the strategy's type code.
 */
package monitor.inject;

import com.tencent.mobileqq.qmethodmonitor.transform.MethodInjectStrategy;

import java.util.ArrayList;
import java.util.List;

public class ClassInjectConfig {
    /**
     * Key that InjectStrategyRegistry.getInjectStrategy compares with equals, so it must match the
     * queried name exactly, in the same dot or slash form.
     */
    public String className;
    // 需要替换的方法
    public List<MethodInjectStrategy> methodInjectStrategies = new ArrayList<>();
    // 需要替换的字段
    public List<FieldInjectStrategy> fieldInjectStrategies = new ArrayList<>();
    // 方法白名单
    public List<MethodInjectStrategy> methodWhiteListInjectStrategies = new ArrayList<>();
    // 字段白名单
    public List<FieldInjectStrategy> fieldWhiteListInjectStrategies = new ArrayList<>();

    // 根据字段名和字段描述查找FieldInjectStrategy
    // 如查不到，返回null
    public FieldInjectStrategy findFieldInjectStrategy(String srcFieldName, String srcFieldDesc) {
        for (FieldInjectStrategy fieldInjectStrategy : fieldInjectStrategies) {
            // Name and descriptor must both match, so a same-named entry with another descriptor
            // is skipped.
            if (fieldInjectStrategy.srcFieldName.equals(srcFieldName) && fieldInjectStrategy.srcFieldDesc.equals(srcFieldDesc)) {
                return fieldInjectStrategy;
            }
        }
        return null;
    }

    // 根据字段名、字段描述、引用类名查找白名单FieldInjectStrategy
    // 如查不到，返回null
    public FieldInjectStrategy findFieldWhiteListInjectStrategy(String srcFieldName, String srcFieldDesc, String srcOwner) {
        for (FieldInjectStrategy fieldInjectStrategy : fieldWhiteListInjectStrategies) {
            if (fieldInjectStrategy.srcFieldName.equals(srcFieldName) &&
                    fieldInjectStrategy.srcFieldDesc.equals(srcFieldDesc)) {
                // 是否在白名单内
                for (String whiteItem : fieldInjectStrategy.whiteList) {
                    // Whitelist items are written with dots, but the owner is compared in slash
                    // form: "com.example.ui" becomes "com/example/ui", which an owner of
                    // "com/example/ui/MainActivity" starts with.
                    String whiteItemPath = whiteItem.replace(".", "/");
                    // The first whitelist item that prefixes the owner ends the search, and an
                    // entry with an empty whitelist never matches.
                    if (srcOwner.startsWith(whiteItemPath))
                        return fieldInjectStrategy;
                }
            }
        }
        return null;
    }

    // 根据方法名、方法描述、策略类别(enter或exit)查找MethodInjectStrategy
    // 如查不到，返回null
    public MethodInjectStrategy findMethodEnterOrExitInjectStrategy(String srcMethodName, String srcMethodDesc, int strategyType) {
        for (MethodInjectStrategy methodInjectStrategy : methodInjectStrategies) {
            if (methodInjectStrategy.srcMethodName.equals(srcMethodName)
                    && methodInjectStrategy.srcMethodDesc.equals(srcMethodDesc)
                    && methodInjectStrategy.strategy == strategyType) {
                return methodInjectStrategy;
            }
        }
        return null;
    }

    // 根据方法名、方法描述、引用类名、策略类别(enter或exit)查找白名单MethodInjectStrategy
    // 如查不到，返回null
    public MethodInjectStrategy findMethodEnterOtExitWhiteListInjectStrategy(String srcMethodName, String srcMethodDesc, String srcOwner, int strategyType) {
        for (MethodInjectStrategy methodInjectStrategy : methodWhiteListInjectStrategies) {
            if (methodInjectStrategy.srcMethodName.equals(srcMethodName) &&
                    methodInjectStrategy.srcMethodDesc.equals(srcMethodDesc) &&
                    methodInjectStrategy.strategy == strategyType) {
                // 是否在白名单内
                for (String whiteItem : methodInjectStrategy.whiteList) {
                    String whiteItemPath = whiteItem.replace(".", "/");
                    // Same dot-to-slash prefix test as the field whitelist, applied only after
                    // name, descriptor and type code all match.
                    if (srcOwner.startsWith(whiteItemPath))
                        return methodInjectStrategy;
                }
            }
        }
        return null;
    }
    // 根据方法名、方法描述查找MethodInjectStrategy
    // 如查不到，返回null
    public MethodInjectStrategy findMethodInjectStrategy(String srcMethodName, String srcMethodDesc) {
        for (MethodInjectStrategy methodInjectStrategy : methodInjectStrategies) {
            // Unlike the enter/exit lookup, the type code is ignored here, so this returns the
            // first entry by name and descriptor whatever its strategy.
            if (methodInjectStrategy.srcMethodName.equals(srcMethodName) && methodInjectStrategy.srcMethodDesc.equals(srcMethodDesc)) {
                return methodInjectStrategy;
            }
        }
        return null;
    }

    // 根据方法名、方法描述、引用类名查找白名单MethodInjectStrategy
    // 如查不到，返回null
    public MethodInjectStrategy findMethodWhiteListInjectStrategy(String srcMethodName, String srcMethodDesc, String srcOwner) {
        for (MethodInjectStrategy methodInjectStrategy : methodWhiteListInjectStrategies) {
            if (methodInjectStrategy.srcMethodName.equals(srcMethodName) &&
                    methodInjectStrategy.srcMethodDesc.equals(srcMethodDesc)) {
                // 是否在白名单内
                for (String whiteItem : methodInjectStrategy.whiteList) {
                    String whiteItemPath = whiteItem.replace(".", "/");
                    if (srcOwner.startsWith(whiteItemPath))
                        return methodInjectStrategy;
                }
            }
        }
        return null;
    }
}
