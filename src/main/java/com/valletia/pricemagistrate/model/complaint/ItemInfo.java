/*
 * Describes one item option with an id, English and Urdu names and a type, all parsed by Gson;
 * only the Urdu name has a getter.
 */
package com.valletia.pricemagistrate.model.complaint;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ItemInfo implements Serializable {

    /**
     * Keeps Java serialization of ItemInfo stable when its fields change.
     */
    private static final long serialVersionUID = 3883122163328516681L;
    @SerializedName("id")
    private Integer id;
    @SerializedName("itemNameEnglish")
    private String itemNameEnglish;
    @SerializedName("itemNameUrdu")
    private String itemNameUrdu;
    @SerializedName("type")
    private Integer type;

    public final String getItemNameUrdu() {
        return this.itemNameUrdu;
    }

}
