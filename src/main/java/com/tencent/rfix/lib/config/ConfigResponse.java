/*
 * Holds the server's answer to a config request and turns its JSON, plain or encrypted, into
 * ConfigItem objects. parseResponse picks the path from the caller's encrypted flag. Plain text
 * goes straight to fromJSONObject. parseEncryptedResponse first recovers a symmetric key with an
 * RSA public key read from the app assets, AES-decrypts the config list, and rebuilds a plain JSON
 * object for fromJSONObject. Each item's content is URL-decoded, and its resource entries and
 * custom_dict are copied into ResourceInfo and CustomContent. ConfigRequestTask later fills in
 * request, onlyConfig, exception and httpRespInfo.
 */
package com.tencent.rfix.lib.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.rfix.loader.log.RFixLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import encryption.EncryptedRspInfo;
import encryption.PublicKeyLoader;

public class ConfigResponse {

    private static final String TAG = "RFix.ConfigResponse";

    // 正常
    public static final int EVENT_TYPE_KEEP = 20;

    // 更新
    public static final int EVENT_TYPE_UPDATE = 10;

    // 下线
    public static final int EVENT_TYPE_DELETE = 30;

    // 处理结果：成功
    public static final int RET_CODE_SUCCESS = 0;

    // 处理结果：网络请求异常(请求时失败)
    public static final int RET_CODE_HTTP_FAIL = -1002;

    // 处理结果：请求超时
    public static final int RET_CODE_HTTP_TIMEOUT = -1001;

    // 处理结果：未识别的域名
    public static final int RET_CODE_UNKNOWN_HOST = -1003;

    // 处理结果：未知
    public static final int RET_CODE_UNKNOWN = -1009;

    // 0：成功，<0：失败
    public int retCode;

    // 错误信息
    public String retMsg;

    // 配置列表
    protected List<ConfigItem> configs = new ArrayList<>();

    // 下次请求时服务消息是否加密
    public boolean isNextEncrypted = true;

    /**
     * HTTP 返回码
     */
    public int httpRespCode;

    /**
     * HTTP 返回内容
     */
    public String httpRespInfo;

    /**
     * 请求体
     */
    public ConfigRequest request;

    /**
     * 请求异常
     */
    public Throwable exception;

    /**
     * 是否仅更新配置
     */
    public boolean onlyConfig;

    /**
     * URL解码
     */
    private static String decodeContent(String content) {
        // Returns null when decoding throws, for example on a malformed percent escape, so
        // ConfigItem.content can be null. URL decoding also turns each '+' into a space.
        String config = null;
        try {
            config = URLDecoder.decode(content, "UTF-8");
        } catch (Exception e) {
            RFixLog.e(TAG, "base64Decode fail!", e);
        }
        return config;
    }

    /**
     * 信息单元
     */
    public static class ConfigItem {

        // 类型
        public int type;

        // 事件类型
        public int eventType;

        // Cookie
        public String cookie;

        // 版本标识
        public int versionId;

        // 版本类型
        public int versionType;

        // 内容
        public String content;

        // 扩展信息
        public CustomContent customContent;

        // 资源列表
        public List<ResourceInfo> resourceList = new ArrayList<>();

        /**
         * Filled by parseResourceInfo from one resource_infos entry; missing keys become empty
         * strings or 0.
         */
        public static class ResourceInfo {

            // 名称
            public String name;

            // 下载地址
            public String url;

            // MD5校检信息
            public String md5;

            // 下载类型
            public int downloadType;

            // 下载类型附加信息
            public String extInfo;

            // 外发包标识
            public String patchId;

        }

        /**
         * Wraps the string map built by parseCustomContent; getPatchProcess reads its
         * patch_process entry.
         */
        public static class CustomContent {

            private final Map<String, String> params;

            public CustomContent(Map<String, String> params) {
                this.params = params;
            }

