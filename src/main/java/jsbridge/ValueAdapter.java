/*
 * Identity adapter for l_2: fromJSValue casts the incoming JSValue to l_2, and toJSValue hands
 * back the given value as the JSValue itself.
 */
package jsbridge;

import com.tencent.ams.hippo.quickjs.android.JSContext;
import com.tencent.ams.hippo.quickjs.android.JSValue;
import com.tencent.ams.hippo.quickjs.android.TypeAdapter;
import com.tencent.ams.hippo.quickjs.android.l_2;

public class ValueAdapter extends TypeAdapter<l_2> {
    @Override
    public l_2 fromJSValue(JSContext jSContext, JSValue jSValue) {
        return jSValue.cast(l_2.class);
    }

    @Override
    public JSValue toJSValue(JSContext jSContext, l_2 runtimeValue) {
        return runtimeValue;
    }
}
