/*
 * Actions a category screen can send: a load with API parameters, or a tab load.
 */
package app.main.category

import livedata.UiAction

sealed class CategoryLoadAction : UiAction {
    data class LoadData(
        val force: Boolean = true,
        val extra: MainCategoryApiExtra
    ) : CategoryLoadAction()

    data class LoadTabData(
        val code: String?
    ) : CategoryLoadAction()
}
