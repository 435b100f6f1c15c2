/*
 * Reads the performance naming model out of the company modules held by the account preferences
 * passed to the constructor.
 */
package app.performance;

import app.preferences.AccountPreferences;

import com.zenvonor.hr.model.PerformanceNamingModel;

public final class PerformanceNamingProvider {
    public final AccountPreferences source;

    public PerformanceNamingProvider(AccountPreferences accountPrefs) {
        this.source = accountPrefs;
    }

    public final PerformanceNamingModel loadPerformanceNaming() {
        // getCompanyModules takes a callback, and this one does nothing but return Unit.
        kotlin.jvm.functions.Function0<kotlin.Unit> adapter = () -> kotlin.Unit.INSTANCE;
        return source.getCompanyModules(adapter).getPerformanceNaming();
    }
}
