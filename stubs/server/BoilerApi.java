// Stand-in server: boilers (roles 400+): the district's boilers, the registration and inspection rates,
// boiler registration (PSID or Form 32-A challan) and its PSID list, inspection fees with the fee rows that
// wait for an inspection, and the inspections conducted (add, list, detail).
//
// Fees: each rate row has a heating-surface band (minSurface..maxSurface, m2). A registration's fee is the
// Type 0 rate of the district whose band holds the heating surface sent; an inspection fee per boiler is the
// Type 1 rate whose band holds the stored boiler's heating surface. A submit whose amounts differ is refused,
// and the total of an inspection fee must be the sum of its boilers' fees.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

final class BoilerApi {

    /** The sections of an inspection (BoilerInspectionInfo), each a JSON object. */
    private static final String[] SECTIONS = {"boilerdatainfo", "shelldruminfo", "fulefireboxinfo",
            "combustionchamberinfo", "tubesinfo", "endplatesdishedendinfo", "headersinfo",
            "superheatereeconomizerinfo", "economizerinfo", "mountingfittinginfo", "houskeepinginfo", "datainfo"};

    private BoilerApi() {
    }

    static void register(StandInServer server, Store store) {
        server.route("api/Boiler/BoilerList", request -> boilerList(store, request));
        server.route("api/Boiler/BoilerRegistrationRates", request -> rates(store, request));
        server.route("api/Boiler/BoilerRegistration", request -> registration(store, request));
        server.route("api/Boiler/BoilerRegistrationPSIDList", request -> registrationList(store, request));
        server.route("api/Boiler/AddInspectionFee", request -> addInspectionFee(store, request));
        server.route("api/Boiler/IncompeteInspections", request -> incompleteInspections(store, request));
        server.route("api/Boiler/AddInspection", request -> addInspection(store, request));
        server.route("api/Boiler/InspectionList", request -> inspectionList(store, request));
        server.route("api/Boiler/InspectionDetail", request -> inspectionDetail(store, request));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"));
    }

    /** A reply with the status and message at its top (the boiler models read them there). */
    private static JsonObject topReply(boolean status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    /** The leading number of a text such as "120" or "120.5 m2"; -1 when there is none. */
    private static double number(String text) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("^\\s*(\\d+(\\.\\d+)?)").matcher(text == null ? "" : text);
        return matcher.find() ? Double.parseDouble(matcher.group(1)) : -1;
    }

    /** The rates of a type (0 registration, 1 inspection) for a district (rows of district 0 serve all). */
    private static List<JsonObject> ratesOf(Store store, int type, int district) {
        return store.find("boilerRates", row -> Rows.num(row, "type") == type
                && (Rows.num(row, "districtID") == 0 || Rows.num(row, "districtID") == district));
    }

    /** The rate of the band that holds the heating surface, or null. */
    private static JsonObject rateFor(Store store, int type, int district, String heatingSurface) {
        double surface = number(heatingSurface);
        if (surface < 0) {
            return null;
        }
        for (JsonObject rate : ratesOf(store, type, district)) {
            if (surface >= Rows.num(rate, "minSurface") && surface <= Rows.num(rate, "maxSurface")) {
                return rate;
            }
        }
        return null;
    }

    private static String boilerList(Store store, StandInServer.Request request) {
        int district = request.intField("DistrictID", 0);
        JsonArray data = Rows.array(store.find("boilers", row -> Rows.num(row, "districtID") == district));
        return Rows.listReply(data.size() == 0 ? "No boilers in this district" : data.size() + " boilers", "data", data);
    }

