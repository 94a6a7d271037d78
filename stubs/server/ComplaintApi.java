// Stand-in server: the citizens' petrol pump and weights & measures complaints: dashboard counts, lists by
// state, detail, and the inspector's action, which resolves the complaint.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class ComplaintApi {

    /** The detail screen's action boxes send ActionTaken 1 to 5; 5 is "other", with its text. */
    private static final int OTHER_ACTION = 5;

    private ComplaintApi() {
    }

    static void register(StandInServer server, Store store) {
        for (String[] area : new String[][]{{"PetrolPumpComplaint", "pumpComplaints", "petrolPumpComplaintdetail"},
                {"WeightMeasureComplaint", "wmComplaints", "wmComplaintdetail"}}) {
            String path = "api/" + area[0] + "/";
            server.route(path + "Dashboard", request -> dashboard(store, area[1], request));
            server.route(path + "ComplaintList", request -> list(store, area[1], area[2], request));
            server.route(path + "ComplaintDetail", request -> detail(server, store, area[1], request));
            server.route(path + "ComplaintAction", request -> action(store, area[1], request));
        }
    }

    /** The complaints of the request's district within its dates (yyyy-M-d from the screens' pickers). */
    private static List<JsonObject> complaintsOf(Store store, String collection, StandInServer.Request request) {
        int district = request.intField("DistrictID", 0);
        return store.find(collection, row -> (district <= 0 || Rows.num(row, "districtID") == district)
                && PetrolApi.inDates(row, "date", request));
    }

    private static boolean resolved(JsonObject row) {
        return Rows.num(row, "statusCode") == 1;
    }

    private static String dashboard(Store store, String collection, StandInServer.Request request) {
        List<JsonObject> rows = complaintsOf(store, collection, request);
        long resolved = rows.stream().filter(ComplaintApi::resolved).count();
        JsonObject reply = Rows.reply(true, rows.size() + " complaints");
        reply.addProperty("total", String.valueOf(rows.size()));
        reply.addProperty("resolved", String.valueOf(resolved));
        reply.addProperty("pending", String.valueOf(rows.size() - resolved));
        return reply.toString();
    }

    /** flag 2: all, 0: resolved, 1: in progress. */
    private static String list(Store store, String collection, String listName, StandInServer.Request request) {
        String flag = Rows.text(request, "flag").trim();
        JsonArray complaints = new JsonArray();
        for (JsonObject row : complaintsOf(store, collection, request)) {
            if (flag.equals("0") && !resolved(row) || flag.equals("1") && resolved(row)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("complaintID", Rows.num(row, "id"));
            item.addProperty("code", Rows.str(row, "code"));
            item.addProperty("complaintType", Rows.str(row, "complaintType"));
            item.addProperty("date", Rows.str(row, "date"));
            item.addProperty("status", resolved(row) ? "Resolved" : "In Progress");
            complaints.add(item);
        }
        JsonObject reply = Rows.reply(true, complaints.size() == 0 ? "No data found." : complaints.size() + " complaints");
        reply.add(listName, complaints);
        return reply.toString();
    }

    /** The screen loads the images as sent, so they are full addresses of this server's stored files. */
    private static String detail(StandInServer server, Store store, String collection, StandInServer.Request request) {
        JsonObject row = store.first(collection, "id", Rows.text(request, "complaintID").trim());
        if (row == null) {
            return UserApi.reply(false, "Complaint not found");
        }
        JsonObject reply = Rows.reply(true, "Complaint detail");
        reply.addProperty("complaintID", Rows.str(row, "id"));
        for (String field : new String[]{"code", "complaintType", "complaintDetailes", "citizenMobileNo", "date",
                "lat", "long", "petrolPumpAddress", "shopAddress", "remarks", "actionOther", "rating"}) {
            reply.addProperty(field, Rows.str(row, field));
        }
        reply.addProperty("districtname", Rows.name(store, "districts", Rows.num(row, "districtID")));
        reply.addProperty("tehsil", Rows.name(store, "tehsils", Rows.num(row, "tehsilID")));
        reply.addProperty("statusCode", resolved(row) ? 1 : 0);
        reply.addProperty("status", resolved(row) ? "Resolved" : "In Progress");
        reply.addProperty("isResolved", resolved(row));
        reply.addProperty("isfeedback", 0);
        reply.addProperty("actionTaken", Rows.num(row, "actionTaken"));
        String image = Rows.str(row, "image");
        reply.addProperty("image", image.isEmpty() ? "" : server.url() + "ComplaintImages/" + image);
        String resolveImage = Rows.str(row, "resolveImage");
        if (!resolveImage.isEmpty()) {
            reply.addProperty("resolveImage", server.url() + "ComplaintImages/" + resolveImage);
        }
        return reply.toString();
    }

    /** Checked as the screen checks it (remarks, an action, the other action's text, the photo); resolves it. */
    private static String action(Store store, String collection, StandInServer.Request request) {
        JsonObject row = store.first(collection, "id", Rows.text(request, "complaintID").trim());
        int action = request.intField("ActionTaken", 0);
        String remarks = Rows.text(request, "Remarks").trim();
        String error = "";
        if (row == null) {
            error = "Complaint not found";
        } else if (resolved(row)) {
            error = "Complaint is already resolved";
        } else if (remarks.isEmpty()) {
            error = "Kindly Enter Remarks";
        } else if (action < 1 || action > OTHER_ACTION) {
            error = "Kindly select Action Type";
        } else if (action == OTHER_ACTION && Rows.text(request, "ActionOther").trim().isEmpty()) {
            error = "Kindly Enter Other Action";
        } else if (Rows.text(request, "ResolveImage").length() < 100) {
            error = "Upload Image";
        }
        if (!error.isEmpty()) {
            return UserApi.reply(false, error);
        }
        String id = Rows.str(row, "id");
        row.addProperty("resolveImage", Rows.saveImage(store, "ComplaintImages", collection + "_" + id + "_resolve.jpg",
                Rows.text(request, "ResolveImage")));
        row.addProperty("remarks", remarks);
        row.addProperty("actionTaken", action);
        row.addProperty("actionOther", action == OTHER_ACTION ? Rows.text(request, "ActionOther").trim() : "");
        row.addProperty("actionBy", request.intField("ID", 0));
        row.addProperty("actionDate", Rows.today());
        row.addProperty("statusCode", 1);
        return UserApi.reply(true, "Action submitted successfully");
    }
}
