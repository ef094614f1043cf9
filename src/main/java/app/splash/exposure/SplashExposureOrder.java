package app.splash.exposure;

import android.text.TextUtils;
import android.util.Pair;

import com.tencent.ams.fusion.service.splash.SplashConstants;
import com.tencent.ams.fusion.service.splash.model.SplashOrder;
import com.tencent.ams.fusion.utils.b_2;
import com.tencent.ams.fusion.utils.k_2;

import config.ExposureConfig;
import request.SplashRequest;
import resource.ResourceUrl;
import app.splash2.InteractiveImageInfo;
import app.splash2.PreloadImageUrls;

import java.util.List;

public class SplashExposureOrder implements SplashOrder {
    /**
     * Used twice: getCl returns it and it is sent as the oid parameter, so the order's id and its
     * reported oid always match.
     */
    public static final String EMPTY_ORDER_CL = "55";

    /** 开屏loid */
    public static final int LOID_SPLASH = 0;

    public static final String PF = "pf";
    public static final String PF_VALUE = "aphone";
    public static final String CHID = "chid";
    public static final String APPVERSION = "appversion";

    public static final String PARAM_OID = "oid";
    public static final String PARAM_LOC = "loc";
    public static final String PARAM_LOID = "loid";
    public static final String PARAM_SEQ = "seq";
    public static final String PARAM_INDEX = "index";
    public static final String PARAM_CHANNEL = "channel";
    public static final String PARAM_PV_TYPE = "pv_type";
    public static final String PARAM_DTYPE = "dtype";
    public static final String PARAM_DTYPE_VALUE = "3";
    public static final String PARAM_SPLASH_FST = "splash_fst";
    public static final String PARAM_EXP = "exp";
    public static final String CALLTYPE = "calltype"; //是否热启唤起
    public static final String CALLFROM = "callfrom";

    /**
     * Written only by buildExposureUrl during construction and never reassigned, so its value is
     * fixed per instance.
     */
    private String exposureUrl;

    /**
     * The request may be null, in which case loc is empty, chid is 0, calltype is 0 and callfrom
     * is 5.
     */
    public SplashExposureOrder(SplashRequest request) {
        buildExposureUrl(request);
    }

    @Override
    public String getCl() {
        return EMPTY_ORDER_CL;
    }

    /**
     * Produces the query part first, with no leading separator. It then prefixes the base URL,
     * adding an "&" only when one is needed.
     */
    private void buildExposureUrl(SplashRequest request) {
        StringBuilder urlBuilder = new StringBuilder();
        // Parameters are joined as key=value pairs separated by "&", and each value passes through
        // k_2.urlEncode. seq, index, splash_fst and exp are always 0 here.
        urlBuilder.append(PARAM_OID)
                .append("=")
                .append(k_2.urlEncode(SplashExposureOrder.EMPTY_ORDER_CL))
                .append("&")
                .append(SplashExposureOrder.PARAM_LOC)
                .append("=")
                .append(k_2.urlEncode(request != null ? request.getPlacementId() : ""))
                .append("&")
                .append(SplashExposureOrder.PARAM_LOID)
                .append("=")
                .append(k_2.urlEncode(SplashExposureOrder.LOID_SPLASH))
                .append("&")
                .append(SplashExposureOrder.PARAM_SEQ)
                .append("=")
                .append(k_2.urlEncode(0))
                .append("&")
                .append(SplashExposureOrder.PARAM_INDEX)
                .append("=")
                .append(k_2.urlEncode(0))
                .append("&")
                .append(SplashExposureOrder.PARAM_CHANNEL)
                .append("=")
                .append(k_2.urlEncode(b_2.getAfterTodayDate(0)))
                .append("&")
                .append(SplashExposureOrder.PARAM_PV_TYPE)
                .append("=")
                .append(k_2.urlEncode(ExposureConfig.getInstance().getExposurePvType()))
                .append("&")
                .append(SplashExposureOrder.CHID)
                .append("=")
                .append(k_2.urlEncode(request != null ? request.getChid() : 0))
                .append("&")
                .append(SplashExposureOrder.APPVERSION)
                .append("=")
                .append(k_2.urlEncode(SplashConstants.SDK_VERSION_CODE))
                .append("&")
                .append(SplashExposureOrder.PF)
                .append("=")
                .append(k_2.urlEncode(SplashExposureOrder.PF_VALUE))
                .append("&")
                .append(SplashExposureOrder.PARAM_DTYPE)
                .append("=")
                .append(k_2.urlEncode(SplashExposureOrder.PARAM_DTYPE_VALUE))

                .append("&")
                .append(SplashExposureOrder.PARAM_SPLASH_FST)
                .append("=")
                .append(k_2.urlEncode(0))
                .append("&")
                .append(SplashExposureOrder.PARAM_EXP)
                .append("=")
                .append(k_2.urlEncode(0))

                .append("&")
                .append(SplashExposureOrder.CALLTYPE)
                .append("=")
                .append(k_2.urlEncode(request != null && request.isHotLaunch() ? 1 : 0))
                .append("&")
                .append(SplashExposureOrder.CALLFROM)
                .append("=")
                .append(k_2.urlEncode(request != null ? request.getCallFrom() : 5));

        // TextUtils.isEmpty is true for both null and "", so a missing or blank configured URL
        // falls back to the built-in default ending in "?".
        String url = ExposureConfig.getInstance().getExposureUrl();
        if (TextUtils.isEmpty(url)) {
            url = "https://p.l.qq.com/p?";
        }

        // If the base already ends in "?" (no parameters yet) or "&" (ready for another pair), the
        // query is appended directly. Otherwise a base such as one ending "?a=1" gets "&" so the
        // result reads "...?a=1&oid=...". A base with neither a "?" nor a trailing "&" still gets
        // only "&".
        if (!(url.endsWith("&") || url.endsWith("?"))) {
            urlBuilder.insert(0, "&");
        }

        // Must run after the separator insert. Both inserts go to index 0, so the base URL ends up
        // before the "&", giving base + "&" + query.
        urlBuilder.insert(0, url);

        this.exposureUrl = urlBuilder.toString();
    }

