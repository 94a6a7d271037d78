/*
 * Wraps a reply parsed by Gson that holds a MessageInfo under "messageinfo" and a list of PsidInfo
 * entries under "psids".
 */
package com.valletia.pricemagistrate.model.psidinspection;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PSIDInspectionListInfo implements Serializable {
    @SerializedName("messageinfo")
    private MessageInfo messageinfo;
    @SerializedName("psids")
    private List<PsidInfo> psidInfos = null;
    public final List<PsidInfo> getPsidInfos() {
        return psidInfos;
    }


}
