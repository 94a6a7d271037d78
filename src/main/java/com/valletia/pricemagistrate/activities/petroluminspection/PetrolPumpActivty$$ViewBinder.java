/*
 * Connects the pump list screen's add button, recycler view and search box to views in its layout,
 * for ButterKnife.bind(this). bind looks each one up by id and casts it, failing if an id is
 * absent. unbind sets the three fields back to null.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class PetrolPumpActivty$$ViewBinder<T extends PetrolPumpActivty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.AddPetrolPump = (Button) finder.findRequiredView(source, R.id.AddPetrolPump, "field 'AddPetrolPump'");
        target.rv_petrolpumplist = (RecyclerView) finder.findRequiredView(source, R.id.rv_petrolpumplist, "field 'rv_petrolpumplist'");
        target.etSearchPetrolPump = (EditText) finder.findRequiredView(source, R.id.etSearchPetrolPump, "field 'etSearchPetrolPump'");
    }

    public void unbind(T target) {
        target.AddPetrolPump = null;
        target.rv_petrolpumplist = null;
        target.etSearchPetrolPump = null;
    }
}
