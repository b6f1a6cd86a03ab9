/*
 * Turns a list of Android permission strings into readable, localized group labels to show the
 * user. getPermissionString sends the list through permissionsToNames, which maps each permission
 * to a string resource and drops repeats. It then passes the labels to listToString, which joins
 * them into one sentence. Several permissions share a label, and some labels depend on the running
 * API level or on which other permissions are in the same request. Permissions the switch does not
 * list add nothing, so a request made only of unlisted permissions ends up as the
 * unknown-permission text.
 */
package com.cn.lorrovik.tools.utils;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.cn.lorrovik.R;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 权限名称转换工具类
 */
public final class PermissionNameConvert {

    /**
     * 请求的权限转字符串
     *
     * @param context                           上下文对象
     * @param arrayList                         请求的权限组
     */
    public static String getPermissionString(Context context, List<String> arrayList) {
        // Composes the two steps, labels first and then joining. An empty label list, for example
        // from a request holding only unlisted permissions, yields the unknown-permission text
        // rather than an empty string.
        return listToString(context, permissionsToNames(context, arrayList));
    }

    /**
     * List 转 String
     *
     * @param context                           上下文对象
     * @param objects                           请求的权限组
     */
    public static String listToString(Context context, List<String> objects) {
        // Null and empty both give the localized unknown-permission text, so this method never
        // returns an empty string.
        if (objects == null || objects.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }
        StringBuilder builder = new StringBuilder();
        for (String name : objects) {
            // The separator goes before every name but the first. Labels A, B and C join as A、B、C,
            // and a single label comes back unchanged with no separator.
            if (builder.length() == 0) {
                builder.append(name);
            } else {
                builder.append("、").append(name);
            }
        }
        return builder.toString();
    }

