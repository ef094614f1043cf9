// Stand-in for a COS service-side error (com.tencent.cos.xml.exception.CosXmlServiceException).
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
