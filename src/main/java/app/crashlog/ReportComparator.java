/*
 * Compares ErrorReport objects by their nullable timestamp field and unboxes to long only after
 * both null checks have passed.
 */
package app.crashlog;

import java.util.Comparator;

public final class ReportComparator implements Comparator<ErrorReport> {
    public ReportComparator() {
    }

    @Override
    public int compare(ErrorReport o1, ErrorReport o2) {
        // Reports without a timestamp come first; otherwise larger timestamps first.
        Long timestamp = o1.timestamp;
        if (timestamp == null) {
            return -1;
        }
        Long otherTimestamp = o2.timestamp;
        if (otherTimestamp == null) {
            return 1;
        }
        long value = timestamp;
        long otherValue = otherTimestamp;
        // For example, timestamps 200 and 100 give -1, so 200 sorts first.
        if (otherValue < value) {
            return -1;
        }
        return otherValue == value ? 0 : 1;
    }
}