            /**
             * Normalizes a '|'-separated list: it splits on the literal pipe, trims each part,
             * drops empty parts and rejoins them in their original order. Example: " a | |b "
             * becomes "a|b". A missing or empty value returns null.
             */
            public String getPatchProcess() {
                String patchProcess = params.get("patch_process");
                if (TextUtils.isEmpty(patchProcess)) {
                    return null;
                }
                String[] processArray = patchProcess.split("\\|");
                // split drops trailing empty strings, so "||" yields length 0 and returns null. "
                // | " yields two blank parts, so the method returns an empty string, not null.
                if (processArray.length == 0) {
                    return null;
                }
                // 去空、保序
                List<String> processList = new ArrayList<>();
                for (int i = 0; i < processArray.length; ++i) {
                    String trimed = processArray[i].trim();
                    if (TextUtils.isEmpty(trimed)) {
                        continue;
                    }
                    processList.add(trimed);
                }

                StringBuilder result = new StringBuilder();
                boolean first = true;
                for (String process : processList) {
                    if (first) {
                        result.append(process);
                        first = false;
                        continue;
                    }
                    result.append("|");
                    result.append(process);
                }
                return result.toString();
            }

        }

    }

    /**
     * Missing scalar keys read as 0 or empty strings. A resource entry that is not an object makes
     * getJSONObject throw, and fromJSONObject then discards the whole response.
     */
    private static ConfigItem parseConfigItem(JSONObject jsonObject) throws JSONException {
        ConfigItem configItem = new ConfigItem();
        configItem.type = jsonObject.optInt("type");
        configItem.eventType = jsonObject.optInt("event_type");
        configItem.cookie = jsonObject.optString("cookie");
        configItem.versionId = jsonObject.optInt("version_id");
        configItem.versionType = jsonObject.optInt("version_type");
        // URL解码
        String content = jsonObject.optString("content");
        // content is null here if URL decoding failed.
        String realContent = decodeContent(content);
        configItem.content = realContent;
        // resource_infos
        JSONArray jsonResourceList = jsonObject.optJSONArray("resource_infos");
        int len = jsonResourceList != null ? jsonResourceList.length() : 0;
        for (int i = 0; i < len; i++) {
            ConfigItem.ResourceInfo resourceInfo = parseResourceInfo(jsonResourceList.getJSONObject(i));
            configItem.resourceList.add(resourceInfo);
        }
        // customContent stays null when custom_content is absent, so readers must check it before
        // calling getPatchProcess.
        JSONObject customContent = jsonObject.optJSONObject("custom_content");
        if (customContent != null) {
            configItem.customContent = parseCustomContent(customContent);
        }
        return configItem;
    }

    /**
     * Throws on bad JSON, a missing asset or failed decryption. rsaDecrypt and aesDecrypt raise
     * RuntimeException, which ConfigRequestTask catches generically.
     */
    private static ConfigResponse parseEncryptedResponse(String responseInfo, Context context) throws JSONException, IOException {
        // 1.解析加密的响应对象
        JSONObject rspInfoJson = new JSONObject(responseInfo);
        EncryptedRspInfo encryptedRspInfo = EncryptedRspInfo.fromJSONObject(rspInfoJson);

        // 2.使用公钥解密对称密钥
        byte[] symmetricKey = Base64.decode(encryptedRspInfo.symmetricKey, Base64.NO_WRAP);
        // The public key is loaded from the rfix_config.pub asset on each encrypted response, then
        // parsed by parsePublicKey.
        InputStream keyStream = context.getAssets().open("rfix_config.pub");
        String mKey = PublicKeyLoader.getPublicKey(keyStream);
        PublicKey publicKey = CryptoUtil.parsePublicKey(mKey);
        symmetricKey = CryptoUtil.rsaDecrypt(symmetricKey, publicKey);

        // 3.使用对称密钥解密rspInfo字段
        byte[] rspInfo = Base64.decode(encryptedRspInfo.rspInfo, Base64.NO_WRAP);
        rspInfo = CryptoUtil.aesDecrypt(rspInfo, symmetricKey);
        // Decoded with the platform default charset, which is UTF-8 on Android.
        String resp = new String(rspInfo);
        RFixLog.i(TAG, String.format("parseConfigResponse rspInfoDecrypted=%s", resp));

        // The status fields come from the outer envelope, which is not encrypted; only config_list
        // is taken from the decrypted payload. Both modes then share fromJSONObject.
        JSONObject json = new JSONObject();
        json.put("ret_code", encryptedRspInfo.retCode);
        json.put("ret_msg", encryptedRspInfo.retMsg);
        json.put("is_next_encrypted", encryptedRspInfo.isNextEncrypted);
        JSONObject rspInfoJson2 = new JSONObject(resp);
        // getJSONArray throws if config_list is missing, and the exception propagates, unlike
        // failures inside fromJSONObject, which return null.
        JSONArray configList = rspInfoJson2.getJSONArray("config_list");
        json.put("config_list", configList);
        return ConfigResponse.fromJSONObject(json);
    }

