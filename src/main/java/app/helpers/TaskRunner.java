/*
 * Holds the result callback PrintTask reports to: onSuccess on FINISH_SUCCESS, onFailure on any
 * other code.
 */
package app.helpers;

/**
 * Callback of the print task: told whether the job printed.
 */
public final class TaskRunner {
    public abstract static class AsyncCallbackBase {
        public abstract void onSuccess();

        public abstract void onFailure();
    }
}
