// Stand-in for the Tencent COS SDK (com.tencent.cos.xml): the result of a finished COS request.
package com.tencent.cos.xml.model;

public class CosXmlResult {

    /** The URL of the stored object. */
    public String accessUrl;
}
