package app.crashlog;

/**
 * One error report file: its path and the time it was written (null when the report has none).
 */
public final class ErrorReport {
    public final String filename;
    public final Long timestamp;

    public ErrorReport(String filename, Long timestamp) {
        this.filename = filename;
        this.timestamp = timestamp;
    }
}
