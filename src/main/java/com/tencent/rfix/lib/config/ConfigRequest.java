/*
 * Builds the body and target URL of a config-service fetch. A caller fills the public fields and
 * adds TypeInfo entries with addType, then calls getHttpBody. That method serializes through
 * toJSONObject, which combines buildClientInfo output with one HMAC-signed entry per type. When
 * encrypted is set, the JSON is wrapped by encryptRequestBody. getSpec picks one of four URLs from
 * encrypted and useTestEnv. A static sequence counter is shared by every instance and advances on
 * each serialization.
 */
package com.tencent.rfix.lib.config;

import android.content.Context;
import android.util.Base64;

import com.tencent.rfix.loader.log.RFixLog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

import crypto.EncryptedRequestBody;
import crypto.PublicKeyLoader;

public class ConfigRequest {
    public static final String ENCRYPTED_CONTENT_URL = "https://content.config-service.example/trpc.rconfig.task_svr.GetConfigService/GetConfigEncrypted";
    private static final String ENCRYPTED_PUBLIC_KEY_ASSETS = "rfix_config.pub";
    public static final String ENCRYPTED_TEST_URL = "https://t.config-service.example/trpc.rconfig.task_svr.GetConfigService/GetConfigEncrypted";
    public static final String TAG = "RFix.ConfigRequest";
    /**
     * Starts at 0 by Java default, so the first request in the process sends seq 0.
     */
    private static long sequence;
    public String appId;
    public String appKey;
    public String appVersion;
    public String clientInfoMD5;
    public String deviceBrand;
    public String deviceModel;
    /**
     * This one flag selects both the body format and the endpoint, so getHttpBody and getSpec must
     * see the same value.
     */
    public boolean encrypted;
    public byte[] httpBody;
    public String noEncryptedRequestJsonInfo;
    public int osType;
    public String osVersion;
    public String uin;
    public boolean useTestEnv = false;
    /**
     * Kept in insertion order, which becomes the order of type_list.
     */
    protected List<TypeInfo> types = new ArrayList();
    /**
     * Each entry is copied as a string pair into client_info.custom_info.
     */
    public Map<String, String> customProperties = new HashMap();

    /**
     * One requested config type. Its cookie is both sent and covered by the signature.
     */
    public static class TypeInfo {
        public String cookie;
        public boolean forceRematch;
        public int type;
    }

    // AES-encrypts the request and wraps the AES key with the bundled RSA public key.
    private byte[] encryptRequestBody(String requestJsonInfo, Context context) throws NoSuchAlgorithmException, IOException {
        EncryptedRequestBody encryptedRequestBody = new EncryptedRequestBody();
        Key symmetricKey = CryptoUtil.genAesKey();
        // getBytes() with no charset uses the platform default encoding.
        byte[] encryptedRequestInfo = CryptoUtil.aesEncrypt(requestJsonInfo.getBytes(), symmetricKey);
        // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks.
        encryptedRequestBody.reqInfo = new String(Base64.encode(encryptedRequestInfo, 2));
        // The key file is reopened from assets on every call. Any failure to read it propagates as
        // an IOException to getHttpBody's caller.
        String publicKeyStr = PublicKeyLoader.getPublicKey(context.getAssets().open(ENCRYPTED_PUBLIC_KEY_ASSETS));
        Key remotePublicKey = CryptoUtil.parsePublicKey(publicKeyStr);
        byte[] encryptedSymmetricKey = CryptoUtil.rsaEncrypt(symmetricKey.getEncoded(), remotePublicKey);
        encryptedRequestBody.symmetricKey = new String(Base64.encode(encryptedSymmetricKey, 2));
        encryptedRequestBody.encryptedVersion = 1632294000L;
        return encryptedRequestBody.toJSONObject().toString().getBytes();
    }

