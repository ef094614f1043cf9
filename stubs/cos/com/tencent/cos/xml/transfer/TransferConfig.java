// Stand-in for the COS transfer settings (com.tencent.cos.xml.transfer.TransferConfig).
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public final long divisionForUpload;

    private TransferConfig(Builder builder) {
        divisionForUpload = builder.divisionForUpload;
    }

    public static class Builder {
        private long divisionForUpload = 2 * 1024 * 1024;

        public Builder setDivisionForUpload(long size) { divisionForUpload = size; return this; }

        public TransferConfig build() {
            return new TransferConfig(this);
        }
    }
}
