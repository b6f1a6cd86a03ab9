// Stand-in for XXPermissions (com.hjq.permissions, JitPack only): runtime permission requests through the platform.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * XXPermissions.with(activity).permission(...).interceptor(...).request(callback): permissions the
 * app already holds are reported granted at once; otherwise the activity asks the user through
 * the platform's permission dialog and the callback hears what was granted and what was refused.
 */
public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getActivity());
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permission(group);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("XXPermissions needs an Activity (or an attached Fragment)");
        }
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("No permission to request");
        }
        IPermissionInterceptor interceptor = this.interceptor != null
                ? this.interceptor : new IPermissionInterceptor() { };
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(activity, all)) {
            interceptor.grantedPermissionRequest(activity, all, all, true, callback);
            return;
        }
        interceptor.launchPermissionRequest(activity, all, callback);
    }

    /** Opens the system settings page of this app, where the user can grant what was refused. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        activity.startActivity(settingsIntent(activity));
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        fragment.startActivity(settingsIntent(fragment.requireContext()));
    }

    static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Refused and the system will not show its dialog again (the user chose "don't ask again"). */
    static boolean isDoNotAskAgain(Activity activity, List<String> denied) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        for (String permission : denied) {
            if (!isGranted(activity, Collections.singletonList(permission))
                    && !activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    private static Intent settingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }
}
