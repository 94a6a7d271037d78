package com.valletia.pricemagistrate.model.magistrate;

import java.io.Serializable;

import s6.b_2;

public class MagistrateInfo implements Serializable {

    private static final long serialVersionUID = -7222257106521741893L;
    @b_2("id")
    private Integer id;
    @b_2("roleID")
    private Integer roleID;
    @b_2("roleName")
    private String roleName;
    /**
     * Declared as Object rather than String; check its runtime type before casting.
     */
    @b_2("cellNo")
    private Object cellNo;
    @b_2("magistrateName")
    private String magistrateName;
    @b_2("district")
    private String district;
    @b_2("tehsil")
    private String tehsil;
    @b_2("designation")
    private String designation;
    @b_2("status")
    private String status;
    /**
     * These counters are boxed Integers and may be null, and unboxing a null one into an int
     * throws NullPointerException. Nothing here ties total to pending plus resolved.
     */
    @b_2("total")
    private Integer total;
    @b_2("pending")
    private Integer pending;
    @b_2("resolved")
    private Integer resolved;
    @b_2("inspection")
    private Integer inspection;

    public final Integer getRoleID() {
        return roleID;
    }

    public final String getMagistrateName() {
        return magistrateName;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getTehsil() {
        return tehsil;
    }

    public final String getDesignation() {
        return designation;
    }

    public final Integer getTotal() {
        return total;
    }

    public final Integer getPending() {
        return pending;
    }

    public final Integer getResolved() {
        return resolved;
    }

    public final Integer getInspection() {
        return inspection;
    }
}
