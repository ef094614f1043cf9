/*
 * Fetches the patch configuration from the server and hands the parsed result to ConfigManager.
 * run builds a ConfigRequest from RFixParams and from the current config's cookie and client-info
 * hash. It then POSTs the request over HttpURLConnection and passes the resulting ConfigResponse,
 * with the request and onlyConfig attached, to configManager.onConfigResponse. Whether messages
 * are encrypted is kept in a private SharedPreferences file: each request reads the flag, and each
 * parsed response writes the server's is_next_encrypted value back for the next request. Network
 * and HTTP failures become a ConfigResponse with a negative retCode, not an exception.
 */
package com.tencent.rfix.lib.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.qmethod.pandoraex.monitor.k_2;
import com.tencent.rfix.lib.RFixParams;
import com.tencent.rfix.loader.debug.RFixDebug;
import com.tencent.rfix.loader.log.RFixLog;
import com.tencent.rfix.loader.tls.Tls12SocketFactory;
import com.tencent.rfix.loader.utils.CloseUtil;
import com.tencent.rfix.loader.utils.PatchFileUtils;
import com.tencent.rfix.loader.utils.PatchMD5Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Set;

/**
 * 配置信息请求任务
 */
public class ConfigRequestTask implements Runnable {

    private static final String TAG = "RFix.ConfigRequestTask";

    /**
     * Preference file and key holding the encryption flag, read by isConfigEncrypted and written
     * by setConfigEncrypt.
     */
    private static final String PREF_CONFIG_ENCRYPT = "rfix_config_encrypt";

    private static final String KEY_CONFIG_ENCRYPT = "key_config_encrypt";

    /**
     * Debug property name; RFixDebug.getBooleanProp reads it to set request.useTestEnv.
     */
    private static final String KEY_CONFIG_TEST_ENV = "key_config_test_env";

    /**
     * Sent as TypeInfo.type; this task only ever adds one TypeInfo, of this type.
     */
    public final static int TYPE_PATCH_CONFIG = 1; // 热更类型

    public static final int OS_TYPE_ANDROID = 1; // 操作系统

    private final Context context;
    private final ConfigManager configManager;
    private final RFixParams params;
    /**
     * Not used to build the request; it is only copied onto the response for ConfigManager.
     */
    private final boolean onlyConfig;

    public ConfigRequestTask(Context context, boolean onlyConfig, RFixParams params, ConfigManager configManager) {
        this.context = context;
        this.onlyConfig = onlyConfig;
        this.params = params;
        this.configManager = configManager;
    }

    @Override
    public void run() {
        // Any exception from building, sending or delivering is logged and swallowed, so in that
        // case ConfigManager gets no callback at all.
        try {
            // 构建请求信息
            ConfigRequest request = buildRequest();
            // 获取服务配置信息
            ConfigResponse response = requestConfig(request);
            // Null only when no failure code was recorded but parsing produced nothing. Examples
            // are an HTTP 200 with an empty body, or fromJSONObject returning null. Network and
            // HTTP failures arrive as non-null responses with a negative retCode.
            if (response == null) {
                RFixLog.e(TAG, "ConfigUpdateTask config response is null!");
                return;
            }
            // Lets the consumer see what was sent, including clientInfoMD5 and httpBody, which are
            // set while building and sending.
            response.request = request;
            response.onlyConfig = onlyConfig;
            configManager.onConfigResponse(response);
        } catch (Exception e) {
            RFixLog.e(TAG, "ConfigUpdateTask exception!", e);
        }
    }

