/*
 * Wraps an existing HttpsURLConnection the same way the plain HTTP wrapper does: every call goes
 * to the inner connection, and a ConnectionTracker created from the URL string records stage 2
 * before connect or body writing and stage 4 before any status, header, content or stream read.
 * TLS-specific accessors are forwarded without touching the tracker. These include the cipher
 * suite, certificates, hostname verifier and socket factory. Two behaviours differ from the HTTP
 * wrapper: the request method is copied onto the tracker, and the error stream is returned as the
 * inner connection gives it.
 */
package app.net.wrap;

import static android.os.Build.VERSION_CODES.KITKAT;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

public class TrackedHttpsURLConnection extends HttpsURLConnection {

    /**
     * Receives every call, including the TLS settings; the tracker is given this object, not the
     * wrapper.
     */
    final HttpsURLConnection connection;
    /**
     * Created in the constructor and kept for the wrapper's lifetime; its method field is written
     * by setRequestMethod below.
     */
    final ConnectionTracker tracker;

    public TrackedHttpsURLConnection(String url, HttpsURLConnection connection) {
        // A null URL reaches the superclass, so the inherited URL field stays null and only the
        // overridden getURL reports the real address.
        super(null);
        this.connection = connection;
        this.tracker = new ConnectionTracker(url);
    }

    @Override
    public void addRequestProperty(String key, String value) {
        connection.addRequestProperty(key, value);
    }

    @Override
    public void connect() throws IOException {
        // Recorded before the inner connect call, so the stage is noted even when the TLS
        // handshake or socket connection fails.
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
    public String getCipherSuite() {
        // The cipher suite is only known once connected, yet no stage is recorded here, so
        // querying it does not mark the response as read.
        return connection.getCipherSuite();
    }

    @Override
    public int getConnectTimeout() {
        return connection.getConnectTimeout();
    }

    @Override
    public Object getContent() throws IOException {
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
        // Stage 4 is recorded, but the error stream is passed back unwrapped instead of through
        // the tracker.
        return connection.getErrorStream();
    }

    @Override
    public String getHeaderField(int pos) {
        tracker.recordStage(4, connection);
        return connection.getHeaderField(pos);
    }

    @Override
    public String getHeaderFieldKey(int pos) {
        tracker.recordStage(4, connection);
        return connection.getHeaderFieldKey(pos);
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        tracker.recordStage(4, connection);
        return connection.getHeaderFields();
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        // Verifier getter and setter pass straight through; set it before connecting, since the
        // inner connection uses it during the handshake.
        return connection.getHostnameVerifier();
    }

    @Override
    public long getIfModifiedSince() {
        return connection.getIfModifiedSince();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        tracker.recordStage(4, connection);
        return connection.getInputStream();
    }

    @Override
    public boolean getInstanceFollowRedirects() {
        return connection.getInstanceFollowRedirects();
    }

    @Override
    public Certificate[] getLocalCertificates() {
        return connection.getLocalCertificates();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        tracker.recordStage(2, connection);
        // Stage 2 comes before obtaining the body stream; the caller writes to the stream the
        // tracker builds from the inner connection.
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
        tracker.recordStage(4, connection);
        return connection.getResponseCode();
    }

    @Override
    public String getResponseMessage() throws IOException {
        tracker.recordStage(4, connection);
        return connection.getResponseMessage();
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return connection.getSSLSocketFactory();
    }

    @Override
    public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
        // Certificate lookups go straight to the inner connection; any exception it throws reaches
        // the caller with no stage recorded.
        return connection.getServerCertificates();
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
    public void setAllowUserInteraction(boolean value) {
        connection.setAllowUserInteraction(value);
    }

    @Override
    public void setConnectTimeout(int timeout) {
        connection.setConnectTimeout(timeout);
    }

    @Override
    public void setDefaultUseCaches(boolean value) {
        connection.setDefaultUseCaches(value);
    }

    @Override
    public void setDoInput(boolean value) {
        connection.setDoInput(value);
    }

    @Override
    public void setDoOutput(boolean value) {
        connection.setDoOutput(value);
    }

    @Override
    public void setFixedLengthStreamingMode(int contentLength) {
        connection.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public void setHostnameVerifier(HostnameVerifier verifier) {
        connection.setHostnameVerifier(verifier);
    }

    @Override
    public void setIfModifiedSince(long value) {
        connection.setIfModifiedSince(value);
    }

    @Override
    public void setInstanceFollowRedirects(boolean value) {
        connection.setInstanceFollowRedirects(value);
    }

    @Override
    public void setReadTimeout(int timeout) {
        connection.setReadTimeout(timeout);
    }

    @Override
    public void setRequestMethod(String method) throws ProtocolException {
        // The tracker's method is assigned before delegating, so it holds the new value even if
        // the inner connection rejects it with a ProtocolException, for example after connecting.
        tracker.method = method;
        connection.setRequestMethod(method);
    }

    @Override
    public void setRequestProperty(String field, String newValue) {
        connection.setRequestProperty(field, newValue);
    }

    @Override
    public void setSSLSocketFactory(SSLSocketFactory factory) {
        // Must be set before connecting to have any effect on the inner connection's handshake;
        // nothing is recorded by the tracker.
        connection.setSSLSocketFactory(factory);
    }

    @Override
    public void setUseCaches(boolean value) {
        connection.setUseCaches(value);
    }

    @Override
    public String toString() {
        return connection.toString();
    }

    @Override
    public boolean usingProxy() {
        return connection.usingProxy();
    }

    @Override
    @RequiresApi(api = KITKAT)
    public void setFixedLengthStreamingMode(long contentLength) {
        // Available only from API 19, matching the KITKAT annotation; the int overload covers
        // older devices.
        connection.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public Object getContent(Class[] classes) throws IOException {
        // Typed content lookup records stage 4 first, the same as the untyped getContent above.
        tracker.recordStage(4, connection);
        return connection.getContent(classes);
    }

    @Override
    public String getHeaderField(String name) {
        // Named header lookup records stage 4 before delegating, so reading one header marks the
        // response stage even when the body is never opened.
        tracker.recordStage(4, connection);
        return connection.getHeaderField(name);
    }

}
