/*
 * Click handler that BoilerFeeAdapter creates for each row. On click it looks up the fee at its
 * stored position in the adapter's list at that moment and passes it to the adapter's listener.
 */
package app.adapter;

import android.view.View;

public final class BoilerCancelClickListener implements View.OnClickListener {
    public final BoilerFeeAdapter adapter;
    public final int position;

    public BoilerCancelClickListener(BoilerFeeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onFeeSelected(adapter.boilerFees.get(position));
    }
}
