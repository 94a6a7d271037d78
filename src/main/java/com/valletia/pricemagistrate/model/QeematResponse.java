package com.valletia.pricemagistrate.model;

import java.io.Serializable;

import json.JsonKey;

/**
 * Counts come from separate keys, and nothing here checks that they add up, for example that total
 * equals resolved plus pending.
 */
public class QeematResponse implements Serializable {
    @JsonKey("fir")
    private int fir;
    @JsonKey("shopsealed")
    private int shopsealed;
    @JsonKey("arrest")
    private int arrest;
    @JsonKey("warning")
    private int warning;
    @JsonKey("fine")
    private int fine;
    @JsonKey("other")
    private int other;
    @JsonKey("irrelevant")
    private int irrelevant;
    /**
     * finecollection is the only String figure. The rest are ints that default to 0.
     */
    @JsonKey("finecollection")
    private String finecollection;
    @JsonKey("resolved")
    private int resolved;
    @JsonKey("pending")
    private int pending;
    @JsonKey("total")
    private int total;
    @JsonKey("magistrates")
    private int magistrates;
    @JsonKey("policestations")
    private int policestations;
    /**
     * MessageInfo is Serializable, which serializing this class requires.
     */
    @JsonKey("messageinfo")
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
