package json;

import com.google.gson.Gson;

/**
 * Converts between objects and JSON text with Gson.
 */
public class JsonConverter {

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
