// Stand-in for the Tencent COS SDK (com.tencent.cos.xml): a request to COS.
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {
}
