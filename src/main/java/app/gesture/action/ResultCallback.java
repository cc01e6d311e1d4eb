/*
 * Receives the result of an action as a single string.
 */
package app.gesture.action;

public interface ResultCallback {
    void onResult(String actionResult);
}
