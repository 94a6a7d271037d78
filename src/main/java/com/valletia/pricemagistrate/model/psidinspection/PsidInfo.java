/*
 * Describes one PSID record parsed by Gson, with the amount, dates and status all kept as strings.
 * A copy constructor duplicates a record.
 */
package com.valletia.pricemagistrate.model.psidinspection;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PsidInfo implements Serializable {
    @SerializedName("amount")
    private String amount;
    @SerializedName("bankDepositedDate")
    private String bankDepositedDate;
    @SerializedName("psid")
    private String psid;
    @SerializedName("psidGenerationDate")
    private String psidGenerationDate;
    @SerializedName("status")
    private String status;
    @SerializedName("id")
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
     * Declaring the copy constructor removes Java's implicit no-argument constructor, so this one
     * is needed to build empty instances, including the ones Gson creates.
     */
    public PsidInfo() {
    }

    /**
     * Copies each field from src, including id, which has no getter. The String references are
     * shared by both objects, and a null src throws NullPointerException.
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
