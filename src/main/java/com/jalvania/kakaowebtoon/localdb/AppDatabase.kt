/*
 * Declares the app's main Room database over eight entity tables and hands out one shared instance
 * per process, building it lazily on first request. A file-backed build registers hand-written
 * migrations that Room chains to bring an older on-disk schema up to DB_VERSION. It also adds a
 * creation callback that installs a trigger capping recent searches at 10 rows. An in-memory build
 * skips both and allows main-thread queries. Callers reach the tables only through the abstract
 * DAO properties, which Room implements in generated code.
 */
package com.jalvania.kakaowebtoon.localdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import localdb.dao.CollectDao
import localdb.dao.DownloadedEpisodeDao
import localdb.dao.DownloadedMediaDao
import localdb.dao.EpisodeDao
import localdb.dao.RecentSearchDao
import localdb.dao.WebViewDao
import com.jalvania.kakaowebtoon.localdb.entity.DbCollect
import com.jalvania.kakaowebtoon.localdb.entity.DbContent
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisode
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisode
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeImage
import com.jalvania.kakaowebtoon.localdb.entity.DbWebViewData
import com.jalvania.kakaowebtoon.localdb.entity.DownloadedEpisodeMedia
import com.jalvania.kakaowebtoon.localdb.entity.SearchRecent

/**
 * Room checks each migrated table against the schema it derives from these entity classes, so
 * every CREATE TABLE below must match its entity's columns, types, nullability and keys exactly,
 * or opening the database fails.
 */
@Database(
    entities = [
        DbContent::class,
        DbEpisode::class,
        SearchRecent::class,
        DbDownloadEpisode::class,
        DownloadedEpisodeMedia::class,
        DbCollect::class,
        DbWebViewData::class,
        DbEpisodeImage::class,
    ],
    version = AppDatabase.DB_VERSION,
    exportSchema = false
)

internal abstract class AppDatabase : RoomDatabase() {

    companion object {
        const val TAG = "AppDatabase"
        /**
         * Raising this needs a matching Migration registered in buildDatabase; without one,
         * fallbackToDestructiveMigration drops and recreates the tables and existing rows are
         * lost.
         */
        const val DB_VERSION = 5

        /**
         * Volatile so the unlocked null check in getInstance sees an instance that another thread
         * fully published inside the lock.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Room 의 Migration 과 Callback 을 구성하여 Database Instance 빌드
         */
        private fun buildDatabase(context: Context, inMemory: Boolean): AppDatabase {
            // The in-memory database uses the given context as is and keeps no data once it is
            // closed.
            val builder = if (inMemory) {
                Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
                    // allow in UI thread in unit test
                    .allowMainThreadQueries()
            } else {
                // For a device at version 3, Room runs MIGRATION_3_TO_4 and then MIGRATION_4_TO_5;
                // the destructive fallback applies only when no chain of registered migrations
                // reaches version 5.
                Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "kakaowebtoon_a.db")
                    .addCallback(CREATE_CALLBACK)
                    // 数据库升级
                    .addMigrations(MIGRATION_1_TO_2)
                    .addMigrations(MIGRATION_2_TO_3)
                    .addMigrations(MIGRATION_3_TO_4)
                    .addMigrations(MIGRATION_4_TO_5)
                    .fallbackToDestructiveMigration()
            }
            return builder.build()
        }

