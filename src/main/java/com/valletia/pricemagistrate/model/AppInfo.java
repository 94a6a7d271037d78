/*
 * Serializable holder for update flags (as ints), a link and a message. With no accessors, its
 * private fields are reachable only through reflection, as Java serialization uses.
 */
package com.valletia.pricemagistrate.model;

import java.io.Serializable;

public class AppInfo implements Serializable {
    private int forcedUpdate;
    private int optionalUpdate;
    private String link;
    private String message;
}
