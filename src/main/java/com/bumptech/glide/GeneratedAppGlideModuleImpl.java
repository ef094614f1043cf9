package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.obnevik.kakaowebtoon.framework.image.KwGlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * The class that Glide's annotation processor writes for the app's {@code @GlideModule}
 * ({@link KwGlideModule}), in that processor's form: Glide looks it up by this name and hands its
 * options and components (the viewer's EpisodeImage loader among them) to the app's module. The
 * build runs no annotation processor, so it is written here.
 */
@SuppressWarnings("deprecation")
public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final KwGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new KwGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
