/*
 * Handles a click anywhere on a row by sending the bound PetrolPumpsItem to the adapter's callback
 * with the action string "parrentClick". Unlike the edit handler, it does not check whether the
 * item is active, so every click is forwarded.
 */
package app.adapter;

import android.view.View;

import com.valletia.pricemagistrate.activities.petroluminspection.PetrolPumpActivty.PetrolPumpClickCallback;
import com.valletia.pricemagistrate.model.add_petrol_pump.PetrolPumpsItem;

public final class PetrolPumpParentClickListener implements View.OnClickListener
{
    public final PetrolPumpsItem item;
    public final PetrolPumpAdapter adapter;
    public final PetrolPumpAdapter.PetrolPumpViewHolder holder;

    public PetrolPumpParentClickListener(PetrolPumpAdapter adapter, PetrolPumpsItem item, PetrolPumpAdapter.PetrolPumpViewHolder holder)
    {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v)
    {
        // The listener is read from the adapter at click time rather than captured in the
        // constructor, so assigning a new adapter.listener later redirects clicks from rows that
        // are already bound.
        PetrolPumpAdapter.PetrolPumpListener listener = this.adapter.listener;
        this.holder.getAdapterPosition();
        ((PetrolPumpClickCallback)listener).onPetrolPumpAction("parrentClick", item);
    }
}
