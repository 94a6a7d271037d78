package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import s6.b_2;

/**
 * One inspection split into sections, each under a lowercase key. The economizer section is stored
 * in eeconomizerInfo but read through getEconomizer.
 */
public class BoilerInspectionInfo implements Serializable {

    @b_2("economizerinfo")
    private Economizer eeconomizerInfo;

    @b_2("datainfo")
    private DataInfo dataInfo;

    @b_2("boilerdatainfo")
    private BoilerDataInfo boilerDataInfo;

    @b_2("shelldruminfo")
    private ShellDrumInfo shellDrumInfo;

    @b_2("fulefireboxinfo")
    private FuleFireboxInfo fuleFireboxInfo;

    @b_2("combustionchamberinfo")
    private CombustionChamberInfo combustionChamberInfo;

    @b_2("tubesinfo")
    private TubesInfo tubesInfo;

    @b_2("endplatesdishedendinfo")
    private EndPlatesDishedEndInfo endPlatesDishedEndInfo;

    @b_2("headersinfo")
    private HeadersInfo headersInfo;

    @b_2("superheatereeconomizerinfo")
    private SuperHeaterEeconomizerInfo superHeaterEeconomizerInfo;

    @b_2("mountingfittinginfo")
    private MountingFittingInfo mountingFittingInfo;

    @b_2("houskeepinginfo")
    private HousKeepingInfo housKeepingInfo;


    /**
     * Leaves every section null.
     */
    public BoilerInspectionInfo() {

    }

    /**
     * The arguments follow the field order. Any section may be passed as null, and no getter
     * checks for it.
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
