/*
 * Splits a count of seconds into hours, minutes and seconds, joins them with str and pads each to
 * two digits through formatSecond. For 3725 and ":", h=1, and the remainder of 125 gives m=2 and 5
 * seconds, so the result is "01:02:05".
 */
package com.daldero.voice.utils

/**
 * 格式化时间戳（时、分、秒）
 */
fun formatDownTime(second: Long, str: String): String {
    var m = 0L
    var h = 0L

    var l_second = second % 3600
    if (second >= 3600) {
        h = second / 3600
        if (l_second != 0L) {
            if (l_second >= 60) {
                m = l_second / 60
                l_second %= 60
                if (l_second == 0L) {
                    l_second = 0
                }
            }
        } else {
            l_second = 0
        }
    } else {
        m = second / 60
        l_second = second % 60
        if (l_second == 0L) {
            l_second = 0
        }
    }

    return "${formatSecond(h)}$str${formatSecond(m)}$str${formatSecond(l_second)}"
}

fun formatSecond(l: Long): String {
    // Values of 10 or more are not cut, so 120 hours prints as "120".
    return if (l >= 10) {
        "$l"
    } else {
        "0$l"
    }
}
