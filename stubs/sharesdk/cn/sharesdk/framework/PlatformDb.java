// Stand-in for the ShareSDK account store of a platform (cn.sharesdk.framework.PlatformDb): what a sign-in left.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public synchronized String get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    public String getUserId() {
        return get("userID");
    }

    public String getToken() {
        return get("token");
    }

    public synchronized String exportData() {
        return new JSONObject(values).toString();
    }

    public synchronized void removeAccount() {
        values.clear();
    }
}
