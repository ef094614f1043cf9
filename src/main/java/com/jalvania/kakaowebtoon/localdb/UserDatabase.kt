/*
 * Declares a Room database in its own file holding only user rows, with the same lazily built
 * singleton pattern as the other databases. At version 1 it has no migrations. Tests can ask for
 * an in-memory build that allows main-thread queries.
 */
package com.jalvania.kakaowebtoon.localdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import localdb.dao.UserDao
import com.jalvania.kakaowebtoon.localdb.entity.DbUser

@Database(
    entities = [DbUser::class],
    version = UserDatabase.DB_VERSION,
    exportSchema = false
)

internal abstract class UserDatabase : RoomDatabase() {
    companion object {
        const val TAG = "UserDatabase"
        const val DB_VERSION = 1

        /**
         * Volatile so the unlocked null check sees a fully built instance.
         */
        @Volatile
        private var instance: UserDatabase? = null

        /**
         * Database Instance 빌드
         */
        private fun buildDatabase(context: Context, inMemory: Boolean): UserDatabase {
            return if (inMemory) {
                Room.inMemoryDatabaseBuilder(context, UserDatabase::class.java)
                    // allow in UI thread in unit test
                    .allowMainThreadQueries()
            } else {
                // Any schema change needs a version bump and a Migration registered here.
                Room.databaseBuilder(context.applicationContext, UserDatabase::class.java, "kakaowebtoon_u.db")
            }.build()
        }

        /**
         * Database 의 Singleton Instance 를 반환한다.
         */
        fun getInstance(context: Context, inMemory: Boolean = false): UserDatabase {
            // Only the first call builds the database; a later inMemory value is ignored.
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

    abstract val userDao: UserDao
}
