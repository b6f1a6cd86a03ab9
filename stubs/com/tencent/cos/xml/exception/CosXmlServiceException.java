// Stand-in for the Tencent COS SDK (com.tencent.cos.xml): an error answered by the COS service.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    public CosXmlServiceException(String message) {
        super(message);
    }
}
