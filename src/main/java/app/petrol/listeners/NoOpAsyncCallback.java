package app.petrol.listeners;

import app.helpers.AsyncHelper;

// No-op implementation of AsyncCallbackBase (both onStart and onFinish empty)
public final class NoOpAsyncCallback extends AsyncHelper.AsyncCallbackBase {
    /**
     * With this callback, task start and finish show no progress or result.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {
    }
}
