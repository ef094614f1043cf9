/*
 * Single-method hook whose initialize receives a non-null context and the RefreshEvent layout.
 */
package app.refresh2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.event2.RefreshEvent;
/**
 * 初始化器
 */
public interface RefreshInitializer {
    void initialize(@NonNull Context context, @NonNull RefreshEvent layout);
}
