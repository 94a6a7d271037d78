package com.valletia.pricemagistrate.model.inspectionmap;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import s6.b_2;

public class InspectionMapListInfo implements Serializable {

    private static final long serialVersionUID = 8134392432542103687L;
    @b_2("messageinfo")
    private MessageInfo messageinfo;
    @b_2("data")
    private ArrayList<InspectionMapInfo> data = null;

    public final ArrayList<InspectionMapInfo> getData() {
        return data;
    }
}