    private static String rates(Store store, StandInServer.Request request) {
        int type = request.intField("Type", 0);
        JsonArray rates = new JsonArray();
        for (JsonObject row : ratesOf(store, type, request.intField("DistrictID", 0))) {
            JsonObject rate = new JsonObject();
            rate.addProperty("id", Rows.num(row, "id"));
            rate.addProperty("rates", Rows.num(row, "rates"));
            rate.addProperty("description", Rows.str(row, "description"));
            rate.addProperty("status", true);
            rate.addProperty("isInspectionRate", type == 1);
            rates.add(rate);
        }
        return Rows.listReply(rates.size() + " rates", "boilerRates", rates);
    }

    /** Registers a boiler: a PSID (or, paid by Form 32-A challan, a paid row) and the boiler in its district. */
    private static String registration(Store store, StandInServer.Request request) {
        int district = request.intField("DistrictID", 0);
        boolean manual = "true".equalsIgnoreCase(Rows.text(request, "iSManual"));
        String boilerNo = Rows.text(request, "boilerno").trim();
        JsonObject rate = rateFor(store, 0, district, Rows.text(request, "HeatingSurface"));
        if (store.first("users", "id", Rows.text(request, "CreatorId").trim()) == null) {
            return topReply(false, "Unknown user").toString();
        } else if (store.first("districts", "id", String.valueOf(district)) == null) {
            return topReply(false, "Please select district").toString();
        } else if (boilerNo.isEmpty()) {
            return topReply(false, "Please enter boiler no.").toString();
        } else if (Rows.text(request, "workingpressure").trim().isEmpty()) {
            return topReply(false, "Please enter working pressure").toString();
        } else if (number(Rows.text(request, "HeatingSurface")) < 0) {
            return topReply(false, "Please enter heating surface").toString();
        } else if (Rows.text(request, "factory").trim().isEmpty()) {
            return topReply(false, "Please enter factory name").toString();
        } else if (rate == null || Rows.num(rate, "rates") != request.intField("amount", -1)) {
            return topReply(false, rate == null ? "No registration fee for this heating surface"
                    : "Registration fee for this heating surface is " + Rows.num(rate, "rates")).toString();
        } else if (!store.find("boilers", row -> Rows.str(row, "boilerNo").equalsIgnoreCase(boilerNo)).isEmpty()) {
            return topReply(false, "Boiler " + boilerNo + " is already registered").toString();
        } else if (manual && (Rows.date(Rows.text(request, "ChallanDate")) == null
                || Rows.text(request, "ChallanImage").length() < 100)) {
            return topReply(false, "Please attach the challan 32-A with its payment date").toString();
        }
        JsonObject row = new JsonObject();
        store.add("boilerRegistrations", row);
        int id = Rows.num(row, "id");
        row.addProperty("creatorId", request.intField("CreatorId", 0));
        row.addProperty("divisionID", request.intField("DivisionID", 0));
        row.addProperty("districtID", district);
        row.addProperty("districtName", Rows.name(store, "districts", district));
        row.addProperty("manufacturerBoilerNo", boilerNo);
        row.addProperty("factoryName", Rows.text(request, "factory"));
        row.addProperty("workingPressure", Rows.text(request, "workingpressure"));
        row.addProperty("heatingSurface", Rows.text(request, "HeatingSurface"));
        row.addProperty("feeChallan", String.valueOf(Rows.num(rate, "rates")));
        row.addProperty("iSManual", manual);
        row.addProperty("psid", manual ? 0 : Long.parseLong(String.format("6000%010d", id)));
        row.addProperty("psidGenerationDate", now());
        row.addProperty("expiryDate", LocalDate.now().plusDays(15).toString());
        row.addProperty("paymentStatus", manual ? "Paid" : "UnPaid");
        row.addProperty("paidDate", manual ? Rows.text(request, "ChallanDate") : null);
        row.addProperty("challanImage", manual ? Rows.saveImage(store, "BoilerImages", "registration_" + id + ".jpg",
                Rows.text(request, "ChallanImage")) : "");
        row.addProperty("latitude", Rows.text(request, "Latitude"));
        row.addProperty("longitude", Rows.text(request, "Longitude"));
        JsonObject boiler = new JsonObject();
        store.add("boilers", boiler);
        boiler.addProperty("boilerID", Rows.num(boiler, "id"));
        boiler.addProperty("boilerNo", boilerNo);
        boiler.addProperty("districtID", String.valueOf(district));
        boiler.addProperty("factoryName", Rows.text(request, "factory"));
        boiler.addProperty("workingPressure", Rows.text(request, "workingpressure"));
        boiler.addProperty("heatingSurface", Rows.text(request, "HeatingSurface"));
        boiler.addProperty("lastValidity", "");
        boiler.addProperty("registrationID", id);
        JsonObject reply = topReply(true, manual ? "Boiler registered, payment recorded" : "PSID generated successfully");
        reply.addProperty("id", id);
        reply.addProperty("psid", manual ? "" : Rows.str(row, "psid"));
        reply.addProperty("creationdate", Rows.today());
        reply.addProperty("expirydate", Rows.str(row, "expiryDate"));
        return reply.toString();
    }

