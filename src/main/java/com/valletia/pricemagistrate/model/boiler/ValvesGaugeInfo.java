package com.valletia.pricemagistrate.model.boiler;

import java.io.Serializable;

import s6.b_2;

public class ValvesGaugeInfo implements Serializable {
    /**
     * actionTaken is stored under the key "description".
     */
    @b_2("description")
    private String actionTaken;
    @b_2("valvesgauge")
    private String valvesGauge;
}
