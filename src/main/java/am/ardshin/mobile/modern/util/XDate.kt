/*
 * Formats and computes calendar dates as day-month-year strings, using formatter instances built
 * with Locale.UK and shared by every call. Most methods take the current moment from
 * Calendar.getInstance, shift one field and format the result with sdf. getCountOfDays parses two
 * dd/MM/yyyy strings and counts whole days between them, starting no earlier than today.
 */
package am.ardshin.mobile.modern.util

import am.ardshin.mobile.modern.R
import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object XDate {

    private val sdfBase = SimpleDateFormat("dd.MM.yyyy", Locale.UK)


    /**
     * sdf is the slash format used by most methods and for parsing in getCountOfDays; sdfDot is
     * the dotted variant, sdfShort uses a two-digit year, and both time formats are 24-hour.
     */
    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.UK)
    val sdfDot = SimpleDateFormat("dd.MM.yyyy", Locale.UK)
    val sdfShort = SimpleDateFormat("dd/MM/yy", Locale.UK)
    val sdfTime = SimpleDateFormat("HH:mm", Locale.UK)
    val sdfFullTime = SimpleDateFormat("HH:mm:ss", Locale.UK)


    /**
     * Any splitBy other than "/" selects the dotted format with a four-digit year, so "." yields
     * dd.MM.yyyy while "/" yields dd/MM/yy.
     */
    fun getTodayShort(splitBy: String = "/"): String {
        val date = Calendar.getInstance().getTime()
        return if (splitBy == "/") sdfShort.format(date) else sdfDot.format(date)
    }

    fun getYesterdayShort(splitBy: String = "/"): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, -1)
        val date = c.getTime()
        return if (splitBy == "/") sdfShort.format(date) else sdfDot.format(date)
    }

    fun currentYear(): String {
        val c = Calendar.getInstance()
        return c.get(Calendar.YEAR).toString()
    }

    /**
     * Counts days from the later of the created date and today up to the expiry date. Both ends
     * are rebuilt at midnight so the time of day drops out, and the millisecond gap is divided by
     * one day and rounded to the nearest whole day. Example: an expiry three days after today
     * gives 3, and an expiry before today gives a negative count.
     */
    fun getCountOfDays(createdDateString: String, expireDateString: String): Int {

        var createdConvertedDate: Date? = null
        var expireCovertedDate: Date? = null
        var todayWithZeroTime: Date? = null
        try {
            createdConvertedDate = sdf.parse(createdDateString)
            try {
                expireCovertedDate = sdf.parse(expireDateString)
                // Formatting the current moment and parsing it back drops the time, giving today
                // at midnight to compare with the parsed dates, which carry no time either.
                todayWithZeroTime = sdf.parse(sdf.format(Date()))
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        var cCreated = Calendar.getInstance()
        if (createdConvertedDate!!.after(todayWithZeroTime)) {
            cCreated.time = createdConvertedDate
        } else {
            cCreated.time = todayWithZeroTime
        }


        val cExpire = Calendar.getInstance()
        cExpire.time = expireCovertedDate


        val cCreated_year = cCreated.get(Calendar.YEAR)
        val cCreated_month = cCreated.get(Calendar.MONTH)
        val cCreated_day = cCreated.get(Calendar.DAY_OF_MONTH)

        val cExpire_year = cExpire.get(Calendar.YEAR)
        val cExpire_month = cExpire.get(Calendar.MONTH)
        val cExpire_day = cExpire.get(Calendar.DAY_OF_MONTH)

        // Create two calendars for calculations
        val firstDate = Calendar.getInstance()
        val secondDate = Calendar.getInstance()

        // clear() resets every field, including hour and milliseconds, before year, month and day
        // are set, so each calendar sits at midnight of its date in the default time zone.
        firstDate.clear()
        firstDate[cCreated_year, cCreated_month] = cCreated_day
        secondDate.clear()
        secondDate[cExpire_year, cExpire_month] = cExpire_day

        // Get the represented date in milliseconds
        val milis1 = firstDate.timeInMillis
        val milis2 = secondDate.timeInMillis

        // Calculate difference in milliseconds
        val diff = milis2 - milis1

        // 86400000 is the number of milliseconds in one day.
        return Math.round(diff / 86400000f)
    }

    fun getFirstDayOfMonth(): String {
        val cal = Calendar.getInstance()
        // Only the day field changes, giving the first day of the current month formatted
        // dd/MM/yyyy.
        cal[Calendar.DAY_OF_MONTH] = 1
        return sdf.format(cal.time)
    }

    fun getFullTime(): String {
        val date = Calendar.getInstance().getTime()
        return sdfFullTime.format(date)
    }

    /**
     * Calendar.add clamps the day when the previous month is shorter, so the 31st maps to the last
     * day of the month before.
     */
    fun getLastMonthToday(): String {
        val c = Calendar.getInstance()
        c.add(Calendar.MONTH, -1)
        val newDate = c.getTime()
        return sdf.format(newDate)
    }

    /**
     * month is 1-based here, unlike Calendar.MONTH: 1 reads the first entry of R.array.months, and
     * 0 or a value past the array's size throws an index exception.
     */
    fun getMonth(context: Context, month: Int): String {

        val months = context.resources.getStringArray(R.array.months)
        return months[month - 1]
    }

    fun getTime(): String {
        val date = Calendar.getInstance().getTime()
        return sdfTime.format(date)
    }

    fun getToday(): String {
        val date = Calendar.getInstance().getTime()
        return sdf.format(date)
    }

    fun getTodayDate(): Date {
        return Calendar.getInstance().getTime()
    }

    fun getTodayYearAfter(): String {
        val c = Calendar.getInstance()
        c.add(Calendar.YEAR, 1)
        val newDate = c.getTime()
        return sdf.format(newDate)
    }

    fun getTomorrow(): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, 1)
        val newDate = c.getTime()
        return sdf.format(newDate)
    }


    /**
     * mon is taken 0-based, as Calendar.MONTH gives it, and one is added before formatting. Values
     * up to 9 get a leading "0", larger ones are written as is, and
     * the year is appended unchanged in day/month/year order.
     */
    fun toDate(day: Int, mon: Int, year: Int): String {

        val sbDay: String
        val sbMon: String
        val sbDate = StringBuilder()
        if (day <= 9) sbDay = "0$day"
        else sbDay = day.toString()

        if (mon + 1 <= 9) sbMon = "0${mon + 1}"
        else sbMon = (mon + 1).toString()

        sbDate.append(sbDay).append("/").append(sbMon).append("/").append(year)

        return sbDate.toString()

    }

}
