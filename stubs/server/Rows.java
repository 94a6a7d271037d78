// Stand-in server: small helpers shared by the magistrate endpoints (reading row values, the request's
// area selection, date ranges and list flags).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

final class Rows {

    private Rows() {
    }

    static String str(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int num(JsonObject row, String field) {
        try {
            return (int) Double.parseDouble(str(row, field).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int num(String text) {
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean on(StandInServer.Request request, String field) {
        return "1".equals(String.valueOf(request.field(field)).trim());
    }

    static String text(StandInServer.Request request, String field) {
        String value = request.field(field);
        return value == null ? "" : value;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** The app's dates (MM/dd/yyyy from its date picker) or the store's (yyyy-MM-dd); null when empty or unreadable. */
    static LocalDate date(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        for (String pattern : new String[]{"MM/dd/yyyy", "M/d/yyyy", "yyyy-MM-dd"}) {
            try {
                return LocalDate.parse(text.trim().length() > 10 ? text.trim().substring(0, 10) : text.trim(),
                        DateTimeFormatter.ofPattern(pattern, Locale.US));
            } catch (RuntimeException e) {
                // next pattern
            }
        }
        return null;
    }

    /** True when the row's date field lies within the request's fromdate..todate (each bound optional). */
    static boolean inDates(JsonObject row, String field, StandInServer.Request request) {
        LocalDate from = date(request.field("fromdate"));
        LocalDate to = date(request.field("todate"));
        if (from == null && to == null) {
            return true;
        }
        LocalDate day = date(str(row, field));
        return day != null && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }

    /**
     * The area a request asks for: selectionid 1 personal (the user's own rows), 2 tehsil, 3 district,
     * 4 admin (all). Without a selectionid the user's role decides: 1 admin, 2 district, 3 tehsil, else
     * personal.
     */
    static boolean inSelection(JsonObject row, String ownerField, StandInServer.Request request) {
        String selection = text(request, "selectionid").trim();
        if (selection.isEmpty()) {
            int role = request.intField("roleid", 0);
            selection = role == 1 ? "4" : role == 2 ? "3" : role == 3 ? "2" : "1";
        }
        switch (selection) {
            case "1":
                return num(row, ownerField) == request.intField("id", -1);
            case "2":
                return num(row, "tehsilID") == request.intField("tehsilid", -1);
            case "3":
                return num(row, "districtID") == request.intField("districtid", -1);
            default:
                return true;
        }
    }

    /** The area of the stored tehsil, or of the district when the user has no tehsil. */
    static boolean inArea(JsonObject row, StandInServer.Request request) {
        int tehsil = request.intField("tehsilid", 0);
        int district = request.intField("districtid", 0);
        if (tehsil > 0) {
            return num(row, "tehsilID") == tehsil;
        }
        return district <= 0 || num(row, "districtID") == district;
    }

    /**
     * The list flag the app sends is its list-type text (e.g. "...Shop Sealed"); it is matched by its
     * ending, letters only, case ignored. Returns the key that matched, or "" for none.
     */
    static String flag(StandInServer.Request request, String... keys) {
        String sent = text(request, "flag").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
        for (String key : keys) {
            if (sent.endsWith(key)) {
                return key;
            }
        }
        return "";
    }

    static String name(Store store, String collection, int id) {
        JsonObject row = store.first(collection, "id", String.valueOf(id));
        return row == null ? "" : str(row, "name");
    }

    /** Keeps a submitted Base64 image and returns its stored name; "" when nothing usable was sent. */
    static String saveImage(Store store, String folder, String name, String base64) {
        if (base64 == null || base64.length() < 100 || base64.equalsIgnoreCase("null")) {
            return "";
        }
        try {
            String saved = store.saveFile(folder, name, base64);
            return saved == null ? "" : saved;
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    static JsonObject reply(boolean status, String message) {
        JsonObject reply = new JsonObject();
        reply.add("messageinfo", UserApi.info(status, message));
        return reply;
    }

    /** The rows as a JSON array, in their order. */
    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** A successful reply holding the list under the key. */
    static String listReply(String message, String key, JsonElement list) {
        JsonObject reply = reply(true, message);
        reply.add(key, list);
        return reply.toString();
    }

    /** The row with the names of its district (under the given key) and tehsil ("tehsil") added, as a copy. */
    static JsonObject withPlaceNames(Store store, JsonObject row, String districtKey) {
        JsonObject item = row.deepCopy();
        item.addProperty(districtKey, name(store, "districts", num(row, "districtID")));
        item.addProperty("tehsil", name(store, "tehsils", num(row, "tehsilID")));
        return item;
    }

    /** The PSIDs among the rows that the flag's ending ("paid", "unpaid", none: all) asks for, as the PSID lists read them. */
    static String psidList(List<JsonObject> rows, String flag) {
        JsonArray psids = new JsonArray();
        for (JsonObject row : rows) {
            boolean paid = "Paid".equalsIgnoreCase(str(row, "status"));
            if (flag.isEmpty() || paid == flag.equals("paid")) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"id", "psid", "amount", "psidGenerationDate", "bankDepositedDate", "status"}) {
                    item.addProperty(field, str(row, field));
                }
                psids.add(item);
            }
        }
        return listReply(psids.size() == 0 ? "No record found" : psids.size() + " PSIDs", "psids", psids);
    }
}
