/*
 * Dialog cancel listener with an empty body; a cancel triggers no further action.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
