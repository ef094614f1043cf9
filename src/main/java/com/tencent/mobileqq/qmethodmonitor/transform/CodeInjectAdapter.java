/*
 * Rewrites one method's bytecode while it is visited: field reads and method calls whose owner has
 * a matching strategy are swapped for, or wrapped with, a call to a configured target method.
 * Lookups try the build-configured registry first, preferring a whitelist entry for the class
 * being rewritten, then the built-in default set if it is enabled. For calls, a special-replace
 * entry can redirect the target before the strategy kind picks replace, before-invoke or
 * after-invoke emission. The before and after paths copy the call's operands into fresh locals so
 * that both the original and the injected call can consume them.
 */
package com.tencent.mobileqq.qmethodmonitor.transform;

import java.util.List;

import monitor.inject.ClassInjectConfig;
import monitor.inject.ClassNameUtils;
import monitor.inject.FieldInjectStrategy;
import monitor.inject.InjectStrategyRegistry;
import monitor.inject.MonitorLog;
import monitor.inject.SpecialReplaceConfig;
import inject.DefaultInjectConfig;
import com.tencent.mobileqq.qmethodmonitor.transform.methoddelete.MethodStubRecorder;

import org.gradle.internal.Pair;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.AdviceAdapter;

public class CodeInjectAdapter extends AdviceAdapter {

    /**
     * Compared in applySpecialReplace against names converted to slash form, so it is expected as
     * an internal name such as a/b/C.
     */
    private final String className;
    private final String methodName;

    protected CodeInjectAdapter(int api, MethodVisitor mv, int access, String name, String desc, String className) {
        super(api, mv, access, name, desc);
        this.className = className;
        this.methodName = name;
    }

    /**
     * 加载并使用局部变量
     *
     * @param indexArray 索引数组
     */
    private void reloadLocals(int[] indexArray) {
        // A call with no operands, e.g. a static call with descriptor ()V, reaches here with an
        // empty array: only the log runs and the stack is left as it is.
        if (indexArray == null || indexArray.length == 0) {
            MonitorLog.log("CodeInjectAdapter", "Params invalid.");
            return;
        }

        // Pushes in array order, so the first parameter (the receiver for instance calls) lands
        // deepest and the last on top, as the call expects.
        for (int paramIndex : indexArray) {
            loadLocal(paramIndex);
        }
    }

    /**
     * Moves the call's operands into new locals and pushes them straight back, so the stack is
     * unchanged but copies remain at the returned local indices for a later reload.
     */
    private int[] saveParamsToLocals(String owner, String desc, boolean isStatic) {
        Type[] paramTypes = getMethodParamTypes(owner, desc, isStatic);
        int paramSize = paramTypes.length;
        int[] indexArray = new int[paramSize];

        // 存储参数
        for (int paramIndex = paramSize - 1; paramIndex >= 0; paramIndex--) {
            // The top of the stack holds the last argument, so slots are filled from the last
            // index backwards. For an instance call a/B.f(ILjava/lang/String;)V the String is
            // stored first, then the int, then the receiver; newLocal gives long and double two
            // slots.
            indexArray[paramIndex] = newLocal(paramTypes[paramIndex]);
            storeLocal(indexArray[paramIndex]);
        }
        // 加载参数
        reloadLocals(indexArray);
        return indexArray;
    }

