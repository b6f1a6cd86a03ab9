// Stand-in for the Tencent COS SDK (com.tencent.cos.xml): region and protocol of the COS service.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    private CosXmlServiceConfig() {
    }

    public static class Builder {

        /**
         * Region and HTTPS settings are ignored, unlike the SDK.
         */
        public Builder setRegion(String region) {
            return this;
        }

        public Builder isHttps(boolean https) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}
