/*
 * Passes QuickJS object values through unchanged: fromJSValue casts a JSValue to JSObject, and
 * toJSValue returns the given object, since a JSObject is a JSValue.
 */
package jsbridge;

import com.tencent.ams.hippo.quickjs.android.JSContext;
import com.tencent.ams.hippo.quickjs.android.JSObject;
import com.tencent.ams.hippo.quickjs.android.JSValue;
import com.tencent.ams.hippo.quickjs.android.TypeAdapter;

public class JSObjectAdapter extends TypeAdapter<JSObject> {
    @Override
    public JSObject fromJSValue(JSContext jSContext, JSValue jSValue) {
        return jSValue.cast(JSObject.class);
    }

    @Override
    public JSValue toJSValue(JSContext jSContext, JSObject runtimeValue) {
        return runtimeValue;
    }
}
