package com.melretia.sensamessaging.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val FORMAT_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

/**
 * Returns the date representation in iso8601 format.
 *
 * @param date Date to convert to iso8601.
 * @return Date representation in String in iso8601 format
 */
fun getDateFormatIso8601(date: Date): String {
  // A new formatter is built on every call because SimpleDateFormat is not thread-safe; UTC makes
  // the literal 'Z' suffix true.
  val tz = TimeZone.getTimeZone("UTC")
  val simpleDateFormat = SimpleDateFormat(FORMAT_ISO_8601, Locale.US)
  simpleDateFormat.timeZone = tz
  return simpleDateFormat.format(date)
}

/**
 * Returns the date in iso8601 format from the string containing the iso8601 representation of a date.
 *
 * @param date Date - String with the representation of a date in iso8601 format
 * @return Date representation in Date format
 */
fun getDateFromFormatIso8601(date: String): Date {
  val tz = TimeZone.getTimeZone("UTC")
  val formatWithOffset = "yyyy-MM-dd'T'HH:mm:ssZ"

  // The millisecond form is tried first, so "2020-01-02T03:04:05.678Z" parses with its
  // milliseconds kept.
  if (isValidFormat(FORMAT_ISO_8601, date)) {
    val sdf = SimpleDateFormat(FORMAT_ISO_8601, Locale.US)
    sdf.timeZone = tz
    return sdf.parse(date)
  }
  // Matches a numeric offset such as "2020-01-02T03:04:05+0000"; a literal "Z" does not match this
  // pattern.
  if (isValidFormat(formatWithOffset, date)) {
    val sdf = SimpleDateFormat(formatWithOffset, Locale.US)
    sdf.timeZone = tz
    return sdf.parse(date)
  }
  return Date() // falls back to the current date when no known format matches
}

fun isValidFormat(format: String, value: String): Boolean {
  try {
    val sdf = SimpleDateFormat(format, Locale.US)
    // The zone follows a trailing numeric offset such as "+0200" (GMT otherwise), so the round trip
    // reproduces it.
    sdf.timeZone = TimeZone.getTimeZone("GMT" + value.takeLast(5))
    val date = sdf.parse(value)
    // A round trip must reproduce the input exactly, so lenient parses such as month 13 are
    // rejected.
    if (value != sdf.format(date)) {
      return false
    }
  } catch (ex: ParseException) {
    return false
  }

  return true
}
