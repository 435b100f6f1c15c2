/*
 * Result callbacks for TimeOffMainDetailsFragment. Each instance forwards the request key and the
 * result bundle to one of three static handlers on the fragment class, chosen by variant, and then
 * returns Unit.
 */
package app.timeoff.ui;

import android.os.Bundle;

import com.zenvonor.hr.timeoff.maindetails.TimeOffMainDetailsFragment;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function2;

public final class TimeOffMainDetailsResultCallback implements Function2 {
    public final int variant;
    public final TimeOffMainDetailsFragment fragment;

    public TimeOffMainDetailsResultCallback(TimeOffMainDetailsFragment timeOffMainDetailsFragment, int variant) {
        this.variant = variant;
        this.fragment = timeOffMainDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object key, Object value) {
        // Both casts run before the switch, so a key that is not a String or a value that is not a
        // Bundle throws ClassCastException in every variant.
        String requestKey = (String) key;
        Bundle bundle = (Bundle) value;
        switch (this.variant) {
            case 0:
                TimeOffMainDetailsFragment.onEditableFieldResult(this.fragment, requestKey, bundle);
                break;
            case 1:
                TimeOffMainDetailsFragment.onCalendarDatesResult(this.fragment, requestKey, bundle);
                break;
            // Every variant other than 0 and 1 ends up here, in the time-off time handler.
            default:
                TimeOffMainDetailsFragment.onTimeOffTimeResult(this.fragment, requestKey, bundle);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
