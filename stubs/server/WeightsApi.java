// Stand-in server: the weights & measures endpoints: the shop registry, shop inspections (one inspection,
// one scale per submit, then the challan), shop revenue (one scale per submit, then the challan) and its PSIDs.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class WeightsApi {

    private static final String[] VIOLATIONS = {"", "Accurate", "Less", "Excess"};
    private static final String[] ACTIONS = {"", "Challan", "Warning", "Confiscation"};

    private WeightsApi() {
    }

    static void register(StandInServer server, Store store) {
        server.route("api/WeightsMeasures/ShopList", request -> shopList(store, request));
        server.route("api/WeightsMeasures/GetShop", request -> getShop(store, request));
        server.route("api/WeightsMeasures/AddShop", request -> addShop(store, request));
        server.route("api/WeightsMeasures/AddInspection", request -> addInspection(store, request));
        server.route("api/WeightsMeasures/SaveChallanImage", request -> saveChallan(store, request));
        server.route("api/WeightsMeasures/List", request -> inspectionList(store, request));
        server.route("api/WeightsMeasures/InspectionDetail", request -> inspectionDetail(store, request));
        server.route("api/WeightsMeasures/AddRevenue", request -> addRevenue(store, request));
        server.route("api/WeightsMeasures/RevenueChallan", request -> revenueChallan(store, request));
        server.route("api/WeightsMeasures/RevenueList", request -> revenueList(store, request));
        server.route("api/WeightsMeasures/RevenueDetail", request -> revenueDetail(store, request));
        server.route("api/WeightsMeasures/GeneratePSID", request -> PetrolApi.generatePsid(store, request,
                "shopRevenues", "shopPsids"));
        server.route("api/WeightsMeasures/ListPSID", request -> PetrolApi.listPsid(store, request, "shopPsids"));
    }

    private static String shopsReply(List<JsonObject> shops, String empty) {
        JsonArray list = new JsonArray();
        shops.forEach(list::add);
        JsonObject reply = Rows.reply(!shops.isEmpty() || empty == null, shops.isEmpty() ? (empty == null
                ? "No data found." : empty) : shops.size() + " shops");
        // the app reads the shops under the pump list's name
        reply.add("petrolPumps", list);
        return reply.toString();
    }

    private static String shopList(Store store, StandInServer.Request request) {
        int district = request.intField("districtID", 0);
        return shopsReply(store.find("wmShops", row -> district <= 0 || Rows.num(row, "districtID") == district), null);
    }

    /** The shop of a scanned QR: a bare id (the receipts' QR) or the shop label's text, whose last line is the id. */
    private static String getShop(Store store, StandInServer.Request request) {
        int district = request.intField("districtID", 0);
        String[] lines = Rows.text(request, "ShopID").trim().split("\\R");
        String id = lines[lines.length - 1].trim();
        return shopsReply(store.find("wmShops", row -> Rows.str(row, "id").equals(id)
                && (district <= 0 || Rows.num(row, "districtID") == district)), "Shop not found");
    }

    /** id 0 adds a shop, a known id edits it. The reply is a bare MessageInfo {"status","message","id"}. */
    private static String addShop(Store store, StandInServer.Request request) {
        JsonObject reply = new JsonObject();
        String cnic = Rows.text(request, "CNIC").trim();
        String error = "";
        if (request.intField("TehsilID", 0) <= 0) {
            error = "Please select tehsil";
        } else if (Rows.text(request, "Shop").trim().isEmpty()) {
            error = "Please enter name of shop";
        } else if (Rows.text(request, "OwnerName").trim().isEmpty()) {
            error = "Please enter name of owner";
        } else if (!cnic.matches("\\d{13,}")) {
            error = "Please enter a valid CNIC";
        }
        int id = request.intField("id", 0);
        JsonObject row = id > 0 ? store.first("wmShops", "id", String.valueOf(id)) : new JsonObject();
        if (error.isEmpty() && row == null) {
            error = "Shop not found";
        }
        if (!error.isEmpty()) {
            reply.addProperty("status", false);
            reply.addProperty("message", error);
            return reply.toString();
        }
        row.addProperty("shop", Rows.text(request, "Shop"));
        row.addProperty("ownerName", Rows.text(request, "OwnerName"));
        row.addProperty("cnic", Long.parseLong(cnic));
        row.addProperty("contactNumber", Rows.text(request, "ContactNumber"));
        row.addProperty("area", Rows.text(request, "Area"));
        row.addProperty("bazaar", Rows.text(request, "Bazaar"));
        row.addProperty("unitID", request.intField("UnitID", 0));
        row.addProperty("districtID", request.intField("DistrictID", 0));
        row.addProperty("tehsilID", request.intField("TehsilID", 0));
        row.addProperty("latitude", Rows.text(request, "Latitude"));
        row.addProperty("longitude", Rows.text(request, "Longitude"));
        row.addProperty("isActive", true);
        if (id > 0) {
            row.addProperty("updateTime", Rows.today());
            row.addProperty("updateBy", request.intField("userID", 0));
        } else {
            row.addProperty("creationTime", Rows.today());
            row.addProperty("creationBy", request.intField("userID", 0));
            row.addProperty("userID", request.intField("userID", 0));
            store.add("wmShops", row);
        }
        reply.addProperty("status", true);
        reply.addProperty("message", id > 0 ? "Shop updated successfully" : "Shop added successfully");
        reply.addProperty("id", Rows.str(row, "id"));
        return reply.toString();
    }

    /** The shop fields both the inspection and the revenue forms send, checked as the forms check them. */
    private static String shopError(StandInServer.Request request) {
        if (request.intField("shopId", 0) <= 0) {
            return "Please select shop";
        } else if (request.intField("TehsilID", 0) <= 0) {
            return "Please select tehsil";
        } else if (Rows.text(request, "Area").trim().isEmpty()) {
            return "Please enter area";
        } else if (Rows.text(request, "Bazaar").trim().isEmpty()) {
            return "Please enter bazaar";
        } else if (request.intField("UnitID", 0) <= 0) {
            return "Please select category of commercial unit";
        } else if (request.intField("ProductID", 0) <= 0) {
            return "Please select product";
        } else if (Rows.text(request, "Shop").trim().isEmpty()) {
            return "Please enter name of shop/factory/weighbridge";
        } else if (Rows.text(request, "OwnerName").trim().isEmpty()) {
            return "Please enter name of vendor/owner/manager";
        } else if (request.intField("TotalScales", 0) <= 0) {
            return "Please enter total instruments";
        } else if (request.intField("ScaleNo", 0) <= 0) {
            return "Please select instrument number";
        } else if (request.intField("ScaleNo", 0) > request.intField("TotalScales", 0)) {
            return "Instrument number is more than the total instruments";
        } else if (request.intField("ScaleType", 0) <= 0) {
            return "Please select type of instrument";
        }
        return "";
    }

    /** A new inspection or revenue row with the shop fields of the request. */
    private static JsonObject shopVisit(StandInServer.Request request) {
        JsonObject row = new JsonObject();
        row.addProperty("shopId", request.intField("shopId", 0));
        row.addProperty("shop", Rows.text(request, "Shop"));
        row.addProperty("ownerName", Rows.text(request, "OwnerName"));
        row.addProperty("contactNumber", Rows.text(request, "ContactNumber"));
        row.addProperty("cnic", Rows.text(request, "CNIC"));
        row.addProperty("bazaar", Rows.text(request, "Bazaar"));
        row.addProperty("area", Rows.text(request, "Area"));
        row.addProperty("unitID", request.intField("UnitID", 0));
        row.addProperty("productID", request.intField("ProductID", 0));
        row.addProperty("districtID", request.intField("DistrictID", 0));
        row.addProperty("tehsilID", request.intField("TehsilID", 0));
        row.addProperty("userID", request.intField("userID", 0));
        row.addProperty("date", Rows.today());
        row.addProperty("latitude", Rows.text(request, "Latitude"));
        row.addProperty("longitude", Rows.text(request, "Longitude"));
        row.addProperty("totalScales", request.intField("TotalScales", 0));
        row.addProperty("challanImage", "");
        row.add("scales", new JsonArray());
        return row;
    }

    /** The stored visit the request continues (its id, when not "0" and of the same user), or null. */
    private static JsonObject continued(Store store, String collection, StandInServer.Request request, String idField) {
        JsonObject row = store.first(collection, "id", Rows.text(request, idField).trim());
        return row != null && Rows.num(row, "userID") == request.intField("userID", -1) ? row : null;
    }

    private static String scaleTypeName(Store store, int id) {
        return Rows.name(store, "scaleTypes", id);
    }

    // ---- shop inspections ----

    /** One instrument of an inspection; InspectionID "0" starts the inspection, whose id is returned. */
    private static String addInspection(Store store, StandInServer.Request request) {
        int violation = request.intField("Violation", 1);
        boolean verified = Rows.on(request, "Verification");
        String error = shopError(request);
        if (error.isEmpty() && verified && Rows.text(request, "VerificationDate").trim().isEmpty()) {
            error = "Please select last verification date";
        } else if (error.isEmpty() && PetrolApi.number(Rows.text(request, "ScaleCapacity").trim().split(" ")[0]) <= 0) {
            error = "Please enter capacity of instrument";
        } else if (error.isEmpty() && violation != 1 && PetrolApi.number(Rows.text(request, "Quantity").trim().split(" ")[0]) <= 0) {
            error = "Please enter quantity of violation";
        } else if (error.isEmpty() && violation != 1 && Rows.text(request, "Evidence").length() < 100) {
            error = "Please attach evidence image";
        }
        if (!error.isEmpty()) {
            return UserApi.reply(false, error);
        }
        JsonObject inspection = continued(store, "shopInspections", request, "InspectionID");
        if (inspection == null) {
            inspection = store.add("shopInspections", shopVisit(request));
        }
        String id = Rows.str(inspection, "id");
        JsonArray scales = inspection.getAsJsonArray("scales");
        JsonObject scale = new JsonObject();
        scale.addProperty("scaleNo", request.intField("ScaleNo", 0));
        scale.addProperty("scaleType", request.intField("ScaleType", 0));
        scale.addProperty("scaleCapacity", Rows.text(request, "ScaleCapacity"));
        scale.addProperty("verification", verified ? 1 : 0);
        scale.addProperty("verificationDate", verified ? Rows.text(request, "VerificationDate") : "");
        scale.addProperty("violation", violation);
        scale.addProperty("quantity", violation != 1 ? Rows.text(request, "Quantity") : "");
        scale.addProperty("action", violation != 1 ? request.intField("Action", 0) : 0);
        scale.addProperty("evidence", violation != 1 ? Rows.saveImage(store, "wmimages", "inspection_" + id + "_scale_"
                + (scales.size() + 1) + ".jpg", Rows.text(request, "Evidence")) : "");
        scale.addProperty("date", Rows.today());
        scale.addProperty("latitude", Rows.text(request, "Latitude"));
        scale.addProperty("longitude", Rows.text(request, "Longitude"));
        scales.add(scale);
        JsonObject reply = Rows.reply(true, "Instrument " + request.intField("ScaleNo", 0) + " saved successfully");
        reply.addProperty("inspectionID", id);
        return reply.toString();
    }

    private static String saveChallan(Store store, StandInServer.Request request) {
        JsonObject inspection = store.first("shopInspections", "id", Rows.text(request, "inspectionID").trim());
        if (inspection == null) {
            return UserApi.reply(false, "Please submit an instrument first");
        }
        String image = Rows.saveImage(store, "wmimages", "inspection_" + Rows.str(inspection, "id") + "_challan.jpg",
                Rows.text(request, "ChallanImage"));
        if (image.isEmpty()) {
            return UserApi.reply(false, "Please attach challan image");
        }
        inspection.addProperty("challanImage", image);
        return UserApi.reply(true, "Inspection completed successfully");
    }

    private static String inspectionList(Store store, StandInServer.Request request) {
        int user = request.intField("userID", -1);
        JsonArray inspections = new JsonArray();
        for (JsonObject row : store.find("shopInspections", row -> Rows.num(row, "userID") == user
                && PetrolApi.inDates(row, "date", request))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Rows.num(row, "id"));
            item.addProperty("district", Rows.name(store, "districts", Rows.num(row, "districtID")));
            item.addProperty("tehsil", Rows.name(store, "tehsils", Rows.num(row, "tehsilID")));
            for (String field : new String[]{"shop", "bazaar", "area", "ownerName", "date"}) {
                item.addProperty(field, Rows.str(row, field));
            }
            inspections.add(item);
        }
        return Rows.listReply(inspections.size() == 0 ? "No data found." : inspections.size() + " inspections", "inspections", inspections);
    }

    /** The shop fields of an inspection or revenue detail. */
    private static JsonObject visitDetail(Store store, JsonObject row, String message) {
        JsonObject reply = Rows.reply(true, message);
        reply.addProperty("district", Rows.name(store, "districts", Rows.num(row, "districtID")));
        reply.addProperty("tehsil", Rows.name(store, "tehsils", Rows.num(row, "tehsilID")));
        for (String field : new String[]{"shop", "date", "bazaar", "area", "ownerName", "contactNumber", "latitude",
                "longitude"}) {
            reply.addProperty(field, Rows.str(row, field));
        }
        reply.addProperty("product", Rows.name(store, "products", Rows.num(row, "productID")));
        reply.addProperty("commercialUnit", Rows.name(store, "commercialUnits", Rows.num(row, "unitID")));
        reply.addProperty("totalScales", Rows.num(row, "totalScales"));
        return reply;
    }

    private static String inspectionDetail(Store store, StandInServer.Request request) {
        JsonObject row = store.first("shopInspections", "id", Rows.text(request, "ID").trim());
        if (row == null) {
            return UserApi.reply(false, "Inspection not found");
        }
        JsonObject reply = visitDetail(store, row, "Inspection detail");
        reply.addProperty("image", Rows.str(row, "challanImage"));
        JsonArray scales = new JsonArray();
        JsonObject first = null;
        for (JsonElement element : row.getAsJsonArray("scales")) {
            JsonObject scale = element.getAsJsonObject();
            first = first == null ? scale : first;
            JsonObject item = new JsonObject();
            item.addProperty("scaleNo", Rows.num(scale, "scaleNo"));
            item.addProperty("scaleType", scaleTypeName(store, Rows.num(scale, "scaleType")));
            item.addProperty("scaleCapacity", Rows.str(scale, "scaleCapacity"));
            item.addProperty("verification", Rows.num(scale, "verification") == 1 ? "Yes" : "No");
            item.addProperty("verificationDate", Rows.str(scale, "verificationDate"));
            int violation = Rows.num(scale, "violation");
            int action = Rows.num(scale, "action");
            item.addProperty("violation", violation > 0 && violation < VIOLATIONS.length ? VIOLATIONS[violation] : "");
            item.addProperty("quantity", Rows.str(scale, "quantity"));
            item.addProperty("action", action > 0 && action < ACTIONS.length ? ACTIONS[action] : "");
            item.addProperty("evidence", Rows.str(scale, "evidence"));
            item.addProperty("dateDetail", Rows.str(scale, "date"));
            item.addProperty("latitude", Rows.str(scale, "latitude"));
            item.addProperty("longitude", Rows.str(scale, "longitude"));
            scales.add(item);
        }
        reply.addProperty("verification", first != null && Rows.num(first, "verification") == 1 ? "Yes" : "No");
        reply.addProperty("verificationDate", first == null ? "" : Rows.str(first, "verificationDate"));
        reply.add("inspections", scales);
        return reply.toString();
    }

    // ---- shop revenue ----

    /** One instrument's fee; RevenueID "0" starts the revenue, whose id is returned. */
    private static String addRevenue(Store store, StandInServer.Request request) {
        String error = shopError(request);
        if (error.isEmpty() && Rows.text(request, "ContactNumber").trim().isEmpty()) {
            error = "Please enter contact number";
        } else if (error.isEmpty() && Rows.text(request, "CNIC").trim().isEmpty()) {
            error = "Please enter CNIC";
        } else if (error.isEmpty() && Rows.on(request, "Verification")
                && Rows.text(request, "LastVerification").trim().isEmpty()) {
            error = "Please select last verification date";
        } else if (error.isEmpty() && Rows.text(request, "Denomination").trim().isEmpty()) {
            error = "Select denomination";
        } else if (error.isEmpty() && Rows.num(Rows.text(request, "Quantity")) <= 0) {
            error = "Select quantity";
        }
        if (!error.isEmpty()) {
            return UserApi.reply(false, error);
        }
        JsonObject revenue = continued(store, "shopRevenues", request, "RevenueID");
        if (revenue != null && !Rows.str(revenue, "challanImage").isEmpty()) {
            return UserApi.reply(false, "This revenue is already completed");
        }
        if (revenue == null) {
            revenue = shopVisit(request);
            revenue.addProperty("fee", "0");
            revenue.addProperty("isCashCollected", -1);
            revenue.addProperty("psid", "");
            store.add("shopRevenues", revenue);
        }
        int fee = (int) PetrolApi.number(Rows.text(request, "Fee"));
        JsonObject scale = new JsonObject();
        scale.addProperty("scaleNo", request.intField("ScaleNo", 0));
        scale.addProperty("scaleType", request.intField("ScaleType", 0));
        scale.addProperty("verification", Rows.on(request, "Verification") ? 1 : 0);
        scale.addProperty("lastVerification", Rows.text(request, "LastVerification"));
        scale.addProperty("denomination", Rows.text(request, "Denomination"));
        scale.addProperty("quantity", Rows.num(Rows.text(request, "Quantity")));
        scale.addProperty("fee", fee);
        revenue.getAsJsonArray("scales").add(scale);
        revenue.addProperty("fee", String.valueOf(Rows.num(revenue, "fee") + fee));
        JsonObject reply = Rows.reply(true, "Revenue saved successfully");
        reply.addProperty("revenueID", Rows.str(revenue, "id"));
        return reply.toString();
    }

    /** Completes a revenue: the challan photo, and individual (0: a PSID of its own) or club (1: cash collected). */
    private static String revenueChallan(Store store, StandInServer.Request request) {
        JsonObject revenue = store.first("shopRevenues", "id", Rows.text(request, "RevenueID").trim());
        String error = "";
        if (revenue == null) {
            error = "Please submit an instrument first";
        } else if (!Rows.str(revenue, "challanImage").isEmpty()) {
            error = "This revenue is already completed";
        } else if (Rows.text(request, "ChallanImage").length() < 100) {
            error = "Please attach challan image";
        }
        if (!error.isEmpty()) {
            return PetrolApi.recordReply(false, error, "0", "0").toString();
        }
        String id = Rows.str(revenue, "id");
        revenue.addProperty("challanImage", Rows.saveImage(store, "wmimages", "revenue_" + id + "_challan.jpg",
                Rows.text(request, "ChallanImage")));
        boolean cash = Rows.on(request, "isCashCollected");
        revenue.addProperty("isCashCollected", cash ? 1 : 0);
        revenue.addProperty("reference", String.format("%06d", Rows.num(revenue, "id")));
        JsonObject reply = PetrolApi.recordReply(true, "Revenue completed successfully", id, "0");
        JsonObject info = reply.getAsJsonObject("messageInfo");
        info.addProperty("id", id);
        info.addProperty("reference", Rows.str(revenue, "reference"));
        if (cash) {
            info.addProperty("paymentType", "Cash");
        } else {
            info.addProperty("paymentType", "e-Pay");
            info.addProperty("psid", Rows.str(PetrolApi.newPsid(store, "shopPsids", List.of(revenue),
                    Rows.num(revenue, "userID")), "psid"));
        }
        return reply.toString();
    }

    /** The user's revenues within the dates; selection 1 (PSID generation): the collected ones without a PSID. */
    private static String revenueList(Store store, StandInServer.Request request) {
        int user = request.intField("userID", -1);
        boolean forPsid = Rows.on(request, "selection");
        JsonArray revenues = new JsonArray();
        for (JsonObject row : store.find("shopRevenues", row -> Rows.num(row, "userID") == user
                && PetrolApi.inDates(row, "date", request) && (!forPsid || PetrolApi.clubbable(row)))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Rows.num(row, "id"));
            item.addProperty("district", Rows.name(store, "districts", Rows.num(row, "districtID")));
            item.addProperty("tehsil", Rows.name(store, "tehsils", Rows.num(row, "tehsilID")));
            for (String field : new String[]{"shop", "fee", "date", "psid", "ownerName", "bazaar", "area"}) {
                item.addProperty(field, Rows.str(row, field));
            }
            item.addProperty("status", PetrolApi.payStatus(store, "shopPsids", row));
            revenues.add(item);
        }
        return Rows.listReply(revenues.size() == 0 ? "No data found." : revenues.size() + " revenues", "revenues", revenues);
    }

    private static String revenueDetail(Store store, StandInServer.Request request) {
        JsonObject row = store.first("shopRevenues", "id", Rows.text(request, "id").trim());
        if (row == null) {
            return UserApi.reply(false, "Revenue not found");
        }
        JsonObject reply = visitDetail(store, row, "Revenue detail");
        reply.addProperty("challanImage", Rows.str(row, "challanImage"));
        JsonArray scales = new JsonArray();
        for (JsonElement element : row.getAsJsonArray("scales")) {
            JsonObject scale = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("scaleNo", Rows.num(scale, "scaleNo"));
            item.addProperty("scaleType", scaleTypeName(store, Rows.num(scale, "scaleType")));
            item.addProperty("denomination", Rows.str(scale, "denomination"));
            item.addProperty("lastVerification", Rows.str(scale, "lastVerification"));
            item.addProperty("fee", Rows.num(scale, "fee"));
            scales.add(item);
        }
        reply.add("revenues", scales);
        return reply.toString();
    }
}
