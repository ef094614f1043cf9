/*
 * Answers a WebView client-certificate request by showing the system KeyChain alias picker,
 * filtered by the request's key types, issuers, host and port. A chosen alias is resolved into a
 * private key and certificate chain on a new thread, because the KeyChain lookups block. A
 * dismissed picker cancels the request.
 */
package app.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.security.KeyChainException;
import android.webkit.ClientCertRequest;
import android.webkit.WebView;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class ClientCertRequestHelper {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void onReceivedClientCertRequest (
            Activity activity
            , WebView view
            , ClientCertRequest request
    ) {
        // The trailing null means no alias is preselected in the picker.
        KeyChain.choosePrivateKeyAlias(
                activity,
                new KeyChainAliasCallback() {
                    @Override
                    public void alias(String alias) {
                        // A null alias means the user chose no certificate.
                        if (alias == null) {
                            request.cancel();
                            return;
                        }

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    PrivateKey key = KeyChain.getPrivateKey(activity, alias);
                                    X509Certificate[] certificates = KeyChain.getCertificateChain(activity, alias);
                                    request.proceed(key, certificates);

                                } catch (InterruptedException | KeyChainException ex) {
                                    // ignore() rather than cancel() is used on failure, so the
                                    // WebView may ask again later instead of remembering a refusal
                                    // for this host and port.
                                    request.ignore();
                                }
                            }
                        }).start();
                    }
                }
                , request.getKeyTypes()
                , request.getPrincipals()
                , request.getHost()
                , request.getPort()
                , null
        );


    }
}
