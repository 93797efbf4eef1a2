/*
 * Names the permissions to request and receives one callback for denial and one for grant.
 */
package pl.pridaria.app.ui.components.permission;

public interface PermissionRequester {
    /**
     * Returns a single String rather than a collection.
     */
    String getRequestedPermissions();

    void onPermissionDenied();

    void onPermissionGranted();
}