    private static String registrationList(Store store, StandInServer.Request request) {
        int creator = request.intField("CreatorId", -1);
        JsonArray data = new JsonArray();
        for (JsonObject row : store.find("boilerRegistrations", row -> Rows.num(row, "creatorId") == creator)) {
            data.add(row);
        }
        JsonObject reply = topReply(true, data.size() == 0 ? "No data found." : data.size() + " registrations");
        reply.add("data", data);
        return reply.toString();
    }

    /** One fee row per boiler under one PSID (or one Form 32-A challan), each waiting for its inspection. */
    private static String addInspectionFee(Store store, StandInServer.Request request) {
        JsonObject user = store.first("users", "id", Rows.text(request, "CreatorId").trim());
        boolean manual = "true".equalsIgnoreCase(Rows.text(request, "iSManual"));
        JsonElement sent = request.json != null && request.json.isJsonObject()
                ? request.json.getAsJsonObject().get("boilerdatainfo") : null;
        if (user == null) {
            return topReply(false, "Unknown user").toString();
        } else if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) {
            return topReply(false, "Please add boiler into list").toString();
        } else if (manual && (Rows.date(Rows.text(request, "ChallanDate")) == null
                || Rows.text(request, "ChallanImage").length() < 100)) {
            return topReply(false, "Please attach the challan 32-A with its payment date").toString();
        }
        long total = 0;
        JsonArray boilers = new JsonArray();
        for (JsonElement each : sent.getAsJsonArray()) {
            JsonObject fee = each.getAsJsonObject();
            JsonObject boiler = store.first("boilers", "boilerID", Rows.str(fee, "BoilerId"));
            if (boiler == null) {
                return topReply(false, "Unknown boiler " + Rows.str(fee, "boilerNo")).toString();
            }
            JsonObject rate = rateFor(store, 1, Rows.num(boiler, "districtID"), Rows.str(boiler, "heatingSurface"));
            if (rate == null || Rows.num(rate, "rates") != Rows.num(fee, "amount")) {
                return topReply(false, rate == null ? "No inspection fee for boiler " + Rows.str(boiler, "boilerNo")
                        : "Inspection fee of boiler " + Rows.str(boiler, "boilerNo") + " is " + Rows.num(rate, "rates")).toString();
            }
            total += Rows.num(rate, "rates");
            boilers.add(boiler);
        }
        if (total != Rows.num(Rows.text(request, "total"))) {
            return topReply(false, "Total fee should be " + total).toString();
        }
        int master = 1;
        for (JsonObject row : store.find("boilerInspectionFees", row -> true)) {
            master = Math.max(master, Rows.num(row, "masterID") + 1);
        }
        String psid = manual ? "" : String.format("7000%010d", master);
        String image = manual ? Rows.saveImage(store, "BoilerImages", "inspection_fee_" + master + ".jpg",
                Rows.text(request, "ChallanImage")) : "";
        String created = now();
        String expiry = LocalDate.now().plusDays(15).toString();
        for (JsonElement each : boilers) {
            JsonObject boiler = each.getAsJsonObject();
            JsonObject row = new JsonObject();
            store.add("boilerInspectionFees", row);
            row.addProperty("boilerInspectionId", Rows.num(row, "id"));
            row.addProperty("masterID", master);
            row.addProperty("creatorId", Rows.num(user, "id"));
            row.addProperty("name", Rows.str(user, "name"));
            row.addProperty("divisionID", Rows.num(user, "divisionID"));
            row.addProperty("districtID", Rows.num(boiler, "districtID"));
            row.addProperty("district", Rows.name(store, "districts", Rows.num(boiler, "districtID")));
            row.addProperty("circle", Rows.name(store, "districts", Rows.num(boiler, "districtID")));
            row.addProperty("boilerId", Rows.num(boiler, "boilerID"));
            row.addProperty("boilerno", Rows.str(boiler, "boilerNo"));
            row.addProperty("factory", Rows.str(boiler, "factoryName"));
            row.addProperty("workingpressure", Rows.str(boiler, "workingPressure"));
            row.addProperty("heatingsurface", Rows.str(boiler, "heatingSurface"));
            row.addProperty("lastvalidity", Rows.str(boiler, "lastValidity"));
            row.addProperty("amount", Rows.num(rateFor(store, 1, Rows.num(boiler, "districtID"),
                    Rows.str(boiler, "heatingSurface")), "rates"));
            row.addProperty("clubAmount", total);
            if (!manual) {
                row.addProperty("psid", Long.parseLong(psid));
            }
            row.addProperty("iSManual", manual);
            row.addProperty("psidGenerationDate", created);
            row.addProperty("creationTime", created);
            row.addProperty("date", Rows.today());
            row.addProperty("expiryDate", expiry);
            row.addProperty("dueDate", expiry);
            row.addProperty("paidStatus", manual ? "Paid" : "UnPaid");
            row.addProperty("paidDate", manual ? Rows.text(request, "ChallanDate") : null);
            row.addProperty("amountPaid", manual ? Rows.num(row, "amount") : 0);
            row.addProperty("challanImage", image);
            row.addProperty("inspectionStatus", 0);
            row.addProperty("latitude", Rows.text(request, "Latitude"));
            row.addProperty("longitude", Rows.text(request, "Longitude"));
        }
        JsonObject reply = topReply(true, manual ? "Payment recorded" : "PSID generated successfully");
        reply.addProperty("id", master);
        reply.addProperty("psid", psid);
        reply.addProperty("creationdate", Rows.today());
        reply.addProperty("expirydate", expiry);
        return reply.toString();
    }

    /** The user's fee rows whose inspection is not done yet. */
    private static String incompleteInspections(Store store, StandInServer.Request request) {
        int creator = request.intField("CreatorId", -1);
        JsonArray data = new JsonArray();
        for (JsonObject row : store.find("boilerInspectionFees", row -> Rows.num(row, "creatorId") == creator
                && Rows.num(row, "inspectionStatus") == 0)) {
            data.add(row);
        }
        JsonObject reply = topReply(true, data.size() == 0 ? "No data found." : data.size() + " inspections");
        reply.add("data", data);
        return reply.toString();
    }

    /**
     * Stores an inspection (BoilerInspectionInfo) for a paid fee row and marks that row's inspection done.
     * An unsent record arrives wrapped as {"uniqueID","ID","data":{..}}; once stored (or already stored under
     * its uniqueID) its ID is echoed so the app deletes it.
     */
    private static String addInspection(Store store, StandInServer.Request request) {
        JsonObject body = request.json != null && request.json.isJsonObject() ? request.json.getAsJsonObject() : new JsonObject();
        boolean unsent = body.has("data") && body.get("data").isJsonObject();
        JsonObject info = unsent ? body.getAsJsonObject("data") : body;
        String uniqueId = unsent ? Rows.str(body, "uniqueID") : "";
        JsonObject reply = addInspection(store, info, uniqueId);
        // a refused record gets no id back, so the app keeps it
        if (unsent && reply.getAsJsonObject("messageinfo").get("status").getAsBoolean()) {
            reply.addProperty("id", Rows.num(body, "ID"));
            reply.addProperty("uniqueID", uniqueId);
        }
        return reply.toString();
    }

    private static JsonObject addInspection(Store store, JsonObject info, String uniqueId) {
        if (!uniqueId.isEmpty() && store.first("boilerInspections", "uniqueID", uniqueId) != null) {
            return Rows.reply(true, "Inspection already received");
        }
        for (String section : SECTIONS) {
            if (!info.has(section) || !info.get(section).isJsonObject()) {
                return Rows.reply(false, "The inspection lacks its " + section);
            }
        }
        JsonObject data = info.getAsJsonObject("boilerdatainfo");
        JsonObject general = info.getAsJsonObject("datainfo");
        JsonObject fee = store.first("boilerInspectionFees", "boilerInspectionId", Rows.str(data, "boilerInspectionId"));
        if (fee == null) {
            return Rows.reply(false, "Unknown inspection");
        } else if (!"Paid".equalsIgnoreCase(Rows.str(fee, "paidStatus"))) {
            return Rows.reply(false, "The inspection fee of this boiler is not paid");
        } else if (Rows.num(fee, "inspectionStatus") == 1) {
            return Rows.reply(false, "This inspection is already done");
        } else if (Rows.str(general, "anyOtherObservation").trim().isEmpty()) {
            return Rows.reply(false, "Please enter any other observations");
        } else if (Rows.str(general, "aboutFitness").trim().isEmpty()) {
            return Rows.reply(false, "Please select remarks about fitness");
        }
        JsonObject row = info.deepCopy();
        row.addProperty("boilerInspectionId", Rows.num(fee, "boilerInspectionId"));
        row.addProperty("creatorid", Rows.num(data, "creatorid"));
        row.addProperty("uniqueID", uniqueId);
        row.addProperty("creationTime", now());
        store.add("boilerInspections", row);
        fee.addProperty("inspectionStatus", 1);
        return Rows.reply(true, "Inspection submitted successfully");
    }

    /** The inspection's boiler data as the list and detail read it. */
    private static JsonObject boilerData(Store store, JsonObject row) {
        JsonObject data = row.getAsJsonObject("boilerdatainfo").deepCopy();
        data.addProperty("boilerInspectionId", Rows.num(row, "boilerInspectionId"));
        data.addProperty("districtName", Rows.name(store, "districts", Rows.num(data, "districtID")));
        data.addProperty("creationTime", Rows.str(row, "creationTime"));
        return data;
    }

    private static String inspectionList(Store store, StandInServer.Request request) {
        int creator = request.intField("CreatorId", -1);
        JsonArray data = new JsonArray();
        for (JsonObject row : store.find("boilerInspections", row -> Rows.num(row, "creatorid") == creator)) {
            data.add(boilerData(store, row));
        }
        JsonObject reply = topReply(true, data.size() == 0 ? "No data found." : data.size() + " inspections");
        reply.add("data", data);
        return reply.toString();
    }

    private static String inspectionDetail(Store store, StandInServer.Request request) {
        JsonObject row = store.first("boilerInspections", "boilerInspectionId", Rows.text(request, "boilerInspectionId").trim());
        if (row == null) {
            return topReply(false, "No such inspection").toString();
        }
        JsonObject info = new JsonObject();
        for (String section : SECTIONS) {
            info.add(section, row.get(section));
        }
        info.add("boilerdatainfo", boilerData(store, row));
        JsonObject reply = topReply(true, "Inspection detail");
        reply.add("data", info);
        return reply.toString();
    }
}
