package com.caltavia.pay

import auth.TokenSource

class TokenProvider : TokenSource {
    override fun clearToken() {
        MidasPayData.clearData()
    }

    override fun getToken(): String {
        // Returns an empty string, never null, when no MidasPayData is held.
        return MidasPayData.data?.openKey ?: ""
    }
}
