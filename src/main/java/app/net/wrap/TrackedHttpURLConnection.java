/*
 * Wraps an existing HttpURLConnection so that each call is forwarded to it, while a
 * ConnectionTracker built from the given URL string is told when the request side and the response
 * side of the exchange are touched. Calls that open or write the request report stage 2 before
 * delegating. Calls that read status, headers, content or streams report stage 4 before
 * delegating. Configuration getters and setters pass straight through. The tracker is handed the
 * inner connection, so calls made on that inner connection directly are never seen by the tracker.
 */
package app.net.wrap;

import static android.os.Build.VERSION_CODES.KITKAT;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.util.List;
import java.util.Map;

public class TrackedHttpURLConnection extends HttpURLConnection {

    /**
     * The connection that does all the network work; every override delegates here, and the
     * tracker receives this object rather than the wrapper.
     */
    final HttpURLConnection connection;
    /**
     * One tracker per wrapper, created from the URL string passed in, so two wrappers never share
     * tracking state.
     */
    final ConnectionTracker tracker;

    public TrackedHttpURLConnection(String url, HttpURLConnection connection) {
        // Passing null leaves the inherited URL field unset; getURL is overridden to read the
        // inner connection, but any inherited member that reads the field directly sees null.
        super(null);
        this.connection = connection;
        this.tracker = new ConnectionTracker(url);
    }

    // Stage 2 is recorded before the request is sent, stage 4 before the response is read.

    @Override
    public void addRequestProperty(String field, String newValue) {
        connection.addRequestProperty(field, newValue);
    }

    @Override
    public void connect() throws IOException {
        // The stage is recorded before connecting, so it is noted even when connect throws.
        tracker.recordStage(2, connection);
        connection.connect();
    }

    @Override
    public void disconnect() {
        connection.disconnect();
    }

    @Override
    public boolean getAllowUserInteraction() {
        return connection.getAllowUserInteraction();
    }

    @Override
    public int getConnectTimeout() {
        return connection.getConnectTimeout();
    }

    @Override
    public Object getContent() throws IOException {
        // As with every response-side accessor, stage 4 is recorded first, so a failed read still
        // counts as the response being reached.
        tracker.recordStage(4, connection);
        return connection.getContent();
    }

    @Override
    public boolean getDefaultUseCaches() {
        return connection.getDefaultUseCaches();
    }

    @Override
    public boolean getDoInput() {
        return connection.getDoInput();
    }

    @Override
    public boolean getDoOutput() {
        return connection.getDoOutput();
    }

    @Override
    public InputStream getErrorStream() {
        tracker.recordStage(4, connection);
        // Unlike getInputStream, the error body is not returned directly: the tracker builds the
        // stream the caller reads from the inner connection.
        return tracker.wrapErrorStream(connection);
    }

    @Override
    public String getHeaderField(int pos) {
        // Reading any header on an HttpURLConnection makes it send the request and read the
        // response, which is why every header accessor records stage 4.
        tracker.recordStage(4, connection);
        return connection.getHeaderField(pos);
    }

    @Override
    public String getHeaderFieldKey(int posn) {
        tracker.recordStage(4, connection);
        return connection.getHeaderFieldKey(posn);
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        tracker.recordStage(4, connection);
        return connection.getHeaderFields();
    }

    @Override
    public long getIfModifiedSince() {
        return connection.getIfModifiedSince();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        tracker.recordStage(4, connection);
        // The success body stream is returned unwrapped, straight from the inner connection.
        return connection.getInputStream();
    }

    @Override
    public boolean getInstanceFollowRedirects() {
        return connection.getInstanceFollowRedirects();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        // Stage 2 is recorded before the body stream is requested, and the stream handed back is
        // the one the tracker builds from the inner connection.
        tracker.recordStage(2, connection);
        return tracker.wrapOutputStream(connection);
    }

    @Override
    public Permission getPermission() throws IOException {
        return connection.getPermission();
    }

    @Override
    public int getReadTimeout() {
        return connection.getReadTimeout();
    }

    @Override
    public String getRequestMethod() {
        return connection.getRequestMethod();
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        return connection.getRequestProperties();
    }

    @Override
    public String getRequestProperty(String field) {
        return connection.getRequestProperty(field);
    }

    @Override
    public int getResponseCode() throws IOException {
        // getResponseCode sends the request on its own if connect was never called, so stage 4 can
        // be recorded without any prior stage 2 call.
        tracker.recordStage(4, connection);
        return connection.getResponseCode();
    }

    @Override
    public String getResponseMessage() throws IOException {
        tracker.recordStage(4, connection);
        return connection.getResponseMessage();
    }

    @Override
    public URL getURL() {
        return connection.getURL();
    }

    @Override
    public boolean getUseCaches() {
        return connection.getUseCaches();
    }

    @Override
    public void setAllowUserInteraction(boolean newValue) {
        connection.setAllowUserInteraction(newValue);
    }

    @Override
    public void setConnectTimeout(int timeoutMillis) {
        connection.setConnectTimeout(timeoutMillis);
    }

    @Override
    public void setDefaultUseCaches(boolean newValue) {
        connection.setDefaultUseCaches(newValue);
    }

    @Override
    public void setDoInput(boolean newValue) {
        connection.setDoInput(newValue);
    }

    @Override
    public void setDoOutput(boolean newValue) {
        connection.setDoOutput(newValue);
    }

    @Override
    public void setFixedLengthStreamingMode(int contentLength) {
        connection.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public void setIfModifiedSince(long newValue) {
        connection.setIfModifiedSince(newValue);
    }

    @Override
    public void setInstanceFollowRedirects(boolean followRedirects) {
        connection.setInstanceFollowRedirects(followRedirects);
    }

    @Override
    public void setReadTimeout(int timeoutMillis) {
        connection.setReadTimeout(timeoutMillis);
    }

    @Override
    public void setRequestMethod(String method) throws ProtocolException {
        // The method is only set on the inner connection; the tracker is not told about it here.
        connection.setRequestMethod(method);
    }

    @Override
    public void setRequestProperty(String field, String newValue) {
        connection.setRequestProperty(field, newValue);
    }

    @Override
    public void setUseCaches(boolean newValue) {
        connection.setUseCaches(newValue);
    }

    @Override
    public String toString() {
        // Delegating keeps log output describing the real connection rather than this wrapper with
        // its null URL.
        return connection.toString();
    }

    @Override
    public boolean usingProxy() {
        return connection.usingProxy();
    }

    @Override @RequiresApi(api = KITKAT)
    public void setFixedLengthStreamingMode(long contentLength) {
        connection.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public Object getContent(Class[] classes) throws IOException {
        tracker.recordStage(4, connection);
        return connection.getContent(classes);
    }

    @Override
    public String getHeaderField(String name){
        // Lookup by name records stage 4 just like lookup by index.
        tracker.recordStage(4, connection);
        return connection.getHeaderField(name);
    }

}
