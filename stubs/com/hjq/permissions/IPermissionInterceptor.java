// Stand-in for XXPermissions (com.hjq.permissions, JitPack only): hooks around a permission request.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Every step has a default, so an interceptor overrides only what it changes. One that shows its
 * own explanation first overrides launchPermissionRequest and calls
 * {@link PermissionFragment#launch} when the user agrees.
 */
public interface IPermissionInterceptor {

    /** Asks the system for the permissions. */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions,
                                         OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, this, callback);
    }

    /** Reports the granted permissions to the callback. */
    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                          List<String> grantedPermissions, boolean allGranted,
                                          OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, allGranted);
        }
    }

    /** Reports the refused permissions to the callback. */
    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> deniedPermissions, boolean doNotAskAgain,
                                         OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
    }
}
