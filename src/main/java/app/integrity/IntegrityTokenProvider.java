/*
 * Gathers what the integrity-token flow needs from a FirebaseApp: the cloud project number, a Play
 * Integrity manager, a ReportTransport, an IntegrityRegistry, and two executors. TokenContinuation
 * reads integrityManager and cloudProjectNumber to request a token and callbackExecutor to pass
 * the result on.
 */
package app.integrity;

import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;

import transport.ReportTransport;

import provider.IntegrityProvider;

import registry.IntegrityRegistry;

public final class IntegrityTokenProvider implements IntegrityProvider {

    public final String cloudProjectNumber;

    public final IntegrityManager integrityManager;
    public final ReportTransport tokenStore;

    public final Executor executor;
    public final Executor callbackExecutor;

    public final IntegrityRegistry registry;

    public IntegrityTokenProvider(
        FirebaseApp app,
        Executor executor,
        Executor callbackExecutor
    ) {
        // The GCM sender id serves as the cloud project number; TokenContinuation parses it with
        // Long.parseLong, so it must be a decimal number.
        final String cloudProjectNumber = app.getOptions().getGcmSenderId();

        final IntegrityManager integrityManager =
            IntegrityManagerFactory.create(app.getApplicationContext());

        final ReportTransport tokenStore = new ReportTransport(app, 10);

        final IntegrityRegistry registry = new IntegrityRegistry(0);

        this.cloudProjectNumber = cloudProjectNumber;

        this.integrityManager = integrityManager;
        this.tokenStore = tokenStore;

        this.executor = executor;
        this.callbackExecutor = callbackExecutor;

        this.registry = registry;
    }
}
