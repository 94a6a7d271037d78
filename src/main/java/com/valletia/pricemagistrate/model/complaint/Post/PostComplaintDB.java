/*
 * Holds a request filter made of a district id and a from and to date, set through setters and
 * written by Gson under DistrictID, fromdate and todate. Nothing here parses or checks the dates,
 * so they go out in whatever format the caller passes, and Gson by default omits any field left
 * null.
 */
package com.valletia.pricemagistrate.model.complaint.Post;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PostComplaintDB implements Serializable {

    @SerializedName("DistrictID")
    private Integer districtID;
    @SerializedName("fromdate")
    private String fromdate;
    @SerializedName("todate")
    private String todate;

    /**
     * Prints both dates in single quotes and districtID without quotes; null values show as the
     * text null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PostComplaintDB{");
        sb.append("districtID=");
        sb.append(districtID);
        sb.append(", fromdate='");
        sb.append(fromdate);
        sb.append('\'');
        sb.append(", todate='");
        sb.append(todate);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    public final Integer getDistrictID() {
        return this.districtID;
    }

    public final String getFromdate() {
        return this.fromdate;
    }

    public final String getTodate() {
        return this.todate;
    }

    public final void setDistrictID(Integer districtID) {
        this.districtID = districtID;
    }

    public final void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public final void setTodate(String todate) {
        this.todate = todate;
    }

}
