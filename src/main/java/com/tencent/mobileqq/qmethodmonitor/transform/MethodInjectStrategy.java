/*
 * Holds one configured rule: the call to match (the src fields), how to act on it (the strategy
 * kind), and the method to call instead or alongside (the dst fields). Only the dst fields are
 * checked, at emission time, and a rule with an empty target throws instead of writing a call.
 */
package com.tencent.mobileqq.qmethodmonitor.transform;

import java.util.ArrayList;
import java.util.List;

import monitor.inject.SpecialReplaceConfig;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * 方法替换策略
 */
public class MethodInjectStrategy {
    /**
     * These are the kinds that the call-site rewriter acts on; the strategy field defaults to
     * REPLACE.
     */
    public static final int REPLACE = 1;
    public static final int BEFOREINVOKE = 2;
    public static final int AFTERINVOKE = 3;

    /**
     * The entry and exit kinds can be stored, but they are not among the three kinds that the
     * call-site rewriter branches on.
     */
    public static final int ENTERMETHOD = 4;
    public static final int EXITMETHOD = 5;

    /**
     * 目标opCode
     */
    public int srcOpCode;
    /**
     * 目标类名
     */
    public String srcClassName;
    /**
     * 目标方法名
     */
    public String srcMethodName;
    /**
     * 目标方法参数
     */
    public String srcMethodDesc;
    /**
     * 替换类型
     */
    public int strategy = REPLACE;

    /**
     * 替换后调用的方法
     */
    public int dstOpCode = Opcodes.INVOKESTATIC;
    public String dstClassName;
    public String dstMethodName;
    public String dstMethodDesc;
    public boolean dstIsInterface;
    /**
     * 白名单列表
     */
    public List<String> whiteList = new ArrayList<>();
    /**
     * 特殊替换配置
     */
    public List<SpecialReplaceConfig> specialReplaceConfigs;

    /**
     * Throws when the target opcode is negative or when any target name or descriptor is null or
     * empty; the message lists every field for diagnosis.
     */
    private void validate() {
        if (dstOpCode < 0
                || !isNotEmpty(dstClassName)
                || !isNotEmpty(dstMethodName)
                || !isNotEmpty(dstMethodDesc)) {
            String message = "some params may empty. " +
                    "srcOpCode: " + srcOpCode + "\n" +
                    "srcClassName: " + srcClassName + "\n" +
                    "srcMethodName: " + srcMethodName + "\n" +
                    "srcMethodDesc: " + srcMethodDesc + "\n" +
                    "dstOpCode: " + dstOpCode + "\n" +
                    "dstClassName: " + dstClassName + "\n" +
                    "dstMethodName: " + dstMethodName + "\n" +
                    "dstMethodDesc: " + dstMethodDesc + "\n";
            throw new IllegalStateException(message);
        }
        System.out.println("MethodInjectStrategy: args valid.");
    }

    private boolean isNotEmpty(String value) {
        return value != null && value.length() > 0;
    }

    /**
     * Shallow copy: whiteList and specialReplaceConfigs are shared with the source, so a change to
     * either list shows in both.
     */
    public static MethodInjectStrategy copy(MethodInjectStrategy config) {
        if (config == null) {
            return null;
        }
        MethodInjectStrategy copy = new MethodInjectStrategy();
        copy.srcOpCode = config.srcOpCode;
        copy.srcClassName = config.srcClassName;
        copy.srcMethodName = config.srcMethodName;
        copy.srcMethodDesc = config.srcMethodDesc;
        copy.strategy = config.strategy;
        copy.dstOpCode = config.dstOpCode;
        copy.dstClassName = config.dstClassName;
        copy.dstMethodName = config.dstMethodName;
        copy.dstMethodDesc = config.dstMethodDesc;
        copy.dstIsInterface = config.dstIsInterface;
        copy.whiteList = config.whiteList;
        copy.specialReplaceConfigs = config.specialReplaceConfigs;
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Compares the source class, method, descriptor, kind and whitelist only, so two rules
        // with different targets are equal. A null src field on this side throws
        // NullPointerException.
        if (obj instanceof MethodInjectStrategy) {
            MethodInjectStrategy other = (MethodInjectStrategy) obj;
            return srcClassName.equals(other.srcClassName)
                    && srcMethodName.equals(other.srcMethodName)
                    && srcMethodDesc.equals(other.srcMethodDesc)
                    && strategy == other.strategy
                    && whiteList.equals(other.whiteList);
        }

        return false;
    }

    public void injectMethodInvoke(MethodVisitor mv) {
        // Validation runs on every emission, so a bad rule throws at the first call site it
        // matches rather than when it is loaded.
        validate();
        mv.visitMethodInsn(dstOpCode, dstClassName, dstMethodName, dstMethodDesc, dstIsInterface);
    }
}
