/*
 * Two-argument composable callback that passes an owner and a LoginPresenter to
 * ScheduleChangeContent. $id 0 calls showSummary and any other id calls showDetails, each with the
 * composer and an updated changed-flags value, and then the callback returns UnitValue.instance.
 */
package app.ui.bindings;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.function.ComposerHelpers;

import app.coroutine.UnitValue;

import app.payslip3.ScheduleChangeContent;

import app.ui.binding.LoginPresenter;

public final class ScheduleChangeLambda implements Function2 {
    public final int $id;
    public final ScheduleOwner owner;
    public final LoginPresenter state;

    /**
     * The third int is not stored; $id is taken from the last parameter.
     */
    public ScheduleChangeLambda(ScheduleOwner scheduleOwner, LoginPresenter loginPresenter, int i, int i2) {
        this.$id = i2;
        this.owner = scheduleOwner;
        this.state = loginPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.$id;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (id) {
            case 0:
                int updateChangedFlags = ComposerHelpers.updateChangedFlags(1);
                ScheduleChangeContent.showSummary(this.owner, this.state, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = ComposerHelpers.updateChangedFlags(1);
                ScheduleChangeContent.showDetails(this.owner, this.state, composer, updateChangedFlags2);
                break;
        }
        return UnitValue.instance;
    }
}
