/*
 * Holds process-wide static state that screens use to pass data to each other, and parses the
 * server's JSON replies into model objects. Login replies go through saveLoginResponse, which
 * writes user values to preferences and replaces the login lists. Later screens read those lists,
 * and isLoggedIn reads the stored id back. Every field is static, so values survive between
 * screens but are lost when the process ends. The many alias methods each forward to one
 * implementation.
 */
package state;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.ComplaintInfo;
import com.valletia.pricemagistrate.model.InspectionInfo;
import com.valletia.pricemagistrate.model.InspectionsListing;
import com.valletia.pricemagistrate.model.NameIdInfo;
import com.valletia.pricemagistrate.model.PetrolpumpInfo;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.addShop.ShopItem;
import com.valletia.pricemagistrate.model.boiler.BoilerDataInfo;
import com.valletia.pricemagistrate.model.boiler.boiler_fee.AddBoilerResponse;
import com.valletia.pricemagistrate.model.boiler.boiler_fee.request.inspection_fee.AddBoilerInspectionFeeRequest;
import com.valletia.pricemagistrate.model.boiler.incomplete_inspection.InCompleteInspectionDataItem;
import com.valletia.pricemagistrate.model.inspectionmap.InspectionMapListInfo;
import com.valletia.pricemagistrate.model.petrolpumplist.InspectionPetrolPumpInfo;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenuePPInfo;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenueShopInfo;
import com.valletia.pricemagistrate.model.petrolpumplist.ScaleTypesInfo;
import com.valletia.pricemagistrate.model.petrolpumplist.ScheduleXInfo;
import com.valletia.pricemagistrate.model.petrolpumplist.ShopInspectionInfo;
import com.valletia.pricemagistrate.model.ramzanbazar.RamzanBazar;
import com.valletia.pricemagistrate.model.spotdashboard.SpotCheckingInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import camera.CameraFactoryDelegate;

/**
 * State shared between screens, and the parsers for the server's replies.
 */
public class AppState {

    // Time of the last accepted tap, shared by every debounced click
    public static long lastClickTime;
    // Last position reported by the location listener; 0 until the first fix
    public static double latitude;
    public static double longitude;
    public static int requestCount;
    // Builds the map camera updates; the maps screens check it is set before use
    public static CameraFactoryDelegate cameraUpdateFactory = new CameraFactoryDelegate();
    public static int lastFineAmount;

    // Lists handed from a screen to the list screen it opens
    public static ArrayList<ComplaintInfo> qeematList;
    /**
     * These hand-off fields start as null, so a receiving screen sees null when it is opened
     * before the sender has set them.
     */
    public static List<InspectionInfo> inspectionList;
    public static InspectionMapListInfo inspectionMapListInfo;
    public static ArrayList<InspectionPetrolPumpInfo> petrolPumpInspections;
    public static ArrayList<ShopInspectionInfo> inspections;
    public static ArrayList<RevenuePPInfo> revenuePPList;
    public static ArrayList<RevenueShopInfo> revenueShopInfos;
    public static List<SpotCheckingInfo> spotCheckingList;
    public static ArrayList<BoilerDataInfo> boilerDataList;
    public static InCompleteInspectionDataItem selectedInspection;
    public static AddBoilerInspectionFeeRequest boilerInspectionFeeRequest;
    public static AddBoilerResponse addBoilerResponse;

    // Lists that come with the login reply
    public static ArrayList<NameIdInfo> commercialUnits = new ArrayList<>();
    /**
     * Initialised to empty lists so that readers see an empty list before login. saveLoginResponse
     * replaces them, never with null, since parseList always returns a list.
     */
    public static ArrayList<NameIdInfo> products = new ArrayList<>();
    public static ArrayList<ScaleTypesInfo> scaleTypes = new ArrayList<>();
    public static ArrayList<ScheduleXInfo> scheduleList = new ArrayList<>();
    public static ArrayList<RamzanBazar> ramzanBazars = new ArrayList<>();

    // A shop was added, so the shop lists load again on their next resume
    public static boolean shouldReloadShops;
    public static String newShopName;
    public static String newShopCnic;
    public static String newShopId;

    // Receipt values, shared by the pump and the shop receipts
    public static String paidBy;
    public static String districtName;
    public static String inspectorName;
    public static String inspectorStamp;
    public static String footerText;

    // Pump receipt
    public static PetrolpumpInfo currentPump;
    public static String noOfNozzles;
    public static String totalFee;
    public static String certificateNumber;
    public static String submissionType;

    // Shop receipt
    public static ShopItem selectedShop;
    public static String scaleTypeName;
    public static String quantity;
    public static String amountValue;
    public static String receiptNumber;
    public static String challanType;

