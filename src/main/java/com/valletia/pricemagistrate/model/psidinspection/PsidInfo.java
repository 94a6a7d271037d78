package com.valletia.pricemagistrate.model.psidinspection;

import java.io.Serializable;

import json.JsonKey;

public class PsidInfo implements Serializable {
    @JsonKey("amount")
    private String amount;
    @JsonKey("bankDepositedDate")
    private String bankDepositedDate;
    @JsonKey("psid")
    private String psid;
    @JsonKey("psidGenerationDate")
    private String psidGenerationDate;
    @JsonKey("status")
    private String status;
    @JsonKey("id")
    private String id;


    public final String getAmount() {
        return amount;
    }

    public final String getBankDepositedDate() {
        return bankDepositedDate;
    }


    public final String getPsid() {
        return psid;
    }

    public final String getPsidGenerationDate() {
        return psidGenerationDate;
    }

    public final String getStatus() {
        return status;
    }

    /**
     * Declaring the copy constructor removes the implicit no-arg constructor, so this one keeps a
     * no-arg form available.
     */
    public PsidInfo() {
    }

    /**
     * Copies all six fields, including id, which has no getter. The String values are shared,
     * which is harmless because strings are immutable.
     */
    public PsidInfo(PsidInfo src) {
        this.id = src.id;
        this.psid = src.psid;
        this.amount = src.amount;
        this.bankDepositedDate = src.bankDepositedDate;
        this.psidGenerationDate = src.psidGenerationDate;
        this.status = src.status;

    }
}
