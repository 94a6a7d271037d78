/*
 * Serializable pair that nests a User and an AppInfo. It has no accessors, so both fields are
 * filled and read only through reflection.
 */
package com.valletia.pricemagistrate.model;

import java.io.Serializable;

public class AuthenticationInfo implements Serializable {
    private User user;
    private AppInfo appInfo;
}