    /**
     * Returns the strategy unchanged unless one of its special-replace entries matches this call
     * site; the first match in list order wins and any later entries are ignored.
     */
    private MethodInjectStrategy applySpecialReplace(MethodInjectStrategy strategy) {
        List<SpecialReplaceConfig> specialConfigList = strategy.specialReplaceConfigs;
        if (specialConfigList == null || specialConfigList.size() == 0) {
            return strategy;
        }

        SpecialReplaceConfig config = null;
        for (SpecialReplaceConfig specialConfig : specialConfigList) {
            String srcKey = ClassNameUtils.dotToSlash(specialConfig.src);
            if ("CLASS".equals(specialConfig.type)) {
                if (!srcKey.equals(className)) {
                    continue;
                }
            } else if ("PACKAGE".equals(specialConfig.type)) {
                // PACKAGE is a prefix test on the slash name that excludes the prefix itself: src
                // a.b matches a/b/C and a/b/c/D but not a/b.
                if (!className.startsWith(srcKey) || className.equals(srcKey)) {
                    continue;
                }
            } else if ("METHOD".equals(specialConfig.type)) {
                // METHOD needs both the enclosing class and this method's name to match;
                // descriptors are not compared, so every overload of that name matches.
                Pair<String, String> pair = StubConfigParser.parseClassMethod(specialConfig.src);
                String fullClassName = pair.getLeft();
                String methodName = pair.getRight();
                if (!className.equals(fullClassName) || !this.methodName.equals(methodName)) {
                    continue;
                }
            } else {
                continue;
            }
            config = specialConfig;
            break;
        }

        if (config != null) {
            Pair<String, String> pair = StubConfigParser.parseClassMethod(config.dst);
            String dstClassName = pair.getLeft();
            String dstMethodName = pair.getRight();
            // Works on a copy, so the strategy held in the registry keeps its original target for
            // other call sites. Only the class and method name change, so the replacement must
            // accept the same descriptor.
            MethodInjectStrategy copy = MethodInjectStrategy.copy(strategy);
            copy.dstClassName = dstClassName;
            copy.dstMethodName = dstMethodName;
            MonitorLog.log("CodeInjectAdapter",
                    "[SpecialReplace] config: ", config.toString(), "from: ", copy.dstMethodName, ", to: ", config.dst);
            return copy;
        }
        return strategy;
    }

    /**
     * 在指定方法后执行插入逻辑
     *
     * @param isDefault   是否为默认配置
     * @param classConfig 类配置
     * @param strategy    方法插入策略
     * @param opcode      操作符
     * @param owner       被修改方法的类完整名
     * @param name        被修改方法的方法名
     * @param desc        被修改方法的方法描述
     * @param isInterface 决定被修改方法是否形如 InterfaceMethodref 一样进行修改
     * @param isStatic    被修改方法是否为静态方法
     */
    protected void injectAfterInvoke(boolean isDefault,
                                     ClassInjectConfig classConfig,
                                     MethodInjectStrategy strategy,
                                     int opcode,
                                     String owner,
                                     String name,
                                     String desc,
                                     boolean isInterface,
                                     boolean isStatic) {
        // The original call runs first on the reloaded operands. The same operands are then pushed
        // again for the injected call, so the target receives exactly what the original did,
        // receiver first for instance calls. The original's result stays below them on the stack.
        MonitorLog.log("CodeInjectAdapter",
                "is from default config: " + isDefault + ", " +
                        "[In] Class: " + className + ", method: " + methodName + ". " +
                        "[Insert After] Class: " + classConfig.className + ", method: " + strategy.srcMethodName + ". " +
                        "[Use Our] Class: " + strategy.dstClassName + ", method: " + strategy.dstMethodName);

        // 存储参数
        int[] indexArray = saveParamsToLocals(owner, desc, isStatic);
        // 执行原方法调用
        super.visitMethodInsn(opcode, owner, name, desc, isInterface);
        // 加载参数
        reloadLocals(indexArray);
        // 执行插入逻辑
        strategy.injectMethodInvoke(mv);
    }

