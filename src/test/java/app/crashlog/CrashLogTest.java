/*
 * Plain JUnit tests for the crash-log helpers: which file names ErrorLogFilter accepts, the order
 * ReportComparator gives, and when ReportUploadCallback deletes report files. The upload tests
 * create files in a TemporaryFolder, wrap them as ErrorReports by path and modification time, and
 * pass the callback an i0_2 result.
 */
package app.crashlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import d4.i0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CrashLogTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void filterPicksOnlyNumberedErrorLogs() {
        ErrorLogFilter filter = new ErrorLogFilter();
        // The directory argument is null, so acceptance rests on the name alone. Each rejected
        // name breaks the error_log_<digits>.json shape at one point: no digits, a wrong
        // extension, a letter among the digits, another prefix, or extra text before or after.
        assertTrue(filter.accept(null, "error_log_42.json"));
        for (String name : new String[] {"error_log_.json", "error_log_42.txt", "error_log_4a.json",
                "crash_log_42.json", "old_error_log_42.json", "error_log_42.json.bak"}) {
            assertFalse(name, filter.accept(null, name));
        }
    }

    @Test
    public void reportsSortNewestFirstWithUntimedFirst() {
        List<ErrorReport> reports = new ArrayList<>();
        for (Long ts : new Long[] {5L, 9L, null, 7L}) {
            reports.add(new ErrorReport("r" + ts, ts));
        }
        // For 5, 9, null and 7 the expected order is null, 9, 7, 5: the untimed report first, then
        // newest first.
        reports.sort(new ReportComparator());
        assertNull(reports.get(0).timestamp);
        assertEquals(Arrays.asList(9L, 7L, 5L),
                Arrays.asList(reports.get(1).timestamp, reports.get(2).timestamp, reports.get(3).timestamp));
    }

    @Test
    public void successfulUploadDeletesOnlyTheSentReports() throws Exception {
        File sent1 = dir.newFile("error_log_1.json");
        File sent2 = dir.newFile("error_log_2.json");
        File other = dir.newFile("error_log_3.json");
        new ReportUploadCallback(reports(sent1, sent2)).a(new i0_2(null, new JSONObject("{\"success\":true}")));
        assertFalse(sent1.exists());
        assertFalse(sent2.exists());
        // error_log_3.json matches the filter and sits in the same folder but is not in the list,
        // so deletion follows the reports given rather than the folder.
        assertTrue(other.exists());
    }

    @Test
    public void failedUploadKeepsTheReports() throws Exception {
        File file = dir.newFile("error_log_1.json");
        ReportUploadCallback callback = new ReportUploadCallback(reports(file));
        // Each call shows one way a result keeps the file: a non-null first argument even with
        // success true, success false, no success field, or no JSON at all.
        callback.a(new i0_2("no server reachable", new JSONObject("{\"success\":true}")));
        callback.a(new i0_2(null, new JSONObject("{\"success\":false}")));
        callback.a(new i0_2(null, new JSONObject("{}")));
        callback.a(new i0_2(null, null));
        assertTrue(file.exists());
    }

    private static ArrayList<ErrorReport> reports(File... files) {
        ArrayList<ErrorReport> list = new ArrayList<>();
        for (File f : files) {
            list.add(new ErrorReport(f.getPath(), f.lastModified()));
        }
        return list;
    }
}
