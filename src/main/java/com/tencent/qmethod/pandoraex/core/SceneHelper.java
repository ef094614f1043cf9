/*
 * Tracks the pages the user is in as an ordered list guarded by one lock: entering appends a
 * non-empty page name, exiting removes that name's most recent entry, and getCurrentPages returns
 * a copy in entry order, or null when none are recorded.
 */
package com.tencent.qmethod.pandoraex.core;

import android.text.TextUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * 记录上报的场景信息，使用栈记录用户进入的页面
 */
public class SceneHelper {

    private static final List<String> scenePages = new LinkedList<>();
    private static final Object sceneLock = new Object();

    public static void enterScenePage(String page) {
        if (TextUtils.isEmpty(page)) {
            return;
        }
        synchronized (sceneLock) {
            scenePages.add(page);
            LogHelper.d("PandoraExSceneHelper","enterScenePage: " + page);
        }
    }

    public static void exitScenePage(String page) {
        synchronized (sceneLock) {
            LogHelper.d("PandoraExSceneHelper","exitScenePage: " + page);
            int len = scenePages.size();
            // Scanning from the end removes only the last occurrence, so after entering A, B, A,
            // exiting A leaves [A, B]; an unknown page changes nothing.
            for (int i=len-1;i>=0;--i) {
                if (scenePages.get(i).equals(page)) {
                    scenePages.remove(i);
                    break;
                }
            }
        }
    }

    public static String[] getCurrentPages() {
        synchronized (sceneLock) {
            if (scenePages.size() > 0) {
                return scenePages.toArray(new String[0]);
            }
            return null;
        }
    }
}
