/*
 * Room database whose single table holds SearchHistoryBean rows at schema version 1;
 * getSearchHistory returns its DAO.
 */
package com.garrovio.xiaomohe.data.sqlite

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [SearchHistoryBean::class], version = 1, exportSchema = false)
abstract class SearchHistoryDataBase : RoomDatabase() {
    abstract fun getSearchHistory(): SearchHistoryDao
}
