package app.scan;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The scan's type test: a file's category ("T_P" photos, "T_V" videos, "T_M" music, "T_F" documents
 * and archives, "T_O" any other file) follows from its name's extension, in any case.
 */
public final class FileTypeMatcher {
    /** Extension (lower case, no dot) to category, built on first use. */
    public static final Lazy<Map<String, String>> typesByExtension = LazyKt.lazy(FileTypeMatcher::types);

    private FileTypeMatcher() {
    }

    private static Map<String, String> types() {
        Map<String, String> map = new HashMap<>();
        put(map, "T_P", "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif");
        put(map, "T_V", "mp4", "mkv", "avi", "mov", "3gp", "webm", "flv", "wmv", "m4v", "ts");
        put(map, "T_M", "mp3", "wav", "flac", "aac", "ogg", "m4a", "wma", "amr", "opus", "mid");
        put(map, "T_F", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "rtf", "csv", "odt",
                "zip", "rar", "7z", "tar", "gz", "apk");
        return map;
    }

    private static void put(Map<String, String> map, String type, String... extensions) {
        for (String extension : extensions) {
            map.put(extension, type);
        }
    }

    /** Whether file is a file of type; a directory matches no type. */
    public static boolean matches(File file, String type) {
        if (file.isDirectory()) {
            return false;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String found = dot < 0 ? null : typesByExtension.getValue().get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type.equals(found == null ? "T_O" : found);
    }
}
