/*
 * Holds one challan image as Base64 text in a single static field shared by all code in the
 * process.
 */
package com.valletia.pricemagistrate.model.inspection;

public class InspectionImage {
    public static String imageChallanBase64;
}
