// Stand-in for the Tencent Cloud call engine (com.tencent.cloud.tuikit.engine.call): call definitions.
package com.tencent.cloud.tuikit.engine.call;

public class TUICallDefine {
    public enum MediaType {
        Audio,
        Video
    }
}
