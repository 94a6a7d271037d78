/*
 * Serializable aggregate of one complete boiler inspection, holding one object per section, each
 * read from its own JSON key inside the detail reply's data. It is built either by Gson through
 * the empty constructor or by the twelve-argument constructor, which stores each section as given.
 * Each getter returns the stored section reference, so changes through it affect this object. Java
 * serialization of this object succeeds only if every section it holds is itself Serializable.
 */
package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BoilerInspectionInfo implements Serializable {

    /**
     * The economizerinfo key fills eeconomizerInfo, which getEconomizer returns.
     */
    @SerializedName("economizerinfo")
    private Economizer eeconomizerInfo;

    @SerializedName("datainfo")
    private DataInfo dataInfo;

    @SerializedName("boilerdatainfo")
    private BoilerDataInfo boilerDataInfo;

    @SerializedName("shelldruminfo")
    private ShellDrumInfo shellDrumInfo;

    /**
     * The key is fulefireboxinfo exactly as written.
     */
    @SerializedName("fulefireboxinfo")
    private FuleFireboxInfo fuleFireboxInfo;

    @SerializedName("combustionchamberinfo")
    private CombustionChamberInfo combustionChamberInfo;

    @SerializedName("tubesinfo")
    private TubesInfo tubesInfo;

    @SerializedName("endplatesdishedendinfo")
    private EndPlatesDishedEndInfo endPlatesDishedEndInfo;

    @SerializedName("headersinfo")
    private HeadersInfo headersInfo;

    /**
     * The key is superheatereeconomizerinfo exactly as written.
     */
    @SerializedName("superheatereeconomizerinfo")
    private SuperHeaterEeconomizerInfo superHeaterEeconomizerInfo;

    @SerializedName("mountingfittinginfo")
    private MountingFittingInfo mountingFittingInfo;

    /**
     * The key is houskeepinginfo exactly as written.
     */
    @SerializedName("houskeepinginfo")
    private HousKeepingInfo housKeepingInfo;


    /**
     * Gson can create instances through this no-argument constructor; any section missing from the
     * reply stays null.
     */
    public BoilerInspectionInfo() {

    }

    /**
     * Parameters follow the field order; null arguments are accepted and kept, so later getters
     * may return null.
     */
    public BoilerInspectionInfo(Economizer eeconomizerInfo, DataInfo dataInfo,
			BoilerDataInfo boilerDataInfo, ShellDrumInfo shellDrumInfo, FuleFireboxInfo fuleFireboxInfo,
			CombustionChamberInfo combustionChamberInfo, TubesInfo tubesInfo,
			EndPlatesDishedEndInfo endPlatesDishedEndInfo, HeadersInfo headersInfo,
			SuperHeaterEeconomizerInfo superHeaterEeconomizerInfo, MountingFittingInfo mountingFittingInfo,
			HousKeepingInfo housKeepingInfo) {
		super();
		this.eeconomizerInfo = eeconomizerInfo;
		this.dataInfo = dataInfo;
		this.boilerDataInfo = boilerDataInfo;
		this.shellDrumInfo = shellDrumInfo;
		this.fuleFireboxInfo = fuleFireboxInfo;
		this.combustionChamberInfo = combustionChamberInfo;
		this.tubesInfo = tubesInfo;
		this.endPlatesDishedEndInfo = endPlatesDishedEndInfo;
		this.headersInfo = headersInfo;
		this.superHeaterEeconomizerInfo = superHeaterEeconomizerInfo;
		this.mountingFittingInfo = mountingFittingInfo;
		this.housKeepingInfo = housKeepingInfo;
	}

	public final BoilerDataInfo getBoilerDataInfo() {
		return this.boilerDataInfo;
	}

	public final CombustionChamberInfo getCombustionChamberInfo() {
		return this.combustionChamberInfo;
	}

	public final DataInfo getDataInfo() {
		return this.dataInfo;
	}

	/**
	 * The getter name differs from the field it returns, eeconomizerInfo.
	 */
	public final Economizer getEconomizer() {
		return this.eeconomizerInfo;
	}

	public final EndPlatesDishedEndInfo getEndPlatesDishedEndInfo() {
		return this.endPlatesDishedEndInfo;
	}

	public final FuleFireboxInfo getFuleFireboxInfo() {
		return this.fuleFireboxInfo;
	}

	public final HeadersInfo getHeadersInfo() {
		return this.headersInfo;
	}

	public final HousKeepingInfo getHousKeepingInfo() {
		return this.housKeepingInfo;
	}

	public final MountingFittingInfo getMountingFittingInfo() {
		return this.mountingFittingInfo;
	}

	public final ShellDrumInfo getShellDrumInfo() {
		return this.shellDrumInfo;
	}

	public final SuperHeaterEeconomizerInfo getSuperHeaterEeconomizerInfo() {
		return this.superHeaterEeconomizerInfo;
	}

	public final TubesInfo getTubesInfo() {
		return this.tubesInfo;
	}
}
