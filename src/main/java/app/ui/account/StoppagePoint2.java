/*
 * Value type for one entry of the minute list: time carries the number as text, title the label,
 * and value repeats time. equals and hashCode use time and title only.
 */
package app.ui.account;

import inflation.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class StoppagePoint2 {

    public final String time;
    public final String title;
    /** The minutes the interval picker hands on: the same text as time. */
    public final String value;

    public StoppagePoint2(String time, String title) {
        this.value = time;
        this.time = time;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoppagePoint2)) {
            return false;
        }
        StoppagePoint2 stoppagePoint2 = (StoppagePoint2) obj;
        return Intrinsics.areEqual(this.time, stoppagePoint2.time) && Intrinsics.areEqual(this.title, stoppagePoint2.title);
    }

    @Override
    public final int hashCode() {
        // Example: time "1" with title "1 Min" gives 49 * 31 + 46283203 = 46284722. A null field
        // throws NullPointerException here.
        return this.title.hashCode() + (this.time.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StoppagePoint(time=");
        sb.append(this.time);
        sb.append(", title=");
        return ViewInflater.appendTail(sb, this.title, ')');
    }
}