    /**
     * Copies every custom_dict entry as a string through optString. A missing custom_dict gives an
     * empty map, never a null one.
     */
    private static ConfigItem.CustomContent parseCustomContent(JSONObject json) {
        Map<String, String> params = new HashMap<>();
        JSONObject customDict = json.optJSONObject("custom_dict");
        if (customDict != null) {
            Iterator<String> keyIterator = customDict.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                String value = customDict.optString(key);
                params.put(key, value);
            }
        }
        return new ConfigItem.CustomContent(params);
    }

    /**
     * Server keys differ from field names: resource_name fills name, cdn_url fills url and
     * identify_id fills patchId.
     */
    private static ConfigItem.ResourceInfo parseResourceInfo(JSONObject jsonObject) {
        ConfigItem.ResourceInfo resourceInfo = new ConfigItem.ResourceInfo();
        resourceInfo.name = jsonObject.optString("resource_name");
        resourceInfo.url = jsonObject.optString("cdn_url");
        resourceInfo.md5 = jsonObject.optString("md5");
        resourceInfo.downloadType = jsonObject.optInt("download_type");
        resourceInfo.extInfo = jsonObject.optString("ext_info");
        resourceInfo.patchId = jsonObject.optString("identify_id");
        return resourceInfo;
    }

    /**
     * Catches every exception and returns null, so one malformed item drops the whole response.
     * is_next_encrypted defaults to false when absent, which makes the next request plaintext.
     */
    public static ConfigResponse fromJSONObject(JSONObject jsonObject) {
        try {
            ConfigResponse response = new ConfigResponse();
            response.retCode = jsonObject.optInt("ret_code");
            response.retMsg = jsonObject.optString("ret_msg");
            response.isNextEncrypted = jsonObject.optBoolean("is_next_encrypted");
            // config_list
            JSONArray configList = jsonObject.optJSONArray("config_list");
            int len = configList != null ? configList.length() : 0;
            for (int i = 0; i < len; i++) {
                JSONObject config = configList.getJSONObject(i);
                ConfigItem configItem = parseConfigItem(config);
                response.configs.add(configItem);
            }
            return response;
        } catch (Exception e) {
            RFixLog.e(TAG, "fromJSONObject fail!", e);
        }
        return null;
    }

    /**
     * Null or empty text returns null. The mode comes from the caller's flag, not from the text,
     * and no fallback to the other mode is tried.
     */
    public static ConfigResponse parseResponse(String responseInfo, boolean isEncrypted, Context context) throws JSONException, IOException {
        if (TextUtils.isEmpty(responseInfo)) {
            return null;
        }
        RFixLog.i(TAG, String.format("parseResponse responseInfo=%s", responseInfo));
        if (!isEncrypted) {
            // 解析明文
            JSONObject rspInfoJson = new JSONObject(responseInfo);
            return ConfigResponse.fromJSONObject(rspInfoJson);
        }
        // 解析密文
        return parseEncryptedResponse(responseInfo, context);
    }

    /**
     * Returns the first item with the given type, or null; later items of the same type are
     * ignored.
     */
    public ConfigItem getConfig(int type){
        for(ConfigItem item : configs){
            if(item.type == type){
                return item;
            }
        }
        return null;
    }
}
