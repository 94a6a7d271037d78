package com.valletia.pricemagistrate.model;

import java.io.Serializable;

/**
 * Serializable user account record whose fields are all strings, apart from a nested AppInfo. With
 * no accessors, every field, including password, is reachable only through reflection, as Java
 * serialization uses.
 */
public class User implements Serializable {

    private String id;
    private String username;
    private String name;
    private String districtId;
    private String locationId;
    private String cnic;
    private String phoneNumber;
    private String email;
    private String imei;
    private String verificationCode;
    private String status;
    private String addedBy;
    private String addedOn;
    private String password;
    private String changePassword;
    private AppInfo appInfo;
}
