package app.printing;

import android.bluetooth.BluetoothDevice;

import com.alrilia.printama.ChoosePrinterActivity;

public final class DeviceSelectListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View v) {
        com.alrilia.printama.a_2 adapter = this.adapter;
        com.alrilia.printama.a_2.a_3 holder = this.holder;
        // The tapped position is stored on the adapter before the listener is told.
        int pos = adapter.d = this.position;
        holder.u.setImageResource(Drawables.ic_check_circle);
        // Hands the tapped device's name to the printer chooser.
        if (adapter.e != null) {
            BluetoothDevice blueToothDevice = adapter.c.get(pos);
            com.alrilia.printama.b_2.a_2 listener = adapter.e;
            // getName can return null. Saving the choice stores that as an empty string.
            String deviceName = blueToothDevice.getName();
            // The listener must be a PrinterCallback whose target is the ChoosePrinterActivity.
            // Any other listener throws here.
            ChoosePrinterActivity choosePrinterActivity = (ChoosePrinterActivity) ((PrinterCallback) listener).target;
            choosePrinterActivity.c = deviceName;
            choosePrinterActivity.a();
        }
        adapter.d();
    }

    public final com.alrilia.printama.a_2 adapter;
    public final com.alrilia.printama.a_2.a_3 holder;
    public final int position;

    public DeviceSelectListener(com.alrilia.printama.a_2 adapter, com.alrilia.printama.a_2.a_3 holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
