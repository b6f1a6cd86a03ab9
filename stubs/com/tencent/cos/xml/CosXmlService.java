// Stand-in for the Tencent COS SDK (com.tencent.cos.xml): a client of the COS service; here the "service" is a folder of the app's own storage.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

public class CosXmlService {

    private final File root;

    /**
     * Config and provider go unused here; the SDK needs both to reach COS.
     */
    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider provider) {
        root = new File(context.getApplicationContext().getFilesDir(), "cos");
    }

    /** Where an object of that bucket and key is kept. */
    public File objectFile(String bucket, String cosPath) {
        return new File(new File(root, bucket), cosPath.replaceFirst("^/+", ""));
    }
}
