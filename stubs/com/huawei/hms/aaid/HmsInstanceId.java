// Stand-in for Huawei HMS (com.huawei.hms.aaid): there is no Huawei push service to issue a token.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** Always fails: no push service can issue a token here. */
    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS push is not available on this device");
    }
}
