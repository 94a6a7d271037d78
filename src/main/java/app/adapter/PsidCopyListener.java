/*
 * Copies the PSID of a BoilerInspectionAdapter row to the system clipboard as plain text labelled
 * PSID, then confirms with a short toast. The PSID goes through String.valueOf, so a non-text
 * value is turned into text before copying.
 */
package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public final class PsidCopyListener implements View.OnClickListener {
    public final BoilerInspectionAdapter adapter;
    public final int position;

    public PsidCopyListener(BoilerInspectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ((ClipboardManager) adapter.activity.getSystemService("clipboard"))
                .setPrimaryClip(ClipData.newPlainText("PSID", String.valueOf(adapter.items.get(position).getPsid())));
        // The toast is shown through the adapter's activity, the same one that supplies the
        // clipboard service.
        Toast.makeText(adapter.activity, "PSID Copied", Toast.LENGTH_SHORT).show();
    }
}
