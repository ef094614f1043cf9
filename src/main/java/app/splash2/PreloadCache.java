/*
 * Stores preload requests and parsed data in a ConcurrentHashMap keyed by string, so separate
 * threads can put and get without extra locking. The constants name request and parse-data entries
 * for cold and hot launches, plus matching suffixes.
 */
package app.splash2;

import java.util.concurrent.ConcurrentHashMap;

public class PreloadCache {
    public final static String KEY_PRELOAD_REQUEST_COLD_LAUNCH =
            "key_preload_request_cold";
    public final static String KEY_PRELOAD_REQUEST_HOT_LAUNCH =
            "key_preload_request_hot";

    public final static String KEY_PRELOAD_PARSE_DATA_COLD_LAUNCH =
            "key_preload_parse_data_cold";

    public final static String KEY_PRELOAD_PARSE_DATA_HOT_LAUNCH =
            "key_preload_parse_data_hot";
    public final static String KEY_PRELOAD_HOT_LAUNCH = "_hot";
    public final static String KEY_PRELOAD_COLD_LAUNCH = "_cold";

    private final ConcurrentHashMap<String, Object> store = new ConcurrentHashMap<>();

    public Object get(String key) {
        // A null key returns null instead of reaching the map, which would throw.
        return (key == null) ? null : store.get(key);
    }

    public void put(String key, Object value) {
        // A null key is dropped silently; a null value still reaches ConcurrentHashMap, which
        // throws NullPointerException.
        if (key != null)
            store.put(key, value);
    }


}
