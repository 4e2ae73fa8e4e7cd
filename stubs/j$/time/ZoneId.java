// Stands in for the desugared java.time ZoneId; hands on to java.time.
package j$.time;

public final class ZoneId {
    public final java.time.ZoneId a;

    public ZoneId(java.time.ZoneId a) {
        this.a = a;
    }

    public static ZoneId of(String zoneId) {
        return new ZoneId(java.time.ZoneId.of(zoneId));
    }
}
