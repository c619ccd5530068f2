/* Stand-in for the library com.prolificinteractive:material-calendarview 2.x (not served by Maven Central
 * here), written for this app: only the members the app uses. */
package com.prolificinteractive.materialcalendarview;

/** Month grid or a single week row. */
public enum CalendarMode { MONTHS, WEEKS }
