// Stand-in for the Tencent Cloud chat UI kit core (com.tencent.qcloud.tuicore.interfaces): login options (the app sets none).
package com.tencent.qcloud.tuicore.interfaces;

public class TUILoginConfig {
}
