/*
 * Receives a download's typed result, or its failure along with a ServiceLocator.
 */
package evvitor;

public interface DownloadCallback<T> {
    void onSuccess(T result);

    void onFailure(DownloadException exception, ServiceLocator serviceLocator);
}
