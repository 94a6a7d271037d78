/*
 * Handles a tap on one row of the Bluetooth device list. It stores the tapped position as the
 * adapter's selection and marks that row's indicator. If a listener is attached, it passes the
 * device's name to the printer chooser. Finally it rebinds the whole list, so the other rows show
 * the new selection.
 */
package app.printing;

import android.bluetooth.BluetoothDevice;

import com.alrilia.printama.ChoosePrinterActivity;

public final class DeviceSelectListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View v) {
        com.alrilia.printama.DeviceListAdapter adapter = this.adapter;
        com.alrilia.printama.DeviceListAdapter.DeviceViewHolder holder = this.holder;
        // The position is stored on the adapter before rebinding, so the adapter can tell which
        // row is selected when it redraws.
        int pos = adapter.selectedPosition = this.position;
        holder.indicatorView.setImageResource(com.valletia.pricemagistrate.R.drawable.ic_check_circle);
        // Hands the tapped device's name to the printer chooser.
        if (adapter.listener != null) {
            BluetoothDevice blueToothDevice = adapter.devices.get(pos);
            com.alrilia.printama.PrinterConnector.DeviceSelectionListener listener = adapter.listener;
            String deviceName = blueToothDevice.getName();
            // Assumes the listener is a PrinterCallback whose target is a ChoosePrinterActivity;
            // any other listener type fails here with ClassCastException.
            ChoosePrinterActivity choosePrinterActivity = (ChoosePrinterActivity) ((PrinterCallback) listener).target;
            choosePrinterActivity.c = deviceName;
            choosePrinterActivity.a();
        }
        // Rebinds every row rather than only the tapped one, so the previously selected row can
        // drop its mark.
        adapter.notifyDataSetChanged();
    }

    public final com.alrilia.printama.DeviceListAdapter adapter;
    public final com.alrilia.printama.DeviceListAdapter.DeviceViewHolder holder;
    public final int position;

    public DeviceSelectListener(com.alrilia.printama.DeviceListAdapter adapter, com.alrilia.printama.DeviceListAdapter.DeviceViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
