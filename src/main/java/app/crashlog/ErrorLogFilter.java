/*
 * Accepts a file name only if the whole name is error_log_, then one or more digits, then a json
 * ending, such as error_log_42.json; the directory is ignored.
 */
package app.crashlog;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class ErrorLogFilter implements FilenameFilter {
    public ErrorLogFilter() {
    }

    @Override
    public boolean accept(File dir, String name) {
        String format = String.format("^%s[0-9]+.json$", "error_log_");

        Pattern pattern = Pattern.compile(format);
        return pattern.matcher(name).matches();
    }
}
