/*
 * A callback interface with one method; a listener that serves several requests can tell their
 * replies apart by the tag.
 */
package callbacks;

/**
 * Receives the reply of an ApiRequestTask on the main thread, with the tag the task was given.
 * The response is null when no reply could be read.
 */
public interface ServerResponseListener {
    void onServerResponse(String response, String tag);
}
