// Stand-in server: the shops a magistrate registers (add shop, from the inspection form) and the shop
// search by CNIC that the inspection form makes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ShopApi {

    private ShopApi() {
    }

    static void register(StandInServer server, Store store) {
        server.route("api/Shops/AddShops", request -> addShop(store, request));
        server.route("api/Shops/ShopInspectionList", request -> shopByCnic(store, request));
    }

    /** The reply is a bare MessageInfo: {"status":..,"message":..,"id":..}. */
    private static String addShop(Store store, StandInServer.Request request) {
        String cnic = Rows.text(request, "CNIC").trim();
        JsonObject reply = new JsonObject();
        if (!cnic.matches("\\d{13}")) {
            reply.addProperty("status", false);
            reply.addProperty("message", "Please enter a valid CNIC");
            return reply.toString();
        }
        JsonObject row = new JsonObject();
        row.addProperty("cnic", Long.parseLong(cnic));
        row.addProperty("shopName", Rows.text(request, "ShopName"));
        row.addProperty("owner", Rows.text(request, "Owner"));
        row.addProperty("mobileNo", Rows.text(request, "MobileNo"));
        row.addProperty("bazaar", Rows.text(request, "Bazaar"));
        row.addProperty("area", Rows.text(request, "Area"));
        row.addProperty("districtID", request.intField("DistrictID", 0));
        row.addProperty("tehsilID", request.intField("TehsilID", 0));
        row.addProperty("shopTypeID", request.intField("ShopTypeID", 0));
        row.addProperty("classificationID", request.intField("ClassificationID", 0));
        row.addProperty("latitude", Rows.text(request, "Latitude"));
        row.addProperty("longitude", Rows.text(request, "Longitude"));
        row.addProperty("inspectionDistance", "500");
        row.addProperty("creationTime", Rows.text(request, "CreationTime"));
        row.addProperty("creationBy", request.intField("CreationBy", 0));
        store.add("priceShops", row);
        row.addProperty("shopImage", Rows.saveImage(store, "ShopImages", Rows.str(row, "id") + ".jpg",
                Rows.text(request, "ShopImage")));
        reply.addProperty("status", true);
        reply.addProperty("message", "Shop added successfully");
        reply.addProperty("id", Rows.str(row, "id"));
        return reply.toString();
    }

    /** The shops of this CNIC in the user's district and tehsil, with their inspection and violation counts. */
    private static String shopByCnic(Store store, StandInServer.Request request) {
        String cnic = Rows.text(request, "CNIC").trim();
        int district = request.intField("DistrictID", 0);
        int tehsil = request.intField("TehsilID", 0);
        JsonArray data = new JsonArray();
        for (JsonObject row : store.find("priceShops", row -> Rows.str(row, "cnic").equals(cnic)
                && (district <= 0 || Rows.num(row, "districtID") == district)
                && (tehsil <= 0 || Rows.num(row, "tehsilID") == tehsil))) {
            int id = Rows.num(row, "id");
            JsonObject item = row.deepCopy();
            JsonObject type = store.first("shopTypes", "id", Rows.str(row, "shopTypeID"));
            JsonObject classification = store.first("shopClassifications", "id", Rows.str(row, "classificationID"));
            item.addProperty("shopTypeName", type == null ? "" : Rows.str(type, "shopTypeName"));
            item.addProperty("shopClassification", classification == null ? "" : Rows.str(classification, "classification"));
            item.addProperty("totalInspection", String.valueOf(store.find("inspections",
                    inspection -> Rows.num(inspection, "shopId") == id).size()));
            item.addProperty("totalViolation", String.valueOf(store.find("inspections",
                    inspection -> Rows.num(inspection, "shopId") == id && Rows.num(inspection, "noOffence") != 1).size()));
            data.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", data.size() > 0 ? "True" : "False");
        reply.addProperty("message", data.size() > 0 ? "Shop found" : "No shop is registered against this CNIC");
        reply.add("data", data);
        return reply.toString();
    }
}
