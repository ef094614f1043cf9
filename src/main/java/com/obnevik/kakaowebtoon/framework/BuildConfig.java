package com.obnevik.kakaowebtoon.framework;

/**
 * The build constants of the framework module (the build that Android's Gradle plugin would
 * generate): this is the release build.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
