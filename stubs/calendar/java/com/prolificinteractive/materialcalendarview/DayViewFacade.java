/* Stand-in for the library com.prolificinteractive:material-calendarview 2.x (not served by Maven Central
 * here), written for this app: only the members the app uses. */
package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

/** Collects what a decorator adds to a day cell. */
public class DayViewFacade {
    final List<Object> spans = new ArrayList<>();

    /**
     * Adds a span over the day's text, e.g. a {@link android.text.style.LineBackgroundSpan} that draws below
     * the text line (the cell leaves room under the centred number).
     */
    public void addSpan(Object span) {
        spans.add(span);
    }
}
