// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid, JitPack only): callback of an OAID query.
package com.github.gzuliyujiang.oaid;

public interface IGetter {

    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
