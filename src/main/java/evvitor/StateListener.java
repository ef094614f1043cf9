/*
 * Receives an int state code for the item named by key.
 */
package evvitor;

public interface StateListener {
    void onStateChanged(String key, int state);
}
