// Stands in for the desugared java.time ZonedDateTime; hands on to java.time.
package j$.time;

import j$.time.format.DateTimeFormatter;

public final class ZonedDateTime {
    public final java.time.ZonedDateTime a;

    public ZonedDateTime(java.time.ZonedDateTime a) {
        this.a = a;
    }

    public ZonedDateTime plusDays(long days) {
        return new ZonedDateTime(a.plusDays(days));
    }

    public String format(DateTimeFormatter formatter) {
        return a.format(formatter.a);
    }
}
