/*
 * Instruments compiled classes chosen by path patterns and runs setup and cleanup around the
 * transform. canTransform and doTransform both call shouldSkipClass. There a whitelist match
 * always wins; otherwise a match on the configured blacklist, or on the default one when
 * useDefaultConfig is on, skips the class. A class that is not skipped flows through
 * ActivityInteractionVisitor, which wraps each method visitor in MonitorMethodVisitor. For classes
 * listed by ManifestInjector.getActivityForManifest that declare no onUserInteraction()V, it also
 * adds one that calls SilentCallMonitor.onUserInteraction and then the superclass version.
 */
package com.tencent.mobileqq.qmethodmonitor.transform;

import com.tencent.caster.transform.gradle.CasterContext;
import com.tencent.caster.transform.transformer.BaseAsmCoreApiTransformer;
import com.tencent.mobileqq.qmethodmonitor.transform.methoddelete.UnusedCodeDeleteHelper;

import java.util.List;

import inject.DefaultInjectConfig;
import monitor.inject.MonitorLog;
import org.apache.http.util.TextUtils;
import org.jetbrains.annotations.NotNull;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class MethodMonitorTransformer extends BaseAsmCoreApiTransformer {
    private static final String TAG = "ValriRoMonitorCoreTransformer";

    private boolean matchesAnyPattern(String realClass, List<String> inPatterns) {
        if ( realClass == null || inPatterns == null || inPatterns.size() <= 0 ) {
            return false;
        }
        boolean matchesPattern = false;
        for (String inPattern : inPatterns) {
            if (TextUtils.isEmpty(inPattern)) {
                continue;
            }
            String comString = null;
            if (inPattern.endsWith("*")) {
                comString = inPattern.substring(0, inPattern.length() - 1);
                // matchesPattern is reassigned for each pattern; the break below is what keeps a
                // true result from being overwritten by the next pattern.
                matchesPattern = realClass.startsWith(comString);
            } else {
                matchesPattern = realClass.equals(inPattern);
            }
            if (matchesPattern) {
                MonitorLog.log(TAG, "current class:" + realClass + ", match class: " + inPattern + ", comString = " + comString);
                break;
            }
        }
        return matchesPattern;
    }

    /**
     * This method checks if a given class is expected to be skipped during instrumentation.
     * It evaluates the class against the configured blacklist and whitelist rules.
     *
     *
     * @param realClass The name of the class to check.
     */
    private boolean shouldSkipClass(String realClass) {
        // The whitelist is checked first, so a class it matches is transformed even if a blacklist
        // also matches it.
        if ( matchesAnyPattern(realClass, ValriRoExtensions.itemWhiteList)) {
            return false;
        }
        boolean isBlocked = false;
        // The default blacklist from DefaultInjectConfig only counts when useDefaultConfig is set;
        // the configured blacklist in the next step counts either way.
        if (ValriRoExtensions.useDefaultConfig) {
            isBlocked = matchesAnyPattern(realClass, DefaultInjectConfig.blackList);
        }
        isBlocked = isBlocked || matchesAnyPattern(realClass, ValriRoExtensions.blackList);
        return isBlocked;
    }


    /**
     * Uses the same test as doTransform, so a class refused here would also pass through
     * doTransform unchanged.
     */
    public boolean canTransform(@NotNull CasterContext context, @NotNull String inPath, @NotNull String outPath) {
        return !shouldSkipClass(inPath);
    }

    @Override
    public void onInit(@NotNull CasterContext context) {
        super.onInit(context);
        // Called after super.onInit; visitEnd later reads the activity list through
        // ManifestInjector.getActivityForManifest.
        ManifestInjector.initManifestActivityUserInteraction(context);
    }

    @Override
    public void onDestroy(@NotNull CasterContext context) {
        // Unused-code deletion runs before super.onDestroy is called.
        UnusedCodeDeleteHelper.deleteUnusedCode(context);
        super.onDestroy(context);
    }

    @Override
    public ClassVisitor doTransform(@NotNull CasterContext context, ClassVisitor classVisitor, @NotNull String inPath, @NotNull String outPath, @NotNull String className) {
        if (shouldSkipClass(inPath)) {
            // Returning the given visitor unchanged copies the class through without
            // instrumentation.
            return classVisitor;
        }
        return new ActivityInteractionVisitor(Opcodes.ASM7, classVisitor);
    }

    /**
     * Collects superName and className in visit and notes in visitMethod whether
     * onUserInteraction()V is declared. It acts on both in visitEnd, which ASM calls after all
     * methods have been visited, so the flag is final by then.
     */
    static class ActivityInteractionVisitor extends ClassVisitor {
        private String superName = null;
        private boolean hasUserInteraction = false;
        private String className;

        public ActivityInteractionVisitor(int api, ClassVisitor classVisitor) {
            super(api, classVisitor);
        }

        @Override
        public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
            super.visit(version, access, name, signature, superName, interfaces);
            this.superName = superName;
            className = name;
        }

        @Override
        public void visitEnd() {
            // Only when the class declares no onUserInteraction()V, so the class never gets a
            // second method with that signature.
            if (!hasUserInteraction) {
                // className is the internal name with slashes, so "com/x/MainActivity" becomes
                // "com.x.MainActivity" before the lookup in the manifest activity list.
                if (ManifestInjector.getActivityForManifest().contains(className.replaceAll("/", "."))) {
                    MonitorLog.log(TAG, "[visitEnd] add Method class : " + className);
                    // The method is written straight to cv, so unlike declared methods it is not
                    // wrapped by MonitorMethodVisitor.
                    MethodVisitor mv = cv.visitMethod(Opcodes.ACC_PUBLIC, "onUserInteraction", "()V", null, null);
                    mv.visitCode();
                    // Pushes this for the INVOKESPECIAL at the end; the static call takes no
                    // arguments and leaves the stack as it is.
                    mv.visitVarInsn(Opcodes.ALOAD, 0);
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, "com/tencent/qmethod/pandoraex/monitor/SilentCallMonitor", "onUserInteraction", "()V", false);
                    // INVOKESPECIAL on superName makes this a super.onUserInteraction() call, so
                    // the superclass behaviour still runs after the monitor hook.
                    mv.visitMethodInsn(Opcodes.INVOKESPECIAL, superName, "onUserInteraction", "()V", false);
                    mv.visitInsn(Opcodes.RETURN);
                    // The stack never holds more than this, and the only local is this, so both
                    // limits are 1.
                    mv.visitMaxs(1, 1);
                    mv.visitEnd();
                }
            }
            // Called last so the added method is emitted before the class is closed.
            super.visitEnd();
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
            MethodVisitor mv = super.visitMethod(access, name, descriptor, signature, exceptions);
            // Only the exact no-argument void signature sets the flag; an overload with other
            // parameters does not.
            if ("onUserInteraction".equals(name) && "()V".equals(descriptor)) {
                hasUserInteraction = true;
                MonitorLog.log(TAG, "[visitMethod] access :" + access + " name : " + name + " descriptor : " + descriptor + " signature : " + signature + " exceptions :" + exceptions);
            }
            // Every method, onUserInteraction included, is wrapped, with the class's internal name
            // taken from visit.
            return new MonitorMethodVisitor(Opcodes.ASM7, mv, access, name, descriptor, className);
        }
    }

    @NotNull
    public String getName() {
        return TAG;
    }
}
