// Stand-in for the Tencent Cloud core SDK (com.tencent.qcloud.core.auth): a fixed secret id/key pair.
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider implements QCloudCredentialProvider {

    /**
     * Unlike the real provider, which keeps the key pair to sign requests, this stub drops all
     * three arguments.
     */
    public ShortTimeCredentialProvider(String secretId, String secretKey, long keyDuration) {
    }
}
