// Stand-in server: the user endpoints (log in, change password).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class UserApi {

    private UserApi() {
    }

    static void register(StandInServer server, Store store) {
        server.route("api/user/login_A", request -> login(store, request));
        server.route("api/user/ChangePassword", request -> changePassword(store, request));
    }

    private static String login(Store store, StandInServer.Request request) {
        JsonObject user = store.first("users", "username", String.valueOf(request.field("username")));
        if (user == null || !user.get("password").getAsString().equals(request.field("password"))) {
            return reply(false, "Invalid username or password");
        }
        JsonObject reply = new JsonObject();
        reply.add("messageinfo", info(true, user.get("isActive").getAsInt() == 1 ? "Login successful"
                : "Your account is inactive"));
        JsonObject sent = user.deepCopy();
        sent.remove("password");
        sent.addProperty("userID", sent.get("id").getAsString());
        sent.addProperty("districtName", name(store, "districts", sent.get("districtID").getAsInt()));
        sent.addProperty("divisionName", name(store, "divisions", sent.get("divisionID").getAsInt()));
        sent.addProperty("tehsilName", name(store, "tehsils", sent.get("tehsilID").getAsInt()));
        reply.add("user", sent);
        JsonObject appInfo = new JsonObject();
        appInfo.add("minVersion", store.settings().get("minVersion"));
        appInfo.add("latestVersion", store.settings().get("latestVersion"));
        reply.add("appInfo", appInfo);
        // a district user gets his own district, a division user the districts of his division
        int districtId = sent.get("districtID").getAsInt();
        int divisionId = sent.get("divisionID").getAsInt();
        JsonArray districts = new JsonArray();
        JsonArray tehsils = new JsonArray();
        for (JsonObject district : store.find("districts", row -> districtId > 0
                ? row.get("id").getAsInt() == districtId : row.get("divisionID").getAsInt() == divisionId)) {
            districts.add(district);
            for (JsonObject tehsil : store.find("tehsils",
                    row -> row.get("districtId").getAsInt() == district.get("id").getAsInt())) {
                tehsils.add(tehsil);
            }
        }
        reply.add("districts", districts);
        reply.add("tehsils", tehsils);
        for (String list : new String[]{"commercialUnits", "products", "scaleTypes", "scheduleX", "ramzanBazars"}) {
            reply.add(list, store.list(list));
        }
        reply.add("petrolPumps", PetrolApi.loginPumps(store, districtId));
        return reply.toString();
    }

    private static String changePassword(Store store, StandInServer.Request request) {
        JsonObject user = store.first("users", "id", String.valueOf(request.field("id")));
        if (user == null || !user.get("password").getAsString().equals(request.field("Password"))) {
            return reply(false, "Old password is not correct");
        }
        user.addProperty("password", request.field("NewPassword"));
        return reply(true, "Password changed successfully");
    }

    static String name(Store store, String collection, int id) {
        JsonObject row = store.first(collection, "id", String.valueOf(id));
        return row == null ? "" : row.get("name").getAsString();
    }

    static JsonObject info(boolean status, String message) {
        JsonObject info = new JsonObject();
        info.addProperty("status", status);
        info.addProperty("message", message);
        return info;
    }

    /** The app's usual reply: {"messageinfo":{"status":..,"message":..}}. */
    static String reply(boolean status, String message) {
        JsonObject reply = new JsonObject();
        reply.add("messageinfo", info(status, message));
        return reply.toString();
    }
}
