/*
 * Callback with one method for the granted outcome and one for denied.
 */
package permission;

public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
