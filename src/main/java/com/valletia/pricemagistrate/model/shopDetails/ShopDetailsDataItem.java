package com.valletia.pricemagistrate.model.shopDetails;

import json.JsonKey;

/**
 * Does not implement Serializable, so Java serialization of an instance throws
 * NotSerializableException.
 */
public class ShopDetailsDataItem{

	@JsonKey("area")
	private String area;

	@JsonKey("creationTime")
	private String creationTime;

	@JsonKey("shopImage")
	private String shopImage;

	@JsonKey("classificationID")
	private int classificationID;

	/**
	 * Latitude and longitude are kept as text, so callers must parse them before doing any
	 * arithmetic.
	 */
	@JsonKey("latitude")
	private String latitude;

	@JsonKey("inspectionDistance")
	private String inspectionDistance;

	@JsonKey("districtID")
	private int districtID;

	@JsonKey("mobileNo")
	private String mobileNo;

	@JsonKey("owner")
	private String owner;

	@JsonKey("shopName")
	private String shopName;

	@JsonKey("shopTypeID")
	private int shopTypeID;

	@JsonKey("id")
	private int id;

	@JsonKey("shopTypeName")
	private String shopTypeName;

	/**
	 * cnic is held as a long, so any leading zeros in the source digits are not kept.
	 */
	@JsonKey("cnic")
	private long cnic;

	@JsonKey("bazaar")
	private String bazaar;

	@JsonKey("tehsilID")
	private int tehsilID;

	@JsonKey("creationBy")
	private int creationBy;

	@JsonKey("shopClassification")
	private String shopClassification;

	@JsonKey("longitude")
	private String longitude;

	/**
	 * The totals are strings rather than numbers and need parsing before comparison or arithmetic.
	 */
	@JsonKey("totalInspection")
	private String totalInspection;

	@JsonKey("totalViolation")
	private String totalViolation;

	public final String getArea() {
		return area;
	}

	public final String getBazaar() {
		return bazaar;
	}

	/**
	 * The int id is boxed into an Integer, so this never returns null. A value of 0 means the id
	 * was not set.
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
