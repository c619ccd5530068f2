/* Stand-in for the library com.prolificinteractive:material-calendarview 2.x (not served by Maven Central
 * here), written for this app: only the members the app uses. */
package com.prolificinteractive.materialcalendarview;

/** Decorates the day cells it accepts; decorate() runs once per refresh, its facade applies to every accepted day. */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
