/*
 * Plain holder for a fuel station's name, address, contact number and nozzle count as strings. It
 * is not Serializable and has no accessors.
 */
package com.valletia.pricemagistrate.model;

public class PetrolPump_List_object {
    private String PetrolPumpName;
    private String address;
    private String contactno;
    private String noofnozzels;
}
