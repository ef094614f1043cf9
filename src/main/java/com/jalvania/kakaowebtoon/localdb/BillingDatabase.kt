/*
 * Declares a separate Room database, stored in its own file, that holds only billing request rows.
 * It returns one lazily built shared instance. At version 1 it registers no migrations and no
 * callback. A test can request an in-memory build, which allows main-thread queries.
 */
package com.jalvania.kakaowebtoon.localdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import localdb.dao.BillingDataDao
import com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest

@Database(
    entities = [DbBillingRequest::class],
    version = BillingDatabase.DB_VERSION,
    exportSchema = false
)

internal abstract class BillingDatabase : RoomDatabase() {
    companion object {
        const val TAG = "BillingDatabase"
        const val DB_VERSION = 1

        /**
         * Volatile so that a thread which skips the lock still sees a fully built instance.
         */
        @Volatile
        private var instance: BillingDatabase? = null

        /**
         * Database Instance 빌드
         */
        private fun buildDatabase(context: Context, inMemory: Boolean): BillingDatabase {
            return if (inMemory) {
                Room.inMemoryDatabaseBuilder(context, BillingDatabase::class.java)
                    // allow in UI thread in unit test
                    .allowMainThreadQueries()
            } else {
                // No migrations are registered, so raising DB_VERSION needs a Migration added
                // here.
                Room.databaseBuilder(context.applicationContext, BillingDatabase::class.java, "kakaowebtoon_b.db")
            }.build()
        }

        /**
         * Database 의 Singleton Instance 를 반환한다.
         */
        fun getInstance(context: Context, inMemory: Boolean = false): BillingDatabase {
            // The double-checked lock builds one instance; inMemory counts only on the first call.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = buildDatabase(context, inMemory)
                    }
                }
            }
            return instance!!
        }
    }

    abstract val billingDao: BillingDataDao
}
