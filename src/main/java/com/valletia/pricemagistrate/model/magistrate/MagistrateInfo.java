/*
 * Gson-mapped magistrate record with identity and role fields, a location given as district and
 * tehsil, and four counts: total, pending, resolved and inspection. The boxed Integer fields stay
 * null when their keys are absent, so callers must check them before unboxing. The class is
 * Serializable with a fixed serialVersionUID.
 */
package com.valletia.pricemagistrate.model.magistrate;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MagistrateInfo implements Serializable {

    private static final long serialVersionUID = -7222257106521741893L;
    @SerializedName("id")
    private Integer id;
    @SerializedName("roleID")
    private Integer roleID;
    @SerializedName("roleName")
    private String roleName;
    /**
     * Declared as Object, so Gson fills it with whatever JSON value arrives, such as a string, a
     * number, a map or null.
     */
    @SerializedName("cellNo")
    private Object cellNo;
    @SerializedName("magistrateName")
    private String magistrateName;
    @SerializedName("district")
    private String district;
    @SerializedName("tehsil")
    private String tehsil;
    @SerializedName("designation")
    private String designation;
    /**
     * Status arrives here as a string, unlike the int status in InspectionSurveyResponse.
     */
    @SerializedName("status")
    private String status;
    /**
     * The four counts are parsed independently and never checked against each other; total is not
     * computed from pending plus resolved.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("pending")
    private Integer pending;
    @SerializedName("resolved")
    private Integer resolved;
    @SerializedName("inspection")
    private Integer inspection;

    public final Integer getRoleID() {
        return roleID;
    }

    public final String getMagistrateName() {
        return magistrateName;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getTehsil() {
        return tehsil;
    }

    public final String getDesignation() {
        return designation;
    }

    public final Integer getTotal() {
        return total;
    }

    public final Integer getPending() {
        return pending;
    }

    public final Integer getResolved() {
        return resolved;
    }

    public final Integer getInspection() {
        return inspection;
    }
}
