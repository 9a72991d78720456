/*
 * Date helper that shifts a date by whole days through Calendar.
 */
package com.baijiayun.duanxunbao.common.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Uses the default time zone and rolls over months, so Jan 31 plus 1 gives Feb 1, and negative
     * days go back.
     */
    public static Date getDateAddDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
