/*
 * Holds process-wide substitute values that stand in for device, telephony, network and location
 * results, plus a registry of per-API default providers keyed by API name. Callers register
 * ApiDefaultProvider instances; getAPIDefaultCall then looks one up by the config's apiName and
 * delegates to it, and returns null when none is registered. Fixed defaults are filled by building
 * a DefaultValuesBuilder and passing it to initWithBuilder, which overwrites every stored default
 * at once. The static getters read those fields. Because all of this state is static, one
 * initWithBuilder call changes what every reader in the process sees.
 */
package com.tencent.qmethod.pandoraex.api;

import android.location.Location;
import android.telephony.CellLocation;

import apicall.ApiCallConfig;

import java.util.concurrent.ConcurrentHashMap;

public class AppEnvironment {

    /**
     * Registry keyed by getAPIName(). ConcurrentHashMap rejects null keys, so a provider whose
     * name is null makes registration throw NullPointerException.
     */
    private static final ConcurrentHashMap<String, ApiDefaultProvider<?>> apiDefaultCalls =
            new ConcurrentHashMap<>();

    /**
     * get API default call
     *
     * @param config   Api ApiCallConfig
     * @param origin   origin call return
     * @param params   call params
     * @param <T>      api-value type
     * @return defaultValues
     * @throws Throwable exception
     */
    public static <T> T getAPIDefaultCall(ApiCallConfig<T> config, Object origin, Object... params)
            throws Throwable {
        // Because the map rejects null keys, a config whose apiName is null throws
        // NullPointerException here instead of returning null.
        ApiDefaultProvider<?> provider = apiDefaultCalls.get(config.apiName);
        if (provider == null) {
            return null;
        }

        // The cast is unchecked and nothing verifies that the provider really yields T. A mismatch
        // shows up as a ClassCastException where the caller uses the result, not here.
        @SuppressWarnings("unchecked")
        ApiDefaultProvider<T> valueProvider = (ApiDefaultProvider<T>) provider;
        // Any exception the provider throws, including NameNotFoundException, propagates to the
        // caller unchanged.
        return valueProvider.getDefaultValue(config.moduleName, origin, params);
    }

    private static String defaultMac = null;
    private static byte[] defaultHardwareAddress = null;

    private static String defaultImei = null;
    private static String defaultDeviceId = null;
    private static String defaultImsi = null;
    private static String defaultMeid = null;
    private static String defaultAndroidId = null;
    private static String defaultLineNumber = null;
    private static String defaultSimSerialNumber = null;

    private static String defaultSimOperator = null;
    private static String defaultNetworkOperator = null;

    private static Location defaultLocation = null;
    /**
     * This flag tells an explicit null apart from "never configured". Once it is set,
     * getsDefaultLocation returns the stored value even when that value is null.
     */
    private static boolean defaultLocationSet = false;

    private static CellLocation defaultCellLocation = null;
    private static boolean defaultCellLocationSet = false;

    /**
     * 注册调用
     *
     * @param provider Default Change Provider
     * @return true 注册成功
     */
    public static boolean registerAPIDefaultCall(ApiDefaultProvider<?> provider) {
        // contains() on a ConcurrentHashMap tests values, not keys, so only the very same provider
        // instance is rejected. A different provider with an equal API name reaches put, replaces
        // the earlier one, and true is returned.
        if (provider == null || apiDefaultCalls.contains(provider)) {
            return false;
        }
        apiDefaultCalls.put(provider.getAPIName(), provider);
        return true;
    }

    /**
     * 是否包含某个调用的default call
     * @param config ApiConfig
     */
    public static boolean hasRegisterAPIDefaultCall(ApiCallConfig<?> config) {
        return apiDefaultCalls.containsKey(config.apiName);
    }


    /**
     * init
     * @param builder init
     */
    public static void initWithBuilder(AppEnvironment.DefaultValuesBuilder builder) {
        // Every field is copied, so anything not set on the builder resets its stored default to
        // null, or to false for the two flags. Two calls do not merge. The byte array is kept by
        // reference, so later changes to it show through getsDefaultHardwareAddress.
        defaultMac = builder.mac;
        defaultHardwareAddress = builder.hardwareAddress;

        defaultImei = builder.imei;
        defaultDeviceId = builder.deviceId;
        defaultImsi = builder.imsi;
        defaultMeid = builder.meid;
        defaultAndroidId = builder.androidId;
        defaultLineNumber = builder.lineNumber;
        defaultSimSerialNumber = builder.simSerialNumber;

        defaultSimOperator = builder.simOperator;
        defaultNetworkOperator = builder.networkOperator;

        defaultLocation = builder.location;
        defaultLocationSet = builder.locationSet;

        defaultCellLocation = builder.cellLocation;
        defaultCellLocationSet = builder.cellLocationSet;
    }

    /**
     * MAC of default value
     */
    public static String getsDefaultMac() {
        return defaultMac;
    }

