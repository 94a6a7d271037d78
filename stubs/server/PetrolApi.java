// Stand-in server: the petroleum inspector's pump endpoints: the pump registry, pump inspections (sent
// offline, one record per nozzle plus the challan, joined by their uniqueID), pump revenue and its PSIDs.
// The PSID helpers here are shared with WeightsApi.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PetrolApi {

    private PetrolApi() {
    }

    static void register(StandInServer server, Store store) {
        server.route("api/PetrolPump/PetrolPumpList", request -> pumpList(store, request));
        server.route("api/PetrolPump/AddPetrolPump", request -> addPump(store, request));
        server.route("api/PetrolPump/AddInspection", request -> addInspectionRecord(store, request));
        server.route("api/PetrolPump/AddInspection_Offline", request -> addInspectionRecord(store, request));
        server.route("api/PetrolPump/SaveChallanImage_Offline", request -> addInspectionRecord(store, request));
        server.route("api/PetrolPump/SaveChallanImage", request -> saveChallan(store, request));
        server.route("api/PetrolPump/List", request -> inspectionList(store, request));
        server.route("api/PetrolPump/InspectionDetail", request -> inspectionDetail(store, request));
        server.route("api/PetrolPump/AddRevenue_Offline", request -> addRevenue(store, request));
        server.route("api/PetrolPump/RevenueList", request -> revenueList(store, request, false));
        server.route("api/PetrolPump/PSIDGenerationList", request -> revenueList(store, request, true));
        server.route("api/PetrolPump/GeneratePSID", request -> generatePsid(store, request, "pumpRevenues",
                "pumpPsids"));
        server.route("api/PetrolPump/ListPSID", request -> listPsid(store, request, "pumpPsids"));
    }

    // ---- shared helpers (also used by WeightsApi and ComplaintApi) ----

    /** The submitted values: the "data" object of an offline record, the JSON body, or the form fields. */
    static JsonObject body(StandInServer.Request request) {
        if (request.json != null && request.json.isJsonObject()) {
            JsonObject json = request.json.getAsJsonObject();
            JsonElement data = json.get("data");
            return data != null && data.isJsonObject() ? data.getAsJsonObject() : json;
        }
        JsonObject form = new JsonObject();
        for (Map.Entry<String, String> field : request.fields.entrySet()) {
            form.addProperty(field.getKey(), field.getValue());
        }
        return form;
    }

    /** A submitted value by name, case ignored; "" when absent. */
    static String in(JsonObject sent, String name) {
        for (Map.Entry<String, JsonElement> entry : sent.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name) && entry.getValue().isJsonPrimitive()) {
                return entry.getValue().getAsString();
            }
        }
        return "";
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Like Rows.date, also reading the complaint screens' unpadded yyyy-M-d. */
    static LocalDate date(String text) {
        LocalDate day = Rows.date(text);
        if (day == null && text != null && !text.trim().isEmpty()) {
            try {
                day = LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern("yyyy-M-d", Locale.US));
            } catch (RuntimeException e) {
                day = null;
            }
        }
        return day;
    }

    /** True when the row's date lies within the request's fromdate..todate (each bound optional). */
    static boolean inDates(JsonObject row, String field, StandInServer.Request request) {
        LocalDate from = date(request.field("fromdate"));
        LocalDate to = date(request.field("todate"));
        LocalDate day = date(Rows.str(row, field));
        return (from == null || day != null && !day.isBefore(from)) && (to == null || day != null && !day.isAfter(to));
    }

    static boolean noPsid(JsonObject row) {
        String psid = Rows.str(row, "psid");
        return psid.isEmpty() || psid.equals("0");
    }

    /** A revenue's pay state: its PSID's status, "UnPaid" while it has none. */
    static String payStatus(Store store, String psidCollection, JsonObject revenue) {
        if (noPsid(revenue)) {
            return "UnPaid";
        }
        JsonObject psid = store.first(psidCollection, "psid", Rows.str(revenue, "psid"));
        return psid == null ? "UnPaid" : Rows.str(psid, "status");
    }

    /** Cash collected by the inspector, not yet put under a PSID: what a club PSID takes. */
    static boolean clubbable(JsonObject revenue) {
        return Rows.num(revenue, "isCashCollected") == 1 && noPsid(revenue);
    }

    /** A new unpaid PSID over the given revenues; each revenue is marked with its number. */
    static JsonObject newPsid(Store store, String psidCollection, List<JsonObject> revenues, int user) {
        int amount = 0;
        JsonArray ids = new JsonArray();
        for (JsonObject revenue : revenues) {
            amount += Rows.num(revenue, "fee");
            ids.add(Rows.num(revenue, "id"));
        }
        JsonObject psid = new JsonObject();
        store.add(psidCollection, psid);
        String number = String.format("%s%010d", psidCollection.startsWith("pump") ? "8100" : "8200",
                Rows.num(psid, "id"));
        psid.addProperty("psid", number);
        psid.addProperty("amount", String.valueOf(amount));
        psid.addProperty("psidGenerationDate", Rows.today());
        psid.addProperty("bankDepositedDate", "");
        psid.addProperty("status", "UnPaid");
        psid.addProperty("userID", user);
        psid.add("revenueIDs", ids);
        for (JsonObject revenue : revenues) {
            revenue.addProperty("psid", number);
        }
        return psid;
    }

    static String generatePsid(Store store, StandInServer.Request request, String revenueCollection,
                               String psidCollection) {
        int user = request.intField("userID", -1);
        List<JsonObject> rows = store.find(revenueCollection, row -> Rows.num(row, "userID") == user && clubbable(row));
        if (rows.isEmpty()) {
            return UserApi.reply(false, "No collected revenue without a PSID");
        }
        JsonObject psid = newPsid(store, psidCollection, rows, user);
        JsonObject reply = Rows.reply(true, "PSID " + Rows.str(psid, "psid") + " generated for PKR "
                + Rows.str(psid, "amount") + " (" + rows.size() + " revenues)");
        reply.getAsJsonObject("messageinfo").addProperty("psid", Rows.str(psid, "psid"));
        return reply.toString();
    }

    /** The user's PSIDs, paid or unpaid as the flag's ending says, generated within the dates. */
    static String listPsid(Store store, StandInServer.Request request, String psidCollection) {
        String flag = Rows.flag(request, "unpaid", "paid");
        int user = request.intField("userID", -1);
        return Rows.psidList(store.find(psidCollection, row -> Rows.num(row, "userID") == user
                && inDates(row, "psidGenerationDate", request)), flag);
    }

    /**
     * The reply to a record sent as {"uniqueID","ID","data"}: {"messageInfo":{..},"id":..,"uniqueID":..}; the
     * app deletes its local record by "id".
     */
    static JsonObject recordReply(boolean status, String message, String recordId, String uniqueId) {
        JsonObject reply = new JsonObject();
        reply.add("messageInfo", UserApi.info(status, message));
        reply.addProperty("id", Rows.num(recordId));
        reply.addProperty("uniqueID", uniqueId);
        return reply;
    }

    // ---- pump registry ----

    /** The pumps of a district in the shape the local pump spinners read (PetrolpumpInfo), for the login reply. */
    static JsonArray loginPumps(Store store, int districtId) {
        JsonArray pumps = new JsonArray();
        for (JsonObject row : store.find("petrolPumps", row -> districtId <= 0 || Rows.num(row, "districtID") == districtId)) {
            JsonObject pump = new JsonObject();
            pump.addProperty("petrolPumpID", Rows.num(row, "id"));
            pump.addProperty("districtID", Rows.num(row, "districtID"));
            pump.addProperty("tehsilID", Rows.num(row, "tehsilID"));
            pump.addProperty("policeStationID", Rows.num(row, "policeStationID"));
            for (String field : new String[]{"petrolPumpName", "address", "oilCompany", "cnic", "contactNo", "managerOwner"}) {
                pump.addProperty(field, Rows.str(row, field));
            }
            pump.addProperty("nozzles", Rows.num(row, "nozzles"));
            pump.addProperty("lastVerification", Rows.str(row, "verificationDate"));
            pumps.add(pump);
        }
        return pumps;
    }

    private static String pumpList(Store store, StandInServer.Request request) {
        int district = request.intField("DistrictID", 0);
        JsonArray pumps = new JsonArray();
        for (JsonObject row : store.find("petrolPumps", row -> district <= 0 || Rows.num(row, "districtID") == district)) {
            pumps.add(row);
        }
        return Rows.listReply(pumps.size() == 0 ? "No data found." : pumps.size() + " petrol pumps", "petrolPumps", pumps);
    }

    /** id 0 adds a pump, a known id edits it (keeping its id). The reply is a bare MessageInfo. */
    private static String addPump(Store store, StandInServer.Request request) {
        JsonObject reply = new JsonObject();
        String cnic = Rows.text(request, "cnic").trim();
        String error = "";
        if (request.intField("tehsilID", 0) <= 0) {
            error = "Select Tehsil";
        } else if (Rows.text(request, "petrolPumpName").trim().isEmpty()) {
            error = "Enter Petrol Pump Name";
        } else if (!cnic.matches("\\d{13,}")) {
            error = "Enter Valid CNIC Number";
        } else if (request.intField("nozzles", 0) <= 0) {
            error = "Select Nozzle Number";
        } else if (Rows.text(request, "evidence").length() < 100) {
            error = "Please, select picture.";
        }
        int id = request.intField("id", 0);
        JsonObject row = id > 0 ? store.first("petrolPumps", "id", String.valueOf(id)) : new JsonObject();
        if (error.isEmpty() && row == null) {
            error = "Petrol pump not found";
        }
        if (!error.isEmpty()) {
            reply.addProperty("status", false);
            reply.addProperty("message", error);
            return reply.toString();
        }
        row.addProperty("districtID", request.intField("districtID", 0));
        row.addProperty("tehsilID", request.intField("tehsilID", 0));
        row.addProperty("policeStationID", 0);
        row.addProperty("petrolPumpName", Rows.text(request, "petrolPumpName"));
        row.addProperty("address", Rows.text(request, "address"));
        row.addProperty("managerOwner", Rows.text(request, "managerOwner"));
        row.addProperty("contactNo", Rows.text(request, "contactNo"));
        row.addProperty("cnic", Long.parseLong(cnic));
        row.addProperty("oilCompany", Rows.text(request, "oilCompany"));
        row.addProperty("nozzles", request.intField("nozzles", 0));
        row.addProperty("verificationDate", Rows.text(request, "verificationDate"));
        row.addProperty("latitude", Rows.text(request, "latitude"));
        row.addProperty("longitude", Rows.text(request, "longitude"));
        row.addProperty("userID", Rows.text(request, "userID"));
        row.addProperty("isActive", true);
        if (id <= 0) {
            store.add("petrolPumps", row);
        }
        String name = Rows.str(row, "id") + "_" + System.currentTimeMillis() + ".jpg";
        row.addProperty("evidence", Rows.saveImage(store, "petrolpump", name, Rows.text(request, "evidence")));
        reply.addProperty("status", true);
        reply.addProperty("message", id > 0 ? "Petrol pump updated successfully" : "Petrol pump added successfully");
        reply.addProperty("id", Rows.str(row, "id"));
        return reply.toString();
    }

    // ---- pump inspections ----

    /**
     * One record of an inspection: a nozzle (AddInspection_Offline) or the challan (SaveChallanImage_Offline).
     * The records of one inspection share a uniqueID; a record already received (same uniqueID and ID) is
     * answered again without being stored twice.
     */
    private static String addInspectionRecord(Store store, StandInServer.Request request) {
        JsonObject sent = body(request);
        String uniqueId = Rows.text(request, "uniqueID").trim();
        String recordId = Rows.text(request, "ID").trim();
        boolean challan = request.path.toLowerCase(Locale.ROOT).contains("challan");
        JsonObject pump = store.first("petrolPumps", "id", in(sent, "PetrolPumpID").trim());
        boolean violation = Rows.num(in(sent, "IsViolation")) == 1;
        String error = "";
        if (Rows.num(in(sent, "TehsilID")) <= 0) {
            error = "Please select tehsil";
        } else if (pump == null) {
            error = "Please select petrol pump";
        } else if (challan && in(sent, "ChallanImage").length() < 100) {
            error = "Please attach challan image";
        } else if (!challan && violation && Rows.num(in(sent, "NozzleNo")) <= 0) {
            error = "Please select nozzle number";
        } else if (!challan && violation && Rows.num(in(sent, "NozzleNo")) > Rows.num(pump, "nozzles")) {
            error = "You have entered a nozzle number that does not exist";
        } else if (!challan && violation && number(in(sent, "Quantity")) <= 0) {
            error = "Enter quantity of violation";
        } else if (!challan && violation && in(sent, "NozzleImage").length() < 100) {
            error = "Please attach nozzle image";
        }
        if (!error.isEmpty()) {
            return recordReply(false, error, recordId, uniqueId).toString();
        }
        // the inspection these records make up, found by its uniqueID (a record without one starts its own)
        JsonObject inspection = uniqueId.isEmpty() || uniqueId.equals("0") ? null
                : store.first("pumpInspections", "uniqueID", uniqueId);
        if (inspection == null) {
            inspection = new JsonObject();
            inspection.addProperty("uniqueID", uniqueId);
            inspection.addProperty("petrolPumpID", Rows.num(pump, "id"));
            inspection.addProperty("districtID", Rows.num(in(sent, "districtID")));
            inspection.addProperty("tehsilID", Rows.num(in(sent, "TehsilID")));
            inspection.addProperty("userID", Rows.num(in(sent, "userID")));
            inspection.addProperty("date", dateOf(in(sent, "ActualDateTime")));
            inspection.addProperty("latitude", in(sent, "Latitude"));
            inspection.addProperty("longitude", in(sent, "Longitude"));
            inspection.addProperty("isViolation", 0);
            inspection.addProperty("challanImage", "");
            inspection.add("nozzles", new JsonArray());
            inspection.add("records", new JsonArray());
            store.add("pumpInspections", inspection);
        }
        JsonArray records = inspection.getAsJsonArray("records");
        String key = (challan ? "C" : "N") + recordId;
        for (JsonElement record : records) {
            if (!recordId.isEmpty() && !recordId.equals("0") && record.getAsString().equals(key)) {
                JsonObject reply = recordReply(true, "Record already received", recordId, uniqueId);
                reply.addProperty("inspectionID", Rows.num(inspection, "id"));
                return reply.toString();
            }
        }
        records.add(key);
        String id = Rows.str(inspection, "id");
        if (violation) {
            inspection.addProperty("isViolation", 1);
        }
        if (challan) {
            inspection.addProperty("challanImage", Rows.saveImage(store, "PPImages", "inspection_" + id + "_challan.jpg",
                    in(sent, "ChallanImage")));
        } else if (violation) {
            JsonArray nozzles = inspection.getAsJsonArray("nozzles");
            JsonObject nozzle = new JsonObject();
            int nozzleNo = Rows.num(in(sent, "NozzleNo"));
            nozzle.addProperty("id", Integer.parseInt(id) * 100 + nozzles.size() + 1);
            nozzle.addProperty("nozzleNo", nozzleNo);
            nozzle.addProperty("violationType", Rows.num(in(sent, "ViolationType")));
            nozzle.addProperty("quantity", in(sent, "Quantity"));
            nozzle.addProperty("actionType", Rows.num(in(sent, "ActionType")));
            nozzle.addProperty("date", dateOf(in(sent, "ActualDateTime")));
            nozzle.addProperty("latitude", in(sent, "Latitude"));
            nozzle.addProperty("longitude", in(sent, "Longitude"));
            nozzle.addProperty("nozzleImage", Rows.saveImage(store, "PPImages", "inspection_" + id + "_nozzle_"
                    + nozzleNo + ".jpg", in(sent, "NozzleImage")));
            nozzles.add(nozzle);
        }
        JsonObject reply = recordReply(true, challan ? "Challan image saved successfully" : "Inspection saved successfully",
                recordId, uniqueId);
        reply.addProperty("inspectionID", Rows.num(inspection, "id"));
        return reply.toString();
    }

    /** The yyyy-MM-dd of a sent timestamp, or today. */
    private static String dateOf(String timestamp) {
        LocalDate day = date(timestamp);
        if (day == null && timestamp != null && timestamp.trim().length() >= 10) {
            day = date(timestamp.trim().substring(0, 10));
        }
        return day == null ? Rows.today() : day.toString();
    }

    /** The online challan of an inspection, by its id. */
    private static String saveChallan(Store store, StandInServer.Request request) {
        JsonObject inspection = store.first("pumpInspections", "id", Rows.text(request, "inspectionID").trim());
        if (inspection == null) {
            return UserApi.reply(false, "Inspection not found");
        }
        String image = Rows.saveImage(store, "PPImages", "inspection_" + Rows.str(inspection, "id") + "_challan.jpg",
                Rows.text(request, "ChallanImage"));
        if (image.isEmpty()) {
            return UserApi.reply(false, "Please attach challan image");
        }
        inspection.addProperty("challanImage", image);
        return UserApi.reply(true, "Challan image saved successfully");
    }

    private static String pumpName(Store store, JsonObject row) {
        JsonObject pump = store.first("petrolPumps", "id", Rows.str(row, "petrolPumpID"));
        return pump == null ? "" : Rows.str(pump, "petrolPumpName");
    }

    private static String inspectionList(Store store, StandInServer.Request request) {
        int user = request.intField("userID", -1);
        JsonArray inspections = new JsonArray();
        for (JsonObject row : store.find("pumpInspections", row -> Rows.num(row, "userID") == user
                && inDates(row, "date", request))) {
            JsonObject item = new JsonObject();
            item.addProperty("inspectionID", Rows.str(row, "id"));
            item.addProperty("petrolPump", pumpName(store, row));
            item.addProperty("district", Rows.name(store, "districts", Rows.num(row, "districtID")));
            item.addProperty("tehsil", Rows.name(store, "tehsils", Rows.num(row, "tehsilID")));
            item.addProperty("date", Rows.str(row, "date"));
            item.addProperty("policeStation", "");
            item.addProperty("isViolation", Rows.num(row, "isViolation") == 1 ? "Yes" : "No");
            inspections.add(item);
        }
        return Rows.listReply(inspections.size() == 0 ? "No data found." : inspections.size() + " inspections", "inspections", inspections);
    }

    private static String inspectionDetail(Store store, StandInServer.Request request) {
        JsonObject row = store.first("pumpInspections", "id", Rows.text(request, "inspectionID").trim());
        if (row == null) {
            return UserApi.reply(false, "Inspection not found");
        }
        String pump = pumpName(store, row);
        String district = Rows.name(store, "districts", Rows.num(row, "districtID"));
        String tehsil = Rows.name(store, "tehsils", Rows.num(row, "tehsilID"));
        JsonObject reply = Rows.reply(true, "Inspection detail");
        reply.addProperty("petrolPump", pump);
        reply.addProperty("district", district);
        reply.addProperty("tehsil", tehsil);
        reply.addProperty("inspectionDate", Rows.str(row, "date"));
        reply.addProperty("policeStation", "");
        reply.addProperty("challanImage", Rows.str(row, "challanImage"));
        reply.addProperty("latitude", Rows.str(row, "latitude"));
        reply.addProperty("longitude", Rows.str(row, "longitude"));
        reply.addProperty("isViolation", Rows.num(row, "isViolation") == 1 ? "Yes" : "No");
        int warnings = 0;
        int sealed = 0;
        JsonArray nozzles = new JsonArray();
        for (JsonElement element : row.getAsJsonArray("nozzles")) {
            JsonObject nozzle = element.getAsJsonObject();
            boolean warning = Rows.num(nozzle, "actionType") == 2;
            warnings += warning ? 1 : 0;
            sealed += warning ? 0 : 1;
            JsonObject item = new JsonObject();
            item.addProperty("id", Rows.num(nozzle, "id"));
            item.addProperty("date", Rows.str(nozzle, "date"));
            item.addProperty("petrolPump", pump);
            item.addProperty("nozzleNo", Rows.num(nozzle, "nozzleNo"));
            item.addProperty("challanImage", Rows.str(row, "challanImage"));
            item.addProperty("nozzleImage", Rows.str(nozzle, "nozzleImage"));
            item.addProperty("action", warning ? "Warning" : "Sealed");
            item.addProperty("quantity", Rows.str(nozzle, "quantity"));
            item.addProperty("latitude", Rows.str(nozzle, "latitude"));
            item.addProperty("longitude", Rows.str(nozzle, "longitude"));
            item.addProperty("violation", Rows.num(nozzle, "violationType") == 2 ? "Excess" : "Less");
            item.addProperty("district", district);
            item.addProperty("tehsil", tehsil);
            nozzles.add(item);
        }
        reply.addProperty("warning", warnings);
        reply.addProperty("sealed", sealed);
        reply.add("inspections", nozzles);
        return reply.toString();
    }

    // ---- pump revenue ----

    /**
     * A revenue sent as {"uniqueID":0,"ID":"0","data":{...}}: isCashCollected 1 (club: the inspector collects
     * the cash, clubbed later under one PSID), 0 (individual: a PSID of its own is made at once).
     */
    private static String addRevenue(Store store, StandInServer.Request request) {
        JsonObject sent = body(request);
        JsonObject pump = store.first("petrolPumps", "id", in(sent, "PetrolPumpID").trim());
        JsonObject user = store.first("users", "id", in(sent, "userID").trim());
        int verified = Rows.num(in(sent, "NozzlesVerified"));
        String error = "";
        if (Rows.num(in(sent, "TehsilID")) <= 0) {
            error = "Please select tehsil";
        } else if (pump == null) {
            error = "Please select petrol pump";
        } else if (user == null) {
            error = "Unknown user";
        } else if (verified <= 0) {
            error = "Please select nozzles verified";
        } else if (in(sent, "ChallanImage").length() < 100) {
            error = "Please attach challan image";
        }
        if (!error.isEmpty()) {
            return recordReply(false, error, "0", "0").toString();
        }
        String fee = in(sent, "Fee").trim();
        JsonObject row = new JsonObject();
        row.addProperty("petrolPumpID", Rows.num(pump, "id"));
        row.addProperty("districtID", Rows.num(in(sent, "DistrictID")));
        row.addProperty("tehsilID", Rows.num(in(sent, "TehsilID")));
        row.addProperty("userID", Rows.num(user, "id"));
        row.addProperty("date", dateOf(in(sent, "ActualDateTime")));
        row.addProperty("nozzlesVerified", verified);
        row.addProperty("nozzlesNonVerified", Rows.num(in(sent, "NozzlesNonVerified")));
        row.addProperty("reason", in(sent, "Reason"));
        // the fee as the screen computed it; the session's rate when none was sent
        row.addProperty("fee", fee.isEmpty() ? String.valueOf(verified * Rows.num(user, "nozzleRate"))
                : String.valueOf((int) number(fee)));
        row.addProperty("isCashCollected", Rows.num(in(sent, "isCashCollected")) == 1 ? 1 : 0);
        row.addProperty("latitude", in(sent, "Latitude"));
        row.addProperty("longitude", in(sent, "Longitude"));
        row.addProperty("psid", "");
        store.add("pumpRevenues", row);
        String id = Rows.str(row, "id");
        row.addProperty("challanImage", Rows.saveImage(store, "PPImages", "revenue_" + id + "_challan.jpg",
                in(sent, "ChallanImage")));
        row.addProperty("reference", String.format("%06d", Rows.num(row, "id")));
        JsonObject reply = recordReply(true, "Revenue submitted successfully", id, "0");
        JsonObject info = reply.getAsJsonObject("messageInfo");
        info.addProperty("id", id);
        info.addProperty("reference", Rows.str(row, "reference"));
        if (Rows.num(row, "isCashCollected") == 1) {
            info.addProperty("paymentType", "Cash");
        } else {
            info.addProperty("paymentType", "e-Pay");
            info.addProperty("psid", Rows.str(newPsid(store, "pumpPsids", List.of(row), Rows.num(user, "id")), "psid"));
        }
        return reply.toString();
    }

    /** The user's revenues within the dates; for PSID generation only the collected ones without a PSID. */
    private static String revenueList(Store store, StandInServer.Request request, boolean forPsid) {
        int user = request.intField("userID", -1);
        JsonArray revenues = new JsonArray();
        for (JsonObject row : store.find("pumpRevenues", row -> Rows.num(row, "userID") == user
                && inDates(row, "date", request) && (!forPsid || clubbable(row)))) {
            JsonObject pump = store.first("petrolPumps", "id", Rows.str(row, "petrolPumpID"));
            JsonObject item = new JsonObject();
            item.addProperty("id", Rows.num(row, "id"));
            item.addProperty("petrolPump", pump == null ? "" : Rows.str(pump, "petrolPumpName"));
            item.addProperty("ownerName", pump == null ? "" : Rows.str(pump, "managerOwner"));
            item.addProperty("district", Rows.name(store, "districts", Rows.num(row, "districtID")));
            item.addProperty("tehsil", Rows.name(store, "tehsils", Rows.num(row, "tehsilID")));
            for (String field : new String[]{"fee", "date", "psid", "challanImage", "latitude", "longitude", "reason"}) {
                item.addProperty(field, Rows.str(row, field));
            }
            item.addProperty("status", payStatus(store, "pumpPsids", row));
            item.addProperty("nozzlesVerified", Rows.num(row, "nozzlesVerified"));
            item.addProperty("nozzlesNonVerified", Rows.num(row, "nozzlesNonVerified"));
            revenues.add(item);
        }
        return Rows.listReply(revenues.size() == 0 ? "No data found." : revenues.size() + " revenues", "revenue", revenues);
    }
}
