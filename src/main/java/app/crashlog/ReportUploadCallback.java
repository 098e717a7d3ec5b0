/*
 * Keeps the reports it is built with and, when method a receives a response whose c is null and
 * whose d object carries a true success value, passes each kept report's filename to j3.b_2.c.
 */
package app.crashlog;

import d4.a0_2;
import d4.i0_2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportUploadCallback implements a0_2.b_2 {
    public final ArrayList<ErrorReport> validReports;

    public ReportUploadCallback(ArrayList<ErrorReport> validReports) {
        this.validReports = validReports;
    }

    @Override
    public void a(i0_2 response) {
        try {
            if (response.c == null) {
                JSONObject object = response.d;
                Boolean bool = null;
                if (object != null) {
                    // getBoolean throws JSONException if the key is missing or not boolean; the
                    // catch below swallows it, so no filename is passed on.
                    bool = object.getBoolean("success");
                }

                // Reports are removed only after a successful upload.
                if (Boolean.TRUE.equals(bool)) {
                    for (ErrorReport errorReport : validReports) {
                        j3.b_2.c(errorReport.filename);
                    }
                }
            }
        } catch (JSONException e) {
            return;
        }
    }
}
