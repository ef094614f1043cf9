/*
 * Carries what a resource download needs: the source url, the target directory, a resource type,
 * the SplashOrder it belongs to and an optional md5. The stored file name is h_2.encode of either
 * the md5 or the url, and ranged downloading is reported as unsupported.
 */
package download;

import android.text.TextUtils;

import com.tencent.ams.fusion.service.resdownload.ResRequest;
import com.tencent.ams.fusion.service.splash.model.SplashOrder;
import com.tencent.ams.fusion.utils.h_2;

public class ResourceRequest implements ResRequest {

    private String url;
    private int resourceType;
    /**
     * The constructor does not take it, so it stays null until setMd5 runs, and until then
     * getFileStorageName uses the url.
     */
    private String md5;
    private String storageDirectory;
    private SplashOrder order;

    public ResourceRequest(String url, String storageDirectory,
                           int resourceType, SplashOrder splashOrder) {
        this.url = url;
        this.storageDirectory = storageDirectory;
        this.resourceType = resourceType;
        this.order = splashOrder;
    }

    /**
     * 获取资源存储的目录
     *
     * @return filepath
     */
    @Override
    public String getFileStorageDirectory() {
        return storageDirectory;
    }

    /**
     * 获取资源存储的文件名，类型为 2 或 3 且有 md5 时按 md5 命名，否则按 url 命名
     *
     * @return file name
     */
    @Override
    public String getFileStorageName() {
        // The md5 is used only for types 2 and 3 and only when it is non-empty; for example, type
        // 2 with an empty md5, or type 1 with any md5, takes its name from the url.
        if ((resourceType == 2
                || resourceType == 3)
                && !TextUtils.isEmpty(md5)) {
            return h_2.encode(md5);
        } else {
            return h_2.encode(url);
        }
    }

    public void setMd5(String str) {
        this.md5 = str;
    }

    /**
     * 获取请求的url
     *
     * @return url
     */
    @Override
    public String getUrl() {
        return url;
    }

    /**
     * 获取请求的资源类型
     *
     * @return 类型
     */
    @Override
    public int getResourceType() {
        return resourceType;
    }

    /**
     * 获取请求相关的原始信息
     *
     * @return SplashOrder
     */
    @Override
    public SplashOrder getOrder() {
        return order;
    }

    /**
     * 是否支持断点下载
     *
     * @return bool
     */
    @Override
    public boolean isSupportRangeDownloading() {
        return false;
    }

    /**
     * 资源的md5值
     *
     * @return 资源的md5值
     */
    @Override
    public String getMd5() {
        return md5;
    }

}
