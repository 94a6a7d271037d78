/*
 * Builds the request body for acting on a complaint: the caller fills the fields through setters,
 * and Gson writes them under the annotated keys. By default Gson leaves null fields out of its
 * output, so a field that is never set is omitted from the request rather than sent as null. No
 * setter checks its argument, so any validation must happen before the object is filled.
 */
package com.valletia.pricemagistrate.model.complaint.Post;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PostComplaintAction implements Serializable {

    /**
     * The key complaintID starts lowercase while the other keys here are capitalized; changing any
     * annotation value changes the key the server receives.
     */
    @SerializedName("complaintID")
    private Integer complaintID;
    @SerializedName("ID")
    private String id;
    @SerializedName("ActionTaken")
    private Integer actionTaken;
    @SerializedName("ActionOther")
    private String actionOther;
    @SerializedName("Remarks")
    private String remarks;
    @SerializedName("ResolveImage")
    private String resolveImage;

    /**
     * Quotes actionOther and remarks but not id or resolveImage, and appends resolveImage in full,
     * so a long image string makes the whole text long.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PostComplaintAction{");
        sb.append("complaintID=");
        sb.append(complaintID);
        sb.append(", id=");
        sb.append(id);
        sb.append(", actionTaken=");
        sb.append(actionTaken);
        sb.append(", actionOther='");
        sb.append(actionOther);
        sb.append('\'');
        sb.append(", remarks='");
        sb.append(remarks);
        sb.append('\'');
        sb.append(", resolveImage=");
        sb.append(resolveImage);
        sb.append('}');
        return sb.toString();
    }

    public final String getActionOther() {
        return this.actionOther;
    }

    public final Integer getActionTaken() {
        return this.actionTaken;
    }

    public final Integer getComplaintID() {
        return this.complaintID;
    }

    public final String getId() {
        return this.id;
    }

    public final String getRemarks() {
        return this.remarks;
    }

    public final String getResolveImage() {
        return this.resolveImage;
    }

    public final void setActionOther(String actionOther) {
        this.actionOther = actionOther;
    }

    public final void setActionTaken(Integer actionTaken) {
        this.actionTaken = actionTaken;
    }

    public final void setComplaintID(Integer complaintID) {
        this.complaintID = complaintID;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public final void setResolveImage(String resolveImage) {
        this.resolveImage = resolveImage;
    }

}
