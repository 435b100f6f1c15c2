package app.biometrics.protection;

import app.base.FileUiUtils;
import app.coroutine.UnitValue;
import app.ui.settings.UiUtils;
import app.utils.ComposeUtils;

import com.zenvonor.hr.biometrics.LockFragment;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 navigates up from the fragment and returns Unit. Any other kind returns the string list
 * built from the fragment and its view state.
 */
public final class LockFragmentAction implements Function0 {
    public final int kind;
    public final LockFragment fragment;

    public LockFragmentAction(LockFragment lockFragment, int i) {
        this.kind = i;
        this.fragment = lockFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ComposeUtils.navigateUp(this.fragment);
                return UnitValue.instance;
            default:
                return UiUtils.toStringList(this.fragment, FileUiUtils.fragmentViewState(this.fragment));
        }
    }
}
