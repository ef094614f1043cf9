/*
 * Lists three fixed recommend section kinds as enum constants.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.recommend

enum class RecommendSection {
    RecommendData, Footer, TOP_BAR
}
