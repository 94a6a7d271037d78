/*
 * Holds dashboard counts from a Gson reply: dcNotified, fruits, vegetables, poultry and a total,
 * together with a MessageInfo.
 */
package com.valletia.pricemagistrate.model.spotdashboard;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/*
this class contains response object for spot dashboard
*/
public class SpotChekDashboardInfo implements Serializable {

    /**
     * The counts are boxed Integers, so an absent key leaves null, and unboxing that into an int
     * throws NullPointerException.
     */
    @SerializedName("dcNotified")
    private Integer dcNotified;
    @SerializedName("fruits")
    private Integer fruits;
    @SerializedName("vegetables")
    private Integer vegetables;
    @SerializedName("poultry")
    private Integer poultry;
    @SerializedName("total")
    private Integer total;
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;

    private static final long serialVersionUID = -8891942257381101384L;

    public final Integer getDcNotified() {
        return dcNotified;
    }

    public final Integer getFruits() {
        return fruits;
    }

    public final Integer getPoultry() {
        return poultry;
    }

    /**
     * Returns total exactly as the server sent it. It is not computed here from the other counts.
     */
    public final Integer getTotal() {
        return total;
    }

    public final Integer getVegetables() {
        return vegetables;
    }
}
