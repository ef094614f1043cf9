/*
 * Groups Android manifest permission names into ready-made arrays, and keeps one mutable static
 * slot, CURRENT_REQUEST_PERMISSION, that starts null and is shared by all callers.
 */
package permission;

import android.Manifest;

public class Permissions {
    public static final String[] WRITE_EXTERNAL_STORAGE = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] READ_WRITE_EXTERNAL_STORAGE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] CAMERA = new String[]{Manifest.permission.CAMERA};

    public static String[] CURRENT_REQUEST_PERMISSION = null;
}
