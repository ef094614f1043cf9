/*
 * Callback receiving the list position and AdBannerViewData when an action is clicked.
 */
package app.main.listener2

import app.ranking2.AdBannerViewData

interface ActionClickListener {
    fun onActionClick(position: Int, data: AdBannerViewData)
}
