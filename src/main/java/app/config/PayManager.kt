/*
 * Keeps one shared token provider; clearing asks it to drop its token, then forgets it.
 */
package app.config

object PayManager{

    var payInterface: app.config.TokenProvider? = null
        private set


        fun clearPayToken() {
            payInterface?.clearToken()
            payInterface = null
        }

        fun registerPayInterface(pay: app.config.TokenProvider) {
            payInterface = pay
        }
    }
