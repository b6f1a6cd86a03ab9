// Stand-in for the Tencent COS SDK (com.tencent.cos.xml): uploads files into the service's store (a local folder here).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {

    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    /** Starts copying the local file to the object of that bucket and key. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        // uploadId is ignored here; the SDK resumes uploads with it.
        return new COSXMLUploadTask(service.objectFile(bucket, cosPath), srcPath);
    }
}
