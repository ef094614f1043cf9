/*
 * List item for the gift screen's company info section.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

data class MainGiftCompanyInfoViewData(
    val companyId: String = "main.gift.company.info",
) : MainGiftViewData(MainGiftViewType.COMPANY_INFO) {
    /**
     * The key is companyId, which defaults to one fixed string.
     */
    override val dataSourceKey: String
        get() = companyId
}
