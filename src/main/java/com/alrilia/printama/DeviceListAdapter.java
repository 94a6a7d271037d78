/*
 * RecyclerView adapter that lists Bluetooth devices by name, with a check or an empty circle
 * marking the selected one. The constructor picks the first selection by matching a given name.
 * Each bound row gets a DeviceSelectListener built from the adapter, the holder and the position.
 * Binding reads selectedPosition, so a row shows the current choice whenever it is rebound.
 */
package com.alrilia.printama;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.printing.DeviceSelectListener;
import com.valletia.pricemagistrate.R;

import java.util.ArrayList;

public final class DeviceListAdapter extends RecyclerView.Adapter {
    public final ArrayList<BluetoothDevice> devices;
    public PrinterConnector.DeviceSelectionListener listener;
    /**
     * -1 means nothing is selected, so every row shows the empty circle.
     */
    public int selectedPosition = -1;

    public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView indicatorView;

        public DeviceViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tv_device_name);
            this.indicatorView = (ImageView) view.findViewById(R.id.iv_select_indicator);
        }
    }

    /**
     * Keeps the given list itself, not a copy. Matching ignores case and skips devices without a
     * name, and the last match wins: devices named "Printer" at positions 1 and 3 select 3.
     */
    public DeviceListAdapter(ArrayList<BluetoothDevice> arrayList, String str) {
        this.devices = arrayList;
        for (int i = 0; i < arrayList.size(); i++) {
            BluetoothDevice bluetoothDevice = arrayList.get(i);
            if (bluetoothDevice.getName() != null && bluetoothDevice.getName().equalsIgnoreCase(str)) {
                this.selectedPosition = i;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.devices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) viewHolder;
        BluetoothDevice bluetoothDevice = this.devices.get(i);
        deviceViewHolder.nameView.setText(bluetoothDevice.getName());
        deviceViewHolder.itemView.setOnClickListener(new DeviceSelectListener(this, deviceViewHolder, i));
        // Only the row at selectedPosition gets the check icon; every other row is reset to the
        // empty circle, so recycled views do not keep a stale check.
        deviceViewHolder.indicatorView.setImageResource(i == this.selectedPosition ? R.drawable.ic_check_circle : R.drawable.ic_circle);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
        return new DeviceViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.device_item, recyclerView, false));
    }
}
