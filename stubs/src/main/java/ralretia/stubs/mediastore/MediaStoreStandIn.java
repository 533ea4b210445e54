// Stand-in for the device's media store (authority "media"), which no provider serves under Robolectric:
// lists the image and video files under the external storage, and deletes rows with their files.
package ralretia.stubs.mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers content://media/VOLUME/file, VOLUME/images/media and VOLUME/video/media, each optionally
 * followed by an id. Selections are comparisons of a column with a number, a 'string' or ?, joined by
 * AND, OR and parentheses; sort orders are comma-separated columns with ASC or DESC.
 */
public class MediaStoreStandIn extends ContentProvider {

    public static final String AUTHORITY = "media";

    static final int MEDIA_TYPE_IMAGE = 1;
    static final int MEDIA_TYPE_VIDEO = 3;

    private static final String[] COLUMNS = {
        "_id", "_data", "_display_name", "title", "mime_type", "media_type", "_size",
        "date_added", "date_modified", "bucket_id", "bucket_display_name", "relative_path",
        "volume_name", "duration"
    };

    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        MIME_TYPES.put("jpg", "image/jpeg");
        MIME_TYPES.put("jpeg", "image/jpeg");
        MIME_TYPES.put("png", "image/png");
        MIME_TYPES.put("gif", "image/gif");
        MIME_TYPES.put("webp", "image/webp");
        MIME_TYPES.put("bmp", "image/bmp");
        MIME_TYPES.put("heic", "image/heic");
        MIME_TYPES.put("heif", "image/heif");
        MIME_TYPES.put("mp4", "video/mp4");
        MIME_TYPES.put("m4v", "video/mp4");
        MIME_TYPES.put("3gp", "video/3gpp");
        MIME_TYPES.put("webm", "video/webm");
        MIME_TYPES.put("mkv", "video/x-matroska");
        MIME_TYPES.put("mov", "video/quicktime");
        MIME_TYPES.put("avi", "video/x-msvideo");
    }

    /** Ids handed out per absolute path, so a file keeps its id for the life of the process. */
    private static final Map<String, Long> IDS = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        for (String column : columns) {
            checkColumn(column);
        }
        List<Row> rows = matching(uri, selection, selectionArgs);
        rows.sort(comparator(sortOrder));
        MatrixCursor cursor = new MatrixCursor(columns, rows.size());
        for (Row row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.value(columns[i]);
            }
            cursor.addRow(values);
        }
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        Target target = target(uri);
        if (target.id != null) {
            List<Row> rows = matching(uri, null, null);
            return rows.isEmpty() ? null : rows.get(0).mimeType();
        }
        return target.mediaType == MEDIA_TYPE_IMAGE ? "vnd.android.cursor.dir/image"
            : target.mediaType == MEDIA_TYPE_VIDEO ? "vnd.android.cursor.dir/video"
            : "vnd.android.cursor.dir/file";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("the media store stand-in only lists files: " + uri);
    }

    /** Deletes the matching files; returns how many of them are gone. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int deleted = 0;
        for (Row row : matching(uri, selection, selectionArgs)) {
            if (row.file.delete() || !row.file.exists()) {
                deleted++;
            }
        }
        if (deleted > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return deleted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the media store stand-in only lists files: " + uri);
    }

    private List<Row> matching(Uri uri, String selection, String[] selectionArgs) {
        Target target = target(uri);
        Selection.Test filter = Selection.parse(selection, selectionArgs);
        File root = Environment.getExternalStorageDirectory();
        List<Row> rows = new ArrayList<>();
        collect(root, root, rows);
        List<Row> result = new ArrayList<>();
        for (Row row : rows) {
            if (target.mediaType != 0 && row.mediaType != target.mediaType) {
                continue;
            }
            if (target.id != null && row.id != target.id) {
                continue;
            }
            if (filter.matches(row)) {
                result.add(row);
            }
        }
        return result;
    }

    private static void collect(File root, File dir, List<Row> rows) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                // Apps' own folders are not indexed, as on a device.
                String relative = root.toURI().relativize(child.toURI()).getPath();
                if (!relative.equals("Android/data/") && !relative.equals("Android/obb/")) {
                    collect(root, child, rows);
                }
            } else {
                String mime = MIME_TYPES.get(extension(child.getName()));
                if (mime != null) {
                    rows.add(new Row(root, child, mime));
                }
            }
        }
    }

    static void checkColumn(String column) {
        if (!Arrays.asList(COLUMNS).contains(column)) {
            throw new IllegalArgumentException("no such column: " + column);
        }
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static synchronized long idOf(String path) {
        Long id = IDS.get(path);
        if (id == null) {
            id = (long) IDS.size() + 1;
            IDS.put(path, id);
        }
        return id;
    }

    private static Comparator<Row> comparator(String sortOrder) {
        Comparator<Row> result = Comparator.comparingLong(row -> row.id);
        if (sortOrder == null || sortOrder.trim().isEmpty()) {
            return result;
        }
        List<Comparator<Row>> keys = new ArrayList<>();
        for (String term : sortOrder.trim().split("\\s*,\\s*")) {
            String[] words = term.split("\\s+");
            String column = words[0];
            checkColumn(column);
            Comparator<Row> key = (a, b) -> compareValues(a.value(column), b.value(column));
            if (words.length > 1 && words[1].equalsIgnoreCase("DESC")) {
                key = key.reversed();
            }
            keys.add(key);
        }
        Comparator<Row> ordered = keys.get(0);
        for (int i = 1; i < keys.size(); i++) {
            ordered = ordered.thenComparing(keys.get(i));
        }
        return ordered.thenComparing(result);
    }

    /** Orders as SQLite does: null first, numbers before text. */
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Long && b instanceof Long) {
            return Long.compare((Long) a, (Long) b);
        }
        if (a instanceof Long != b instanceof Long) {
            return a instanceof Long ? -1 : 1;
        }
        return a.toString().compareTo(b.toString());
    }

    private static Target target(Uri uri) {
        List<String> segments = uri.getPathSegments();
        int size = segments.size();
        if (AUTHORITY.equals(uri.getAuthority()) && size >= 2) {
            String kind = segments.get(1);
            int idAt = -1;
            int mediaType = -1;
            if (kind.equals("file")) {
                mediaType = 0;
                idAt = 2;
            } else if (size >= 3 && segments.get(2).equals("media")
                && (kind.equals("images") || kind.equals("video"))) {
                mediaType = kind.equals("images") ? MEDIA_TYPE_IMAGE : MEDIA_TYPE_VIDEO;
                idAt = 3;
            }
            if (mediaType >= 0 && size <= idAt + 1) {
                try {
                    Long id = size == idAt + 1 ? Long.valueOf(segments.get(idAt)) : null;
                    return new Target(mediaType, id);
                } catch (NumberFormatException e) {
                    // falls through to the error below
                }
            }
        }
        throw new IllegalArgumentException("unknown media URI: " + uri);
    }

    private static final class Target {
        final int mediaType;
        final Long id;

        Target(int mediaType, Long id) {
            this.mediaType = mediaType;
            this.id = id;
        }
    }

    /** One file, with each column computed from it. */
    static final class Row {
        final File file;
        final long id;
        final int mediaType;
        private final File root;
        private final String mime;

        Row(File root, File file, String mime) {
            this.root = root;
            this.file = file;
            this.mime = mime;
            this.id = idOf(file.getAbsolutePath());
            this.mediaType = mime.startsWith("image/") ? MEDIA_TYPE_IMAGE : MEDIA_TYPE_VIDEO;
        }

        String mimeType() {
            return mime;
        }

        Object value(String column) {
            File parent = file.getParentFile();
            String name = file.getName();
            switch (column) {
                case "_id":
                    return id;
                case "_data":
                    return file.getAbsolutePath();
                case "_display_name":
                    return name;
                case "title":
                    int dot = name.lastIndexOf('.');
                    return dot < 0 ? name : name.substring(0, dot);
                case "mime_type":
                    return mime;
                case "media_type":
                    return (long) mediaType;
                case "_size":
                    return file.length();
                case "date_added":
                case "date_modified":
                    return file.lastModified() / 1000;
                case "bucket_id":
                    return (long) parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode();
                case "bucket_display_name":
                    return parent.getName();
                case "relative_path":
                    return root.toURI().relativize(parent.toURI()).getPath();
                case "volume_name":
                    return "external_primary";
                default:
                    // "duration": not known without decoding the video
                    return null;
            }
        }
    }
}
