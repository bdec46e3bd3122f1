/*
 * Formats and parses times, building a fresh SimpleDateFormat with the China locale on each call.
 * The Long and String extensions forward to the top-level functions; JvmName keeps their JVM names
 * distinct.
 */
package com.garrovio.xiaomohe.app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 时间转换：服务器时间格式为 yyyy-MM-dd HH:mm:ss
 */
private fun dateFormat(pattern: String) = SimpleDateFormat(pattern, Locale.CHINA)

/**
 * 把一段毫秒时长按 pattern 取出分、秒等，如 transTime(65000, "ss") = "05"
 */
fun transTime(time: Long, pattern: String): String =
    dateFormat(pattern).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(time))

@JvmName("transTimeExt")
fun Long.transTime(pattern: String): String = transTime(this, pattern)

/**
 * yyyy-MM-dd HH:mm:ss 转毫秒时间戳，无法解析时为 0
 */
fun transToTimeStamp(time: String): Long =
    try { dateFormat("yyyy-MM-dd HH:mm:ss").parse(time)?.time ?: 0 } catch (e: Exception) { 0 }

@JvmName("transToTimeStampExt")
fun String.transToTimeStamp(): Long = transToTimeStamp(this)

/**
 * Unlike transTime, these functions use the device's default time zone, so they show local
 * calendar dates and times.
 */
fun transToString(time: Long): String = dateFormat("yyyy.MM.dd").format(Date(time))

fun Long.transToDay(): String = dateFormat("MM-dd").format(Date(this))

fun Long.transToHour(): String = dateFormat("HH:mm").format(Date(this))
