/*
 * Exposes the stored Midas openKey as the app's token, or an empty string if none.
 */
package com.caltavia.pay

class TokenProvider : app.config.TokenProvider {
    override fun clearToken() {
        MidasPayData.clearData()
    }

    override fun getToken(): String {
        return MidasPayData.getData()?.openKey ?: ""
    }
}
