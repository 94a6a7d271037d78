/*
 * Gson-mapped dashboard of complaint outcome counts. It has integer tallies for FIRs, sealed
 * shops, arrests, warnings, fines, other and irrelevant cases, resolved, pending and total, plus
 * magistrate and police station counts. It also holds a fine collection total as text and a nested
 * MessageInfo. Each getter returns its stored value unchanged. Integer fields read 0 when their
 * key is missing.
 */
package com.valletia.pricemagistrate.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class QeematResponse implements Serializable {
    @SerializedName("fir")
    private int fir;
    @SerializedName("shopsealed")
    private int shopsealed;
    @SerializedName("arrest")
    private int arrest;
    @SerializedName("warning")
    private int warning;
    @SerializedName("fine")
    private int fine;
    @SerializedName("other")
    private int other;
    @SerializedName("irrelevant")
    private int irrelevant;
    /**
     * The collection total is text, unlike the integer tallies, and needs parsing before any
     * arithmetic.
     */
    @SerializedName("finecollection")
    private String finecollection;
    /**
     * resolved, pending and total are read independently. Nothing here checks that resolved plus
     * pending equals total.
     */
    @SerializedName("resolved")
    private int resolved;
    @SerializedName("pending")
    private int pending;
    @SerializedName("total")
    private int total;
    @SerializedName("magistrates")
    private int magistrates;
    @SerializedName("policestations")
    private int policestations;
    /**
     * messageinfo has no getter and is reachable only through reflection.
     */
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;

    public final int getArrest() {
        return arrest;
    }

    public final int getFine() {
        return fine;
    }

    public final String getFinecollection() {
        return finecollection;
    }

    public final int getFir() {
        return fir;
    }

    public final int getIrrelevant() {
        return irrelevant;
    }

    public final int getMagistrates() {
        return magistrates;
    }

    public final int getOther() {
        return other;
    }

    public final int getPending() {
        return pending;
    }

    public final int getResolved() {
        return resolved;
    }

	public final int getShopsealed() {
		return shopsealed;
	}

    public final int getTotal() {
        return total;
    }

    public final int getWarning() {
        return warning;
    }
}
