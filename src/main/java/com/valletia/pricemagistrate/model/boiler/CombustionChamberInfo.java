/*
 * Serializable record of the combustion chamber section: four rated items (tube plate, rear end
 * plate, wrapper plate and stays), each paired with a free-text description. Every is...Flawed
 * method applies the same rule: a rating counts as flawed when it equals "Unsatisfactory" or
 * "Satisfactory with minor observations" ignoring case, and any other value, including null, does
 * not. Instances come from Gson or from the full constructor.
 */
package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CombustionChamberInfo implements Serializable {

	@SerializedName("tubeplate")
	private String tubePlate;

	@SerializedName("rearendplate")
	private String rearEndPlate;

	@SerializedName("wrapperplate")
	private String wrapperPlate;

	@SerializedName("wrapperplatedescription")
	private String wrapperPlateDescription;

	@SerializedName("staysdescription")
	private String staysDescription;

	@SerializedName("tubeplatedescription")
	private String tubePlateDescription;

	@SerializedName("rearendplatedescription")
	private String rearEndPlateDescription;

	@SerializedName("stays")
	private String stays;

    /**
     * For example, "satisfactory with minor observations" gives true, "Satisfactory" gives false,
     * and null gives false because the null check short-circuits before any comparison.
     */
    public final boolean isRearEndPlateFlawed() {
        return this.rearEndPlate != null && (this.rearEndPlate.equalsIgnoreCase("Unsatisfactory") || this.rearEndPlate.equalsIgnoreCase("Satisfactory with minor observations"));
    }

    /**
     * Same rule applied to the stays rating.
     */
    public final boolean isStaysFlawed() {
        return this.stays != null && (this.stays.equalsIgnoreCase("Unsatisfactory") || this.stays.equalsIgnoreCase("Satisfactory with minor observations"));
    }

    /**
     * Same rule applied to the tube plate rating.
     */
    public final boolean isTubePlateFlawed() {
        return this.tubePlate != null && (this.tubePlate.equalsIgnoreCase("Unsatisfactory") || this.tubePlate.equalsIgnoreCase("Satisfactory with minor observations"));
    }

    /**
     * Same rule applied to the wrapper plate rating.
     */
    public final boolean isWrapperPlateFlawed() {
        return this.wrapperPlate != null && (this.wrapperPlate.equalsIgnoreCase("Unsatisfactory") || this.wrapperPlate.equalsIgnoreCase("Satisfactory with minor observations"));
    }

    /***
     * Stub Constructor.
     */
    public CombustionChamberInfo() {
    	
    }

    /**
     * Parameters come in rating and description pairs, unlike the field order, and all are
     * Strings, so passing a description where a rating belongs compiles and makes the flaw checks
     * read the wrong text.
     */
    public CombustionChamberInfo(String tubePlate, String tubePlateDescription, String rearEndPlate, String rearEndPlateDescription, String wrapperPlate, String wrapperPlateDescription,
    		String stays, String staysDescription) {

    	this.tubePlate = tubePlate;
    	this.rearEndPlate = rearEndPlate;
    	this.wrapperPlate = wrapperPlate;
    	this.wrapperPlateDescription = wrapperPlateDescription;
    	this.staysDescription = staysDescription;
    	this.tubePlateDescription = tubePlateDescription;
    	this.rearEndPlateDescription = rearEndPlateDescription;
    	this.stays = stays;
    }

    public final String getRearEndPlate() {
        return this.rearEndPlate;
    }

    public final String getRearEndPlateDescription() {
        return this.rearEndPlateDescription;
    }

    public final String getStays() {
        return this.stays;
    }

    public final String getStaysDescription() {
        return this.staysDescription;
    }

    public final String getTubePlate() {
        return this.tubePlate;
    }

    public final String getTubePlateDescription() {
        return this.tubePlateDescription;
    }

    public final String getWrapperPlate() {
        return this.wrapperPlate;
    }

    public final String getWrapperPlateDescription() {
        return this.wrapperPlateDescription;
    }
}
