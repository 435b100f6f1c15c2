/*
 * Reacts to the end of an animation on MainActivity by flipping the activity's isPaused flag. When
 * the flag was true before the flip, it also refreshes the activity through ActivityHelper. Start
 * and repeat events do nothing.
 */
package app.main;

import android.view.animation.Animation;

import app.helper.ActivityHelper;
import com.zenvonor.hr.main.MainActivity;

public final class MainAnimationListener implements Animation.AnimationListener {
    public final MainActivity activity;

    public MainAnimationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        MainActivity mainActivity = this.activity;
        // The old value is saved before the flip, so the refresh runs only when the flag goes from
        // true to false.
        boolean z = mainActivity.isPaused;
        mainActivity.isPaused = !z;
        if (z) {
            try {
                // An IllegalArgumentException from the lookup or the refresh is swallowed. The
                // flag has already been flipped and stays flipped.
                ActivityHelper.from(mainActivity).refresh();
            } catch (IllegalArgumentException unused) {
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
