/*
 * Shows a two-button chooser between petrol pump complaints and weights-and-measures complaints,
 * and opens QeematDashboard with an extra that tells it which kind to load. The dashboard checks
 * only whether the "PatrolPump" or "WAndM" key is present. The string values stored under those
 * keys are never read there.
 */
package com.valletia.pricemagistrate.activities.qeematcomplaints;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;

import app.databinding.ButtonBarBindingBase;

import app.printing.ActivityClickListener;

public class ComplaintsCategory extends BaseActivity {

    public ComplaintsCategory activity;
    public ButtonBarBindingBase binding;
    public static final int initialMode = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.inflate(getLayoutInflater(),
            R.layout.activity_complaints_category, null, false);
        setContentView(binding.getRoot());

        // Back-icon handling is delegated to ActivityClickListener, which is given the code 5 and
        // this activity.
        binding.backIcon.setOnClickListener(new ActivityClickListener(5, this));

        binding.patrolPumpsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the activity field instead of this, because inside the anonymous listener
                // this refers to the listener object.
                Intent intent = new Intent(activity, QeematDashboard.class);
                intent.putExtra("PatrolPump","patrol");
                startActivity(intent);
            }
        });
        binding.weightsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, QeematDashboard.class);
                // Only the presence of the "WAndM" key matters to QeematDashboard, which then sets
                // patrolPumpMode to false and loads the weight dashboard.
                intent.putExtra("WAndM","weight");
                startActivity(intent);
            }
        });

    }


}
