/*
 * Adapts a privacy option body to a two-argument composable lambda. It holds the display values,
 * callbacks and two captured flag words, and forwards them all to ActivityHelper.privacyOptionBody
 * when invoked with a Composer.
 */
package app.privacy;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import kotlin.jvm.functions.Function0;

import widgets.ActivityHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrivacyOptionsContentLambda implements Function2 {
    public final String accessibilityId;
    public final int bottomRes;
    public final boolean check;
    public final int flags;
    public final int infoRes;
    public final Function0 onClick;
    public final Function1 onChecked;
    public final int changes;
    public final boolean pending;
    public final int subtitleRes;
    public final boolean showInfo;
    public final boolean showSwitch;
    public final int titleRes;

    public PrivacyOptionsContentLambda(int titleRes, int bottomRes, int subtitleRes, int infoRes, boolean showInfo, boolean pending, boolean check, boolean showSwitch, String accessibilityId, Function0 onClick, Function1 onChecked, int flags, int changes) {
        this.titleRes = titleRes;
        this.bottomRes = bottomRes;
        this.subtitleRes = subtitleRes;
        this.infoRes = infoRes;
        this.showInfo = showInfo;
        this.pending = pending;
        this.check = check;
        this.showSwitch = showSwitch;
        this.accessibilityId = accessibilityId;
        this.onClick = onClick;
        this.onChecked = onChecked;
        this.flags = flags;
        this.changes = changes;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on in the captured flags before they pass through updateFlags. The
        // captured changes go through the same helper unmodified as the second flags word.
        int changed = ComposerHelpers.updateFlags(this.flags | 1);
        int changedDefault = ComposerHelpers.updateFlags(this.changes);
        ActivityHelper.privacyOptionBody(this.titleRes, this.bottomRes, this.subtitleRes, this.infoRes, this.showInfo, this.pending, this.check, this.showSwitch, this.accessibilityId, this.onClick, this.onChecked, composer, changed, changedDefault);
        // Returns the shared UnitValue instance rather than kotlin.Unit.
        return UnitValue.instance;
    }
}
