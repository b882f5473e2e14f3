/*
 * Formats a count of seconds as zero-padded hours, minutes and seconds joined by a caller-given
 * separator, and checks whether a yyyy-MM-dd date string falls on today.
 */
@file:JvmName("AppExtKt")

package com.daldero.voice.utils.ext

import com.blankj.utilcode.util.TimeUtils

/**
 * 格式化时间
 * @param second 秒
 */
fun formatDownTime(second: Long, str: String): String {
    var hh: Long
    var mm: Long
    var ss: Long

    // Example: 3725 seconds gives hh 1 and temp 125, so mm 2 and ss 5, and with ":" the result is
    // 01:02:05.
    var temp: Long = second % 3600
    if (second >= 3600) {
        hh = second / 3600
        if (temp != 0L) {
            if (temp >= 60) {
                mm = temp / 60
                temp %= 60
                if (temp != 0L) {
                    ss = temp
                } else {
                    ss = 0
                }
            } else {
                mm = 0
                ss = temp
            }
        } else {
            mm = 0
            ss = 0
        }
    } else {
        // Under an hour, hh stays 0, and 125 gives mm 2 and ss 5.
        mm = second / 60
        temp = second % 60
        if (temp != 0L) {
            ss = temp
        } else {
            ss = 0
        }
        hh = 0
    }
    return "" + formatSecond(hh) +
            str + formatSecond(mm) +
            str + formatSecond(ss)
}


//补齐两位
fun formatSecond(second: Long): String {
    //小于10时前面补0
    return if (second < 10) {
        "0$second"
    } else {
        "$second"
    }
}

//是否显示（是否今天已解锁）
fun isTodayUnlock(time: String?): Boolean {
    // A null time counts as not unlocked.
    return time?.let {
        TimeUtils.isToday(time, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
    } ?: false
}
