/*
 * Holds one complaint's detail as parsed by Gson, with each field filled from the JSON key named
 * in its annotation. Boxed Integer fields stay null when a key is missing, unlike primitive ints,
 * so getActionTaken can return null. Fields typed Object take whatever shape the JSON has: Gson
 * turns numbers there into Double, objects into maps and arrays into lists.
 */
package com.valletia.pricemagistrate.model.complaint;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ComplaintsDetails implements Serializable {

    @SerializedName("actionOther")
    private String actionOther;
    @SerializedName("actionTaken")
    private Integer actionTaken;
    @SerializedName("citizenMobileNo")
    private String citizenMobileNo;
    @SerializedName("code")
    private String code;
    /**
     * The JSON key keeps this spelling. The field itself can be renamed, but changing the
     * annotation value stops the server's value from reaching it.
     */
    @SerializedName("complaintDetailes")
    private String complaintDetailes;
    @SerializedName("complaintID")
    private String complaintID;
    @SerializedName("complaintType")
    private String complaintType;
    @SerializedName("date")
    private String date;
    @SerializedName("districtname")
    private String districtname;
    @SerializedName("districturdu")
    private Object districturdu;
    @SerializedName("feedback")
    private Object feedback;
    @SerializedName("feedbackdate")
    private Object feedbackdate;
    @SerializedName("image")
    private String image;
    /**
     * Because this field is Object, a JSON true, 1 or "1" arrives as a Boolean, a Double or a
     * String.
     */
    @SerializedName("isResolved")
    private Object isResolved;
    @SerializedName("isfeedback")
    private Integer isfeedback;
    @SerializedName("lat")
    private String lat;
    /**
     * The JSON key is long, which is a Java keyword, so the field takes another name and the
     * annotation binds it; getLong returns it.
     */
    @SerializedName("long")
    private String _long;
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    @SerializedName("petrolPumpAddress")
    private String petrolPumpAddress;
    @SerializedName("rating")
    private String rating;
    @SerializedName("remarks")
    private String remarks;
    /**
     * Callers of getResolveImage receive this raw Object and need an instanceof check before
     * casting it.
     */
    @SerializedName("resolveImage")
    private Object resolveImage;
    @SerializedName("shopAddress")
    private String shopAddress;
    @SerializedName("status")
    private String status;
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("tehsil")
    private String tehsil;
    @SerializedName("tehsilurdu")
    private Object tehsilurdu;

    public final String getActionOther() {
        return this.actionOther;
    }

    public final Integer getActionTaken() {
        return this.actionTaken;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getComplaintDetailes() {
        return this.complaintDetailes;
    }

    public final String getComplaintType() {
        return this.complaintType;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDistrictname() {
        return this.districtname;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLat() {
        return this.lat;
    }

    public final String getPetrolPumpAddress() {
        return this.petrolPumpAddress;
    }

    public final String getRemarks() {
        return this.remarks;
    }

    public final Object getResolveImage() {
        return this.resolveImage;
    }

    public final String getShopAddress() {
        return this.shopAddress;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTehsil() {
        return this.tehsil;
    }

    public final String getLong() {
        return this._long;
    }

}
