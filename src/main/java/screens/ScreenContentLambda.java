/*
 * Function2 that stores the arguments for SettingsUi.SettingItem and, on invoke, replays that call
 * with the received composer, returning q_2.a.
 */
package screens;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.function.j_2;
import app.function.m_2;

import app.coroutine.q_2;

import app.ui.settings.SettingsUi;

public final class ScreenContentLambda implements Function2 {
    public final boolean checked;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int titleRes;
    public final int iconRes;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Parameters map by position: i becomes titleRes, i2 becomes iconRes, z becomes checked and i4
     * becomes defaults.
     */
    public ScreenContentLambda(Modifier modifier, int i, int i2, boolean z, kotlin.jvm.functions.Function0 action, int changed, int i4) {
        this.modifier = modifier;
        this.titleRes = i;
        this.iconRes = i2;
        this.checked = z;
        this.onClick = action;
        this.changed = changed;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // The stored changed word gets its lowest bit set before j_2.D, so 0 becomes 1 and 2
        // becomes 3; defaults passes through as is.
        int flags = j_2.D(this.changed | 1);
        SettingsUi.SettingItem(this.modifier, this.titleRes, this.iconRes, this.checked, this.onClick, composer, flags, this.defaults);
        return q_2.a;
    }
}