    /**
     * Status and message come from the reply's "messageinfo" object, or from the top level when
     * the reply has them there. Returns null when the text is not a JSON object.
     */
    public static ServerResponse parseServerResponse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // Both spellings of the wrapper key are accepted, with messageinfo tried first.
            JSONObject info = object.optJSONObject("messageinfo");
            if (info == null) {
                info = object.optJSONObject("messageInfo");
            }
            // Without a wrapper, status and message are read from the top level of the reply.
            JSONObject source = info != null ? info : object;
            ServerResponse response = new ServerResponse();
            Object status = source.opt("status");
            // A numeric status is true when it is non-zero; any other value is true only for the
            // text true, in any letter case. So 1 and "TRUE" give true, while 0 and a missing
            // status (read as the text null) give false.
            response.setStatus(status instanceof Number ? ((Number) status).intValue() != 0
                    : "true".equalsIgnoreCase(String.valueOf(status)));
            response.setMessage(source.optString("message", ""));
            // The session is always read from the top level, wrapper or not, and is empty when
            // absent.
            response.setSession(object.optString("session", ""));
            return response;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * parseResponse and parseRatesResponse both forward unchanged to parseServerResponse, so rates
     * replies get no extra handling.
     */
    public static ServerResponse parseResponse(String json) {
        return parseServerResponse(json);
    }

    public static ServerResponse parseRatesResponse(String json) {
        return parseServerResponse(json);
    }

    /**
     * Keeps the login reply's user values in preferences and its lists here. Returns
     * {minVersion, latestVersion, activeFlag}; {0, 0, 0} when the reply can't be read.
     */
    public static int[] saveLoginResponse(Context context, String json) {
        // Filled only after the user values and lists are stored, so any failure before then
        // returns {0, 0, 0}.
        int[] versionInfo = new int[]{0, 0, 0};
        try {
            JSONObject object = new JSONObject(json);
            // getJSONObject throws when user is missing or is not an object. That skips every save
            // and returns the zeros.
            JSONObject user = object.getJSONObject("user");
            PrefsHelper.putString(context, context.getString(R.string.id), user.optString("id", ""));
            // userID falls back to the id value when the reply has no userID.
            PrefsHelper.putString(context, context.getString(R.string.userID), user.optString("userID", user.optString("id", "")));
            PrefsHelper.putString(context, context.getString(R.string.name), user.optString("name", ""));
            PrefsHelper.putString(context, context.getString(R.string.designation), user.optString("designation", ""));
            PrefsHelper.putString(context, context.getString(R.string.roleid), user.optString("roleID", ""));
            PrefsHelper.putString(context, context.getString(R.string.roleName), user.optString("roleName", ""));
            PrefsHelper.putString(context, context.getString(R.string.districtid), user.optString("districtID", ""));
            PrefsHelper.putString(context, context.getString(R.string.districtname), user.optString("districtName", ""));
            PrefsHelper.putString(context, context.getString(R.string.divisionID), user.optString("divisionID", ""));
            PrefsHelper.putString(context, context.getString(R.string.division), user.optString("divisionName", ""));
            PrefsHelper.putString(context, context.getString(R.string.tehsilid), user.optString("tehsilID", ""));
            PrefsHelper.putString(context, context.getString(R.string.tehsilname), user.optString("tehsilName", ""));
            PrefsHelper.putString(context, context.getString(R.string.certifyText), user.optString("certifyText", ""));
            PrefsHelper.putString(context, context.getString(R.string.isAC), user.optString("isAC", ""));
            // PrefsHelper.putInt takes the value first, then the context and the key; missing
            // flags are stored as 0.
            PrefsHelper.putInt(user.optInt("isEpay", 0), context, context.getString(R.string.isEpay));
            PrefsHelper.putInt(user.optInt("ramzan", 0), context, context.getString(R.string.ramzan));
            PrefsHelper.putInt(user.optInt("nozzleRate", 0), context, context.getString(R.string.nozzleRate));

            // The lists are replaced one at a time. If Gson fails on a later list, the user values
            // and the earlier lists are already stored while the result stays all zeros. A missing
            // array gives an empty list.
            commercialUnits = parseList(object, "commercialUnits", new TypeToken<ArrayList<NameIdInfo>>() {}.getType());
            products = parseList(object, "products", new TypeToken<ArrayList<NameIdInfo>>() {}.getType());
            scaleTypes = parseList(object, "scaleTypes", new TypeToken<ArrayList<ScaleTypesInfo>>() {}.getType());
            scheduleList = parseList(object, "scheduleX", new TypeToken<ArrayList<ScheduleXInfo>>() {}.getType());
            ramzanBazars = parseList(object, "ramzanBazars", new TypeToken<ArrayList<RamzanBazar>>() {}.getType());

            // Without appInfo, both version slots stay 0.
            JSONObject appInfo = object.optJSONObject("appInfo");
            if (appInfo != null) {
                versionInfo[0] = appInfo.optInt("minVersion", 0);
                versionInfo[1] = appInfo.optInt("latestVersion", 0);
            }
            // The active flag comes from user, not from appInfo. With minVersion 5 and
            // latestVersion 7 in appInfo and isActive 1 in user, the result is {5, 7, 1}.
            versionInfo[2] = user.optInt("isActive", 0);
        } catch (Exception e) {
            // no login kept yet, or a reply without a user
        }
        return versionInfo;
    }