    /**
     * 在指定方法前执行插入逻辑
     *
     * @param isDefault   是否为默认配置
     * @param classConfig 类配置
     * @param strategy    方法插入策略
     * @param opcode      操作符
     * @param owner       被修改方法的类完整名
     * @param name        被修改方法的方法名
     * @param desc        被修改方法的方法描述
     * @param isInterface 决定被修改方法是否形如 InterfaceMethodref 一样进行修改
     * @param isStatic    被修改方法是否为静态方法
     */
    protected void injectBeforeInvoke(boolean isDefault,
                                      ClassInjectConfig classConfig,
                                      MethodInjectStrategy strategy,
                                      int opcode,
                                      String owner,
                                      String name,
                                      String desc,
                                      boolean isInterface,
                                      boolean isStatic) {
        // The injected call consumes the operands first. Its result is then discarded and the
        // saved copies are reloaded, so the original call still gets its arguments unchanged.
        MonitorLog.log("CodeInjectAdapter",
                "is from default config: " + isDefault + ", " +
                        "[In] Class: " + className + ", method: " + methodName + ". " +
                        "[Insert Before] Class: " + classConfig.className + ", method: " + strategy.srcMethodName + ". " +
                        "[Use Our] Class: " + strategy.dstClassName + ", method: " + strategy.dstMethodName);

        // 存储参数
        int[] indexArray = saveParamsToLocals(owner, desc, isStatic);
        // 执行插入逻辑
        strategy.injectMethodInvoke(mv);

        // 弹出插入调用的返回值
        Type returnType = Type.getReturnType(strategy.dstMethodDesc);
        if (returnType.getSort() != Type.VOID) {
            // long and double take two stack slots and need pop2; every other non-void type takes
            // one. For a target descriptor (I)J the sort is LONG, so pop2 runs.
            if (returnType.getSort() == Type.DOUBLE || returnType.getSort() == Type.LONG) {
                pop2();
            } else {
                pop();
            }
        }

        // 加载参数
        reloadLocals(indexArray);
        // 执行原方法调用
        super.visitMethodInsn(opcode, owner, name, desc, isInterface);
    }

    /**
     * 直接替换方法调用
     *
     * @param isDefault   是否为默认配置
     * @param classConfig 类配置
     * @param strategy    方法插入策略
     * @param opcode      操作符
     * @param owner       被修改方法的类完整名
     * @param name        被修改方法的方法名
     * @param desc        被修改方法的方法描述
     * @param isInterface 决定被修改方法是否形如 InterfaceMethodref 一样进行修改
     * @param isStatic    被修改方法是否为静态方法
     */
    protected void replaceInvoke(boolean isDefault,
                                 ClassInjectConfig classConfig,
                                 MethodInjectStrategy strategy,
                                 int opcode,
                                 String owner,
                                 String name,
                                 String desc,
                                 boolean isInterface,
                                 boolean isStatic) {
        // Only the injected call is emitted and the original is never written. The operands
        // already on the stack go straight to the target, so a static target must take the
        // receiver as its first parameter when the original was an instance call.
        MonitorLog.log("CodeInjectAdapter",
                "is from default config: " + isDefault + ", " +
                        "[In] Class: " + className + ", method: " + methodName + ". " +
                        "[Replace] Class: " + classConfig.className + ", method: " + strategy.srcMethodName + ". " +
                        "[To] Class: " + strategy.dstClassName + ", method: " + strategy.dstMethodName + ". "
                        + "opcode: " + opcode + ". "
                        + "owner: " + owner + ". "
                        + "name: " + name + ". "
                        + "desc: " + desc + ". "
                        + "isInf: " + isInterface + ". "
                        + "isStatic: " + isStatic);
        strategy.injectMethodInvoke(mv);
    }

    /**
     * The receiver type is prepended for instance calls because it sits on the stack below the
     * arguments. For owner a/B and descriptor (IJ)V this gives [La/B;, I, J]; with isStatic it
     * gives [I, J].
     */
    public Type[] getMethodParamTypes(String methodOwner, String methodDesc, boolean isStatic) {
        Type[] argumentTypes = Type.getArgumentTypes(methodDesc);
        if (isStatic) {
            return argumentTypes;
        }
        // 如果是非静态方法调用，将方法所属类放在第一个参数
        Type classType = Type.getObjectType(methodOwner);
        Type[] paramsWithThis = new Type[argumentTypes.length + 1];
        paramsWithThis[0] = classType;
        System.arraycopy(argumentTypes, 0, paramsWithThis, 1, argumentTypes.length);
        return paramsWithThis;
    }

