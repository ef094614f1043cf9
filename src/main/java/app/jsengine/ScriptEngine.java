/*
 * Contract for a script engine that evaluates script source, calls script functions by handle or
 * by global name, injects properties into the script context, and keeps separate name-to-class
 * registries for components and layers. Evaluation and function calls report their outcome through
 * callbacks instead of return values.
 */
package app.jsengine;

import androidx.annotation.NonNull;

import com.tencent.ams.hippo.quickjs.android.JSContext;
import com.tencent.ams.hippo.quickjs.android.l_2;
import com.tencent.ams.hippo.quickjs.android.v_2;
import com.tencent.ams.mosaic.g_2;
import com.tencent.ams.mosaic.jsengine.component.Component;

public interface ScriptEngine {
    interface JsFunctionCallback {
        void onSuccess(l_2 function, v_2 ret);

        void onFail(l_2 function);
    }

    interface EvaluateCallback {
        void onSuccess(String moduleName);

        void onFail(String moduleName);
    }

    @NonNull
    g_2 getEventCenter();

    void runTaskOnWorkThreadDelay(@NonNull Runnable runnable, long delayMs);

    /**
     * Results arrive through the callback; the variants below differ only in how they run the
     * call, as their names indicate.
     */
    void callJsFunction(l_2 function, Object[] args, JsFunctionCallback callback);

    void callJsFunctionInCurrentThread(l_2 function, Object[] args, JsFunctionCallback callback);

    void callJsFunctionInCurrentThreadWithoutLock(l_2 function, Object[] args, JsFunctionCallback callback);

    /**
     * Source is typed Object, so which forms it accepts depends on the implementation; the
     * callback is given the module name.
     */
    void evaluate(final Object source, final String fileName, EvaluateCallback callback);

    void setNativeApiProvider(NativeApiProvider nativeApiProvider);

    NativeApiProvider getNativeApiProvider();

    void injectJSProperty(String name, Object value);

    boolean isInitialized();

    Class<? extends Component> getComponent(String name);

    Class<? extends Component> getLayer(String name);

    void registerComponent(String name, Class<? extends Component> componentCls);

    void registerLayer(String name, Class<? extends Component> cls);

    /**
     * call global function
     */
    void callGlobalJsFunction(String data, Object[] ts, JsFunctionCallback jsFunctionCallback);

    void callGlobalJsFunctionInCurrentThread(String data, Object[] ts, JsFunctionCallback jsFunctionCallback);

    JSContext getJSContext();

    void close();

    v_2 convert2JSValue(Object box2jsMap);
}