    // Districts of the login reply; a district user gets only his own
    public static ArrayList<NameIdInfo> parseDistricts(String json) {
        // parseNameIds turns invalid JSON into an empty list, so this method never returns null.
        return parseNameIds(json, "districts");
    }

    /**
     * parseDistrictList and parseNameIdList both return the districts array, exactly as
     * parseDistricts does.
     */
    public static ArrayList<NameIdInfo> parseDistrictList(String json) {
        return parseDistricts(json);
    }

    public static ArrayList<NameIdInfo> parseNameIdList(String json) {
        return parseDistricts(json);
    }

    // Tehsils of the login reply, each with its districtId
    public static ArrayList<NameIdInfo> parseTehsils(String json) {
        return parseNameIds(json, "tehsils");
    }

    public static ArrayList<NameIdInfo> parseTehsilList(String json) {
        return parseTehsils(json);
    }

    public static ArrayList<PetrolpumpInfo> parsePetrolpumpList(JSONObject object) {
        // Reads petrolPumps from an already parsed object and gives an empty list when the key is
        // absent; a null object throws NullPointerException.
        return parseList(object, "petrolPumps", new TypeToken<ArrayList<PetrolpumpInfo>>() {}.getType());
    }

    public static ArrayList<ComplaintInfo> parseQeematList(String json) {
        // Unlike the district and tehsil parsers, invalid JSON returns null here, while valid JSON
        // without complaints returns an empty list.
        try {
            return parseList(new JSONObject(json), "complaints", new TypeToken<ArrayList<ComplaintInfo>>() {}.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public static List<InspectionInfo> parseInspectionList(String json) {
        try {
            // Gson maps the whole reply onto InspectionsListing. For a null text fromJson returns
            // null and the getInspection call throws; the catch turns that into null, as it does
            // for malformed JSON.
            return new Gson().fromJson(json, InspectionsListing.class).getInspection();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isOnline(Context context) {
        return AppUtils.isNetworkConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        // Forwards to isOnline, which in turn asks AppUtils.isNetworkConnected.
        return isOnline(context);
    }

    // A session is open while the login reply's user id is kept
    public static boolean isLoggedIn(Context context) {
        String id = PrefsHelper.getString(context, context.getString(R.string.id));
        // The id counts as absent when it is null, empty, or equal to blank_string_key in any
        // letter case.
        return id != null && !id.equals("") && !id.equalsIgnoreCase("blank_string_key");
    }

    public static boolean canSync(Context context) {
        // The && short-circuits, so connectivity is checked only for a logged-in user.
        return isLoggedIn(context) && isOnline(context);
    }

    /**
     * Returns the reference so the check can sit inside an expression. The message goes through
     * String.valueOf, so a null message yields the text null.
     */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Same as the message-less checkNotNull: a null reference throws NullPointerException with no
     * message.
     */
    public static <T> T requireNonNull(T reference) {
        return checkNotNull(reference);
    }

    private static ArrayList<NameIdInfo> parseNameIds(String json, String key) {
        try {
            return parseList(new JSONObject(json), key, new TypeToken<ArrayList<NameIdInfo>>() {}.getType());
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    // The array under key, or an empty list when the reply has none
    private static <T> ArrayList<T> parseList(JSONObject object, String key, Type type) {
        // optJSONArray gives null both when the key is missing and when its value is not an array,
        // so both cases yield an empty list.
        JSONArray array = object.optJSONArray(key);
        if (array == null) {
            return new ArrayList<>();
        }
        // Gson builds the elements from the type token, so type must describe ArrayList<T> for the
        // cast to hold. The null check keeps the rule that this method never returns null.
        ArrayList<T> list = new Gson().fromJson(array.toString(), type);
        return list != null ? list : new ArrayList<T>();
    }
}
