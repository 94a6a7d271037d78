/*
 * Handles a click on a row's edit label by sending the bound PetrolPumpsItem to the adapter's
 * callback with the action string "editClick". The handler sends nothing when the item is not
 * active.
 */
package app.adapter;

import android.view.View;

import com.valletia.pricemagistrate.activities.petroluminspection.PetrolPumpActivty.PetrolPumpClickCallback;
import com.valletia.pricemagistrate.model.add_petrol_pump.PetrolPumpsItem;

public final class PetrolPumpEditClickListener implements View.OnClickListener
{
    public final PetrolPumpAdapter.PetrolPumpViewHolder holder;
    public final PetrolPumpsItem item;
    public final PetrolPumpAdapter adapter;

    public PetrolPumpEditClickListener(PetrolPumpAdapter adapter, PetrolPumpsItem item, PetrolPumpAdapter.PetrolPumpViewHolder holder)
    {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        // Only active petrol pumps can be edited
        if (item.isActive())
        {
            PetrolPumpAdapter.PetrolPumpListener listener = this.adapter.listener;
            this.holder.getAdapterPosition();
            ((PetrolPumpClickCallback)listener).onPetrolPumpAction("editClick", item);
        }
    }
}
