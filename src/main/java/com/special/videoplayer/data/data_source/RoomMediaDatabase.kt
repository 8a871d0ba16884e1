/*
 * Keeps one Room database for the whole process and hands out its three DAOs; callers reach it
 * only through getDatabase, which builds it on first use.
 */
package com.special.videoplayer.data.data_source

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.media.db.FavoriteStore
import app.media.db.MediaDirectoryStore
import app.media.db.MediaFileDao

abstract class RoomMediaDatabase : RoomDatabase() {
    abstract fun getMediaDao(): MediaFileDao
    abstract fun getDirectoryDao(): MediaDirectoryStore
    abstract fun getFavoriteDao(): FavoriteStore

    companion object {
        @Volatile private var instance: RoomMediaDatabase? = null
        fun getDatabase(context: Context): RoomMediaDatabase {
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the null check inside the lock stops two racing threads from each building one.
            return instance ?: synchronized(RoomMediaDatabase::class) {
                if (instance == null) {
                    // The application context keeps an Activity from being held; with destructive
                    // fallback, a schema change that has no migration wipes the stored data.
                    instance = Room.databaseBuilder(context.applicationContext, RoomMediaDatabase::class.java, "sx_video_player_db").fallbackToDestructiveMigration().build()
                }
                instance!!
            }
        }
    }
}
