/*
 * Date and time helpers, kept in one lazily created shared instance. Dates are handled as yyyyMMdd
 * strings taken from the device clock and default time zone: today's date, a same-day check, a
 * 20-year threshold for a permanent VIP and an MMdd validity check. The class also formats
 * durations as HH:mm:ss. It decides whether the storage-permission prompt may show again, using a
 * last-prompt time kept in SharedPreferencesUtil that is rewritten whenever the prompt is allowed.
 */
package com.daldero.voice.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TimeUtil {
    private static TimeUtil instance;

    public static TimeUtil getInstance() {
        if (instance == null) {
            instance = new TimeUtil();
        }
        return instance;
    }

    private void TimeUtil() {

    }

    /**
     * Returns the local current time as 14 digits, from year down to seconds, using the default
     * locale and time zone.
     */
    public String getSystemTime(){
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    /**
     * 获取今天的日期
     *
     * @return yyyyMMdd
     */
    public String getTodayDate() {
        Date date = new Date();
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyyMMdd");
        return simpleDate.format(date);
    }

    /**
     * Minimum gap in milliseconds between storage-permission prompts: 8,640,000 ms is 2.4 hours.
     */
    private final static long COMPARE_TIME = 8640000L;

    /**
     * 比较时间(服务器时间为空或等于今天的日期时返回true)
     *
     * @param serverDate 服务器时间
     */
    public boolean compareTime(String serverDate) {
        boolean flag = false;
        String today = getTodayDate();
        // A null or empty server value counts as a match, so a missing date is treated like today.
        if (TextUtils.isEmpty(serverDate)) {
            flag = true;
        } else {
            // Exact string match against the eight-digit local date; a value with separators or a
            // time part never matches.
            if (serverDate.equals(today)) {
                flag = true;
            }
        }
        return flag;
    }


    /**
     * 是永久vip
     */
    public boolean isForeverVip(String vipDate) {
        if (TextUtils.isEmpty(vipDate)) {
            return false;
        }

        // Removing the dashes turns a yyyy-MM-dd value into the same eight-digit form that
        // getFutureDate produces.
        if (vipDate.contains("-")) {
            vipDate = vipDate.replaceAll("-", "");
        }
        // Any other non-digit content makes parseInt throw NumberFormatException, which is not
        // caught here.
        int int1 = Integer.parseInt(vipDate);
        String futureDate = getFutureDate();
        int futrue2 = Integer.parseInt(futureDate);
        // Fixed-width yyyyMMdd numbers sort the same way as the dates, so this is true only for an
        // expiry more than 20 years after today.
        return int1 > futrue2;

    }

    /**
     * Builds today's date plus 20 years as yyyyMMdd, using the default calendar.
     */
    private String getFutureDate() {
        Calendar futureDate = null;
        //设置日期格式
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        Date currentTime = new Date();
        // 获得当前时间
        df.format(currentTime);
        futureDate = new GregorianCalendar();
        futureDate.setTime(currentTime);
        futureDate.add(Calendar.YEAR, 20);
        return df.format(futureDate.getTime());
    }

    public boolean checkLegal(String str) {
        boolean flag = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            // Strict parsing rejects out-of-range fields such as month 13 or day 32 instead of
            // rolling them into the next month.
            sdf.setLenient(false);
            // str is read as MMdd under the fixed year 2000, which is a leap year, so a leap day
            // is accepted.
            sdf.parse("2000" + str);
            flag = true;
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * Integer division drops the milliseconds before the Double step. For example, 3,725,000 ms
     * gives 3725 s, then 1 h, 125/60 = 2 min and 5 s, which prints as "01:02:05". Hours do not
     * wrap at 24, and below 60 s only the seconds are set.
     */
    public String long2StringTime(long mss) {
        String DateTimes = null;
        int hours = 0;
        int minutes = 0;
        Double aDouble = new Double(mss / 1000);
        int i = aDouble.intValue();
        int seconds = i;
        if (i >= 60) {
            if (i >= 60 * 60) {
                hours = (i / 3600);
                minutes = (i % 3600) / 60;
                seconds = (i % 3600) % 60 % 60;
            } else {
                minutes = (i / 60);
                seconds = (i % 60);
            }
        }
        DateTimes = parseStr(hours) + ":" + parseStr(minutes) + ":" + parseStr(seconds);
        return DateTimes;
    }

    /**
     * Pads values below 10 to two digits with a leading zero; larger values are printed in full.
     */
    private static String parseStr(int hours) {
        return hours >= 10 ? "" + hours : "0" + hours;
    }

    public String date2String(Date date) {
        // 定义日期格式化格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return dateFormat.format(date);
    }


    //--------------------计算存储权限是否需要弹窗提示----------------------------

    /**
     * 请求文件读取权限的时间间隔
     * 比较时间
     */
    public boolean compareIsNeedShow(Context context) {
        boolean flag = false;
        long lastTIme = SharedPreferencesUtil.getInstance().getIsRequestPermissionLastTime(context);
        long current = System.currentTimeMillis();
        LogUtils.d("permission-----lastTIme ---》" + lastTIme + "current=" + current);
        //-1代表不再提示
        if (-1 == lastTIme) {
            return false;
        }
        // Once at least COMPARE_TIME has passed, the prompt is allowed and the current time is
        // saved, so the next prompt waits another full interval.
        if ((current - lastTIme) >= COMPARE_TIME) {
            flag = true;
            //时间存下来
            SharedPreferencesUtil.getInstance().setIsRequestPermissionLastTime(context, System.currentTimeMillis());
        }
        return flag;
    }
}