    @Override
    public void visitFieldInsn(int opcode, String owner, String name, String desc) {
        // Only reads are redirected; PUTFIELD and PUTSTATIC pass through unchanged.
        if (opcode == GETSTATIC || opcode == GETFIELD) {
            FieldInjectStrategy invokeParams = null;
            ClassInjectConfig strategy = InjectStrategyRegistry.getInjectStrategy(owner);
            if (strategy != null) {
                // A whitelist entry matched against the class being rewritten takes priority over
                // the general entry for the same field.
                invokeParams = strategy.findFieldWhiteListInjectStrategy(name, desc, className);
                if (invokeParams == null) {
                    invokeParams = strategy.findFieldInjectStrategy(name, desc);
                }
            }

            boolean isDefault = false;
            // The default set is consulted only when the registry gave no match and
            // useDefaultConfig is on; strategy is reassigned to the default class config here.
            if (invokeParams == null 
                    && ValriRoExtensions.useDefaultConfig 
                    && (strategy = DefaultInjectConfig.getInjectStrategy(owner)) != null) {
                invokeParams = strategy.findFieldInjectStrategy(name, desc);
                isDefault = true;
            }

            if (invokeParams != null) {
                MonitorLog.log("CodeInjectAdapter",
                        "[visitFieldInsn] from default config:", String.valueOf(isDefault),
                        ", [SRC] owner: ", owner, ", name: ", name, ", desc: ", desc,
                        " [DST] owner: ", invokeParams.dstClassName, ", name: ", invokeParams.dstMethodName,
                        ", desc: ", invokeParams.dstMethodDesc);
                // The read becomes a call, so the target descriptor must consume what the read
                // would have used (the object reference for GETFIELD, nothing for GETSTATIC) and
                // must return the field's type. The call goes through this class's own
                // visitMethodInsn, so the target is itself looked up before it is written.
                visitMethodInsn(
                        Opcodes.INVOKESTATIC,
                        invokeParams.dstClassName,
                        invokeParams.dstMethodName,
                        invokeParams.dstMethodDesc,
                        false
                );

                // The early return drops the original field instruction.
                MethodStubRecorder.onMethodStubed(invokeParams.dstClassName, invokeParams.dstMethodName, invokeParams.dstMethodDesc);
                return;
            }
        }

        super.visitFieldInsn(opcode, owner, name, desc);
    }

    @Override
    public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean isInf) {
        // Dynamic call sites are passed through without any lookup.
        if (opcode == INVOKEDYNAMIC) {
            super.visitMethodInsn(opcode, owner, name, desc, isInf);
            return;
        }

        MethodInjectStrategy invokeParams = null;

        // Same lookup order as for fields: the registry whitelist for this class, then the
        // registry's general entry, then the default set.
        ClassInjectConfig strategy = InjectStrategyRegistry.getInjectStrategy(owner);
        if (strategy != null) {
            invokeParams = strategy.findMethodWhiteListInjectStrategy(name, desc, className);
            if (invokeParams == null) {
                invokeParams = strategy.findMethodInjectStrategy(name, desc);
            }
        }

        boolean isDefault = false;
        if (invokeParams == null && ValriRoExtensions.useDefaultConfig && (strategy = DefaultInjectConfig.getInjectStrategy(owner)) != null) {
            invokeParams = strategy.findMethodInjectStrategy(name, desc);
            isDefault = true;
        }

        if (invokeParams != null) {
            // Only INVOKESTATIC counts as static; virtual, special and interface calls have their
            // receiver saved as an extra operand.
            boolean isStatic = opcode == Opcodes.INVOKESTATIC;
            // 检查特殊替换配置，命中则替换dst类名和方法名
            invokeParams = applySpecialReplace(invokeParams);
            // Recorded before the kind is checked, so a match of any other kind, such as
            // ENTERMETHOD, is still recorded and then falls through to the unchanged call.
            MethodStubRecorder.onMethodStubed(invokeParams.dstClassName, invokeParams.dstMethodName, invokeParams.dstMethodDesc);
            if (invokeParams.strategy == MethodInjectStrategy.REPLACE) {
                replaceInvoke(isDefault, strategy, invokeParams, opcode, owner, name, desc, isInf, isStatic);
                return;
            } else if (invokeParams.strategy == MethodInjectStrategy.AFTERINVOKE) {
                injectAfterInvoke(isDefault, strategy, invokeParams, opcode, owner, name, desc, isInf, isStatic);
                return;
            } else if (invokeParams.strategy == MethodInjectStrategy.BEFOREINVOKE) {
                injectBeforeInvoke(isDefault, strategy, invokeParams, opcode, owner, name, desc, isInf, isStatic);
                return;
            }
        }

        // Reached when there is no match or the strategy kind is not handled; the original call is
        // written unchanged.
        super.visitMethodInsn(opcode, owner, name, desc, isInf);
    }
}
