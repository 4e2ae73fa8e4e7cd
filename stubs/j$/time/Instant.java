// Stands in for the desugared java.time Instant; hands on to java.time.
package j$.time;

public final class Instant {
    public final java.time.Instant a;

    public Instant(java.time.Instant a) {
        this.a = a;
    }

    public static Instant ofEpochMilli(long epochMilli) {
        return new Instant(java.time.Instant.ofEpochMilli(epochMilli));
    }

    public ZonedDateTime atZone(ZoneId zone) {
        return new ZonedDateTime(a.atZone(zone.a));
    }
}
