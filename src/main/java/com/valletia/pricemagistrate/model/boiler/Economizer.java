/*
 * Serializable record of the economizer section. The JSON keys cross over the Java names:
 * economizer fills superHeater, and economizerOption fills economizer. The two checks treat null
 * differently: installed defaults to true, while flawed defaults to false.
 */
package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Economizer implements Serializable {

	@SerializedName("economizer")
	private String superHeater;

	@SerializedName("economizerOption")
	private String economizer;

	@SerializedName("economizerdescription")
	private String economizerDescription;


    /**
     * For example, null gives true, "uninstalled" gives false, and "Installed" gives true; only
     * "Uninstalled", ignoring case, counts as not installed.
     */
    public final boolean isSuperHeaterInstalled() {
        return this.superHeater == null || !this.superHeater.equalsIgnoreCase("Uninstalled");
    }

    /**
     * Flawed when the rating is either of the two listed values, ignoring case; null or any other
     * text is not.
     */
    public final boolean isEconomizerFlawed() {
        return this.economizer != null && (this.economizer.equalsIgnoreCase("Satisfactory with minor observations") || this.economizer.equalsIgnoreCase("Unsatisfactory"));
    }

    /***
     * Stub Constructor.
     */
    public Economizer() {

    }

    /**
     * The first argument becomes economizer and the second superHeater, which is the reverse of
     * the field order.
     */
    public Economizer(String economizer, String superHeater, String economizerDescription) {

    	this.superHeater = superHeater;
    	this.economizer = economizer;
    	this.economizerDescription = economizerDescription;
    }

    public final String getEconomizer() {
        return this.economizer;
    }

    public final String getEconomizerDescription() {
        return this.economizerDescription;
    }

    public final String getSuperHeater() {
        return this.superHeater;
    }
}
