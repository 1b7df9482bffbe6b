/*
 * Formats and parses date strings, builds time-stamped media file names, checks e-mail syntax, and
 * turns a past timestamp into a short Spanish "time ago" label. Each formatter is created inside
 * the call that uses it with the default locale, so the methods share no state and can be called
 * in any order. getDateString parses a local timestamp and passes it, with the current time, to
 * getDateCcmpration, which picks the largest whole unit of the gap. Format patterns live in the
 * nested DateFormats holder.
 */
package com.mirofen.comex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.Period;

public class StringUtils {

    /**
     * The whole input must match: a local part of letters, digits, underscores, hyphens or plus
     * signs with optional dot-separated segments, then @, dot-separated domain labels, and a final
     * label of at least two letters.
     */
    private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" +
            "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

    private static final String MP4_PREFIX = "MP4";

    private static final String JPEG_PREFIX = "JPEG";

    /**
     * SIMPLE_TIME_FORMAT is a 12-hour "hh:mm", so a call at 14:05 gives "JPEG02:05"; calls in the
     * same minute produce the same name.
     */
    public static String getSimpleImageFileName(){
        return JPEG_PREFIX + getDateWithFormat(new Date(), DateFormats.SIMPLE_TIME_FORMAT);
    }

    public static String getSimpleVideoFileName(){
        return MP4_PREFIX + getDateWithFormat(new Date(), DateFormats.SIMPLE_TIME_FORMAT);
    }

    public static boolean isValidEmail(String email) {
        // String.matches requires the full string to match, and a null email throws
        // NullPointerException.
        return email.matches(EMAIL_PATTERN);
    }
    /**
     * Reads dateEvent with DATE_WITH_TIME_FORMAT and rewrites it with CONVOY_FORMAT: month
     * abbreviation, day, year and a trailing " | ". If parsing fails, the stack trace is printed
     * and the input is returned unchanged.
     */
    public static String getConvoyDateFormat(String dateEvent){
        SimpleDateFormat formatter = new SimpleDateFormat(DateFormats.DATE_WITH_TIME_FORMAT,
                Locale.getDefault());
        try {
            Date date = formatter.parse(dateEvent);
            formatter = createConvoyDataFormat();
            dateEvent = formatter.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateEvent;
    }

    private static SimpleDateFormat createConvoyDataFormat(){
        return new SimpleDateFormat(DateFormats.CONVOY_FORMAT,
                Locale.getDefault());
    }

    /**
     * Returns the day of month as unpadded text, so the 7th gives "7" rather than "07", using the
     * default time zone.
     */
    public static String getDayNumber(Date date){
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH) + "";
    }

    public static String getDateWithFormat(Date date, String formatPattern){
        SimpleDateFormat format = new SimpleDateFormat(formatPattern, Locale.getDefault());
        return format.format(date);
    }

    @Deprecated
    public static String getDateWithTimeFormat(Date date){
        SimpleDateFormat format = new SimpleDateFormat(DateFormats.DATE_WITH_TIME_FORMAT, Locale.getDefault());
        return format.format(date);
    }

    @Deprecated
    public static String getSimpleDateFormat(Date date){
        SimpleDateFormat format = new SimpleDateFormat(DateFormats.SIMPLE_DATE_FORMAT, Locale.getDefault());
        return format.format(date);
    }

    /**
     * The input carries no zone, so it is read as local time and then compared with the current
     * time. Input that does not match the pattern is returned unchanged.
     */
    public static String getDateString(String fecha){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat desiredFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The current time is read before parsing, so the comparison baseline is the moment of the
        // call.
        Calendar now = Calendar.getInstance(TimeZone.getDefault());
        Calendar c = null;
        Date dateTime = null;
        try {
            dateTime = sdf.parse(fecha);
            c = Calendar.getInstance();
            c.setTime(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return fecha;
        }
        // The parsed moment is the earlier argument and now the later one, which keeps the Period
        // positive for past dates.
        return getDateCcmpration(c, now);
    }

    /**
     * Builds a Joda Period from c to now and reports only the largest unit that is at least one,
     * with Spanish singular or plural. The standard Period type splits days into weeks plus days,
     * so 10 days gives weeks 1 and days 3 and the label "1 semana"; 90 minutes gives "1 hora". If
     * c is after now, every field is negative and the result is "Ahora".
     */
    public static String getDateCcmpration(Calendar c, Calendar now){
        c.toString();
        now.toString();
        c.getTime();
        DateTime d1 = new DateTime(now);
        DateTime d2 = new DateTime(c);
        String difTime = "";
        Period days = new Period(d2,d1);
        int anios = days.getYears();
        int meses = days.getMonths();
        int semanas = days.getWeeks();
        int dias = days.getDays();
        int horas = days.getHours();
        int minutes =  days.getMinutes();
        if (days.getYears() >= 1){
            if (anios > 1){
                difTime = String.format("%s años",anios);
            }else {
                difTime = String.format("%s año",anios);
            }
        }else if (days.getMonths() >= 1){
            if (meses>1){
                difTime = String.format("%s meses",meses);
            }else {
                difTime = String.format("%s mes",meses);
            }

        }else if (days.getWeeks() >= 1){
            if (semanas > 1){
                difTime = String.format("%s semanas",semanas);
            }else {
                difTime = String.format("%s semana",semanas);
            }
        }else if (days.getDays() >= 1){
            if (dias > 1){
                difTime = String.format("%s días",dias);
            }else {
                difTime = String.format("%s dia",dias);
            }
        }else if (days.getHours() >= 1){
            if (horas > 1){
                difTime = String.format("%s horas",horas);
            }else {
                difTime = String.format("%s hora",horas);
            }

        }else if (days.getMinutes() >= 1){
            if (minutes > 1){
                difTime = String.format("%s minutos",minutes);
            }else {
                difTime = String.format("%s minuto",minutes);
            }
        }else {
            difTime = "Ahora";
        }
        return difTime;
    }

    /**
     * Most entries are SimpleDateFormat patterns. The two TEXTUAL_MONTH entries use String.format
     * placeholders instead. The "hh" in DATE_WITH_TIME_FORMAT and SIMPLE_TIME_FORMAT is a 12-hour
     * clock.
     */
    public static class DateFormats{
        public static final String CONVOY_FORMAT = "MMM dd. yyyy | ";
        public static final String TEXTUAL_MONTH_ABBREVIATION_FORMAT = "%1s %2d %3d | %4s";
        public static final String SIMPLE_DATE_FORMAT = "yyyy-MM-dd";
        public static final String DATE_WITH_TIME_FORMAT = "yyyy-MM-dd hh:mm:ss";
        public static final String SIMPLE_TIME_FORMAT = "hh:mm";
        public static final String TEXTUAL_MONTH_FORMAT = "%1s %2d, %3d";
    }

}
