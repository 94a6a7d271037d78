/*
 * Subclass of p_2 bound to an AddPetrolPumpActivity: its i() opens that activity's image picker
 * dialog, and its g() does nothing.
 */
package app.petrol.listeners;

import com.valletia.pricemagistrate.activities.petroluminspection.AddPetrolPumpActivity;

public final class AddPetrolPumpCallback extends androidx.fragment.app.p_2 {
    public final AddPetrolPumpActivity activity;

    public AddPetrolPumpCallback(AddPetrolPumpActivity addPetrolPumpActivity) { this.activity = addPetrolPumpActivity; }
    @Override
    public final void g() {}
    @Override
    public final void i() {
        this.activity.imagePicker.showDialog();
    }
}
