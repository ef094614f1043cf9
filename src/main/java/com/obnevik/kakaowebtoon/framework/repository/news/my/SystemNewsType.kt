/*
 * Lists system news categories and maps a name string to one by exact, case-sensitive constant
 * name.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

enum class SystemNewsType() {
    UNKNOWN,
    MICRO_PODO_AUDIT,
    COMMENT_REPORT,
    MICRO_PODO_REPORT,
    COMMENT_SYSTEM,
    MICRO_PODO_SYSTEM,
    BARRAGE_REPORT,
    BARRAGE_SYSTEM;

    companion object {
        fun getSystemNewsType(name: String?): SystemNewsType {
            if (name.isNullOrEmpty()) {
                return UNKNOWN
            }

            // Null, empty or unmatched names, such as lower-case "comment_report", all give
            // UNKNOWN.
            SystemNewsType.values().forEach { if (it.name == name) return it }

            return UNKNOWN
        }
    }
}
