// Stand-in for the Tencent COS SDK (com.tencent.cos.xml): settings of the transfer manager.
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    private TransferConfig() {
    }

    public static class Builder {

        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
