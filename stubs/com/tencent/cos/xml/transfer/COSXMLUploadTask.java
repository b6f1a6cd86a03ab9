// Stand-in for the Tencent COS SDK (com.tencent.cos.xml): one upload, copied into the local store of CosXmlService.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Started on creation, like the SDK's task: the file is copied on a worker thread, then the listeners
 * the caller set (on the main thread, right after) hear the progress and the result on the main thread.
 */
public class COSXMLUploadTask {

    private static final int IO_FAILED = 10001;

    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;

    COSXMLUploadTask(File target, String srcPath) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File source = new File(srcPath);
                target.getParentFile().mkdirs();
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                CosXmlResult result = new CosXmlResult();
                result.accessUrl = target.toURI().toString();
                long size = target.length();
                main.post(() -> {
                    // Progress is told once, at completion, unlike the SDK, which reports it
                    // repeatedly while bytes are sent.
                    if (progressListener != null) progressListener.onProgress(size, size);
                    if (resultListener != null) resultListener.onSuccess(new CosXmlRequest() { }, result);
                });
            } catch (IOException | RuntimeException e) {
                main.post(() -> {
                    if (resultListener != null) {
                        resultListener.onFail(new CosXmlRequest() { },
                                new CosXmlClientException(IO_FAILED, "upload of " + srcPath + " failed", e), null);
                    }
                });
            }
        }, "cos-upload").start();
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }
}
