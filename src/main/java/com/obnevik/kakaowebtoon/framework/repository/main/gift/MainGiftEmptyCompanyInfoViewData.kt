/*
 * Represents the gift list's empty-company-info row, using its default companyId string as the
 * data-source key.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

data class MainGiftEmptyCompanyInfoViewData(
    val companyId: String = "main.gift.empty.company.info"
) : MainGiftViewData(
    viewHolderType = MainGiftViewType.EMPTY_COMPANY_INFO
) {
    override val dataSourceKey: String
        get() = companyId
}
