// Stand-in server: spot checking (roles 100-199): dashboard counts by item type, the list of a type, the
// spot items of a tehsil with their rates, and adding a spot check.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class SpotApi {

    /** The item types by the app's item-type spinner position (item_type_arrays), with their list flag. */
    private static final String[][] TYPES = {{"1", "essential", "Essential Commodities"}, {"2", "fruits", "Fruits"},
            {"3", "vegetables", "Vegetables"}, {"4", "poultry", "Poultry"}};

    private SpotApi() {
    }

    static void register(StandInServer server, Store store) {
        server.route("api/Spot/Dashboard_A", request -> dashboard(store, request));
        server.route("api/Spot/List_A", request -> list(store, request));
        server.route("api/Spot/SpotItems_A", request -> items(store, request));
        server.route("api/Spot/Add_A", request -> add(store, request));
    }

    /** The user's own spot checks within the request's dates. */
    private static List<JsonObject> checksOf(Store store, StandInServer.Request request) {
        int user = request.intField("id", -1);
        return store.find("spotChecks", row -> Rows.num(row, "userID") == user && Rows.inDates(row, "date", request));
    }

    private static String dashboard(Store store, StandInServer.Request request) {
        List<JsonObject> rows = checksOf(store, request);
        int[] counts = new int[TYPES.length + 1];
        for (JsonObject row : rows) {
            int type = Rows.num(row, "itemTypeID");
            if (type > 0 && type <= TYPES.length) {
                counts[type]++;
            }
        }
        JsonObject reply = Rows.reply(true, rows.size() + " spot checks");
        reply.addProperty("total", rows.size());
        reply.addProperty("dcNotified", counts[1]);
        reply.addProperty("fruits", counts[2]);
        reply.addProperty("vegetables", counts[3]);
        reply.addProperty("poultry", counts[4]);
        return reply.toString();
    }

    /** The flag is the tile's list-type text; its ending names the type, "total" (or none) lists all. */
    private static String list(Store store, StandInServer.Request request) {
        String flag = Rows.flag(request, "essential", "fruits", "vegetables", "poultry", "total");
        int type = 0;
        for (String[] each : TYPES) {
            if (each[1].equals(flag)) {
                type = Integer.parseInt(each[0]);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject row : checksOf(store, request)) {
            if (type == 0 || Rows.num(row, "itemTypeID") == type) {
                data.add(Rows.withPlaceNames(store, row, "district"));
            }
        }
        return Rows.listReply(data.size() == 0 ? "No data found." : data.size() + " spot checks", "data", data);
    }

    /** The spot items of the chosen tehsil, with that tehsil's notified rates. */
    private static String items(Store store, StandInServer.Request request) {
        int tehsil = request.intField("tehsilid", 0);
        JsonArray items = Rows.array(store.find("spotItems", row -> Rows.num(row, "tehsilID") == tehsil));
        return Rows.listReply(items.size() == 0 ? "No items for this tehsil" : items.size() + " items", "items", items);
    }

    private static String add(Store store, StandInServer.Request request) {
        JsonObject user = store.first("users", "id", Rows.text(request, "id").trim());
        int tehsil = request.intField("tehsilid", 0);
        JsonObject item = null;
        for (JsonObject row : store.find("spotItems", row -> Rows.num(row, "itemID") == request.intField("ItemID", -1)
                && Rows.num(row, "tehsilID") == tehsil)) {
            item = row;
        }
        int type = request.intField("ItemType", 0);
        boolean available = Rows.on(request, "ItemAvailable");
        String image = Rows.text(request, "Image");
        if (user == null) {
            return UserApi.reply(false, "Unknown user");
        } else if (tehsil <= 0) {
            return UserApi.reply(false, "Please select tehsil");
        } else if (item == null) {
            return UserApi.reply(false, "Please select item");
        } else if (type < 1 || type > TYPES.length) {
            return UserApi.reply(false, "Please select item type");
        } else if (available && request.intField("ItemRate", 0) <= 0) {
            return UserApi.reply(false, "Please enter item rate");
        } else if (Rows.text(request, "ShopName").trim().isEmpty()) {
            return UserApi.reply(false, "Please enter shop name");
        } else if (Rows.text(request, "ShopAddress").trim().isEmpty()) {
            return UserApi.reply(false, "Please enter shop address");
        } else if (image.length() < 100) {
            return UserApi.reply(false, "Please attach the spot checking image");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userID", Rows.num(user, "id"));
        row.addProperty("name", Rows.str(user, "name"));
        row.addProperty("districtID", request.intField("districtid", 0));
        row.addProperty("tehsilID", tehsil);
        row.addProperty("date", Rows.today());
        row.addProperty("itemID", Rows.num(item, "itemID"));
        row.addProperty("itemName", Rows.str(item, "itemNameEnglish"));
        row.addProperty("itemTypeID", type);
        row.addProperty("itemType", TYPES[type - 1][2]);
        row.addProperty("itemRate", request.intField("ItemRate", 0));
        row.addProperty("actualRate", request.intField("ActualRate", 0));
        row.addProperty("shopName", Rows.text(request, "ShopName"));
        row.addProperty("shopAddress", Rows.text(request, "ShopAddress"));
        row.addProperty("area", Rows.on(request, "Area") ? "Rural" : "Urban");
        row.addProperty("displayed", Rows.on(request, "Displayed") ? "Displayed" : "Not Displayed");
        row.addProperty("itemAvailable", available ? "Yes" : "No");
        row.addProperty("latitude", Rows.text(request, "latitude"));
        row.addProperty("longitude", Rows.text(request, "longitude"));
        store.add("spotChecks", row);
        String saved = Rows.saveImage(store, "InspectionImages", "spot_" + Rows.str(row, "id") + ".jpg", image);
        if (saved.isEmpty()) {
            store.list("spotChecks").remove(row);
            return UserApi.reply(false, "Please attach the spot checking image");
        }
        row.addProperty("image", saved);
        return UserApi.reply(true, "Spot checking submitted successfully");
    }
}
