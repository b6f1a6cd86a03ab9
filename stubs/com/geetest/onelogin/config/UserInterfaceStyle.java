// Stand-in for Geetest OneLogin (com.geetest.onelogin): status bar text style of the sign-in page.
package com.geetest.onelogin.config;

public enum UserInterfaceStyle {
    LIGHT, DARK
}
