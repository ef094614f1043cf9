// Stand-in for the privacy monitor's captured HTTPS connection: hands every call to the real connection and records
// the request in NetworkCaptureHelper once its response code is known.
package com.tencent.qmethod.monitor.ext.traffic;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;
import java.security.cert.Certificate;
import java.security.Principal;

public class TrackedHttpsURLConnection extends HttpsURLConnection {
    private final String url;
    private final HttpsURLConnection delegate;
    private boolean recorded;

    public TrackedHttpsURLConnection(String url, HttpsURLConnection delegate) {
        super(delegate.getURL());
        this.url = url;
        this.delegate = delegate;
    }

    private void recordOnce() {
        if (recorded) {
            return;
        }
        recorded = true;
        int code;
        try {
            code = delegate.getResponseCode();
        } catch (IOException e) {
            code = -1;
        }
        NetworkCaptureHelper.record(delegate.getRequestMethod(), url, code);
    }

    @Override public void connect() throws IOException { delegate.connect(); }
    @Override public void disconnect() { delegate.disconnect(); }
    @Override public boolean usingProxy() { return delegate.usingProxy(); }
    @Override public InputStream getInputStream() throws IOException { InputStream in = delegate.getInputStream(); recordOnce(); return in; }
    @Override public InputStream getErrorStream() { return delegate.getErrorStream(); }
    @Override public OutputStream getOutputStream() throws IOException { return delegate.getOutputStream(); }
    @Override public int getResponseCode() throws IOException { int code = delegate.getResponseCode(); recordOnce(); return code; }
    @Override public String getResponseMessage() throws IOException { return delegate.getResponseMessage(); }
    @Override public void setRequestMethod(String method) throws ProtocolException { delegate.setRequestMethod(method); }
    @Override public String getRequestMethod() { return delegate.getRequestMethod(); }
    @Override public void setInstanceFollowRedirects(boolean follow) { delegate.setInstanceFollowRedirects(follow); }
    @Override public boolean getInstanceFollowRedirects() { return delegate.getInstanceFollowRedirects(); }
    @Override public void setChunkedStreamingMode(int chunklen) { delegate.setChunkedStreamingMode(chunklen); }
    @Override public void setFixedLengthStreamingMode(int contentLength) { delegate.setFixedLengthStreamingMode(contentLength); }
    @Override public void setFixedLengthStreamingMode(long contentLength) { delegate.setFixedLengthStreamingMode(contentLength); }
    @Override public Permission getPermission() throws IOException { return delegate.getPermission(); }
    @Override public URL getURL() { return delegate.getURL(); }
    @Override public void setConnectTimeout(int timeout) { delegate.setConnectTimeout(timeout); }
    @Override public int getConnectTimeout() { return delegate.getConnectTimeout(); }
    @Override public void setReadTimeout(int timeout) { delegate.setReadTimeout(timeout); }
    @Override public int getReadTimeout() { return delegate.getReadTimeout(); }
    @Override public void setDoInput(boolean doinput) { delegate.setDoInput(doinput); }
    @Override public boolean getDoInput() { return delegate.getDoInput(); }
    @Override public void setDoOutput(boolean dooutput) { delegate.setDoOutput(dooutput); }
    @Override public boolean getDoOutput() { return delegate.getDoOutput(); }
    @Override public void setUseCaches(boolean usecaches) { delegate.setUseCaches(usecaches); }
    @Override public boolean getUseCaches() { return delegate.getUseCaches(); }
    @Override public void setIfModifiedSince(long ifmodifiedsince) { delegate.setIfModifiedSince(ifmodifiedsince); }
    @Override public long getIfModifiedSince() { return delegate.getIfModifiedSince(); }
    @Override public void setAllowUserInteraction(boolean allow) { delegate.setAllowUserInteraction(allow); }
    @Override public boolean getAllowUserInteraction() { return delegate.getAllowUserInteraction(); }
    @Override public void setRequestProperty(String key, String value) { delegate.setRequestProperty(key, value); }
    @Override public void addRequestProperty(String key, String value) { delegate.addRequestProperty(key, value); }
    @Override public String getRequestProperty(String key) { return delegate.getRequestProperty(key); }
    @Override public Map<String, List<String>> getRequestProperties() { return delegate.getRequestProperties(); }
    @Override public String getHeaderField(String name) { return delegate.getHeaderField(name); }
    @Override public String getHeaderField(int n) { return delegate.getHeaderField(n); }
    @Override public String getHeaderFieldKey(int n) { return delegate.getHeaderFieldKey(n); }
    @Override public Map<String, List<String>> getHeaderFields() { return delegate.getHeaderFields(); }
    @Override public long getHeaderFieldDate(String name, long def) { return delegate.getHeaderFieldDate(name, def); }
    @Override public int getContentLength() { return delegate.getContentLength(); }
    @Override public long getContentLengthLong() { return delegate.getContentLengthLong(); }
    @Override public String getContentType() { return delegate.getContentType(); }
    @Override public String getContentEncoding() { return delegate.getContentEncoding(); }
    @Override public long getExpiration() { return delegate.getExpiration(); }
    @Override public long getDate() { return delegate.getDate(); }
    @Override public long getLastModified() { return delegate.getLastModified(); }
    @Override public Object getContent() throws IOException { return delegate.getContent(); }
    @Override public String getCipherSuite() { return delegate.getCipherSuite(); }
    @Override public Certificate[] getLocalCertificates() { return delegate.getLocalCertificates(); }
    @Override public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException { return delegate.getServerCertificates(); }
    @Override public Principal getPeerPrincipal() throws SSLPeerUnverifiedException { return delegate.getPeerPrincipal(); }
    @Override public Principal getLocalPrincipal() { return delegate.getLocalPrincipal(); }
    @Override public void setHostnameVerifier(HostnameVerifier v) { delegate.setHostnameVerifier(v); }
    @Override public HostnameVerifier getHostnameVerifier() { return delegate.getHostnameVerifier(); }
    @Override public void setSSLSocketFactory(SSLSocketFactory sf) { delegate.setSSLSocketFactory(sf); }
    @Override public SSLSocketFactory getSSLSocketFactory() { return delegate.getSSLSocketFactory(); }
    @Override public String toString() { return delegate.toString(); }
}
