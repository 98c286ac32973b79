/*
 * Package-private callback told whether a camera permission request was granted.
 */
package com.pelmebex.activities.presentation.home;

interface PermissionCameraOperation {

    void onPermissionRequestFinished(boolean granted);

}
