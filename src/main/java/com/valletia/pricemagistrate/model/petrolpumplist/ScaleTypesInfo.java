/*
 * Mutable scale type holding an id, a name and a list of unit strings, set through setters.
 * toString returns the name, so string conversion shows it. The fields carry no @SerializedName,
 * so default Gson naming would match keys to the field names.
 */
package com.valletia.pricemagistrate.model.petrolpumplist;

import java.io.Serializable;
import java.util.ArrayList;

public class ScaleTypesInfo implements Serializable {

    private String id;
    private String name;
    private ArrayList<String> units;

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final ArrayList<String> getUnits() {
        return units;
    }
    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getUnits.
     */
    public final void setUnits(ArrayList<String> units) {
        this.units = units;
    }

    @Override
    public final String toString() {
        return name;
    }
}
