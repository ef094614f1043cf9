// Stand-in for the COS transfer manager (com.tencent.cos.xml.transfer.TransferManager): an upload copies the file
// into the bucket folder of CosXmlService on a worker thread, reporting progress and the result on the main thread;
// it fails when the credentials are missing or expired, or the source can't be read.
package com.tencent.cos.xml.transfer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TransferManager {
    public static final int ERROR_CREDENTIALS = 10001;
    public static final int ERROR_IO = 10002;

    /**
     * config is kept but never read, so divisionForUpload has no effect here; the COS SDK switches
     * to a multipart upload for files larger than it.
     */
    private final CosXmlService service;
    private final TransferConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /**
     * uploadId is ignored and every upload copies the whole source, whereas the COS SDK uses it to
     * resume a multipart upload.
     */
    public COSXMLTask upload(String bucket, String cosPath, Uri source, String uploadId) {
        return start(bucket, cosPath, () -> service.getContext().getContentResolver().openInputStream(source));
    }

    public COSXMLTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return start(bucket, cosPath, () -> new FileInputStream(srcPath));
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private COSXMLTask start(String bucket, String cosPath, Source source) {
        UploadTask task = new UploadTask();
        CosXmlRequest request = new CosXmlRequest(bucket, cosPath);
        // The task is returned first so that the caller can set its listeners; the copy starts after that.
        main.post(() -> new Thread(() -> task.run(request, source), "cos-upload").start());
        return task;
    }

    private final class UploadTask extends COSXMLTask {
        void run(CosXmlRequest request, Source source) {
            QCloudLifecycleCredentials credentials = service.getCredentialProvider() == null ? null
                    : service.getCredentialProvider().getCredentials();
            if (credentials == null || !credentials.isValid(System.currentTimeMillis() / 1000)) {
                fail(request, new CosXmlClientException(ERROR_CREDENTIALS, "missing or expired credentials", null));
                return;
            }
            File target = service.objectFile(request.bucket, request.cosPath);
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = source.open(); OutputStream out = new FileOutputStream(target)) {
                if (in == null) {
                    throw new IOException("cannot open the source");
                }
                long done = 0;
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                }
                final long total = done;
                // Progress is reported once, after the copy, as total of total; the COS SDK
                // reports it as the bytes go out.
                main.post(() -> {
                    if (progressListener != null) {
                        progressListener.onProgress(total, total);
                    }
                    if (resultListener != null) {
                        resultListener.onSuccess(request, new CosXmlResult(200, Uri.fromFile(target).toString()));
                    }
                });
            } catch (IOException | RuntimeException e) {
                fail(request, new CosXmlClientException(ERROR_IO, "upload failed: " + e.getMessage(), e));
            }
        }

        private void fail(CosXmlRequest request, CosXmlClientException e) {
            main.post(() -> {
                if (resultListener != null) {
                    resultListener.onFail(request, e, null);
                }
            });
        }
    }
}