    /**
     * 客户端信息的MD5与上次不同时, 需要重新匹配
     */
    private boolean needRematch(ConfigRequest request, String clientInfoMD5) {
        // Hashes buildClientInfo of the request as filled so far, so this must run after the user,
        // app, device and custom-property fields are set. The hash is also stored on the request
        // as a side effect.
        String newClientInfoMD5 = PatchMD5Utils.getMD5(request.buildClientInfo().toString().getBytes());
        request.clientInfoMD5 = newClientInfoMD5;
        RFixLog.i(TAG, String.format("forceRematch lastClientInfoMD5=%s newClientInfoMD5=%s", clientInfoMD5,
                newClientInfoMD5));
        // With no current config the last hash is null, which never equals a non-null hash, so the
        // first request asks for a rematch.
        return !TextUtils.equals(clientInfoMD5, newClientInfoMD5);
    }

    /**
     * 当前请求是否用加密数据消息
     */
    private boolean isConfigEncrypted() {
        SharedPreferences preferences = context.getSharedPreferences(PREF_CONFIG_ENCRYPT, Context.MODE_PRIVATE);
        // Defaults to true, so requests are encrypted until a parsed response says otherwise.
        return preferences.getBoolean(KEY_CONFIG_ENCRYPT, true);
    }

    /**
     * 保存下次请求服务消息是否加密
     */
    private void setConfigEncrypt(boolean isNextEncrypted) {
        RFixLog.i(TAG, "setConfigEncrypt isNextEncrypted=" + isNextEncrypted);
        SharedPreferences preferences = context.getSharedPreferences(PREF_CONFIG_ENCRYPT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_CONFIG_ENCRYPT, isNextEncrypted);
        // apply writes to disk asynchronously, but the in-memory value is visible to the next
        // isConfigEncrypted call at once.
        editor.apply();
    }

    /**
     * 构建服务请求信息
     */
    protected ConfigRequest buildRequest() {
        // 上次间隔的cookie
        String cookie = null;
        String lastClientInfoMD5 = null;
        // Both the cookie and the last hash stay null when there is no current config.
        PatchConfig currentConfig = configManager.getCurrentConfig();
        if (currentConfig != null) {
            cookie = currentConfig.cookie;
            lastClientInfoMD5 = currentConfig.clientInfo;
        }
        // 构建请求数据
        ConfigRequest request = new ConfigRequest();
        // 用户标识uin
        request.uin = params.getUserId();
        // 应用的appId
        request.appId = params.getAppId();
        // 应用的appKey
        request.appKey = params.getAppKey();
        // 应用的appVersion
        request.appVersion = params.getAppVersion(context);
        // 系统类型
        request.osType = OS_TYPE_ANDROID;
        // 系统版本
        request.osVersion = String.valueOf(Build.VERSION.SDK_INT);
        // 设备品牌
        request.deviceBrand = params.getDeviceManufacturer();
        // 设备型号
        request.deviceModel = params.getDeviceModel();
        // 自定义参数列表
        Set<String> customPropertyKeys = params.getCustomProperties();
        if (!customPropertyKeys.isEmpty()) {
            for (String key : customPropertyKeys) {
                request.customProperties.put(key, params.getCustomProperty(key));
            }
        }
        // 判断当前是否需要重新匹配
        boolean forceRmatch = needRematch(request, lastClientInfoMD5);
        // 类型
        ConfigRequest.TypeInfo typeInfo = new ConfigRequest.TypeInfo();
        // Carries the previous cookie and the rematch flag computed above.
        typeInfo.type = TYPE_PATCH_CONFIG;
        typeInfo.cookie = cookie;
        typeInfo.forceRematch = forceRmatch;
        request.addType(typeInfo);
        // 当前通信是否加密
        request.encrypted = isConfigEncrypted();
        // 是否使用测试环境
        request.useTestEnv = RFixDebug.getBooleanProp(KEY_CONFIG_TEST_ENV);
        // request.encrypted is also what requestConfig passes to parseResponse, so the reply is
        // decoded in the same mode the request was sent in.
        return request;
    }

