/*
 * Reports content migration as done by always emitting true.
 */
package app.migration

import io.reactivex.Single

class MigrationSupport {
    companion object {
    }

    fun migrationDaumContent(): Single<Boolean> {
        return Single.just(true)
    }
}
