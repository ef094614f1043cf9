/*
 * Keeps two in-memory caches, session ids and viewer content, each keyed by a Context's hashCode.
 * Entries stay until the matching remove call, and a missing session id is generated on first
 * read.
 */
package com.obnevik.kakaowebtoon.framework.bi

import android.content.Context

object BiSessionStore {
    private val viewerContentMap = mutableMapOf<Int, BiContent?>()
    private val readSessionIdMap = mutableMapOf<Int, String?>()

    /**
     * 获取或创建 ReadSessionId
     * - 按 Context 的 hashCode 缓存，为空时生成新的并保存
     */
    fun getReadSessionId(context: Context?): String? {
        context ?: return null
        // Keys are hash codes, so two contexts with equal hashCode share one entry.
        val key = context.hashCode()
        val sessionId = readSessionIdMap[key]
        // A null or empty stored id counts as absent, so a new id is generated and saved.
        if (!sessionId.isNullOrEmpty()) {
            return sessionId
        }
        val newSessionId = TraceSessionManager.generateSessionId()
        readSessionIdMap[key] = newSessionId
        return newSessionId
    }

    fun putReadSessionId(context: Context?, sessionId: String?) {
        context ?: return
        readSessionIdMap[context.hashCode()] = sessionId
    }

    /**
     * 保存当前 ViewerContent
     * - 按 Context 的 hashCode 缓存
     */
    fun putViewerContent(context: Context?, viewerContent: BiContent?) {
        context ?: return
        viewerContentMap[context.hashCode()] = viewerContent
    }

    fun getViewerContent(context: Context?): BiContent? {
        context ?: return null
        return viewerContentMap[context.hashCode()]
    }

    fun getViewerContent(): BiContent? {
        // mutableMapOf keeps insertion order, so this returns the value of the most recently added
        // key. Putting again under an existing key keeps that key's old position, and a stored
        // null comes back as null.
        return viewerContentMap.values.lastOrNull()
    }

    fun removeViewerContent(context: Context?) {
        context ?: return
        viewerContentMap.remove(context.hashCode())
    }

    fun removeReadSessionId(context: Context?) {
        context ?: return
        readSessionIdMap.remove(context.hashCode())
    }
}
