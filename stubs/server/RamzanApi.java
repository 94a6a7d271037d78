// Stand-in server: the Ramzan bazar endpoints: complaint dashboard, lists, detail and action (answered as
// the Qeemat ones, from the Ramzan complaints of the user's tehsil or district), and the monitoring proforma.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class RamzanApi {

    private RamzanApi() {
    }

    static void register(StandInServer server, Store store) {
        // the Ramzan screens send no selectionid: the stored tehsil (or district) is the area
        server.route("api/RamzanBazar/RamzanBazarDashboard", request -> QeematApi.dashboard(store, "ramzanComplaints",
                QeematApi.complaintsOf(store, "ramzanComplaints", request, false)));
        server.route("api/RamzanBazar/RamzanBazarComplaintList", request -> QeematApi.list(store, "ramzanComplaints",
                request, false));
        // the Ramzan detail screens load the complainer's image as it is sent: a full address
        server.route("api/RamzanBazar/RamzanBazarComplaintDetail", request -> QeematApi.detail(store, "ramzanComplaints",
                request, server.url() + "images/"));
        server.route("api/RamzanBazar/RamzanComplaintAction", request -> QeematApi.action(store, "ramzanComplaints",
                request));
        server.route("api/RamzanBazar/AddMonitoring", request -> addMonitoring(store, request));
    }

    /** The proforma comes as a JSON body: the bazar, the checklist ("1"/"0"), comments, location and the item rates. */
    private static String addMonitoring(Store store, StandInServer.Request request) {
        if (request.json == null || !request.json.isJsonObject()) {
            return UserApi.reply(false, "Invalid monitoring data");
        }
        JsonObject sent = request.json.getAsJsonObject();
        JsonObject bazar = store.first("ramzanBazars", "id", Rows.text(request, "BazarID").trim());
        if (bazar == null) {
            return UserApi.reply(false, "Please select a Ramzan bazar");
        }
        if (store.first("users", "id", Rows.text(request, "userID").trim()) == null) {
            return UserApi.reply(false, "Unknown user");
        }
        JsonArray items = new JsonArray();
        JsonElement sentItems = sent.get("items");
        if (sentItems != null && sentItems.isJsonArray()) {
            for (JsonElement item : sentItems.getAsJsonArray()) {
                if (item.isJsonObject() && item.getAsJsonObject().has("ItemId")) {
                    items.add(item);
                }
            }
        }
        if (items.size() == 0) {
            return UserApi.reply(false, "Please enter the item rates");
        }
        JsonObject row = sent.deepCopy();
        row.add("items", items);
        row.addProperty("bazarName", Rows.str(bazar, "bazarName"));
        row.addProperty("date", Rows.today());
        store.add("ramzanMonitoring", row);
        return UserApi.reply(true, "Monitoring proforma submitted successfully");
    }
}
