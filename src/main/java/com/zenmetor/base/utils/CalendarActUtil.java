/*
 * Writes a travel into the device calendar through the calendar content provider, and removes it
 * again. addCalendarEvent picks a calendar, inserts an event, then inserts a reminder row linked
 * to the new event's id. deleteCalendarEvent deletes every event whose description equals the
 * travel id. A missing calendar permission shows up as SecurityException, which each path catches,
 * logs, and turns into false or no action.
 */
package com.zenmetor.base.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Reminders of a travel in the phone's calendar. The travel id is the event's description, by
 * which deleteCalendarEvent finds it again.
 */
public class CalendarActUtil {
    private static final long REMIND_MINUTES = 15;

    /**
     * Takes the first calendar row the provider returns, whatever account it belongs to. Returns
     * -1 when there is no row, when the cursor is null, or when permission is denied.
     */
    private static long getCalendarId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Adds an event at the start time with a reminder 15 minutes before; false without a calendar
     * or the permission.
     */
    public static boolean addCalendarEvent(Context context, String title, String travelId, long startTime) {
        long calendarId = getCalendarId(context);
        if (calendarId < 0) return false;
        try {
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, travelId);
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.DTSTART, startTime);
            // The event lasts one hour: it ends 60 * 60 * 1000 = 3,600,000 ms after startTime,
            // which is in epoch milliseconds.
            event.put(CalendarContract.Events.DTEND, startTime + 60 * 60 * 1000);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            // A null uri means the insert failed, so no reminder is written.
            if (eventUri == null) return false;
            ContentValues reminder = new ContentValues();
            // The uri of the inserted event ends with its row id, and that last path segment links
            // the reminder to it.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, REMIND_MINUTES);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // If the reminder insert fails, the event stays in the calendar but the method still
            // returns false.
            return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void deleteCalendarEvent(Context context, String travelId) {
        try {
            context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.DESCRIPTION + "=?", new String[]{travelId});
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
