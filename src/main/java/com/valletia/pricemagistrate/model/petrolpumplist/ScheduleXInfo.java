/*
 * Mutable fee row keyed by id and scaleTypeID. It holds a denomination, separate office and field
 * fees as doubles, and an int status. Every field has both a getter and a setter, and toString
 * returns the denomination.
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ScheduleXInfo implements Serializable {

    private static final long serialVersionUID = 7456777925585361165L;

    @SerializedName("id")
    private int id;
    /**
     * scaleTypeID is an int, while ScaleTypesInfo keeps its id as a String, so matching the two
     * needs a conversion such as Integer.parseInt.
     */
    @SerializedName("scaleTypeID")
    private int scaleTypeID;
    @SerializedName("denomination")
    private String denomination;
    /**
     * The fees are doubles, so a value like 0.1 is stored in binary floating point, and sums of
     * many fees can drift by small fractions.
     */
    @SerializedName("feesinOffice")
    private double feesinOffice;
    @SerializedName("feesinField")
    private double feesinField;
    @SerializedName("status")
    private int status;

    public final String getDenomination() {
        return denomination;
    }

    public final double getFeesinField() {
        return feesinField;
    }

    public final double getFeesinOffice() {
        return feesinOffice;
    }

    public final int getId() {
        return id;
    }

    public final int getScaleTypeID() {
        return scaleTypeID;
    }

    public final int getStatus() {
        return status;
    }

    public final void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public final void setFeesinField(double feesinField) {
        this.feesinField = feesinField;
    }

    public final void setFeesinOffice(double feesinOffice) {
        this.feesinOffice = feesinOffice;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setScaleTypeID(int scaleTypeID) {
        this.scaleTypeID = scaleTypeID;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns null when the denomination was never parsed or set.
     */
    @Override
    public final String toString() {
        return denomination;
    }
}
