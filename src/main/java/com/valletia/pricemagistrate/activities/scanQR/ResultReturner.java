/*
 * Finishes a ScanQRActivity with a decoded scan. The activity hands an instance to runOnUiThread.
 * run then puts the scan's text under the "petrolPump" extra, sets RESULT_OK and finishes the
 * activity.
 */
package com.valletia.pricemagistrate.activities.scanQR;

import android.app.Activity;
import android.content.Intent;

import barcode.ScanResult;

public final class ResultReturner implements Runnable {
    public final ScanResult pumpInfo;
    public final ScanQRActivity activity;

    @Override
    public final void run() {
        final Intent returnIntent = new Intent();

        returnIntent.putExtra("petrolPump", pumpInfo.text.toString());

        // setResult comes before finish so that the result, with its extra, goes back to the
        // caller when the activity closes.
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }

    public ResultReturner(ScanQRActivity activity, ScanResult pumpInfo) {
        this.activity = activity;

        this.pumpInfo = pumpInfo;
    }
}
