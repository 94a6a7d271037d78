package com.valletia.pricemagistrate.model.magistrate;

import com.valletia.pricemagistrate.model.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;

import s6.b_2;

public class MagistrateListInfo implements Serializable {

    private static final long serialVersionUID = 5828736276824812404L;
    @b_2("messageinfo")
    private MessageInfo messageinfo;
    /**
     * Null until filled; getData hands out this list directly, so edits by callers change it.
     */
    @b_2("data")
    private ArrayList<MagistrateInfo> data = null;

    public final ArrayList<MagistrateInfo> getData() {
        return data;
    }
}
