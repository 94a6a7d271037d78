package com.alrilia.printama;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.printing.DeviceSelectListener;

import java.util.ArrayList;

/**
 * Lists Bluetooth devices and marks the row whose name matches the given printer name with a check
 * icon.
 */
public final class DeviceListAdapter extends RecyclerView.e_2 {
    public final ArrayList<BluetoothDevice> devices;
    public PrinterConnector.DeviceSelectionListener listener;
    /**
     * -1 means no device matched, so every row shows the empty circle.
     */
    public int selectedPosition = -1;

    public static final class DeviceViewHolder extends RecyclerView.x_2 {
        public TextView nameView;
        public ImageView indicatorView;

        public DeviceViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tv_device_name);
            this.indicatorView = (ImageView) view.findViewById(R.id.iv_select_indicator);
        }
    }

    public DeviceListAdapter(ArrayList<BluetoothDevice> arrayList, String str) {
        this.devices = arrayList;
        // Names are compared ignoring case. If several devices share a name, the last one is
        // selected.
        for (int i = 0; i < arrayList.size(); i++) {
            BluetoothDevice bluetoothDevice = arrayList.get(i);
            if (bluetoothDevice.getName().equalsIgnoreCase(str)) {
                this.selectedPosition = i;
            }
        }
    }

    @Override
    public final int a() {
        return this.devices.size();
    }

    @Override
    public final void e(RecyclerView.x_2 viewHolder, int i) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) viewHolder;
        BluetoothDevice bluetoothDevice = this.devices.get(i);
        deviceViewHolder.nameView.setText(bluetoothDevice.getName());
        // The listener keeps the position i that was bound here, along with this adapter and
        // holder.
        deviceViewHolder.a.setOnClickListener(new DeviceSelectListener(this, deviceViewHolder, i));
        deviceViewHolder.indicatorView.setImageResource(i == this.selectedPosition ? R.drawable.ic_check_circle : R.drawable.ic_circle);
    }

    @Override
    public final RecyclerView.x_2 f(RecyclerView recyclerView, int i) {
        return new DeviceViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.device_item, recyclerView, false));
    }
}
