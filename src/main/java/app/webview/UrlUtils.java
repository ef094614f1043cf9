/*
 * Static helpers for URL strings: adding or repairing an http scheme, stripping a scheme or a
 * trailing slash, percent-encoding a few characters, URL-encoding and -decoding, validating
 * against platform patterns, and reading query parameters. getValue parses with java.net.URI and
 * retries once after removeIllegalCharacter rewrites the query, then scans the raw query text
 * itself without decoding it. No state is shared; the one field is a precompiled pattern.
 */
package app.webview;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.core.util.PatternsCompat;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlUtils {

    private static final Pattern httpUrlPattern = Pattern.compile("^http://(.*?)/?$");

    private static URI parseUri(String target) {
        URI uri = null;

        try {
            uri = URI.create(target);
        }
        catch (IllegalArgumentException iae) {
            // A failure of the second parse propagates to the caller; getValue catches it.
            iae.printStackTrace();

            String sanitized = removeIllegalCharacter(target);
            uri = URI.create(sanitized);
        }

        return uri;
    }

    /**
     * Returns the raw, still-encoded value of the first key matched at the start of the query or
     * right after '&', so key "id" does not match "pid=1". Example: "a=1&id=42&b=2" finds "&id="
     * at 3, starts at 7, stops at the '&' at 9 and returns "42".
     */
    private static String extractQueryParam(String rawQuery, String key) {
        if (rawQuery == null)
            return null;

        String name = key + "=";

        // A query shorter than "key=" cannot contain it.
        if (rawQuery.length() < name.length())
            return null;

        int startIndex = -1;
        if (rawQuery.startsWith(name))
            startIndex = name.length();
        else {
            String mid = "&" + name;
            int index = rawQuery.indexOf(mid);

            if (index != -1)
                startIndex = index + mid.length();
        }

        if (startIndex == -1)
            return null;

        // The value runs to the next '&' or to the end; it is empty when "key=" is followed
        // directly by either.
        int endIndex = rawQuery.indexOf('&', startIndex);

        if (endIndex == -1)
            endIndex = rawQuery.length();

        return rawQuery.substring(startIndex, endIndex);
    }

    public static String decodeUrl(String url, String encodeType) {
        String decodeUrl = null;

        try {
            // Returns null when the charset name is unsupported. '+' decodes to a space, and a
            // malformed % escape throws IllegalArgumentException, which is not caught here.
            decodeUrl = URLDecoder.decode(url, encodeType);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return decodeUrl;
    }

    // Percent-encodes '[', ']' and '|'
    public static String encodePath(String url){

        StringBuilder sb = new StringBuilder("");

        boolean isIllegal = false;
        final char[] charArray = url.toCharArray();
        for (char ch: charArray) {
            // The first pass returns the same string untouched when none of the three characters
            // occurs.
            if (ch == '[' || ch == ']' || ch == '|') {
                isIllegal = true;
                break;
            }
        }

        if (!isIllegal) {
            return url;
        }

        for (char ch : charArray) {
            if (ch == '[' || ch == ']' || ch == '|') {
                sb.append('%');
                // Integer.toHexString gives lowercase hex: '[' becomes "%5b", ']' "%5d" and '|'
                // "%7c".
                sb.append(Integer.toHexString(ch));
            }
            else {
                sb.append(ch);
            }
        }

        return sb.toString();
    }

    public static String encodeUrl(String url) {
        String encodeUrl = null;

        try {
            // Form encoding turns spaces into '+' and also encodes ':' and '/', so the result
            // suits a query value rather than a whole URL.
            encodeUrl = URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return encodeUrl;
    }

    public static Map<String, String> extractParamsFromURL(String custom_params) {
        Map<String, String> paramMap = new HashMap<>();

        if (custom_params == null) {
            return paramMap;
        }

        String[] params = custom_params.split("&");
        for (String param : params) {
            // The value is taken by substring after the first '=', so "a=b=c" maps a to "b=c"; "x"
            // and "x=" map x to "", and a repeated name keeps its last value.
            String[] pair = param.split("=");
            String name = pair[0];
            String value = "";
            if (pair.length > 1) {
                value = param.substring(name.length() + 1);
            }
            paramMap.put(name, value);
        }

        return paramMap;
    }

    public static String fixUrl(String url) {
        // With no colon, indexOfColon is -1 and the scheme loop does not run.
        final int indexOfColon = url.indexOf(':');

        boolean hasLowerChar = true;

        for (int i = 0; i < indexOfColon; ++i) {
            final char ch = url.charAt(i);

            if (!Character.isLetter(ch)) {
                break;
            }

            final boolean isLowerChar = Character.isLowerCase(ch);
            hasLowerChar &= isLowerChar;

            if (i == indexOfColon - 1) {
                if (!hasLowerChar) {
                    StringBuilder prefix = new StringBuilder(url.substring(0, indexOfColon));
                    prefix = new StringBuilder(prefix.toString().toLowerCase(Locale.KOREA));
                    url = prefix + url.substring(indexOfColon);
                }
            }
        }

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            if (url.startsWith("http:") || url.startsWith("https:")) {
                if (url.startsWith("http:/") || url.startsWith("https:/")) {
                    url = url.replaceFirst("/", "//");
                }
                else {
                    url = url.replaceFirst(":", "://");
                }
            }
            else {
                url = "http://" + url;
            }
        }

        return url;
    }

    public static String getValue(String target, String key) {
        if (TextUtils.isEmpty(target)) {
            return null;
        }

        try {
            final URI uri = parseUri(target);

            if (uri != null) {
                // The value is returned raw, without percent-decoding.
                return extractQueryParam(uri.getRawQuery(), key);
            }
        }
        catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        }

        return null;
    }

    public static boolean isValidUrl(String url) {
        // The whole string must match, as either a web URL or a bare IP address.
        return PatternsCompat.WEB_URL.matcher(url).matches() || PatternsCompat.IP_ADDRESS.matcher(url).matches();
    }

    public static String removeIllegalCharacter(String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }

        try {
            final Uri uri = Uri.parse(source);
            // A URL with no query makes getEncodedQuery return null, and the resulting exception
            // returns the source unchanged. The rebuilt string keeps only scheme, host, path and
            // query, with '|' encoded as "%7C".
            final String encodedQuery = uri.getEncodedQuery().replace("|", Uri.encode("|", null));

            return String.format("%s://%s%s?%s",
                    uri.getScheme(),
                    uri.getHost(),
                    uri.getPath(),
                    encodedQuery
            );
        }
        catch (Exception e) {
            return source;
        }
    }

    public static String removeNetworkUrlScheme(String target) {
        if (URLUtil.isHttpUrl(target)) {
            return (String) target.subSequence(7, target.length());
        }
        else if (URLUtil.isHttpsUrl(target)) {
            return (String) target.subSequence(8, target.length());
        }

        return target;
    }

    public static String stripUrl(String url) {
        if (url == null) {
            return null;
        }

        Matcher m = httpUrlPattern.matcher(url);
        if (m.matches() == true) {
            url = m.group(1);
        }

        return url;
    }
}
