package com.valletia.pricemagistrate.model.boiler;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.util.List;

import s6.b_2;

/**
 * getData returns null when data is absent, so check it before iterating.
 */
public class BoilerListInfo {
    @b_2("data")
    private List<BoilerInfo> data = null;

    @b_2("messageinfo")
    private MessageInfo messageinfo;

    public final List<BoilerInfo> getData() {
        return data;
    }
}
