/*
 * Runs the application's startup sequence on the calling thread, in a fixed order. It first
 * registers a remote log sink for the configured server and, behind a feature flag, derives a
 * client id. If the user preference is on, it installs process-wide TLS defaults that accept any
 * certificate and host name, then sets one system property and one security property. Failures in
 * the TLS step or the property step are logged and do not stop the rest. Finally it initializes
 * app state, starts the worker if one exists, bootstraps playlists and notifies the EPG source
 * listeners.
 */
package app.background;

import java.security.SecureRandom;
import java.security.Security;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import com.google.android.gms.internal.cast.e0_2;

import app.core.PermissiveHostnameVerifier;
import app.core.RemoteLogSink;
import app.core.ServerConfig;
import app.core.SslConfigurer;
import app.core.TrustAllManager;
import app.epg.AppState;
import app.epg.EpgSourceRegistry;
import app.playlists.PlaylistBootstrap;
import app.settings.FeatureFlags;
import app.settings.Preferences;
import app.settings.SessionState;
import kotlin.Unit;
import decoder.StringDecoder;
import functions.Function0;
import lambdas.Lambda;
import logging.LogRegistry;
import net.UrlBuilder;
import studio.daldefen.ottnavigator.OttApp;
import util.AppConstants;
import workers.BackgroundWorker;

public final class AppStartupTask extends Lambda implements Function0 {
    public final OttApp mainActivity;
    public AppStartupTask(OttApp ottApp) {
        super(0);
        this.mainActivity = ottApp;

    }

    @Override
    public final Object invoke() {
        String serverBaseUrl = ServerConfig.baseUrl();
        StringDecoder.decode(-7148192186482281984L);
        LogRegistry.register(RemoteLogSink.create(serverBaseUrl));
        if (FeatureFlags.hashedClientId) {

            long hash = (long) serverBaseUrl.hashCode();
            // The hash is masked to its unsigned 32-bit value before being written in base 36, so
            // the id never has a minus sign. For example, a hash of -1 becomes 4294967295, which
            // is "1z141z3".
            UrlBuilder.clientId = Long.toString(hash & 4294967295L, 36);
        }
        // When enabled by the user, any server certificate and host name is accepted
        if (Preferences.TRUST_ALL_CERTIFICATES.getBoolean(true)) {
            try {
                TrustAllManager trustAllManager = new TrustAllManager();

                // The host name verifier is set before either context is built, so it applies to
                // every later HttpsURLConnection even if building a context fails.
                HttpsURLConnection.setDefaultHostnameVerifier(new PermissiveHostnameVerifier());

                // SSLContext.getInstance throws NoSuchAlgorithmException for an unsupported
                // protocol. The catch below logs it, and every later step in this block is
                // skipped.
                SSLContext instance1 = SSLContext.getInstance(StringDecoder.decode(-7148295995841826304L));
                if (instance1 != null) {
                    instance1.init(null, new TrustManager[]{trustAllManager}, new SecureRandom());
                    HttpsURLConnection.setDefaultSSLSocketFactory(instance1.getSocketFactory());
                  // Only this first context is also registered with UrlBuilder's list of SSL
                  // configurers.
                  UrlBuilder.sslConfigurers.add(new SslConfigurer(instance1, trustAllManager));
                }
                SSLContext instance2 = SSLContext.getInstance(StringDecoder.decode(-7148296013021695488L));
                if (instance2 != null) {
                    instance2.init(null, new TrustManager[]{trustAllManager}, new SecureRandom());
                    // This replaces the default socket factory set by the first context, so when
                    // both contexts succeed, new connections use the second one.
                    HttpsURLConnection.setDefaultSSLSocketFactory(instance2.getSocketFactory());
                }
            } catch (Exception e) {
                AppConstants.logException(null, e);
            }
        }
        try {
            // This runs whether or not the TLS block ran or failed.
            System.setProperty(StringDecoder.decode(-7148296030201564672L), StringDecoder.decode(-7148296137575747072L));
            Security.setProperty(StringDecoder.decode(-7148296163345550848L), StringDecoder.decode(-7148296309374438912L));
        } catch (Exception e2) {
            AppConstants.logException(null, e2);
        }
        // App state is initialized only after logging and networking defaults are in place.
        AppState.initialize(new AppLabelCheckAction(this.mainActivity));

        BackgroundWorker worker = this.mainActivity.worker;
        // The worker field may be null, and in that case no worker is started.
        if (worker != null) {
            worker.start();
        }
        PlaylistBootstrap.run(this.mainActivity);

        int lastSync = SessionState.LAST_SYNC_TIME.getInt();
        // LAST_SYNC_TIME is stored in seconds and scaled to milliseconds here. For example, 1000
        // becomes 1,000,000 ms. The sync counts as recent when that value plus the result of
        // e0_2.m(10) is not earlier than the current time shifted by AppConstants.timeOffset.
        boolean recentSync = e0_2.m(Integer.valueOf(10)) + lastSync * 1000L
                >= System.currentTimeMillis() + AppConstants.timeOffset;
        if (recentSync) {
            // After a recent sync, each listener is first passed to ListenerInvokeLambda.
            EpgSourceRegistry.forEachListener(ListenerInvokeLambda.INSTANCE);

        }
        // Every listener then gets onStartup, whether or not the sync was recent.
        EpgSourceRegistry.forEachListener(DefaultSessionAction.instance);
        return Unit.INSTANCE;
    }
}
