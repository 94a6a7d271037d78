/*
 * Holds a complaint list response as two lists of summary rows, which Gson fills from the
 * petrolPumpComplaintdetail and wmComplaintdetail keys; each list is null when its key is missing.
 */
package com.valletia.pricemagistrate.model.complaint;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ComplaintList implements Serializable {

    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    @SerializedName("petrolPumpComplaintdetail")
    private List<PetrolPumpComplaintdetail> petrolPumpComplaintdetail;
    /**
     * Uses the same element type as the first list, so rows under both keys are parsed with the
     * same five keys.
     */
    @SerializedName("wmComplaintdetail")
    private List<PetrolPumpComplaintdetail> wmComplaintdetail;

    public final List<PetrolPumpComplaintdetail> getPetrolPumpComplaintdetail() {
        return this.petrolPumpComplaintdetail;
    }

    public final List<PetrolPumpComplaintdetail> getWmComplaintdetail() {
        return this.wmComplaintdetail;
    }

}
