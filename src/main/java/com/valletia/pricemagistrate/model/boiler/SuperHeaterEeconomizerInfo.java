/*
 * Holds superheater and economizer readings. One check flags the economizer option when it needs
 * attention, and another treats the superheater as installed unless it reads "Uninstalled".
 */
package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SuperHeaterEeconomizerInfo implements Serializable {
    /**
     * The superHeater field is read from the "economizer" key, while economizer is read from
     * "economizerOption".
     */
    @SerializedName("economizer")
    private String superHeater;

    @SerializedName("economizerdescription")
    private String superHeaterDescription;

    @SerializedName("economizerOption")
    private String economizer;


    public final boolean isEconomizerUnsatisfactory() {
        String economizer = this.economizer;
        return economizer != null ? (economizer.equalsIgnoreCase("Satisfactory with minor observations") || this.economizer.equalsIgnoreCase("Unsatisfactory")) : false;
    }

    public final boolean isSuperHeaterInstalled() {
        String superHeater = this.superHeater;
        // Null counts as installed; only a case-insensitive "Uninstalled" returns false.
        return superHeater == null || !superHeater.equalsIgnoreCase("Uninstalled");
    }

    public SuperHeaterEeconomizerInfo() {
    }

    /**
     * The first argument goes to economizer and the third to superHeater, the reverse of the field
     * order.
     */
    public SuperHeaterEeconomizerInfo(String economizer, String superHeaterDescription, String superHeater) {
        this.superHeater = superHeater;
        this.superHeaterDescription = superHeaterDescription;
        this.economizer = economizer;
    }

    public final String getEconomizer() {
        return this.economizer;
    }

    public final String getSuperHeater() {
        return this.superHeater;
    }

    public final String getSuperHeaterDescription() {
        return this.superHeaterDescription;
    }
}
