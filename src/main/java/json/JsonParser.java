/*
 * Wraps one Gson made per instance. parse and fromJson give the same result, and fromJson returns
 * null for null or empty input.
 */
package json;

import com.google.gson.Gson;

/**
 * Reads and writes the server's JSON with Gson.
 */
public class JsonParser {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T parse(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
