// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2): "@ mention" info of a group conversation (passed through intents only).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupAtInfo implements Serializable {
}
