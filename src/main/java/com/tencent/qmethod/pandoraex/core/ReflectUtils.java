/*
 * Finds methods by name and parameter types, including non-public ones declared on superclasses,
 * and calls them reflectively, logging failures and returning null instead of throwing.
 */
package com.tencent.qmethod.pandoraex.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectUtils {

    public static Method getMethod(Class<?> clazz, String methodName, Class<?> ... parameterTypes) {
        Method method = null;

        try {
            // getMethod covers public methods, inherited ones included; getDeclaredMethod below
            // adds non-public methods declared on this class itself.
            method = clazz.getMethod(methodName, parameterTypes);
        }catch (NoSuchMethodException e) {
        }

        if (method == null) {
            try {
                method = clazz.getDeclaredMethod(methodName, parameterTypes);
            }catch (NoSuchMethodException e) {
            }
        }

        if (method == null) {

            // Recursing up the superclass chain reaches private or protected methods of ancestors;
            // the walk ends at a class with no superclass and yields null.
            Class<?> parentClazz = clazz.getSuperclass();
            if (parentClazz != null) {
                method = getMethod(parentClazz, methodName, parameterTypes);
            }
        }

        return method;
    }

    public static Object invokeMethod(Object receiver, String methodName, Class<?>[] parameterTypes, Object ... params) {
        Method method = getMethod(receiver.getClass(), methodName, parameterTypes);
        Object result = null;
        try {
            if (method != null) {
                // Needed so non-public methods found through getDeclaredMethod can be called.
                method.setAccessible(true);
                result = method.invoke(receiver, params);
            } else {
                LogHelper.e("ReflectUtils", "Method is not exist");
            }
        } catch (IllegalAccessException e) {
            LogHelper.e("ReflectUtils", "invokeMethod error", e);
        } catch (InvocationTargetException e) {
            LogHelper.e("ReflectUtils", "invokeMethod error", e);
        }
        // A null result means the method returned null or void, or lookup or invocation failed;
        // callers cannot tell these apart.
        return result;
    }
}
