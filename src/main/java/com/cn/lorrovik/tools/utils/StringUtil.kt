/*
 * Helper functions shared through the companion object, so callers use them without an instance
 * and no state is kept between calls. They join lists into delimited text and split it back, turn
 * numeric string timestamps or second counts into date and clock text, compress a bitmap to JPEG
 * bytes, make sure a cache subdirectory exists, and check e-mail and mobile-number text against
 * regular expressions. The time formatters take milliseconds since the epoch as a decimal string
 * and build a new formatter per call, so results follow the device's default time zone.
 */
package com.cn.lorrovik.tools.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class StringUtil {

    companion object {
        /**
         * Writes the bitmap as JPEG at quality 100 into memory and returns those bytes. Recycling
         * happens only after compress has copied the pixels, so asking for it cannot empty the
         * result; the caller must not draw the bitmap afterwards.
         */
        fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray? {
            val output = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
            if (needRecycle) {
                bmp.recycle()
            }
            val result = output.toByteArray()
            try {
                output.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * Concatenates the elements with no separator, for example ["a","b"] gives "ab"; an empty
         * list gives "".
         */
        fun convertListToStr(strlist: List<String>): String? {
            val buffer: StringBuffer = StringBuffer()
            if (strlist.size > 0) {
                var i = 0
                val size = strlist.size - 1
                if (size >= 0) {
                    // Appends element i, then stops once next passes the last index, so each
                    // element is visited once in order.
                    while (true) {
                        val next = i + 1
                        if (i != 0) {
                            buffer.append(strlist.get(i))
                        } else {
                            buffer.append(strlist.get(i))
                        }
                        if (next > size) {
                            break
                        }
                        i = next
                    }
                }
            }
            return buffer.toString()
        }

        /**
         * Joins with a comma before every element except the first, for example ["a","b","c"]
         * gives "a,b,c"; an empty list gives "" rather than null.
         */
        fun convertListToString(strlist: List<String>) : String? {
            val buffer: StringBuffer = StringBuffer()
            if (strlist.size > 0) {
                var i = 0
                val size = strlist.size - 1
                if (size >= 0) {
                    while (true) {
                        val next = i + 1
                        if (i != 0) {
                            buffer.append(",")
                            buffer.append(strlist.get(i))
                        } else {
                            buffer.append(strlist.get(i))
                        }
                        if (next > size) {
                            break
                        }
                        i = next
                    }
                }
            }
            return buffer.toString()
        }

        /**
         * Same comma join for integers, each appended as its decimal text, so [1,22] gives "1,22".
         */
        fun convertListToStringInt(strlist: List<Int>) : String? {
            val buffer: StringBuffer = StringBuffer()
            if (strlist.size > 0) {
                var i = 0
                val size = strlist.size - 1
                if (size >= 0) {
                    while (true) {
                        val next = i + 1
                        if (i != 0) {
                            buffer.append(",")
                            buffer.append(strlist.get(i))
                        } else {
                            buffer.append(strlist.get(i))
                        }
                        if (next > size) {
                            break
                        }
                        i = next
                    }
                }
            }
            return buffer.toString()
        }

        /**
         * Joins with a caller-chosen separator placed only between elements, so ["a","b"] with " |
         * " gives "a | b".
         */
        fun convertListToString(strlist: List<String>, str: String) : String? {
            val buffer: StringBuffer = StringBuffer()
            if (strlist.size > 0) {
                var i = 0
                val size = strlist.size - 1
                if (size >= 0) {
                    while (true) {
                        val next = i + 1
                        if (i != 0) {
                            buffer.append(str)
                            buffer.append(strlist.get(i))
                        } else {
                            buffer.append(strlist.get(i))
                        }
                        if (next > size) {
                            break
                        }
                        i = next
                    }
                }
            }
            return buffer.toString()
        }

        /**
         * Joins with two spaces between elements, so ["a","b"] gives "a  b".
         */
        fun convertListToStringSpace(strlist: List<String>) : String? {
            val buffer: StringBuffer = StringBuffer()
            if (strlist.size > 0) {
                var i = 0
                val size = strlist.size - 1
                if (size >= 0) {
                    while (true) {
                        val next = i + 1
                        if (i != 0) {
                            buffer.append("  ")
                            buffer.append(strlist.get(i))
                        } else {
                            buffer.append(strlist.get(i))
                        }
                        if (next > size) {
                            break
                        }
                        i = next
                    }
                }
            }
            return buffer.toString()
        }

        /**
         * Splits on the literal delimiter, not a regex. "" yields a one-element list holding "",
         * and "a,,b" with "," keeps the empty middle part.
         */
        fun convertStringToList(strlist: String, str: String) : List<String> {
            return strlist.split(str).toList()
        }

        /**
         * Today's date in the default time zone, such as "2020-03-07" shape: four-digit year,
         * two-digit month and day.
         */
        fun getTime(): String? {
            @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date: String = simpleDateFormat.format(Date())
             return date
        }

        /**
         * time must parse as a Long of epoch milliseconds, or toLong throws NumberFormatException.
         */
        fun getTimeAllFormat(time:String): String? {
            val timestamp: Long = time.toLong()
            @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
            val date: String = simpleDateFormat.format(Date(timestamp))
            return date
        }

        fun getTimeAllFormat1(time:String): String? {
            val timestamp: Long = time.toLong()
            @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
            val date: String = simpleDateFormat.format(Date(timestamp))
            return date
        }

        fun getTimeAllFormat2(time:String): String? {
            val timestamp: Long = time.toLong()
            @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date: String = simpleDateFormat.format(Date(timestamp))
            return date
        }

        // time is a duration in seconds
        fun getTimeAllFormatH(time:String): String {
            // Whole seconds are split into h/m/s: 3725 gives hour 1, minute 2, second 5, so
            // "1:02:05"; 125 gives "02:05". Hours are not wrapped at 24 and are not zero-padded.
            val timestamp: Long = time.toLong()
            val second = timestamp % 60
            val minute = timestamp / 60 % 60
            val hour = timestamp / 3600;
            return if (hour > 0)
                String.format(Locale.getDefault(), "%d:%02d:%02d", hour, minute, second);
            else
                String.format(Locale.getDefault(), "%02d:%02d", minute, second);
        }



        /**
         * Treats the value as epoch milliseconds and prints only its minute and second fields, so
         * 65000 gives "01:05" in a zone offset by whole hours.
         */
        fun getTimeAllFormatS(time:String): String? {
            val timestamp: Long = time.toLong()
            @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("mm:ss")
            val date: String = simpleDateFormat.format(Date(timestamp))
            return date
        }

        /**
         * Year and month only, such as "yyyy.MM"; returns the same text as getTimeMonthFormat for
         * the same input.
         */
        fun getTimeAllMonthFormat(time:String): String? {
            val timestamp: Long = time.toLong()
            @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyy.MM")
            val date: String = simpleDateFormat.format(Date(timestamp))
            return date
        }

        fun getTimeMonthFormat(time:String): String? {
            val timestamp: Long = time.toLong()
            @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyy.MM")
            val date: String = simpleDateFormat.format(Date(timestamp))
            return date
        }

        fun getTimeNianYueRi(): String? {
            @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date: String = simpleDateFormat.format(Date())
            return date
        }

        /**
         * Prefers the app's external cache when shared storage reports "mounted", otherwise the
         * internal cache, and creates dirName under it if absent. The path is returned whether or
         * not mkdirs succeeded.
         */
        fun getTrimmedVideoDir(context: Context, dirName: String): String? {
            val path: String
            if ("mounted" == Environment.getExternalStorageState()) {
                path =
                    context.externalCacheDir.toString() + File.separator + dirName
            } else {
                path = context.cacheDir.toString() + File.separator + dirName
            }
            val file = File(path)
            if (!file.exists()) {
                file.mkdirs()
            }
            return path
        }

        fun isChinaMailLegal(str: String?): Boolean {
            if (str == null) {
                return false
            }
            val pattern = "^.+@.+\\.[A-Za-z]+$"
            val run = Pattern.compile(pattern)
            val mMath = run.matcher(str!!)
            return mMath.matches()
        }

        fun isChinaPhoneLegal(str: String?): Boolean {
            if (str == null) {
                return false
            }
            // The length test rejects anything that is not exactly 11 characters before the regex
            // runs.
            if (str.length != 11) {
                return false
            }
            // The first alternative, 1 followed by any two digits, already covers the other
            // branches, so any 11-digit string starting with 1 matches.
            val pattern = "^((1[0-9][0-9])|(15[^4])|(18[0,2,3,5-9])|(17[0-8])|(147))\\d{8}\$"
            val run = Pattern.compile(pattern)
            val mMath = run.matcher(str!!)
            return mMath.matches()
        }

    }
}