    /**
     * Hardware address of default value
     */
    public static byte[] getsDefaultHardwareAddress() {
        return defaultHardwareAddress;
    }

    /**
     * Imei of default value
     */
    public static String getsDefaultImei() {
        return defaultImei;
    }

    /**
     * Device id of default value
     */
    public static String getsDefaultDeviceId() {
        return defaultDeviceId;
    }

    /**
     * Imsi of default value
     */
    public static String getsDefaultImsi() {
        return defaultImsi;
    }

    /**
     * Meid of default value
     */
    public static String getsDefaultMeid() {
        return defaultMeid;
    }

    /**
     * Android id of default value
     */
    public static String getsDefaultAndroidId() {
        return defaultAndroidId;
    }

    /**
     * Android id of default value
     */
    public static String getsDefaultAndroidId(String defaultValue) {
        // Any non-null configured value wins; the caller's fallback is used only when no Android
        // ID default was stored.
        return defaultAndroidId != null ? defaultAndroidId : defaultValue;
    }

    /**
     * line number of default value
     */
    public static String getsDefaultLineNumber() {
        return defaultLineNumber;
    }

    /**
     * SIM serial number of default value
     */
    public static String getsDefaultSimSerialNumber() {
        return defaultSimSerialNumber;
    }

    /**
     * SIM  operator of default value
     */
    public static String getsDefaultSimOperator() {
        return defaultSimOperator;
    }

    /**
     * Network operator of default value
     */
    public static String getDefaultNetworkOperator() {
        return defaultNetworkOperator;
    }

    /**
     * location of default value
     */
    public static Location getsDefaultLocation() {
        // Unless a location was set through the builder, each call builds a fresh Location with an
        // empty provider name. Callers never get null in that case, and each caller gets its own
        // object.
        return defaultLocationSet ? defaultLocation : new Location("");
    }

    /**
     * cell location of default value
     */
    public static CellLocation getsDefaultCellLocation() {
        // Without a configured cell location, each call returns a new anonymous instance whose
        // isEmpty reports true.
        return defaultCellLocationSet ? defaultCellLocation : new CellLocation() {
            // The platform's own abstract methods, hidden from apps: an empty location has nothing to fill in.
            public void fillInNotifierBundle(android.os.Bundle bundle) {
            }

            public boolean isEmpty() {
                return true;
            }

            public void setStateInvalid() {
            }
        };
    }

    /**
     * Mutable collector read only by initWithBuilder. Each setter stores its argument as given and
     * returns this for chaining.
     */
    public static final class DefaultValuesBuilder {
        private String mac;
        private byte[] hardwareAddress;

        private String imei;
        private String deviceId;
        private String imsi;
        private String meid;
        private String androidId;
        private String lineNumber;
        private String simSerialNumber;

        private String simOperator;
        private String networkOperator;

        private Location location;
        private boolean locationSet;

        private CellLocation cellLocation;
        private boolean cellLocationSet;

        @SuppressWarnings("UnusedReturnValue")
        public DefaultValuesBuilder defaultMac(String mac) {
            this.mac = mac;
            return this;
        }

        @SuppressWarnings("UnusedReturnValue")
        public DefaultValuesBuilder defaultHardwareAddress(byte[] address) {
            this.hardwareAddress = address;
            return this;
        }

        @SuppressWarnings("UnusedReturnValue")
        public DefaultValuesBuilder defaultImei(String imei) {
            this.imei = imei;
            return this;
        }

        public DefaultValuesBuilder defaultDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public DefaultValuesBuilder defaultImsi(String imsi) {
            this.imsi = imsi;
            return this;
        }

        public DefaultValuesBuilder defaultMeid(String meid) {
            this.meid = meid;
            return this;
        }

        public DefaultValuesBuilder defaultAndroidId(String androidId) {
            this.androidId = androidId;
            return this;
        }

        public DefaultValuesBuilder defaultLineNumber(String lineNumber) {
            this.lineNumber = lineNumber;
            return this;
        }

        public DefaultValuesBuilder defaultSimSerialNumber(String serialNumber) {
            this.simSerialNumber = serialNumber;
            return this;
        }

        public DefaultValuesBuilder defaultSimOperator(String simOperator) {
            this.simOperator = simOperator;
            return this;
        }

        public DefaultValuesBuilder defaultNetworkOperator(String networkOperator) {
            this.networkOperator = networkOperator;
            return this;
        }

        /**
         * set default location
         */
        public DefaultValuesBuilder defaultLocation(Location location) {
            this.location = location;
            // With the flag set, passing null here makes getsDefaultLocation return null instead
            // of a placeholder.
            this.locationSet = true;
            return this;
        }

        public DefaultValuesBuilder defaultCellLocation(CellLocation location) {
            this.cellLocation = location;
            // Same rule as the location flag: a null set here is returned as null by
            // getsDefaultCellLocation.
            this.cellLocationSet = true;
            return this;
        }

    }
}
