/*
 * Holds the same district and date-range filter as PostComplaintDB plus a flag string, all set
 * through setters and written by Gson under DistrictID, fromdate, todate and flag. The setters
 * store values unchecked, and Gson by default omits any field left null.
 */
package com.valletia.pricemagistrate.model.complaint.Post;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PostComplaintLT implements Serializable {

    @SerializedName("DistrictID")
    private Integer districtID;
    @SerializedName("fromdate")
    private String fromdate;
    @SerializedName("todate")
    private String todate;
    /**
     * The flag is a free string, and nothing in this class limits what it holds.
     */
    @SerializedName("flag")
    private String flag;

    /**
     * Follows the layout of PostComplaintDB.toString and adds flag last, quoted like the dates.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PostComplaintLT{");
        sb.append("districtID=");
        sb.append(districtID);
        sb.append(", fromdate='");
        sb.append(fromdate);
        sb.append('\'');
        sb.append(", todate='");
        sb.append(todate);
        sb.append('\'');
        sb.append(", flag='");
        sb.append(flag);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    public final Integer getDistrictID() {
        return this.districtID;
    }

    public final String getFlag() {
        return this.flag;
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

    public final void setFlag(String flag) {
        this.flag = flag;
    }

    public final void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public final void setTodate(String todate) {
        this.todate = todate;
    }

}
