/*
 * Lists the paired Bluetooth devices that have a name, passes the remembered printer name to the
 * list adapter, and wires the tap callback and both buttons to listeners that receive this
 * activity. Those listeners act on the chosen name in field c. a() must run again whenever c
 * changes, so the buttons keep following the choice.
 */
package com.alrilia.printama;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.printing.ActivityClickListener;
import app.printing.NavigationClickListener;
import app.printing.PreferenceStore;
import app.printing.PrinterCallback;
import com.valletia.pricemagistrate.R;

import java.util.ArrayList;

/**
 * Lists the paired Bluetooth devices. A tapped one can be test printed, and saving it remembers its
 * name under "bonded_device" and returns it to the caller.
 */
public class ChoosePrinterActivity extends AppCompatActivity {
    // Name of the chosen printer; null until one is picked or was saved before
    public String c;
    public Button testButton;
    public Button saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_printer);
        // Assigned before the read below, because the saved name is read through this static
        // handle.
        PreferenceStore.preferences = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        String saved = PreferenceStore.preferences.getString("bonded_device", "");
        // An empty stored string means nothing was saved and becomes null, so a() treats it as no
        // choice.
        c = saved.isEmpty() ? null : saved;

        // Devices without a name cannot be matched by name, so they are left out
        ArrayList<BluetoothDevice> devices = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Without a Bluetooth adapter the list stays empty, and the buttons stay disabled unless a
        // name was saved earlier.
        if (adapter != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                if (device.getName() != null) {
                    devices.add(device);
                }
            }
        }
        DeviceListAdapter deviceListAdapter = new DeviceListAdapter(devices, c);
        deviceListAdapter.listener = new PrinterCallback(0, this);
        RecyclerView deviceList = findViewById(R.id.rv_printers);
        deviceList.setLayoutManager(new LinearLayoutManager(this));
        deviceList.setAdapter(deviceListAdapter);

        testButton = findViewById(R.id.btn_test_printer);
        saveButton = findViewById(R.id.btn_save_printer);
        testButton.setOnClickListener(new ActivityClickListener(0, this));
        saveButton.setOnClickListener(new NavigationClickListener(0, this));
        // Called only after both buttons are found, because a() dereferences them.
        a();
    }

    // Test print and save are offered only once a printer is chosen
    public final void a() {
        boolean chosen = c != null && !c.isEmpty();
        testButton.setEnabled(chosen);
        saveButton.setEnabled(chosen);
    }
}
