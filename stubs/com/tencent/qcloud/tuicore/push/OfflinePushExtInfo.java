// Stand-in for the Tencent Cloud chat UI kit core (com.tencent.qcloud.tuicore.push): the JSON "ext" of an offline push, read with Gson ({"entity": {...}}).
package com.tencent.qcloud.tuicore.push;

import java.io.Serializable;

public class OfflinePushExtInfo implements Serializable {
    private OfflinePushExtBusinessInfo entity = new OfflinePushExtBusinessInfo();

    public OfflinePushExtBusinessInfo getBusinessInfo() {
        return entity;
    }
}
