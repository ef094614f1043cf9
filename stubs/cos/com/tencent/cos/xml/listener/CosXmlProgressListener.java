// Stand-in for the COS progress listener (com.tencent.cos.xml.listener.CosXmlProgressListener).
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
