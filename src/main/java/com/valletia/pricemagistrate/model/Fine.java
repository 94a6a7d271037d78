/*
 * Serializable fine entry that Gson maps from the "id" and "fine" keys. The fine amount is kept as
 * text.
 */
package com.valletia.pricemagistrate.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Fine implements Serializable {
	@SerializedName("id")
	private int id;

	@SerializedName("fine")
	private String fine;

	/**
	 * A no-argument constructor lets Gson and other reflective builders create an instance with id
	 * 0 and a null fine.
	 */
	public Fine() {
		super();
	}

	public Fine(String fine) {
		super();

		// A fine built from text alone always gets id 0.
		id = 0;
		this.fine = fine;
	}

	public final String getFine() {
		return fine;
	}

	public final int getId() {
		return id;
	}

	@Override
	public final String toString() {
		// Returns the raw fine text, so an instance built with no fine prints as null.
		return fine;
	}
}
