/*
 * Zero-argument callback bound to a P60DetailFragment, where kind picks one of four actions. Kind
 * 0 forces the fragment's lazily created value and passes it to UiUtils.toStringList. Kind 1 pops
 * the back stack. Kinds 2 and above ask the view model to download the P60 for opening or for
 * sharing. The three action branches return UnitValue.instance, not a result of their own.
 */
package app.p60detail;

import com.zenvonor.hr.payroll.payslips.p60details.P60DetailFragment;
import com.zenvonor.hr.payroll.payslips.p60details.P60DetailViewModel;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function0;

import app.ui.settings.UiUtils;

import app.utils.ComposeUtils;

public final class P60DetailCallback implements Function0 {
    public final int kind;
    public final P60DetailFragment fragment;

    public P60DetailCallback(P60DetailFragment p60DetailFragment, int i) {
        this.kind = i;
        this.fragment = p60DetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The lazy value is cast before the call, so a value of another type fails with
                // ClassCastException instead of reaching toStringList.
                return UiUtils.toStringList((MeetingDetailsStyles) this.fragment.viewModelLazy.getValue());
            case 1:
                ComposeUtils.popBackStack(this.fragment);
                return UnitValue.instance;
            case 2:
                P60DetailViewModel viewModel = this.fragment.getViewModel();
                // The getClass() call throws NullPointerException if getViewModel returned null,
                // so downloadP60 never runs on a null view model.
                viewModel.getClass();
                viewModel.downloadP60(null, P60DetailViewModel.FileAction.OPEN);
                return UnitValue.instance;
            // Every kind from 3 up lands here. This branch differs from kind 2 only in passing
            // FileAction.SHARE instead of OPEN, and both pass null as the first argument.
            default:
                P60DetailViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.getClass();
                viewModel2.downloadP60(null, P60DetailViewModel.FileAction.SHARE);
                return UnitValue.instance;
        }
    }
}
