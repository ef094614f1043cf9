package com.obnevik.kakaowebtoon.framework.repository

/**
 * Base class for the items held by a [CachedRepository]
 */
abstract class RepositoryItem {
    //primary key
    /**
     * Key of the item in its data source
     */
    abstract val dataSourceKey: String

    /**
     * Default value 0
     */
    open val payloadHash: Int get() = 0

    /**
     * check changed (equal) both payloadHash
     * @return payload or null
     */
    open fun getChangePayload(other: RepositoryItem): Any? {
        // With the default payloadHash of 0 on both sides, this returns null.
        return if (payloadHash != other.payloadHash) other else null
    }

    /* subclasses must override equals */
    override fun hashCode(): Int {
        // All instances of one class share this hash, so hashed lookups depend on equals.
        return this::class.java.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Any subclass that does not override equals throws here, including from hashed
        // collections.
        throw RuntimeException("You must override equals()")
    }
}
