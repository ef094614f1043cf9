package app.migration

import wi.k0_2

class MigrationSupport {
    companion object {
    }

    /**
     * Always emits true at once; no migration work runs before the value is emitted.
     */
    fun migrationDaumContent(): k0_2<Boolean> {
        return k0_2.just(true)
    }
}
