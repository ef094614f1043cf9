/*
 * Keeps the referring page and module ids for tracking events. pushIds stacks a node and, when
 * given, sets the from id. popReferNode later moves the newest node onto a Context, keyed by its
 * hashCode, where getReferPageId and getReferModId read it.
 */
package com.obnevik.kakaowebtoon.framework.bi

import android.content.Context
import java.util.LinkedList

object BiIdManager {

    data class ReferNode (
        val pageId: String? = null,
        val modId: String? = null
    ) {
        override fun toString(): String = "Node(pageId=$pageId, modId=$modId)"
    }

    /**
     * Nodes waiting to be claimed. Both push and pop work at the head, so the last node pushed is
     * taken first.
     */
    private val referNodeStack: LinkedList<ReferNode> = LinkedList()

    /**
     * Claimed nodes keyed by Context.hashCode(). Two contexts with equal hash codes share one
     * entry.
     */
    private val referNodeMap: HashMap<Int, ReferNode> = HashMap()

    private var _fromId: String? = null
    fun getFromId(): String? = _fromId

    @get:JvmName("fromId")
    val fromId: String? get() = _fromId

    var currentReferNode: ReferNode? = null
        private set

    private fun getReferNode(context: Context?): ReferNode? {
        return context?.let { referNodeMap[it.hashCode()] }
    }

    fun clearAll() {
        referNodeStack.clear()
        referNodeMap.clear()
        _fromId = null
        currentReferNode = null
        BiTracker.log("BiIdManager#clearAll")
    }

    /**
     * Clears currentReferNode whenever this context had an entry, even if that entry was not the
     * current node.
     */
    fun clearReferNode(context: Context?) {
        context?.let {
            if (referNodeMap.containsKey(it.hashCode())) {
                referNodeMap.remove(it.hashCode())
                currentReferNode = null
            }
        }
    }

    fun getReferModId(context: Context?): String? {
        return getReferNode(context)?.modId
    }

    fun getReferPageId(context: Context?): String? {
        return getReferNode(context)?.pageId
    }

    /**
     * Example: after pushIds("a") and then pushIds("b"), the first pop gives this context node b.
     * The next pop, from any context, gets a. An empty stack leaves everything unchanged.
     */
    fun popReferNode(context: Context?) {
        context?.let {
            if (referNodeStack.isNotEmpty()) {
                referNodeMap[it.hashCode()] = referNodeStack.pop()
                currentReferNode = referNodeMap[it.hashCode()]
            }
        }
    }

    /**
     * A null fromId keeps the previous from id rather than clearing it; only clearAll resets it.
     */
    fun pushIds(pageId: String?, modId: String? = null, fromId: String? = null) {
        referNodeStack.push(ReferNode(pageId, modId))
        if (fromId != null) {
            this._fromId = fromId
        }
    }
}
