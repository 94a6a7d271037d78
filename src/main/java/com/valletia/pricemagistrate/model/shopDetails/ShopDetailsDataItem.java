/*
 * Holds one shop record from a shop-details reply parsed by Gson. It covers identity, owner and
 * contact data, location, type and classification, and inspection and violation totals. Values are
 * only read through getters. The numeric IDs, creation data, CNIC and shop image have no getter.
 */
package com.valletia.pricemagistrate.model.shopDetails;

import com.google.gson.annotations.SerializedName;

public class ShopDetailsDataItem{

	@SerializedName("area")
	private String area;

	@SerializedName("creationTime")
	private String creationTime;

	@SerializedName("shopImage")
	private String shopImage;

	@SerializedName("classificationID")
	private int classificationID;

	@SerializedName("latitude")
	private String latitude;

	/**
	 * The distance arrives as a string, not a number.
	 */
	@SerializedName("inspectionDistance")
	private String inspectionDistance;

	@SerializedName("districtID")
	private int districtID;

	@SerializedName("mobileNo")
	private String mobileNo;

	@SerializedName("owner")
	private String owner;

	@SerializedName("shopName")
	private String shopName;

	@SerializedName("shopTypeID")
	private int shopTypeID;

	@SerializedName("id")
	private int id;

	@SerializedName("shopTypeName")
	private String shopTypeName;

	/**
	 * Stored as a long, so values above Integer.MAX_VALUE (2147483647) parse without overflow. A
	 * missing key yields 0.
	 */
	@SerializedName("cnic")
	private long cnic;

	@SerializedName("bazaar")
	private String bazaar;

	@SerializedName("tehsilID")
	private int tehsilID;

	@SerializedName("creationBy")
	private int creationBy;

	@SerializedName("shopClassification")
	private String shopClassification;

	@SerializedName("longitude")
	private String longitude;

	/**
	 * Both totals arrive as strings and must be parsed before any arithmetic.
	 */
	@SerializedName("totalInspection")
	private String totalInspection;

	@SerializedName("totalViolation")
	private String totalViolation;

	public final String getArea() {
		return area;
	}

	public final String getBazaar() {
		return bazaar;
	}

	/**
	 * Boxes the primitive id, so it never returns null. An absent "id" key gives Integer 0.
	 */
	public final Integer getId() {
		return id;
	}

	public final String getInspectionDistance() {
		return inspectionDistance;
	}

	public final String getLatitude() {
		return latitude;
	}

	public final String getLongitude() {
		return longitude;
	}

	public final String getMobileNo() {
		return mobileNo;
	}

	public final String getOwner() {
		return owner;
	}

	public final String getShopClassification() {
		return shopClassification;
	}

	public final String getShopTypeName() {
		return shopTypeName;
	}

	public final String getTotalInspection() {
		return totalInspection;
	}

	public final String getTotalViolation() {
		return totalViolation;
	}

}
