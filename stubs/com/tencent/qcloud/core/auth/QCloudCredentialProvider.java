// Stand-in for the Tencent Cloud core SDK (com.tencent.qcloud.core.auth): where COS requests get their keys.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
