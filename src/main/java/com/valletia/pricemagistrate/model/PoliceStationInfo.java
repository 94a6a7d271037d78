package com.valletia.pricemagistrate.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable police station record with integer IDs, a name, one coordinate pair, and public
 * lists of latitudes and longitudes. Only the two lists can be reached without reflection.
 */
public class PoliceStationInfo implements Serializable {
	private int id;
	private int tehsilId;
	private String name;
	private double lat;
	private double lng;
	public ArrayList<Double> latList;
	public ArrayList<Double> lngList;
}
