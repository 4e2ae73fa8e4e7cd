// Stands in for the desugared java.time DateTimeFormatter; hands on to java.time.
package j$.time.format;

public final class DateTimeFormatter {
    public final java.time.format.DateTimeFormatter a;

    public DateTimeFormatter(java.time.format.DateTimeFormatter a) {
        this.a = a;
    }

    public static DateTimeFormatter ofPattern(String pattern) {
        return new DateTimeFormatter(java.time.format.DateTimeFormatter.ofPattern(pattern));
    }
}
