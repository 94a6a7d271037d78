/*
 * Serializable record of one complaint: its text, ID, date, status, location names, contact
 * number, address, image references, coordinates, action flags and date parts. Only six fields
 * have accessors: code, complaintID, complaints, date, status and statusCode. The other fields are
 * reachable only through reflection. No @SerializedName annotations appear, so a reflective JSON
 * mapper would match keys to the field names exactly as spelled, including UCName and
 * actiontypvalue.
 */
package com.valletia.pricemagistrate.model;

import java.io.Serializable;

public class ComplaintInfo implements Serializable {
    private String complaints;
    private String complaintID;
    private String date;
    private String code;
    /**
     * The numeric statusCode and the text status are separate fields, and nothing here keeps them
     * consistent.
     */
    private int statusCode;
    private String status;
    private String districtName;
    private String tehsil;
    private String UCName;
    private String cellNo;
    private String type;
    private String remarks;
    private String shopAddress;
    private String chkBox1;
    private String chkBox2;
    private String chkBox3;
    private String chkBox4;
    private String imageChallan;
    private String image;
    private String lat;
    private String lng;
    private String actiontypvalue;
    /**
     * These action flags are primitive booleans, so they read false unless set.
     */
    private boolean fir;
    private boolean shopsealed;
    private boolean arrest;
    private boolean fine;
    private boolean warning;
    private boolean other;
    private boolean irrelevant;
    private String textfir;
    private String textarrest;
    private String textfine;
    private String month;
    private String year;
    private String day;

    public final String getCode() {
        return this.code;
    }

    /**
     * The accessor pair uses the spelling ComplaintId, while the field is complaintID.
     */
    public final String getComplaintId() {
        return this.complaintID;
    }

    public final String getComplaints() {
        return this.complaints;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setComplaintId(String complaintID) {
        this.complaintID = complaintID;
    }

    public final void setComplaints(String complaints) {
        this.complaints = complaints;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
