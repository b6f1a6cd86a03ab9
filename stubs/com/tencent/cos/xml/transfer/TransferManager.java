// Stand-in for the Tencent COS SDK (com.tencent.cos.xml): uploads files to COS; there is no cloud storage here.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {

    public TransferManager(CosXmlService service, TransferConfig config) {
    }

    /** The returned task fails: no COS service can be reached from this build. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(bucket, cosPath);
    }
}
