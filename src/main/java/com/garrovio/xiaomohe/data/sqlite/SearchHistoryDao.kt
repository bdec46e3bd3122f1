/*
 * Room access to the search_history table: read every row, insert one row, or delete all rows.
 */
package com.garrovio.xiaomohe.data.sqlite

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchHistoryDao {

    @Query("SELECT * FROM search_history")
    fun getAllHistory(): MutableList<SearchHistoryBean>

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(element: SearchHistoryBean)
    @Query("DELETE FROM search_history")
    fun deleteAll()

}
