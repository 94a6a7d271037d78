/*
 * Only a container: its nested abstract class is the callback type SubmitTask receives and passes
 * on to BasePrintTask.
 */
package app.helpers;

/**
 * Callback of the submit task: told when printing starts and when it is over.
 */
public final class AsyncHelper {
    public abstract static class AsyncCallbackBase {
        public abstract void onStart();

        public abstract void onFinish();
    }
}
