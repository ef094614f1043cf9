/*
 * Receives download progress as bytes done out of a total byte count.
 */
package evvitor;

public interface ProgressListener {
    void onProgress(long currentBytes, long totalBytes);
}
