/*
 * Performs a blocking HTTPS GET. execute builds the request URL from the base URL and parameter
 * map, sends the entries of the headers map as request properties, reads the whole response body
 * as UTF-8 and returns it with the status code. The stream and connection are closed on both the
 * success and the failure path, and any exception is rethrown to the caller.
 */
package app.http;

import android.util.Log;

import app.wallpaper.LayoutUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import network.HttpResult;
import text.Strings;

public final class HttpGetClient {
    public final String url;
    public final Map<String, String> params;
    public final HashMap headers;

    public HttpGetClient(String url, HashMap params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    /**
     * Keys are appended as given, while non-null values are URL-encoded as UTF-8, so {a: "b c"}
     * yields a=b+c and a null value yields a=. An empty map returns the URL untouched.
     */
    public static String buildQuery(String str, Map map) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        if (!it.hasNext()) {
            return str;
        }
        Map.Entry entry = (Map.Entry) it.next();
        query.append((String) entry.getKey());
        query.append("=");
        query.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        while (it.hasNext()) {
            Map.Entry nextEntry = (Map.Entry) it.next();
            query.append("&");
            query.append((String) nextEntry.getKey());
            query.append("=");
            query.append(nextEntry.getValue() != null ? URLEncoder.encode((String) nextEntry.getValue(), "UTF-8") : "");
        }
        String queryString = query.toString();
        // If the URL already contains "?", the query is joined with "&" (skipped when the URL
        // already ends in "&"); otherwise "?" separates the URL and the query.
        return queryString.isEmpty() ? str : str.contains("?") ? LayoutUtils.concat(str, str.endsWith("&") ? queryString : "&".concat(queryString)) : Strings.join(str, "?", queryString);
    }

    public final HttpResult execute() throws IOException {
        String body = null;
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        int responseCode;
        try {
            String requestUrl = buildQuery(this.url, this.params);
            String message = "GET Request URL: " + requestUrl;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The cast requires an https URL; a plain http URL makes this throw
            // ClassCastException.
            connection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            responseCode = connection.getResponseCode();
            // For error statuses getInputStream throws, so those responses reach the caller as an
            // exception rather than as an HttpResult.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder content = new StringBuilder();
                while (true) {
                    int read = reader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    content.append(buffer, 0, read);
                }
                body = content.toString();
            }
        } catch (Throwable e) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw e;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        connection.disconnect();
        return new HttpResult(body, responseCode);
    }
}
