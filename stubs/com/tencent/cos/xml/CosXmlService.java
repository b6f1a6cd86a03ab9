// Stand-in for the Tencent COS SDK (com.tencent.cos.xml): a client of the COS service (none is reachable here).
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlService {

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider provider) {
    }
}
