package com.valletia.pricemagistrate.model;

import java.io.Serializable;

/**
 * Serializable holder for an item's ID, name, district ID and two prices, all as strings. It has
 * no accessors, so its fields are reachable only through reflection.
 */
public class ItemPriceInfo implements Serializable {
    private String id;
    private String name;
    private String price;
    private String districtsId;
    private String secondPrice;
}
