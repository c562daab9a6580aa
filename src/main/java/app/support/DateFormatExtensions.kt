package app.support

import app.di.DateFormat2

/**
 * A server time ("yyyy-MM-dd HH:mm:ss") in the display pattern of [format]; same result as
 * DateFormatter.formatDateWithPattern.
 */
fun String.format(format: DateFormat2): String = DateFormatter.formatDateWithPattern(this, format)
