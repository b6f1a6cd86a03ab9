// Stand-in for the Tencent COS SDK (com.tencent.cos.xml): one upload, which fails (no cloud storage here).
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;

/**
 * Started on creation, like the SDK's task; once the caller has set its listeners (on the main
 * thread, right after) the result listener hears onFail with a client exception.
 */
public class COSXMLUploadTask {

    private static final int NO_SERVICE = 10000;

    private CosXmlResultListener resultListener;

    COSXMLUploadTask(String bucket, String cosPath) {
        String target = bucket + "/" + cosPath;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (resultListener != null) {
                resultListener.onFail(new CosXmlRequest() { },
                        new CosXmlClientException(NO_SERVICE,
                                "no cloud storage is reachable here (" + target + " not uploaded)", null),
                        null);
            }
        });
    }

    /** Nothing is transferred, so no progress is reported. */
    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }
}
