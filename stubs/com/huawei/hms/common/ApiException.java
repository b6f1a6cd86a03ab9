// Stand-in for Huawei HMS (com.huawei.hms.common): failure of an HMS call.
package com.huawei.hms.common;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
