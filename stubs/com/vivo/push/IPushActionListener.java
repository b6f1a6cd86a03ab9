// Stand-in for the vivo push SDK (com.vivo.push): answer to a push switch.
package com.vivo.push;

public interface IPushActionListener {

    /** state 0: done; anything else: failed. */
    void onStateChanged(int state);
}
