/*
 * Dialog cancel listener with an empty callback, so a cancel changes no state.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
