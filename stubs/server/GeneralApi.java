// Stand-in server: the general endpoints of the magistrate screens: notifications, the magistrates list
// (with their complaint and inspection counts), the inspection items and the shop types.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class GeneralApi {

    private GeneralApi() {
    }

    static void register(StandInServer server, Store store) {
        server.route("api/General/NotificationList", request -> notifications(store, request));
        server.route("api/Magistrate/List_A", request -> magistrates(store, request));
        server.route("api/general/InspectionItems", request -> inspectionItems(store, request));
        server.route("api/General/ShopTypes", request -> shopTypes(store));
    }

    /** Notifications for everyone (district 0), for the user's district, or for the user himself, newest first. */
    private static String notifications(Store store, StandInServer.Request request) {
        int district = request.intField("districtid", -1);
        int user = request.intField("userID", -1);
        List<JsonObject> rows = store.find("notifications", row ->
                (Rows.num(row, "districtID") == 0 || Rows.num(row, "districtID") == district)
                        && (Rows.num(row, "userID") == 0 || Rows.num(row, "userID") == user));
        rows.sort((a, b) -> Rows.str(b, "date").compareTo(Rows.str(a, "date")));
        JsonArray notifications = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Rows.num(row, "id"));
            item.addProperty("subject", Rows.str(row, "subject"));
            item.addProperty("message", Rows.str(row, "message"));
            item.addProperty("date", Rows.str(row, "date"));
            notifications.add(item);
        }
        return Rows.listReply(notifications.size() + " notifications", "notifications", notifications);
    }

    /** Admin: all; district user: his district; others: their tehsil. */
    private static String magistrates(Store store, StandInServer.Request request) {
        int role = request.intField("roleid", 0);
        int district = request.intField("districtid", -1);
        int tehsil = request.intField("tehsilid", -1);
        JsonArray data = new JsonArray();
        for (JsonObject row : store.find("magistrates", row -> role == 1
                || (role == 2 ? Rows.num(row, "districtID") == district : Rows.num(row, "tehsilID") == tehsil))) {
            int id = Rows.num(row, "id");
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("roleID", Rows.num(row, "roleID"));
            item.addProperty("roleName", Rows.str(row, "roleName"));
            item.addProperty("magistrateName", Rows.str(row, "magistrateName"));
            item.addProperty("designation", Rows.str(row, "designation"));
            item.addProperty("cellNo", Rows.str(row, "cellNo"));
            item.addProperty("status", Rows.str(row, "status"));
            item.addProperty("district", Rows.name(store, "districts", Rows.num(row, "districtID")));
            item.addProperty("tehsil", Rows.name(store, "tehsils", Rows.num(row, "tehsilID")));
            List<JsonObject> complaints = store.find("complaints", complaint -> Rows.num(complaint, "magistrateID") == id);
            long resolved = complaints.stream().filter(complaint -> Rows.num(complaint, "statuscode") == 1).count();
            item.addProperty("total", complaints.size());
            item.addProperty("resolved", resolved);
            item.addProperty("pending", complaints.size() - resolved);
            item.addProperty("inspection", store.find("inspections",
                    inspection -> Rows.num(inspection, "magistrateID") == id).size());
            data.add(item);
        }
        return Rows.listReply(data.size() + " magistrates", "data", data);
    }

    /** The items with their notified rate for the user's district (districtID 0: every district). */
    private static String inspectionItems(Store store, StandInServer.Request request) {
        int district = request.intField("districtid", -1);
        JsonArray items = new JsonArray();
        for (JsonObject row : store.find("inspectionItems",
                row -> Rows.num(row, "districtID") == 0 || Rows.num(row, "districtID") == district)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Rows.num(row, "id"));
            item.addProperty("name", Rows.str(row, "name"));
            item.addProperty("rate", Rows.num(row, "rate"));
            items.add(item);
        }
        return Rows.listReply(items.size() + " items", "items", items);
    }

    private static String shopTypes(Store store) {
        JsonObject reply = Rows.reply(true, "Shop types");
        reply.add("shopTypes", store.list("shopTypes"));
        reply.add("shopClassification", store.list("shopClassifications"));
        return reply.toString();
    }
}
