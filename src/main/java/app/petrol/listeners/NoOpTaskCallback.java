/*
 * Async task callback that ignores both the success and the failure outcome.
 */
package app.petrol.listeners;

import app.helpers.TaskRunner;

public final class NoOpTaskCallback extends TaskRunner.AsyncCallbackBase {
    @Override
    public final void onSuccess() {}
    @Override
    public final void onFailure() {}
}
