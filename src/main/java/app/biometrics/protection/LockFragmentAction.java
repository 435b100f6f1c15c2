/*
 * Function0 that does one of two things by kind. Kind 0 navigates up from the lock fragment and
 * returns Unit; any other kind returns a Koin parameters holder built from the fragment and its
 * view state.
 */
package app.biometrics.protection;

import app.base.FileUiUtils;
import kotlin.Unit;
import app.utils.ComposeUtils;

import com.zenvonor.hr.biometrics.LockFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class LockFragmentAction implements Function0 {
    public final int kind;
    public final LockFragment fragment;

    public LockFragmentAction(LockFragment lockFragment, int kind) {
        this.kind = kind;
        this.fragment = lockFragment;
    }

    @Override
    public final Object invoke() {
        // The return type depends on kind, so a caller must know which kind it built: Unit for 0,
        // a parameters holder otherwise.
        switch (this.kind) {
            case 0:
                ComposeUtils.navigateUp(this.fragment);
                return Unit.INSTANCE;
            default:
                return ParametersHolderKt.parametersOf(this.fragment, FileUiUtils.INSTANCE.viewState(this.fragment));
        }
    }
}