    /**
     * 将权限转换为权限组名
     *
     * @param context                           上下文对象
     * @param arrayList                         请求的权限组
     */
    @NonNull
    public static List<String> permissionsToNames(Context context, List<String> arrayList) {
        // 权限组名集合，因为多个权限可能属于一个权限组名，所以需要去重
        List<String> names = new ArrayList<>();

        // 如果上下文对象为空，则直接返回
        if (context == null) {
            // Returns the empty, mutable list rather than null, keeping the @NonNull contract;
            // getPermissionString then turns it into the unknown text.
            return names;
        }

        // 如果请求的权限组为空，则直接返回
        if (arrayList == null) {
            return names;
        }

        String string;
        // Labels are added in the order their first permission appears. Elements must be non-null,
        // since a switch on a null String throws NullPointerException.
        for (String permission : arrayList) {
            switch (permission) {

                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    // 日历
                    string = context.getString(R.string.common_permission_calendar);
                    // Every case checks contains before add, so a label appears once even when
                    // several permissions map to it. For example, READ_CALENDAR plus
                    // WRITE_CALENDAR give one calendar entry.
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_FINE_LOCATION":
                    // All three location permissions share this check, which looks at the whole
                    // request rather than the current element. On API 29 and up, a request holding
                    // only ACCESS_BACKGROUND_LOCATION shows the background label. A request
                    // holding ACCESS_FINE_LOCATION and ACCESS_BACKGROUND_LOCATION shows the plain
                    // location label once, because the fine permission is present. Below API 29 it
                    // is always the plain location label.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                            !arrayList.contains("android.permission.ACCESS_FINE_LOCATION") && !arrayList.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        // 在 Android 10 及以上版本，且未请求前台定位时：后台定位
                        string = context.getString(R.string.common_permission_location_background);
                    } else {
                        // 定位
                        string = context.getString(R.string.common_permission_location);
                    }
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                case "android.permission.RECORD_AUDIO":
                    // 麦克风
                    string = context.getString(R.string.common_permission_microphone);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;


                case "android.permission.CAMERA":
                    // 相机
                    string = context.getString(R.string.common_permission_camera);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                // This case and the single-permission cases after it each have their own label and
                // no version check, except where a check is shown.
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    // 悬浮窗
                    string = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;
                // Below API 30 this permission adds no label at all, so on older devices it does
                // not appear in the output.
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    // 在 Android 11 及以上版本
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // 获取所有文件的访问权限
                        string = context.getString(R.string.common_permission_all_file_access);
                        if (!names.contains(string)) {
                            names.add(string);
                        }
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    // 安装未知应用
                    string = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    // 通知
                    string = context.getString(R.string.common_permission_allow_notifications);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                case "android.permission.WRITE_SETTINGS":
                    // 修改系统设置
                    string = context.getString(R.string.common_permission_modify_system_settings);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    // 忽略电池优化
                    string = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                    // 联系人信息
                    string = context.getString(R.string.common_permission_contacts);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                // Six phone-related permissions, including the voicemail one outside the
                // android.permission prefix, collapse into a single phone label.
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    // 通话信息
                    string = context.getString(R.string.common_permission_phone);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                // Adds a label only on API 29 and up; on older versions the permission is ignored.
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // 访问媒体位置信息
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        string = context.getString(R.string.common_permission_access_media_location);
                        if (!names.contains(string)) {
                            names.add(string);
                        }
                    }
                    break;

                // Read and write storage share one label. This label is separate from the
                // all-files label used for MANAGE_EXTERNAL_STORAGE, so a request with both on API
                // 30 and up shows two entries.
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    // 获取存储空间
                    string = context.getString(R.string.common_permission_storage);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.SEND_SMS":
                    // 短信
                    string = context.getString(R.string.common_permission_sms);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                case "com.android.permission.GET_INSTALLED_APPS":
                    // 获取安装列表
                    string = context.getString(R.string.common_permission_get_installed_apps);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                case "android.permission.PACKAGE_USAGE_STATS":
                    // 查看应用使用情况的权限
                    string = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                case "android.permission.PICTURE_IN_PICTURE":
                    // 画中画权限
                    string = context.getString(R.string.common_permission_picture_in_picture);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    // 通知读取权限
                    string = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    // 勿扰模式访问权限
                    string = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                case "android.permission.BIND_VPN_SERVICE":
                    // VPN 权限
                    string = context.getString(R.string.common_permission_vpn);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    // 闹钟管理
                    string = context.getString(R.string.common_permission_alarms_reminders);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                // The foreground and background body-sensor permissions share one label.
                case "android.permission.BODY_SENSORS":
                case "android.permission.BODY_SENSORS_BACKGROUND":
                    // 身体传感器
                    string = context.getString(R.string.common_permission_body_sensors);
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                // WRITE_CALL_LOG falls through to the shared branch below, so all three call-log
                // permissions take the same label. On API 29 and up they get their own call-log
                // label. Below that they reuse the phone label, so a request with CALL_PHONE and
                // READ_CALL_LOG on an older device gives one phone entry after the duplicate
                // check.
                case "android.permission.WRITE_CALL_LOG":
                    // 通话记录
                case "android.permission.READ_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        string = context.getString(R.string.common_permission_call_logs);
                    } else {
                        string = context.getString(R.string.common_permission_phone);
                    }
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;

                // The label resource is chosen by API level: the api30 string on API 30 and up,
                // the api29 string otherwise.
                case "android.permission.ACTIVITY_RECOGNITION":
                    // 身体活动权限（运动和健康）
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        string = context.getString(R.string.common_permission_activity_recognition_api30);
                    } else {
                        string = context.getString(R.string.common_permission_activity_recognition_api29);
                    }
                    if (!names.contains(string)) {
                        names.add(string);
                    }
                    break;
                // Bluetooth permissions map to the nearby-devices label only on API 31 and up;
                // below that they add nothing.
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_CONNECT":
                    // 在 Android 12 及以上版本：附近设备
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        string = context.getString(R.string.common_permission_nearby_devices);
                        if (!names.contains(string)) {
                            names.add(string);
                        }
                    }
                    break;
                // Any permission not listed is skipped silently, which is how a request of only
                // unlisted permissions ends with an empty list.
                default:
                    break;
            }
        }
        return names;
    }
}