    /**
     * Returns the lowercase hex HMAC-SHA256 of msg, keyed with secret, using UTF-8 bytes for both.
     * On any exception it logs and returns null.
     */
    protected String hmacSha256Hex(String msg, String secret) {
        String msg2 = null;
        try {
            byte[] dataBytes = msg.getBytes(StandardCharsets.UTF_8);
            byte[] keyBytes = secret.getBytes(StandardCharsets.UTF_8);
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "HmacSHA256");
            mac.init(keySpec);
            byte[] rawHMac = mac.doFinal(dataBytes);
            StringBuilder builder = new StringBuilder();
            // Two lowercase hex digits per byte.
            for (byte b : rawHMac) {
                // OR-ing 256 forces three hex digits, so the substring keeps the two low ones. For
                // byte 0x0f, 15|256 is 0x10f, giving "10f" and then "0f".
                builder.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
            }
            return builder.toString().toLowerCase();
        } catch (Exception e) {
            RFixLog.e(TAG, "encrypt exception!", e);
            return msg2;
        }
    }

    public void addType(TypeInfo type) {
        this.types.add(type);
    }

    /**
     * Gathers the OS, device and app fields into one nested object. On a JSON error it logs and
     * returns null.
     */
    public JSONObject buildClientInfo() {
        try {
            JSONObject osInfo = new JSONObject();
            osInfo.put("type", this.osType);
            osInfo.put("version", this.osVersion);
            JSONObject customInfo = new JSONObject();
            for (Map.Entry<String, String> entry : this.customProperties.entrySet()) {
                customInfo.put(entry.getKey(), entry.getValue());
            }
            JSONObject clientInfo = new JSONObject();
            clientInfo.put("uin", this.uin);
            clientInfo.put("app_id", this.appId);
            clientInfo.put("app_version", this.appVersion);
            clientInfo.put("brand", this.deviceBrand);
            clientInfo.put("model", this.deviceModel);
            clientInfo.put("os", osInfo);
            clientInfo.put("custom_info", customInfo);
            return clientInfo;
        } catch (Exception e) {
            RFixLog.e(TAG, "buildClientInfo fail!", e);
            return null;
        }
    }

    /**
     * Each call rebuilds the JSON, which advances the shared sequence. It then overwrites
     * noEncryptedRequestJsonInfo and httpBody with the new result.
     */
    public byte[] getHttpBody(Context context) throws NoSuchAlgorithmException, IOException {
        JSONObject requestInfo = toJSONObject();
        this.noEncryptedRequestJsonInfo = requestInfo.toString();
        RFixLog.i(TAG, "getHttpBody  encrypted = " + this.encrypted + ", requestInfo=" + this.noEncryptedRequestJsonInfo);
        if (this.encrypted) {
            byte[] encryptRequestBody = encryptRequestBody(this.noEncryptedRequestJsonInfo, context);
            this.httpBody = encryptRequestBody;
        } else {
            this.httpBody = this.noEncryptedRequestJsonInfo.getBytes();
        }
        return this.httpBody;
    }

    public String getSpec() {
        if (this.encrypted) {
            if (this.useTestEnv) {
                return ENCRYPTED_TEST_URL;
            }
            return ENCRYPTED_CONTENT_URL;
        } else if (this.useTestEnv) {
            return "https://t.config-service.example/trpc.rconfig.task_svr.GetConfigService/GetConfig";
        } else {
            return "https://content.config-service.example/trpc.rconfig.task_svr.GetConfigService/GetConfig";
        }
    }

    public JSONObject toJSONObject() {
        try {
            // The pre-increment value is kept, so the signatures and the seq field use the same
            // number.
            long lastSequence = sequence;
            sequence++;
            // Read once, so every type's signature and time_stamp carry the same time.
            long timestamp = System.currentTimeMillis();
            JSONArray typeListJson = new JSONArray();
            for (TypeInfo typeInfo : this.types) {
                // Each type is signed with the app key over seq-time-appId-uin-cookie.
                String sign = hmacSha256Hex(String.format("%s-%s-%s-%s-%s", Long.valueOf(lastSequence), Long.valueOf(timestamp), this.appId, this.uin, typeInfo.cookie), this.appKey);
                JSONObject typeObj = new JSONObject();
                typeObj.put("type", typeInfo.type);
                typeObj.put("cookie", typeInfo.cookie);
                typeObj.put("force_rematch", typeInfo.forceRematch);
                typeObj.put("sign", sign);
                typeListJson.put(typeObj);
            }
            JSONObject requestJSONObject = new JSONObject();
            // Holds null if buildClientInfo failed.
            requestJSONObject.put("client_info", buildClientInfo());
            requestJSONObject.put("type_list", typeListJson);
            requestJSONObject.put("sdk_version", "1.1.2");
            requestJSONObject.put("seq", lastSequence);
            requestJSONObject.put("time_stamp", timestamp);
            return requestJSONObject;
        } catch (Exception e) {
            RFixLog.e(TAG, "toJSONObject fail!", e);
            // A null return makes the whole request object unavailable to the caller.
            return null;
        }
    }
}