    @Override
    public String getExposureUrl() {
        return exposureUrl;
    }

    @Override
    public String getTraceId() {
        // Every content getter from here to the end of the class returns null, 0 or false. Callers
        // receive null rather than empty lists for the List getters and must check for it.
        return null;
    }

    @Override
    public String getCid() {
        return null;
    }

    @Override
    public String getUoid() {
        return null;
    }

    @Override
    public int getOrderType() {
        return 0;
    }

    /**
     * Always false, since this order has no resources to prepare.
     */
    @Override
    public boolean isResourceReady() {
        return false;
    }

    @Override
    public boolean isPreviewOrder() {
        return false;
    }

    @Override
    public String getAdInfo() {
        return null;
    }

    @Override
    public String getImgUrl() {
        return null;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public List<ResourceUrl> getVideoUrls() {
        return null;
    }

    @Override
    public List<ResourceUrl> getImgUrls() {
        return null;
    }

    @Override
    public List<ResourceUrl> getClickButtonImgUrls() {
        return null;
    }

    @Override
    public List<Pair<Integer, Integer>> getEffectTimes() {
        return null;
    }

    @Override
    public List<ResourceUrl> getEggZipUrls() {
        return null;
    }

    @Override
    public List<ResourceUrl> getEggVideoUrls() {
        return null;
    }

    @Override
    public List<ResourceUrl> getFollowUVideoUrls() {
        return null;
    }

    @Override
    public List<ResourceUrl> getFollowUIconUrls() {
        return null;
    }

    @Override
    public boolean isOfflineStop() {
        return false;
    }

    @Override
    public long getResDownloadTimeOut() {
        return 0;
    }

    @Override
    public long getRTDownloadTimeThreshold() {
        return 0;
    }

    @Override
    public PreloadImageUrls getJoinAdResourceInfo() {
        return null;
    }

    @Override
    public InteractiveImageInfo getInteractiveResourceInfo() {
        return null;
    }

    @Override
    public String getModuleId() {
        return null;
    }

    @Override
    public String getModuleVersion() {
        return null;
    }

    @Override
    public boolean isLowPriority() {
        return false;
    }

    @Override
    public int getPriceMode() {
        return 0;
    }

    @Override
    public String getServerData() {
        return null;
    }

    @Override
    public int getResourceType() {
        return 0;
    }

    @Override
    public String getTemplateId() {
        return null;
    }

    @Override
    public int getBrandType() {
        return 0;
    }

    /**
     * Always true, marking this as an order with no ad to show while still allowing its exposure
     * URL to be reported.
     */
    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * Performs no replacement: the given order, including null, is returned as is, and this
     * instance contributes nothing.
     */
    @Override
    public SplashOrder replaceUrlIfNeeded(SplashOrder preloadOrder) {
        return preloadOrder;
    }

    @Override
    public boolean isRealtimeFirstPlayOrder() {
        return false;
    }

    @Override
    public boolean isGlobalOptimalOrder() {
        return false;
    }

    /**
     * Returns 0 like the other numeric getters; the class gives this value no meaning of its own.
     */
    @Override
    public int getPvLimit() {
        return 0;
    }
}