        /**
         * Database 의 Singleton Instance 를 반환한다.
         */
        fun getInstance(context: Context, inMemory: Boolean = false): AppDatabase {
            // The double check builds at most one instance. The inMemory flag is honoured only on
            // the first call; later calls return the existing instance whatever flag they pass.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = buildDatabase(context, inMemory)
                    }
                }
            }
            // Non-null here, because the block above assigns instance whenever it was null.
            return instance!!
        }

        /**
         * 1버전에서 2버전으로 스키마 변경
         *      다운로드 테이블 추가
         */
        private val MIGRATION_1_TO_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // The composite key (episodeId, region) makes the same episode id in two regions
                // separate rows. The index covers lookups that start from contentId and region.
                database.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_episode_table` (`episodeId` INTEGER NOT NULL, `region` TEXT NOT NULL, `contentId` INTEGER NOT NULL, `title` TEXT NOT NULL, `episodeTitle` TEXT, `contentImageUrl` TEXT, `contentEpisodeImageUrl` TEXT, `downloadPath` TEXT, `titleImageUrl` TEXT, `bgImageUrl` TEXT, `defaultView` TEXT, `scrollView` INTEGER NOT NULL, `turningPageView` INTEGER NOT NULL, `turningPageDirection` INTEGER NOT NULL, `hasMargin` INTEGER NOT NULL, `bgColor` INTEGER NOT NULL, `badgeMap` TEXT, `episodeNumber` INTEGER NOT NULL, `isAlive` INTEGER NOT NULL, `language` TEXT, `bgm` TEXT, `downloadDate` INTEGER, `expireDate` INTEGER, `purchasedDateTime` INTEGER, `serialStartDateTime` INTEGER, `readable` INTEGER NOT NULL, `read` INTEGER NOT NULL, `seoId` TEXT, `status` TEXT, `useType` TEXT, `useTypeImageKey` TEXT, `adult` INTEGER NOT NULL, `ageLimit` INTEGER NOT NULL, `externalVideoFrom` TEXT, `externalVideoKey` TEXT, `externalVideoLocation` TEXT, `downloadStatus` INTEGER, `updateDate` INTEGER NOT NULL, `fileCount` INTEGER NOT NULL, `aid` TEXT, `zid` TEXT, `reserveDelete` INTEGER NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`episodeId`, `region`))")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_downloaded_episode_table_contentId_region_episodeId` ON `downloaded_episode_table` (`contentId`, `region`, `episodeId`)")

                // Each (region, filePath) pair identifies one downloaded file. The second index
                // serves lookups of all files of one episode in a region.
                database.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_episode_media_table` (`contentId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `region` TEXT NOT NULL, `imageHeight` INTEGER NOT NULL, `imageWidth` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `folderPath` TEXT NOT NULL, PRIMARY KEY(`region`, `filePath`))")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_downloaded_episode_media_table_region_episodeId` ON `downloaded_episode_media_table` (`region`, `episodeId`)")
            }
        }

        /**
         * 2버전에서 3버전으로 구조 변경
         * 本地收藏表 추가
         */
        private val MIGRATION_2_TO_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // IF NOT EXISTS lets this statement run again without error when the table is
                // already there; contentId is the primary key, so there is one row per content.
                database.execSQL("CREATE TABLE IF NOT EXISTS `dbcollect`(`contentId` TEXT PRIMARY KEY NOT NULL , `userId` TEXT NOT NULL ,`readTime` INTEGER NOT NULL) ")

            }
        }

        /**
         * 3버전에서 4버전으로 구조 수정
         * H5獲取js數據本地存儲 테이블增加
         */
        private val MIGRATION_3_TO_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // pKey is the primary key, so each pKey value holds at most one row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `db_web_view`(`pKey` TEXT PRIMARY KEY NOT NULL , `refer` TEXT NOT NULL,`web_key` TEXT NOT NULL,`value` TEXT NOT NULL ,`ext` TEXT NOT NULL) ")

            }
        }

        /**
         * 4버전에서 5버전으로 구조 수정
         * 添加DbEpisodeImage 테이블을增加用於存儲images url 和width，height
         */
        private val MIGRATION_4_TO_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // Column order, NOT NULL flags and the contentId primary key must match the
                // DbEpisodeImage entity for Room's schema check to pass.
                database.execSQL("CREATE TABLE IF NOT EXISTS `episode_image`(`episodeId` INTEGER NOT NULL,`contentId` INTEGER PRIMARY KEY NOT NULL,`imageWidth` INTEGER  NOT NULL, `imageHeight` INTEGER  NOT NULL,`imageId` TEXT NOT NULL,`zid` TEXT NOT NULL,`remoteUrl` TEXT NOT NULL ,`aid` TEXT NOT NULL,`url` TEXT NOT NULL) ")

            }
        }

        /**
         * CREATE TRIGGER
         * 최대 검색어는 10 개로 제한 됨
         */
        private val CREATE_CALLBACK = object : RoomDatabase.Callback() {
            // Room calls this when the database file is first created, after its tables exist, so
            // search_recent_table is present for the trigger.
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)

                // After each insert, the trigger keeps the 10 rows with the newest createDate and
                // deletes the rest; inserting an 11th row removes the oldest one.
                val trigger = "Create Trigger IF NOT EXISTS Trigr_Limit_Search_Recent \n" +
                        "AFTER Insert On search_recent_table \n " +
                        "  BEGIN \n" +
                        "       DELETE from search_recent_table\n" +
                        "       where id NOT in (select id from search_recent_table order by createDate DESC limit 10);" +
                        "   END"

                db.execSQL(trigger)
            }
        }
    }

    /**
     * Room generates these getters; contentDao is typed as EpisodeDao.
     */
    abstract val searchRecentDao : RecentSearchDao

    abstract val contentDao : EpisodeDao

    abstract val downloadEpisodeDao: DownloadedEpisodeDao

    abstract val downloadMediaFileDao: DownloadedMediaDao

    abstract val collectDao: CollectDao

    abstract val webViewDao : WebViewDao
}
