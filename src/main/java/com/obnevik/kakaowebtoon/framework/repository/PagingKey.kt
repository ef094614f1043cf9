/*
 * A sealed set of paging keys: page number, cursor and offset. Each key carries a page size that
 * defaults to 25. Each overrides toString with its own label, so logs show "TypePage",
 * "TypeCursor" and "TypeOffset" rather than the class names.
 */
package com.obnevik.kakaowebtoon.framework.repository

sealed class PagingKey {

    data class Page(val page: Int, val pageSize: Int = 25) : PagingKey() {
        override fun toString(): String {
            return "TypePage(page=$page, pageSize=$pageSize)"
        }
    }

    /**
     * start with cursor = ""
     */
    data class Cursor2(val cursor: String? = "", val pageSize: Int = 25) : PagingKey() {
        override fun toString(): String {
            return "TypeCursor(cursor=$cursor, pageSize=$pageSize)"
        }
    }

    data class Offset(val page: Int, val pageSize: Int = 25) : PagingKey() {
        override fun toString(): String {
            return "TypeOffset(page=$page, pageSize=$pageSize)"
        }
    }

    companion object {
        /**
         * Returns the same stored instance on every read. It starts at page 0 with a page size of
         * 10,000.
         */
        val defaultType: Offset get() = DEFAULT_TYPE

        private val DEFAULT_TYPE = Offset(0, 10_000)
    }
}
