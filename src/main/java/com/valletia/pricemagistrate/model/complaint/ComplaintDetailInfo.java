/*
 * Carries one complaint's full record as parsed by Gson, with each field bound to the JSON key in
 * its annotation rather than to its own name. Nothing here writes a field after parsing, so each
 * getter returns what the response held. When a key was absent, a getter returns the type default
 * instead: null for strings and lists, 0 for ints. A second set of getters with longer names reads
 * the same fields again, so two accessors can return one value.
 */
package com.valletia.pricemagistrate.model.complaint;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ComplaintDetailInfo implements Serializable {

    /**
     * Keeps Java serialization of this class stable when fields change; altering the number makes
     * copies serialized earlier fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 8755634533676516892L;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("shopaddress")
    private String shopaddress;
    /**
     * shopsealed, warning, arrest, fine, fir, irrelevant, other and the chkbox fields are
     * primitive ints, so an absent key reads as 0 and cannot be told apart from a 0 the server
     * sent.
     */
    @SerializedName("shopsealed")
    private int shopsealed;
    @SerializedName("status")
    private String status;
    @SerializedName("statuscode")
    private int statuscode;
    @SerializedName("tehsil")
    private String tehsil;
    @SerializedName("textarrest")
    private String textarrest;
    @SerializedName("textfine")
    private String textfine;
    @SerializedName("textfir")
    private String textfir;
    @SerializedName("ucname")
    private String ucname;
    @SerializedName("warning")
    private int warning;
    @SerializedName("arrest")
    private int arrest;
    @SerializedName("bazarname")
    private String bazarname;
    @SerializedName("cellno")
    private String cellno;
    @SerializedName("challanimage")
    private String challanimage;
    /**
     * Starts as null and stays null when the response lacks the key, so callers must check before
     * iterating; when the key is present Gson replaces it with a parsed list.
     */
    @SerializedName("chkBox3Items")
    private List<ItemInfo> chkBox3Items = null;
    @SerializedName("chkBox5Items")
    private List<ItemInfo> chkBox5Items = null;
    @SerializedName("chkbox1")
    private int chkbox1;
    @SerializedName("chkbox2")
    private int chkbox2;
    @SerializedName("chkbox3")
    private int chkbox3;
    @SerializedName("chkbox4")
    private int chkbox4;
    @SerializedName("chkbox5")
    private int chkbox5;
    @SerializedName("code")
    private String code;
    @SerializedName("complaintid")
    private String complaintid;
    @SerializedName("complaints")
    private String complaints;
    @SerializedName("date")
    private String date;
    @SerializedName("districtname")
    private String districtname;
    @SerializedName("fine")
    private int fine;
    @SerializedName("fir")
    private int fir;
    @SerializedName("image")
    private String image;
    @SerializedName("imageSealed")
    private String imageSealed;
    @SerializedName("irrelevant")
    private int irrelevant;
    @SerializedName("itemname")
    private String itemname;
    @SerializedName("itemrate")
    private int itemrate;
    /**
     * Coordinates come as strings, so any caller that needs numbers must parse them, and parsing
     * fails on null or non-numeric text.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    @SerializedName("other")
    private int other;

    public final String getRemarks() {
        return remarks;
    }

    public final String getShopaddress() {
        return shopaddress;
    }

    public final int getShopsealed() {
        return shopsealed;
    }

    public final String getStatus() {
        return status;
    }

    public final int getStatuscode() {
        return statuscode;
    }

    public final String getTehsil() {
        return tehsil;
    }

    public final String getTextarrest() {
        return textarrest;
    }

    public final String getTextfine() {
        return textfine;
    }

    public final String getTextfir() {
        return textfir;
    }

    public final String getUcname() {
        return ucname;
    }

    public final int getWarning() {
        return warning;
    }

    public final int getArrest() {
        return arrest;
    }

    public final String getBazarname() {
        return bazarname;
    }

    public final String getChallanimage() {
        return challanimage;
    }

    public final List<ItemInfo> getChkBox3Items() {
        return chkBox3Items;
    }

    public final List<ItemInfo> getChkBox5Items() {
        return chkBox5Items;
    }

    public final int getChkbox1() {
        return chkbox1;
    }

    public final int getChkbox2() {
        return chkbox2;
    }

    public final int getChkbox3() {
        return chkbox3;
    }

    public final int getChkbox4() {
        return chkbox4;
    }

    public final int getChkbox5() {
        return chkbox5;
    }

    public final String getCode() {
        return code;
    }

    public final String getComplaintid() {
        return complaintid;
    }

    public final String getComplaints() {
        return complaints;
    }

    public final String getDate() {
        return date;
    }

    public final String getDistrictname() {
        return districtname;
    }

    public final int getFine() {
        return fine;
    }

    public final int getFir() {
        return fir;
    }

    public final String getImage() {
        return image;
    }

    public final String getImageSealed() {
        return imageSealed;
    }

    public final int getIrrelevant() {
        return irrelevant;
    }

    public final String getItemname() {
        return itemname;
    }

    public final int getItemrate() {
        return itemrate;
    }

    public final String getLat() {
        return lat;
    }

    public final String getLon() {
        return lon;
    }

    public final int getOther() {
        return other;
    }

    /**
     * Reads textarrest, the same field getTextarrest returns, so renaming or retyping that field
     * affects both methods.
     */
    public final String getArrestDetail() {
        return textarrest;
    }

    public final String getChallanImageUrl() {
        return challanimage;
    }

    /**
     * getChkBox1 through getChkBox5 differ from getChkbox1 through getChkbox5 only in letter case
     * and read the same int fields.
     */
    public final int getChkBox1() {
        return chkbox1;
    }

    public final int getChkBox2() {
        return chkbox2;
    }

    /**
     * Returns itemname, and the next method returns itemrate; these are the same values
     * getItemname and getItemrate give, tied to checkbox 2 only by the method names.
     */
    public final String getChkBox2Item() {
        return itemname;
    }

    public final int getChkBox2ItemRate() {
        return itemrate;
    }

    public final int getChkBox3() {
        return chkbox3;
    }

    public final int getChkBox4() {
        return chkbox4;
    }

    public final int getChkBox5() {
        return chkbox5;
    }

    /**
     * Reads image, the same field as getImage, while getPremisesImageUrl reads imageSealed and
     * getChallanImageUrl reads challanimage.
     */
    public final String getComplainerImageUrl() {
        return image;
    }

    public final String getComplaintCode() {
        return code;
    }

    /**
     * getDistrict, getLatitude, getLongitude, getRamzanBazar, getShopAddress and getShopSealed are
     * further aliases for districtname, lat, lon, bazarname, shopaddress and shopsealed.
     */
    public final String getDistrict() {
        return districtname;
    }

    public final String getFineDetail() {
        return textfine;
    }

    public final String getFirDetail() {
        return textfir;
    }

    public final String getLatitude() {
        return lat;
    }

    public final String getLongitude() {
        return lon;
    }

    public final String getPremisesImageUrl() {
        return imageSealed;
    }

    public final String getRamzanBazar() {
        return bazarname;
    }

    public final String getShopAddress() {
        return shopaddress;
    }

    public final int getShopSealed() {
        return shopsealed;
    }

}
