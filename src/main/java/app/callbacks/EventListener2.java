/*
 * Callback contract for tagged results, toggle changes, user status and permission flags, and
 * bundle start and end events.
 */
package app.callbacks;

import android.os.Bundle;

public interface EventListener2 {

    void onResult(String tag, String value);

    void onToggle(boolean toggle);

    void onBundleStart(Bundle bundle, String tag);

    void onStatusChanged(String userId, String trackingType, boolean isVerified, boolean hasPermissionToManageEmployees, boolean hasPermissionToViewPayslips);

    void onBundleEnd(Bundle bundle, String tag);
}
