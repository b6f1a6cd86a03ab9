// Stand-in for Kongzue Dialog v2's DialogSettings (com.kongzue.dialog, not served by any registry): the global settings the app writes at start-up.
package com.kongzue.dialog.v2;

public class DialogSettings {
    /** Look of the dialogs (the app sets 2, the iOS look); the stand-in's dialogs use the platform's look. */
    public static int style = 0;
    /** Blurred dialog background; the stand-in never blurs. */
    public static boolean use_blur = true;
    /**
     * These dialogs ignore it, like use_blur.
     */
    public static int blur_alpha = 200;
}
