/*
 * Exposes Java objects to a QuickJS context as JS objects carrying callable functions taken from
 * interfaces annotated with JSAgent. createAdapter walks the requested type's class chain to find
 * those interfaces. It gathers their methods according to each annotation's methodScope and builds
 * an adapter only if at least one function is found. toJSValue wraps an object and binds every
 * collected function onto it, adding functions from agent interfaces that the runtime class has
 * beyond the target type. fromJSValue returns the Java object held by the JS object.
 */
package jsbridge;

import com.tencent.ams.hippo.quickjs.android.JSContext;
import com.tencent.ams.hippo.quickjs.android.JSObject;
import com.tencent.ams.hippo.quickjs.android.JSValue;
import com.tencent.ams.hippo.quickjs.android.QuickJS;
import com.tencent.ams.hippo.quickjs.android.TypeAdapter;
import com.tencent.ams.hippo.quickjs.android.Types;
import com.tencent.ams.hippo.quickjs.android.x_2;
import com.tencent.ams.mosaic.jsengine.annotation.JSAgent;
import com.tencent.ams.mosaic.jsengine.annotation.JSMethod;
import com.tencent.ams.mosaic.jsengine.annotation.MethodScope;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JSAgentAdapter extends TypeAdapter<Object> {
    /**
     * Delegates to createAdapter, which yields null for types with no agent functions.
     */
    public static final Factory FACTORY = (quickJS, type) -> JSAgentAdapter.createAdapter(quickJS, type);
    /**
     * Functions of the adapter's own type, used as the fallback list and appended to every
     * per-class list.
     */
    private List<x_2> functions;
    /**
     * Agent interfaces of the target type, removed from a runtime class's interfaces so their
     * functions are not collected twice.
     */
    private List<Class<?>> interfaces;
    private Class<?> targetClass;
    /**
     * A ConcurrentHashMap keyed by runtime class name, so concurrent toJSValue calls can read and
     * fill it.
     */
    private Map<String, List<x_2>> cache;

    public JSAgentAdapter(List<x_2> list, List<Class<?>> cls, Class<?> cls2) {
        this.functions = list;
        this.interfaces = cls;
        this.targetClass = cls2;
        this.cache = new ConcurrentHashMap();
    }

    /**
     * Walks a concrete class and each superclass until null, handing every directly implemented
     * interface to collectAgentInterface.
     */
    private static void collectInterfaces(Class<?> cls, List<Class<?>> list) {
        if (cls == null || cls.isInterface() || list == null) {
            return;
        }
        for (Class<?> cls2 : cls.getInterfaces()) {
            collectAgentInterface(cls2, list);
        }
        collectInterfaces(cls.getSuperclass(), list);
    }

    /**
     * Adds an interface if it carries JSAgent and is not yet listed, then recurses into its
     * superinterfaces whether or not it was annotated. Example: Impl implements Plain and Plain
     * extends annotated Agent, which gives [Agent].
     */
    private static void collectAgentInterface(Class<?> cls, List<Class<?>> list) {
        if (cls == null || !cls.isInterface() || list == null) {
            return;
        }
        if (((JSAgent) cls.getAnnotation(JSAgent.class)) != null && !list.contains(cls)) {
            list.add(cls);
        }
        for (Class<?> cls2 : cls.getInterfaces()) {
            collectAgentInterface(cls2, list);
        }
    }

    /**
     * Gives an empty list rather than null for any non-null class, and null only for a null class.
     */
    private static List<Class<?>> findAgentInterfaces(Class<?> cls) {
        if (cls == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        if (cls.isInterface()) {
            collectAgentInterface(cls, arrayList);
        } else {
            collectInterfaces(cls, arrayList);
        }
        return arrayList;
    }

    /**
     * Null for a null or empty list, so callers treat no interfaces like no functions; entries
     * merge in interface order, skipping any already present per List.contains.
     */
    private static List<x_2> collectFunctions(List<Class<?>> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (Class<?> cls : list) {
            List<x_2> functionsByScope = getFunctionsByScope(cls);
            if (functionsByScope != null && functionsByScope.size() > 0) {
                for (x_2 executable : functionsByScope) {
                    if (!arrayList.contains(executable)) {
                        arrayList.add(executable);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Null when the class lacks JSAgent or its scope is none of ALL, DECLARED or SPECIFIED.
     */
    private static List<x_2> getFunctionsByScope(Class<?> cls) {
        List<x_2> declaredFunctions = null;
        JSAgent agent = (JSAgent) cls.getAnnotation(JSAgent.class);
        if (agent == null) {
            return null;
        }
        MethodScope scope = agent.methodScope();
        if (scope == MethodScope.ALL) {
            declaredFunctions = getPublicFunctions(cls);
        } else if (scope == MethodScope.DECLARED) {
            declaredFunctions = getDeclaredFunctions(cls);
        } else if (scope == MethodScope.SPECIFIED) {
            declaredFunctions = getSpecifiedFunctions(cls);
        }
        return declaredFunctions;
    }

    // Public methods declared directly on the class.
    private static List<x_2> getDeclaredFunctions(Class<?> cls) {
        ArrayList arrayList = new ArrayList();
        for (Method method : cls.getDeclaredMethods()) {
            // Bit 1 is Modifier.PUBLIC.
            if ((method.getModifiers() & 1) != 0) {
                arrayList.add(x_2.create(cls, method));
            }
        }
        return arrayList;
    }

    /**
     * getMethods also returns inherited public methods, unlike the declared-only variants.
     */
    private static List<x_2> getPublicFunctions(Class<?> cls) {
        ArrayList arrayList = new ArrayList();
        for (Method method : cls.getMethods()) {
            arrayList.add(x_2.create(cls, method));
        }
        return arrayList;
    }

    // Public declared methods that carry the JSMethod annotation.
    private static List<x_2> getSpecifiedFunctions(Class<?> cls) {
        ArrayList arrayList = new ArrayList();
        for (Method method : cls.getDeclaredMethods()) {
            if ((method.getModifiers() & 1) != 0 && ((JSMethod) method.getAnnotation(JSMethod.class)) != null) {
                arrayList.add(x_2.create(cls, method));
            }
        }
        return arrayList;
    }

    /**
     * Static functions are bound against the object's runtime class and the others against the
     * instance; each becomes a property named after the function.
     */
    private void bindFunction(JSContext jSContext, JSObject jSObject, Object obj, x_2 executable) {
        if (jSContext == null || jSObject == null || obj == null || executable == null) {
            return;
        }
        if (executable.isStatic()) {
            jSObject.setProperty(executable.name, jSContext.createJSFunctionS(obj.getClass(), executable));
        } else {
            jSObject.setProperty(executable.name, jSContext.createJSFunction(obj, executable));
        }
    }

    private static TypeAdapter createAdapter(QuickJS quickJS, Type type) {
        // Strips generics so a parameterised type resolves to its class.
        Class<?> rawType = Types.getRawType(type);
        List<Class<?>> findAgentInterfaces = findAgentInterfaces(rawType);
        List<x_2> collectFunctions = collectFunctions(findAgentInterfaces);
        // No functions means no adapter is built for this type.
        if (collectFunctions == null || collectFunctions.size() == 0) {
            return null;
        }
        return new JSAgentAdapter(collectFunctions, findAgentInterfaces, rawType).nullable();
    }

    @Override
    public Object fromJSValue(JSContext jSContext, JSValue jSValue) {
        // Casts to JSObject and returns the Java object held by it.
        return jSValue.cast(JSObject.class).getJavaObject();
    }

    // Functions are resolved per runtime class and cached by class name.
    @Override
    public JSValue toJSValue(JSContext jSContext, Object obj) {
        JSObject createJSObject = jSContext.createJSObject(obj);
        Class<?> cls = obj.getClass();
        String name = cls.getName();
        List<x_2> list = this.cache.get(name);
        // Cache miss: functions are computed once for this runtime class.
        if (list == null || list.size() == 0) {
            // For the target class itself, the stored functions already suffice.
            if (!this.targetClass.getName().equals(cls.getName())) {
                List<Class<?>> findAgentInterfaces = findAgentInterfaces(cls);
                if (findAgentInterfaces != null) {
                    if (this.interfaces != null) {
                        // Example: the target type is A, with functions fA, and Impl implements A
                        // and B; this leaves [B], and the list becomes fB followed by fA.
                        findAgentInterfaces.removeAll(this.interfaces);
                    }
                    list = collectFunctions(findAgentInterfaces);
                }
            }
            // If collectFunctions found nothing extra it returns null, so the shared functions
            // list is used and cached as is.
            if (list == null) {
                list = this.functions;
            } else if (this.functions != null) {
                list.addAll(this.functions);
            }
            // Empty lists are not cached, so such classes are recomputed on every call.
            if (list != null && list.size() > 0) {
                this.cache.put(name, list);
            }
        }
        if (list != null && list.size() > 0) {
            for (x_2 executable : list) {
                bindFunction(jSContext, createJSObject, obj, executable);
            }
        }
        return createJSObject;
    }
}
