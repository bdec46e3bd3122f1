package com.garrovio.xiaomohe.data.sqlite

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 搜索历史，同一关键词只保留一条
 */
@Entity(tableName = "search_history")
data class SearchHistoryBean(@PrimaryKey val keyword: String)
