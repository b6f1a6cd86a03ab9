// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2): offline push options of a message (none are used here).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
