/*
 * Navigation directions from the tracking screen to the web view screen that pass a web view type
 * of 0, a fixed support-article url and finishOnBack false; all instances are equal.
 */
package app.tracking;

import android.os.Bundle;


import com.zenvonor.hr.R;

import androidx.navigation.NavDirections;

public final class TrackingToWebViewAction implements NavDirections {

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_trackingFragment_to_webViewFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("webViewType", 0);
        bundle.putString("url", "https://support.example/en/articles/cookies-policy");
        bundle.putBoolean("finishOnBack", false);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingToWebViewAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the three argument hashes with wrapping int arithmetic: (0 * 31 - 748722336) * 31
        // wraps to -1735555936, and adding 1237 for false gives -1735554699.
        int hashInt = (Integer.hashCode(0) * 31 + -748722336) * 31;
        return Boolean.hashCode(false) + hashInt;
    }

    @Override
    public final String toString() {
        return "ActionTrackingFragmentToWebViewFragment(url=https://support.example/en/articles/cookies-policy, webViewType=0, finishOnBack=false)";
    }

}
