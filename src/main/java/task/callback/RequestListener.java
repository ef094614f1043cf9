/*
 * Receives callbacks when a typed request starts, finishes or fails, along with its result.
 */
package task.callback;

public interface RequestListener<T extends Request, R extends RequestResult> {
    void onRequestStart(T request);

    void onRequestFinish(T request, R result);

    void onRequestFailed(T request, R result);
}
