// Stand-in for a COS transfer task (com.tencent.cos.xml.transfer.COSXMLTask): listeners are set before it runs.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;

public abstract class COSXMLTask {
    protected volatile CosXmlProgressListener progressListener;
    protected volatile CosXmlResultListener resultListener;

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }
}
