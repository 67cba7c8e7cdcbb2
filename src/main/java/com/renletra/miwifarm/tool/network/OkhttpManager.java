/*
 * Keeps one shared instance that hands out OkHttp client builders. Callers first get the instance.
 * They may then pass a certificate stream to setTrustrCertificates, which builds a TLS socket
 * factory and trust manager from that certificate alone. Each later build() call attaches both to
 * a fresh builder when both are set. Without them it returns a builder with OkHttp's default
 * trust.
 */
package com.renletra.miwifarm.tool.network;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * 提供 OkHttpClient.Builder；设置了证书时只信任该证书（证书锁定）。
 */
public class OkhttpManager {

    /**
     * Created lazily by getInstance and then shared by every caller in the process.
     */
    public static OkhttpManager okhttpManager;

    /**
     * Both this and trustManager stay null until setTrustrCertificates succeeds, and build() needs
     * both of them before it pins.
     */
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;

    /**
     * Checks twice so the lock is taken only while no instance exists. Once the first instance is
     * stored, later calls return it without locking.
     */
    public static OkhttpManager getInstance() {
        if (okhttpManager == null) {
            synchronized (OkhttpManager.class) {
                if (okhttpManager == null) {
                    okhttpManager = new OkhttpManager();
                }
            }
        }
        return okhttpManager;
    }

    /**
     * 读入服务器证书（读一次后关闭流），之后 build() 出的客户端只信任它
     * @param certificates 证书输入流
     */
    public void setTrustrCertificates(InputStream certificates) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store, so the certificate added below is the only
            // trusted entry and the system's CAs are left out.
            keyStore.load(null, null);
            Certificate certificate = certificateFactory.generateCertificate(certificates);
            // A single alias is used, so the store only ever holds this one certificate.
            keyStore.setCertificateEntry("server", certificate);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, null);
            // OkHttp's sslSocketFactory(factory, trustManager) needs the trust manager that
            // matches the factory. This one is the first from the same factory that built the
            // SSLContext.
            trustManager = (X509TrustManager) trustManagers[0];
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed whether or not parsing worked, so the caller must not read
                // from it again.
                certificates.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a new builder on each call, so callers can add their own settings without affecting
     * one another.
     */
    public OkHttpClient.Builder build() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        return builder;
    }
}
