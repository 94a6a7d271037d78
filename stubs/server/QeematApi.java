// Stand-in server: the Qeemat (price) complaint endpoints: dashboard counts, lists by state, detail and
// the magistrate's action, which resolves the complaint. RamzanApi answers its complaints the same way.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class QeematApi {

    private static final String[] FLAGS = {"finecollection", "shopsealed", "resolved", "pending", "inprogress",
            "irrelevant", "fir", "arrest", "fine", "warning", "other", "total"};
    private static final String[] ACTIONS = {"warning", "fine", "fir", "arrest", "shopsealed", "irrelevant", "other"};

    private QeematApi() {
    }

    static void register(StandInServer server, Store store) {
        server.route("api/Qeemat/Dashboard", request -> dashboard(store, "complaints",
                complaintsOf(store, "complaints", request, true)));
        server.route("api/Qeemat/List", request -> list(store, "complaints", request, true));
        server.route("api/Qeemat/Detail", request -> detail(store, "complaints", request, ""));
        server.route("api/Qeemat/Action", request -> action(store, "complaints", request));
    }

    /** The complaints of the request's area (its selection, or its tehsil/district) and dates. */
    static List<JsonObject> complaintsOf(Store store, String collection, StandInServer.Request request,
                                         boolean bySelection) {
        return store.find(collection, row -> (bySelection ? Rows.inSelection(row, "magistrateID", request)
                : Rows.inArea(row, request)) && Rows.inDates(row, "date", request));
    }

    static String dashboard(Store store, String collection, List<JsonObject> rows) {
        JsonObject reply = Rows.reply(true, rows.size() + " complaints");
        int resolved = 0;
        int fineCollection = 0;
        for (String action : ACTIONS) {
            reply.addProperty(action, 0);
        }
        for (JsonObject row : rows) {
            if (Rows.num(row, "statuscode") == 1) {
                resolved++;
                for (String action : ACTIONS) {
                    if (Rows.num(row, action) == 1) {
                        reply.addProperty(action, reply.get(action).getAsInt() + 1);
                    }
                }
                if (Rows.num(row, "fine") == 1) {
                    fineCollection += Rows.num(row, "textfine");
                }
            }
        }
        reply.addProperty("finecollection", String.valueOf(fineCollection));
        reply.addProperty("resolved", resolved);
        reply.addProperty("pending", rows.size() - resolved);
        reply.addProperty("total", rows.size());
        // the magistrates of the tehsils these complaints come from
        reply.addProperty("magistrates", store.find("magistrates", magistrate -> rows.stream()
                .anyMatch(row -> Rows.num(row, "tehsilID") == Rows.num(magistrate, "tehsilID"))).size());
        return reply.toString();
    }

    static String list(Store store, String collection, StandInServer.Request request, boolean bySelection) {
        String flag = Rows.flag(request, FLAGS);
        JsonArray complaints = new JsonArray();
        for (JsonObject row : complaintsOf(store, collection, request, bySelection)) {
            boolean resolved = Rows.num(row, "statuscode") == 1;
            boolean wanted;
            switch (flag) {
                case "resolved":
                    wanted = resolved;
                    break;
                case "pending":
                case "inprogress":
                    wanted = !resolved;
                    break;
                case "finecollection":
                    wanted = resolved && Rows.num(row, "fine") == 1;
                    break;
                case "total":
                case "":
                    wanted = true;
                    break;
                default:
                    wanted = resolved && Rows.num(row, flag) == 1;
            }
            if (wanted) {
                JsonObject item = new JsonObject();
                item.addProperty("complaintID", Rows.str(row, "id"));
                item.addProperty("code", Rows.str(row, "code"));
                item.addProperty("complaints", Rows.str(row, "complaints"));
                item.addProperty("date", Rows.str(row, "date"));
                item.addProperty("statusCode", resolved ? 1 : 0);
                item.addProperty("status", resolved ? "Resolved" : "Pending");
                item.addProperty("districtName", Rows.name(store, "districts", Rows.num(row, "districtID")));
                item.addProperty("tehsil", Rows.name(store, "tehsils", Rows.num(row, "tehsilID")));
                item.addProperty("UCName", Rows.str(row, "ucname"));
                item.addProperty("cellNo", Rows.str(row, "cellno"));
                item.addProperty("shopAddress", Rows.str(row, "shopaddress"));
                item.addProperty("remarks", Rows.str(row, "remarks"));
                complaints.add(item);
            }
        }
        return Rows.listReply(complaints.size() == 0 ? "No data found." : complaints.size() + " complaints", "complaints", complaints);
    }

    /** imageBase: "" where the app puts its own image address in front of the name, else the server's images/ URL. */
    static String detail(Store store, String collection, StandInServer.Request request, String imageBase) {
        JsonObject row = store.first(collection, "id", Rows.text(request, "complaintid").trim());
        if (row == null) {
            return UserApi.reply(false, "Complaint not found");
        }
        JsonObject reply = Rows.reply(true, "Complaint detail");
        for (String field : new String[]{"code", "complaints", "date", "ucname", "cellno", "shopaddress", "lat",
                "lon", "itemname", "remarks", "textfine", "textfir", "textarrest"}) {
            reply.addProperty(field, Rows.str(row, field));
        }
        for (String field : new String[]{"chkbox1", "chkbox2", "chkbox3", "chkbox4", "chkbox5", "itemrate",
                "warning", "fine", "fir", "arrest", "shopsealed", "irrelevant", "other"}) {
            reply.addProperty(field, Rows.num(row, field));
        }
        for (String field : new String[]{"image", "challanimage", "imageSealed"}) {
            String name = Rows.str(row, field);
            reply.addProperty(field, name.isEmpty() ? "" : imageBase + name);
        }
        for (String field : new String[]{"chkBox3Items", "chkBox5Items"}) {
            reply.add(field, row.has(field) ? row.get(field) : new JsonArray());
        }
        boolean resolved = Rows.num(row, "statuscode") == 1;
        reply.addProperty("complaintid", Rows.str(row, "id"));
        reply.addProperty("statuscode", resolved ? 1 : 0);
        reply.addProperty("status", resolved ? "Resolved" : "Pending");
        reply.addProperty("districtname", Rows.name(store, "districts", Rows.num(row, "districtID")));
        reply.addProperty("tehsil", Rows.name(store, "tehsils", Rows.num(row, "tehsilID")));
        if (row.has("bazarID")) {
            JsonObject bazar = store.first("ramzanBazars", "id", Rows.str(row, "bazarID"));
            reply.addProperty("bazarname", bazar == null ? "" : Rows.str(bazar, "bazarName"));
        }
        return reply.toString();
    }

    /** The action form: it is checked as the app checks it, kept on the complaint, and resolves it. */
    static String action(Store store, String collection, StandInServer.Request request) {
        JsonObject row = store.first(collection, "id", Rows.text(request, "complaintid").trim());
        if (row == null) {
            return UserApi.reply(false, "Complaint not found");
        }
        if (Rows.num(row, "statuscode") == 1) {
            return UserApi.reply(false, "Complaint is already resolved");
        }
        String remarks = Rows.text(request, "Remarks").trim();
        String image = Rows.text(request, "Image");
        String imageSealed = Rows.text(request, "ImageSealed");
        String error = "";
        if (remarks.isEmpty()) {
            error = "Please enter remarks";
        } else if (Rows.on(request, "Fine") && Rows.num(Rows.text(request, "TextFine")) <= 0) {
            error = "Please enter fine";
        } else if (Rows.on(request, "FIR") && Rows.text(request, "TextFIR").trim().isEmpty()) {
            error = "Please enter FIR no";
        } else if (Rows.on(request, "Arrest") && Rows.num(Rows.text(request, "TextArrest")) <= 0) {
            error = "Please enter number of arrests";
        } else if (Rows.on(request, "Fine") && image.length() < 100) {
            error = "Please attach the fine receipt image";
        } else if (Rows.on(request, "ShopSealed") && imageSealed.length() < 100) {
            error = "Please attach the sealed premises image";
        }
        if (!error.isEmpty()) {
            return UserApi.reply(false, error);
        }
        String id = Rows.str(row, "id");
        row.addProperty("challanimage", Rows.saveImage(store, "images", collection + "_" + id + "_challan.jpg", image));
        row.addProperty("imageSealed", Rows.saveImage(store, "images", collection + "_" + id + "_sealed.jpg", imageSealed));
        row.addProperty("remarks", remarks);
        for (String action : ACTIONS) {
            row.addProperty(action, Rows.on(request, action) ? 1 : 0);
        }
        row.addProperty("textfine", Rows.on(request, "Fine") ? Rows.text(request, "TextFine") : "0");
        row.addProperty("textfir", Rows.on(request, "FIR") ? Rows.text(request, "TextFIR") : "");
        row.addProperty("textarrest", Rows.on(request, "Arrest") ? Rows.text(request, "TextArrest") : "0");
        row.addProperty("actionBy", Rows.num(Rows.text(request, "magistrateID")));
        row.addProperty("actionDate", Rows.today());
        row.addProperty("statuscode", 1);
        return UserApi.reply(true, "Action submitted successfully");
    }
}
