/*
 * Builds, registers and installs the patch engine from a stored ApplicationLike, wiring in
 * PatchResultReporter and ApiCall. setRFixApplicationLike must run before initialize, whose first
 * line dereferences the stored ApplicationLike. An unset result service class falls back to
 * TinkerResultService.
 */
package app.mivitec.tinker;

import android.app.Application;

import com.tencent.rfix.lib.engine.TinkerResultService;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.patch.e_2;
import com.tencent.tinker.lib.patch.g_2;

import engine.PatchEngine;
import engine.PatchExtension;

public class TinkerInitializer {

    private static ApplicationLike applicationLike;
    private static Class<? extends TinkerResultService> resultServiceClass;

    public static PatchEngine initialize() {
        Application application = applicationLike.getApplication();
        PatchEngine engine = new PatchEngine.Builder(application)
                .tinkerFlags(applicationLike.getTinkerFlags())
                .tinkerLoadVerifyFlag(applicationLike.getTinkerLoadVerifyFlag())
                .patchReporter(new PatchResultReporter(application))
                .listener(new ApiCall(application))
                .build();
        PatchEngine.create(engine);
        // The raw Class type lets either the default class or the configured subclass be passed to
        // install.
        Class reportClass = resultServiceClass == null ? TinkerResultService.class : resultServiceClass;
        // The choice is made on each call from PatchExtension.isExtendEnable(). e_2 must be a
        // subtype of g_2 to be assigned to this variable.
        g_2 patchProcessor = PatchExtension.isExtendEnable() ? new e_2() : new g_2();
        engine.install(applicationLike.getTinkerResultIntent(), reportClass, patchProcessor);
        return engine;
    }

    public static void setRFixApplicationLike(ApplicationLike applicationLike) {
        TinkerInitializer.applicationLike = applicationLike;
    }

    public static void setTinkerResultService(Class<? extends TinkerResultService> resultServiceClass) {
        TinkerInitializer.resultServiceClass = resultServiceClass;
    }

}
