// Stand-in server: the magistrates' price inspections: dashboard counts, lists by offence or fine state,
// the map, the survey switch, adding an inspection, and club PSIDs (generate, list, pay status).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class InspectionApi {

    /** The offences, as the inspection row's flag field, its map offence id and its name. */
    private static final String[][] OFFENCES = {
            {"overCharging", "1", "Over Charging"}, {"adultrations", "2", "Adulteration"},
            {"hoarding", "3", "Hoarding"}, {"otherOffence", "4", "Other Offence"}, {"noOffence", "5", "No Offence"},
            {"hoardingInspection", "6", "Hoarding Inspection"}, {"rateListNotDisplayed", "7", "Rate List Not Displayed"}};
    private static final String[] FLAGS = {"createclubpsid", "unpaid", "paid", "nooffence", "hoardinginspection",
            "hoarding", "overcharging", "ratelistnotdisplayed", "adultrations", "otheroffence", "shopsealed", "fir",
            "arrest", "fine", "warning", "total"};
    /** Collections whose rows carry a "psid" and "status" ("Paid"/"UnPaid") that the pay-status check updates. */
    static final String[] PSID_COLLECTIONS = {"clubPsids", "pumpPsids", "shopPsids"};

    private InspectionApi() {
    }

    static void register(StandInServer server, Store store) {
        server.route("api/Inspection/Dashboard_A", request -> dashboard(store, request));
        server.route("api/Inspection/List_A", request -> list(store, request));
        server.route("api/Inspection/Map_A", request -> map(store, request));
        server.route("api/Inspection/SurveyToggle", request -> surveyToggle(store, request));
        server.route("api/Inspection/AddInspection", request -> addInspection(store, request));
        server.route("api/Inspection/UploadMedia", request -> uploadMedia(store, request));
        server.route("api/Inspection/GenerateClubPSID", request -> generateClubPsid(store, request));
        server.route("api/Inspection/ListPSID", request -> listPsid(store, request));
        server.route("api/Inspection/PSIDStatus", request -> psidStatus(store, Rows.text(request, "PSID").trim()));
        server.route("api/EPay/PSIDStatus", request -> psidStatus(store, Rows.text(request, "PSID").trim()));
    }

    private static List<JsonObject> inspectionsOf(Store store, StandInServer.Request request) {
        return store.find("inspections", row -> Rows.inSelection(row, "magistrateID", request)
                && Rows.inDates(row, "date", request));
    }

    private static boolean fined(JsonObject row) {
        return Rows.num(row, "fine") == 1 && Rows.num(row, "fineImposed") > 0;
    }

    private static boolean paid(JsonObject row) {
        return "Paid".equalsIgnoreCase(Rows.str(row, "status"));
    }

    /** A fine not yet paid nor put under a PSID. */
    private static boolean clubbable(JsonObject row) {
        String psid = Rows.str(row, "psid");
        return fined(row) && !paid(row) && (psid.isEmpty() || psid.equals("0"));
    }

    private static String dashboard(Store store, StandInServer.Request request) {
        List<JsonObject> rows = inspectionsOf(store, request);
        JsonObject reply = Rows.reply(true, rows.size() + " inspections");
        int sealed = 0, firs = 0, arrested = 0, fined = 0, fineCollection = 0, warnings = 0, club = 0;
        JsonArray fineList = new JsonArray();
        for (String[] offence : OFFENCES) {
            reply.addProperty(offence[0], 0);
        }
        for (JsonObject row : rows) {
            for (String[] offence : OFFENCES) {
                if (Rows.num(row, offence[0]) == 1) {
                    reply.addProperty(offence[0], reply.get(offence[0]).getAsInt() + 1);
                }
            }
            sealed += Rows.num(row, "shopSealed");
            firs += Rows.num(row, "fir");
            warnings += Rows.num(row, "warning");
            if (Rows.num(row, "arrest") == 1) {
                arrested += Rows.num(row, "totalArrest");
            }
            if (fined(row)) {
                fined++;
                fineCollection += Rows.num(row, "fineImposed");
            }
            if (clubbable(row)) {
                club++;
            }
        }
        reply.addProperty("total", rows.size());
        reply.addProperty("warning", warnings);
        reply.addProperty("premisessealed", sealed);
        reply.addProperty("fiRsRegistered", firs);
        reply.addProperty("personsArrested", arrested);
        reply.addProperty("noofPersonFined", fined);
        reply.addProperty("fineCollection", String.valueOf(fineCollection));
        reply.addProperty("createClubPSID", club);
        // the fine amounts the add-inspection form offers (it reads them from the cached dashboard)
        for (JsonObject fine : store.find("fines", row -> true)) {
            fineList.add(fine.deepCopy());
        }
        reply.add("fineList", fineList);
        return reply.toString();
    }

    private static String list(Store store, StandInServer.Request request) {
        String flag = Rows.flag(request, FLAGS);
        JsonArray inspections = new JsonArray();
        for (JsonObject row : inspectionsOf(store, request)) {
            boolean wanted;
            switch (flag) {
                case "createclubpsid":
                    wanted = clubbable(row);
                    break;
                case "unpaid":
                    wanted = fined(row) && !paid(row);
                    break;
                case "paid":
                    wanted = fined(row) && paid(row);
                    break;
                case "fine":
                    wanted = fined(row);
                    break;
                case "shopsealed":
                    wanted = Rows.num(row, "shopSealed") == 1;
                    break;
                case "total":
                case "":
                    wanted = true;
                    break;
                default:
                    wanted = false;
                    for (String[] offence : OFFENCES) {
                        if (offence[0].equalsIgnoreCase(flag)) {
                            wanted = Rows.num(row, offence[0]) == 1;
                        }
                    }
                    if (flag.equals("fir") || flag.equals("arrest") || flag.equals("warning")) {
                        wanted = Rows.num(row, flag) == 1;
                    }
            }
            if (wanted) {
                inspections.add(Rows.withPlaceNames(store, row, "districtName"));
            }
        }
        return Rows.listReply(inspections.size() == 0 ? "No data found." : inspections.size() + " inspections", "inspection", inspections);
    }

    /** One point per inspection with a location, typed by its offence. */
    private static String map(Store store, StandInServer.Request request) {
        JsonArray data = new JsonArray();
        for (JsonObject row : inspectionsOf(store, request)) {
            if (Rows.str(row, "latitude").isEmpty() || Rows.str(row, "longitude").isEmpty()) {
                continue;
            }
            for (String[] offence : OFFENCES) {
                if (Rows.num(row, offence[0]) == 1) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Rows.num(row, "id"));
                    item.addProperty("latitude", Rows.str(row, "latitude"));
                    item.addProperty("longitude", Rows.str(row, "longitude"));
                    item.addProperty("offenceID", Integer.parseInt(offence[1]));
                    item.addProperty("offence", offence[2]);
                    item.addProperty("shopAddress", Rows.str(row, "shopAddress"));
                    item.addProperty("date", Rows.str(row, "date"));
                    data.add(item);
                    break;
                }
            }
        }
        return Rows.listReply(data.size() + " inspections", "data", data);
    }

    /** Each switch of the survey is kept; a known ToggleID updates its row, else a new one starts. */
    private static String surveyToggle(Store store, StandInServer.Request request) {
        int status = Rows.on(request, "Status") ? 1 : 0;
        JsonObject row = store.first("surveyToggles", "id", String.valueOf(request.intField("ToggleID", 0)));
        if (row == null || Rows.num(row, "userID") != request.intField("id", -1)) {
            row = new JsonObject();
            row.addProperty("userID", request.intField("id", 0));
            row.addProperty("districtID", request.intField("districtid", 0));
            row.addProperty("tehsilID", request.intField("tehsilid", 0));
            row.addProperty("divisionID", request.intField("divisionID", 0));
            store.add("surveyToggles", row);
        }
        row.addProperty("status", status);
        row.addProperty("creationDateTime", Rows.text(request, "CreationDateTime"));
        row.addProperty("lat", Rows.text(request, "Lat"));
        row.addProperty("lng", Rows.text(request, "Lng"));
        row.addProperty("platform", Rows.text(request, "Platform"));
        JsonObject reply = Rows.reply(true, status == 1 ? "Survey is ON" : "Survey is OFF");
        reply.addProperty("toggleID", Rows.num(row, "id"));
        // "status" 0 is left out (the reply's own default): a top-level "status" is read as the reply's success
        if (status == 1) {
            reply.addProperty("status", 1);
        }
        return reply.toString();
    }

    private static String addInspection(Store store, StandInServer.Request request) {
        JsonObject user = store.first("users", "id", Rows.text(request, "magistrateid").trim());
        if (user == null) {
            return UserApi.reply(false, "Unknown magistrate");
        }
        boolean noOffence = Rows.on(request, "noOffence");
        boolean fine = !noOffence && Rows.on(request, "fine");
        if (fine && Rows.num(Rows.text(request, "finetext")) <= 0) {
            return UserApi.reply(false, "Please enter fine");
        }
        JsonObject item = store.first("inspectionItems", "id", Rows.text(request, "ItemID").trim());
        JsonObject row = new JsonObject();
        row.addProperty("magistrateID", Rows.num(user, "id"));
        row.addProperty("districtID", request.intField("districtid", 0));
        row.addProperty("tehsilID", request.intField("tehsilid", 0));
        row.addProperty("date", Rows.today());
        row.addProperty("shopId", request.intField("shopId", 0));
        row.addProperty("marketId", Rows.text(request, "marketId"));
        row.addProperty("name", Rows.text(request, "name"));
        row.addProperty("cnic", Rows.text(request, "cnic"));
        row.addProperty("cell", Rows.text(request, "CellNo"));
        row.addProperty("shopAddress", Rows.text(request, "ShopAddress"));
        row.addProperty("latitude", Rows.text(request, "latitude"));
        row.addProperty("longitude", Rows.text(request, "longitude"));
        row.addProperty("itemID", request.intField("ItemID", 0));
        row.addProperty("itemName", item == null ? "" : Rows.str(item, "name"));
        row.addProperty("notifiedPrice", Rows.text(request, "NotifiedPrice"));
        row.addProperty("spotPrice", Rows.text(request, "SpotPrice"));
        for (String[] offence : OFFENCES) {
            row.addProperty(offence[0], !noOffence || offence[0].equals("noOffence") ? (Rows.on(request, offence[0]) ? 1 : 0) : 0);
        }
        String bag = Rows.text(request, "bagid");
        row.addProperty("hoardingData", Rows.on(request, "Hoarding") && !bag.isEmpty() && !bag.equals("0")
                ? bag + " x " + Rows.text(request, "bagcount") : "");
        row.addProperty("warning", Rows.on(request, "warning") ? 1 : 0);
        row.addProperty("fir", Rows.on(request, "fir") ? 1 : 0);
        row.addProperty("firNo", Rows.text(request, "firtext"));
        row.addProperty("arrest", Rows.on(request, "arrest") ? 1 : 0);
        row.addProperty("totalArrest", Rows.on(request, "arrest") ? Rows.text(request, "arresttext") : "0");
        row.addProperty("shopSealed", Rows.on(request, "premisessealed") ? 1 : 0);
        row.addProperty("remarks", Rows.text(request, "remarks"));
        row.addProperty("inspectionVideo", Rows.text(request, "inspectionVideo"));
        row.addProperty("fine", fine ? 1 : 0);
        row.addProperty("fineImposed", fine ? String.valueOf(Rows.num(Rows.text(request, "finetext"))) : "0");
        row.addProperty("psid", "");
        boolean cash = fine && Rows.on(request, "IsCashCollected");
        row.addProperty("status", fine ? (cash ? "Paid" : "UnPaid") : "");
        row.addProperty("amountPaid", cash ? row.get("fineImposed").getAsString() : "");
        row.addProperty("paidDate", cash ? Rows.today() : "");
        row.addProperty("dueDate", fine && !cash ? java.time.LocalDate.now().plusDays(15).toString() : "");
        store.add("inspections", row);
        String id = Rows.str(row, "id");
        row.addProperty("fineImage", fine ? Rows.saveImage(store, "InspectionImages", id + "_fine.jpg", Rows.text(request, "imagefine")) : "");
        row.addProperty("noOffenceImage", noOffence ? Rows.saveImage(store, "InspectionImages", id + "_noaction.jpg", Rows.text(request, "imagefine")) : "");
        row.addProperty("imagefir", Rows.saveImage(store, "InspectionImages", id + "_fir.jpg", Rows.text(request, "imagefir")));
        row.addProperty("shopSealedImage", Rows.saveImage(store, "InspectionImages", id + "_sealed.jpg", Rows.text(request, "imagesealed")));
        return UserApi.reply(true, "Inspection submitted successfully");
    }

    /**
     * A recorded video sent as multipart form data (a "type" part and a "file" part): the file is kept under
     * InspectionVideos and the path it is served under is the reply's message, which the inspection then submits.
     */
    private static String uploadMedia(Store store, StandInServer.Request request) {
        String contentType = request.field("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return Store.reply(false, "No file uploaded");
        }
        String body = new String(request.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        String type = "media";
        for (String part : body.split(java.util.regex.Pattern.quote("--" + contentType.substring(at + 9).trim()))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (head.contains("name=\"type\"")) {
                type = content.trim();
            } else if (head.contains("name=\"file\"") && !content.isEmpty()) {
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                String name = store.list("inspectionMedia").size() + 1 + "_" + (file.find() ? file.group(1) : type);
                store.saveFile("InspectionVideos", name, java.util.Base64.getEncoder().encodeToString(
                        content.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)));
                String path = "InspectionVideos/" + name;
                JsonObject row = new JsonObject();
                row.addProperty("type", type);
                row.addProperty("fileName", path);
                store.add("inspectionMedia", row);
                return Store.reply(true, path);
            }
        }
        return Store.reply(false, "No file uploaded");
    }

    /** Puts all the user's unpaid fines without a PSID under one new PSID. */
    private static String generateClubPsid(Store store, StandInServer.Request request) {
        int user = request.intField("id", -1);
        List<JsonObject> rows = store.find("inspections", row -> Rows.num(row, "magistrateID") == user && clubbable(row));
        if (rows.isEmpty()) {
            return UserApi.reply(false, "No unpaid fines to club");
        }
        int amount = 0;
        JsonArray ids = new JsonArray();
        for (JsonObject row : rows) {
            amount += Rows.num(row, "fineImposed");
            ids.add(Rows.num(row, "id"));
        }
        JsonObject psid = new JsonObject();
        store.add("clubPsids", psid);
        String number = String.format("9000%010d", Rows.num(psid, "id"));
        psid.addProperty("psid", number);
        psid.addProperty("amount", String.valueOf(amount));
        psid.addProperty("psidGenerationDate", Rows.today());
        psid.addProperty("bankDepositedDate", "");
        psid.addProperty("status", "UnPaid");
        psid.addProperty("magistrateID", user);
        psid.addProperty("districtID", Rows.num(rows.get(0), "districtID"));
        psid.addProperty("tehsilID", Rows.num(rows.get(0), "tehsilID"));
        psid.add("inspectionIDs", ids);
        for (JsonObject row : rows) {
            row.addProperty("psid", number);
        }
        JsonObject reply = Rows.reply(true, "PSID " + number + " generated for PKR " + amount);
        reply.getAsJsonObject("messageinfo").addProperty("psid", number);
        return reply.toString();
    }

    private static String listPsid(Store store, StandInServer.Request request) {
        String flag = Rows.flag(request, "unpaid", "paid");
        return Rows.psidList(store.find("clubPsids", row -> Rows.inSelection(row, "magistrateID", request)
                && Rows.inDates(row, "psidGenerationDate", request)), flag);
    }

    /** Asks the bank (the seed's psidBank rows): a PSID found there is marked paid, with its fines. */
    static String psidStatus(Store store, String number) {
        JsonObject psid = null;
        for (String collection : PSID_COLLECTIONS) {
            if (psid == null) {
                psid = store.first(collection, "psid", number);
            }
        }
        if (psid == null) {
            return UserApi.reply(false, "PSID not found");
        }
        if ("Paid".equalsIgnoreCase(Rows.str(psid, "status"))) {
            return UserApi.reply(true, "PSID " + number + " is already paid");
        }
        JsonObject bank = store.first("psidBank", "psid", number);
        if (bank == null) {
            return UserApi.reply(false, "PSID " + number + " is not paid yet");
        }
        psid.addProperty("status", "Paid");
        psid.addProperty("bankDepositedDate", Rows.str(bank, "paidDate"));
        for (JsonObject row : store.find("inspections", row -> number.equals(Rows.str(row, "psid")))) {
            row.addProperty("status", "Paid");
            row.addProperty("amountPaid", Rows.str(row, "fineImposed"));
            row.addProperty("paidDate", Rows.str(bank, "paidDate"));
        }
        return UserApi.reply(true, "PSID " + number + " paid on " + Rows.str(bank, "paidDate"));
    }
}
