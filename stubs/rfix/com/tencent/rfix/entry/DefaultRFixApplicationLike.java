// Stand-in for RFix's application-like base class (com.tencent.rfix.entry.DefaultRFixApplicationLike): the
// stand-in RFixApplication creates the subclass it names and forwards its lifecycle here.
package com.tencent.rfix.entry;

import android.app.Application;

import com.tencent.rfix.loader.entity.RFixLoadResult;
import com.tencent.tinker.entry.ApplicationLike;

public class DefaultRFixApplicationLike extends ApplicationLike {
    private final RFixLoadResult loadResult;

    public DefaultRFixApplicationLike(Application application, RFixLoadResult loadResult) {
        super(application, 0, false, null);
        this.loadResult = loadResult;
    }

    public RFixLoadResult getLoadResult() {
        return loadResult;
    }
}