    /**
     * 请求服务器的接口
     */
    protected ConfigResponse requestConfig(ConfigRequest request) {
        // A null request returns null, which run treats as "no response".
        if (request == null) {
            return null;
        }
        // Failure-path defaults: httpRespCode stays 0 unless the server answers with a non-200
        // code, and responseInfo stays null unless a 200 body is read.
        String responseInfo = null;
        int httpRespCode = 0;
        int retCode;
        ConfigResponse response = null;
        HttpURLConnection urlConnection = null;
        OutputStream os = null;
        InputStream is = null;
        Exception statExp = null;
        try {
            retCode = ConfigResponse.RET_CODE_SUCCESS;
            URL url = new URL(request.getSpec());
            urlConnection = (HttpURLConnection) k_2.openConnection(url);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            // A connect timeout of 15 000 ms; exceeding it raises SocketTimeoutException, which
            // maps to RET_CODE_HTTP_TIMEOUT.
            urlConnection.setConnectTimeout(15 * 1000);
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            // 开启TLS支持
            Tls12SocketFactory.enableTls12OnPreKitkat(urlConnection);
            // The body bytes are kept on request.httpBody so that the response records exactly
            // what was written.
            os = urlConnection.getOutputStream();
            byte[] reqData = request.getHttpBody(context);
            request.httpBody = reqData;
            os.write(reqData);
            // A non-200 code skips reading the body. responseInfo then stays null, parseResponse
            // returns null, and a RET_CODE_HTTP_FAIL response is built further down.
            int responseCode = urlConnection.getResponseCode();
            RFixLog.i(TAG, String.format("getConfigResponse requestURL=%s responseCode=%s", url.getHost(), responseCode));
            if (responseCode != HttpURLConnection.HTTP_OK) {
                retCode = ConfigResponse.RET_CODE_HTTP_FAIL;
                // 只在请求失败时记录HTTP返回码
                httpRespCode = responseCode;
            } else {
                is = urlConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                StringBuilder buffer = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are rejoined with CRLF, including a trailing one; JSON parsing ignores
                    // this whitespace.
                    buffer.append(line).append("\r\n");
                }
                responseInfo = buffer.toString();
            }
            // Runs in both branches. Parse or decryption exceptions, including the
            // RuntimeException from CryptoUtil, fall into the generic catch as RET_CODE_UNKNOWN.
            response = ConfigResponse.parseResponse(responseInfo, request.encrypted, context);
        } catch (SocketTimeoutException e) {
            RFixLog.e(TAG, "getConfigResponse timeout!", e);
            retCode = ConfigResponse.RET_CODE_HTTP_TIMEOUT;
            statExp = e;
        } catch (UnknownHostException e) {
            RFixLog.e(TAG, "getConfigResponse unknown host!", e);
            retCode = ConfigResponse.RET_CODE_UNKNOWN_HOST;
            statExp = e;
        } catch (Exception e) {
            RFixLog.e(TAG, "getConfigResponse fail!", e);
            retCode = ConfigResponse.RET_CODE_UNKNOWN;
            statExp = e;
        } finally {
            // The connection and streams are released on every path, including after a parse
            // failure.
            CloseUtil.disconnectQuietly(urlConnection);
            PatchFileUtils.closeQuietly(os);
            PatchFileUtils.closeQuietly(is);
        }
        // Only a parsed server response updates the stored encryption flag; failures leave the
        // previous choice in place.
        if (response != null) {
            setConfigEncrypt(response.isNextEncrypted);
        }
        // Example: an HTTP 404 gives retCode -1002 and httpRespCode 404, while a timeout gives
        // -1001 with httpRespCode 0. A 200 that parses to null keeps retCode 0, so null is
        // returned.
        if (response == null && retCode != ConfigResponse.RET_CODE_SUCCESS) {
            response = new ConfigResponse();
            response.retCode = retCode;
            response.retMsg = "http request fail.";
            response.httpRespCode = httpRespCode;
        }
        // The exception and raw body are attached to parsed and synthetic responses alike; after a
        // clean success the exception is null.
        if (response != null) {
            response.exception = statExp;
            response.httpRespInfo = responseInfo;
        }
        return response;
    }
}
