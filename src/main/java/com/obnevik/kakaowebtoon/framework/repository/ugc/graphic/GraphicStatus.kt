/*
 * Gives the review states of a graphic post, each with status text, and parses a name into one of
 * them.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.graphic

/**
 * 创作加读者图文 状态
 */
enum class GraphicStatus(val status: String) {
    DELETED("内容违规"), // 投稿被删除
    IN_AUDIT("审核中"), // 审核中
    AUDIT_FAILED("审核未通过"), // 投稿审核未通过
    NORMAL(""); // 正常

    companion object {
        /**
         * Null, empty or unmatched names give NORMAL, so unknown input is never read as deleted,
         * in audit or failed.
         */
        fun getGraphicStatus(name: String?): GraphicStatus =
                if (name.isNullOrEmpty()) {
                    NORMAL
                } else {
                    try {
                        valueOf(name)
                    } catch (ex: Exception) {
                        NORMAL
                    }
                }
    }
}
