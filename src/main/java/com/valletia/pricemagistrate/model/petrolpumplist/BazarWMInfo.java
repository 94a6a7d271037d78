package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;

import s6.b_2;

/**
 * No serialVersionUID, so adding or removing fields changes the one Java derives.
 */
public class BazarWMInfo implements Serializable {

    @b_2("id")
    private int id;
    @b_2("tehsilID")
    private int tehsilID;
    @b_2("districtID")
    private int districtID;
    @b_2("bazarName")
    private String bazarName;

    /**
     * Shows only the bazar name; a null name gives null.
     */
    @Override
    public final String toString() {
        return bazarName;
    }
}
