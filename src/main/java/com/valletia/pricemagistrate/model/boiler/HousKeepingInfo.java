/*
 * Holds a housekeeping rating and its description, with a check that flags either of the two
 * ratings other than plain satisfactory.
 */
package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HousKeepingInfo implements Serializable {
    @SerializedName("housekeeping")
    private String houseKeeping;

    /**
     * This field receives the "housekeepingdescription" key, and getAnyOther returns it.
     */
    @SerializedName("housekeepingdescription")
    private String anyOther;

    public final boolean isHouseKeepingUnsatisfactory() {
        String houseKeeping = this.houseKeeping;
        // Null yields false rather than throwing.
        return houseKeeping != null ? (houseKeeping.equalsIgnoreCase("Unsatisfactory") || this.houseKeeping.equalsIgnoreCase("Satisfactory with minor observations")) : false;
    }

    public HousKeepingInfo() {
    }

    public HousKeepingInfo(String houseKeeping, String anyOther) {
        this.houseKeeping = houseKeeping;
        this.anyOther = anyOther;
    }

    public final String getAnyOther() {
        return this.anyOther;
    }

    public final String getHouseKeeping() {
        return this.houseKeeping;
    }
}
