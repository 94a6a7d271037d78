/*
 * Serializable ID and name pair whose toString returns the name, so a list of these prints names.
 * An unset name prints as null.
 */
package com.valletia.pricemagistrate.model;

import java.io.Serializable;

public class ReasonOfAccidentInfo implements Serializable {
    private String id;
    private String name;

  	@Override
	public final String toString() {
		return name;
	}
}
