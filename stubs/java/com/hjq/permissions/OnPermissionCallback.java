// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions, not served here): the result
// of a runtime-permission request made by the stand-in XXPermissions.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the granted ones; all is true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the denied ones; never is true when one of them was denied for good. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
