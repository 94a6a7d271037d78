// The stand-in server's store: the seed data (seed.json) and everything the app submits, kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {

    private final JsonObject data;
    private final Map<String, byte[]> files = new HashMap<>();

    private Store(JsonObject data) {
        this.data = data;
    }

    public static Store fromSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
    }

    /** The seed's single values (versions, rates, ...). */
    public JsonObject settings() {
        return data.getAsJsonObject("settings");
    }

    /** A collection of rows, made empty on first use. */
    public synchronized JsonArray list(String collection) {
        if (!data.has(collection)) {
            data.add(collection, new JsonArray());
        }
        return data.getAsJsonArray(collection);
    }

    public synchronized List<JsonObject> find(String collection, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : list(collection)) {
            if (test.test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The first row whose field equals the value (as text, case ignored), or null. */
    public JsonObject first(String collection, String field, String value) {
        List<JsonObject> rows = find(collection, row -> row.has(field) && !row.get(field).isJsonNull()
                && row.get(field).getAsString().equalsIgnoreCase(value));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds a row, giving it the next "id" of its collection when it has none. */
    public synchronized JsonObject add(String collection, JsonObject row) {
        if (!row.has("id")) {
            int next = 1;
            for (JsonElement other : list(collection)) {
                JsonElement id = other.getAsJsonObject().get("id");
                if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) {
                    next = Math.max(next, id.getAsInt() + 1);
                }
            }
            row.addProperty("id", next);
        }
        list(collection).add(row);
        return row;
    }

    /** Keeps a Base64 image under folder/name and returns the name; null or empty content keeps nothing. */
    public synchronized String saveFile(String folder, String name, String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        files.put(folder + "/" + name, Base64.getMimeDecoder().decode(base64));
        return name;
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    /** The usual reply of a submit: {"status":..,"message":..}. */
    public static String reply(boolean status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply.toString();
    }
}
