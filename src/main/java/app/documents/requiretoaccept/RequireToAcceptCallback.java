package app.documents.requiretoaccept;

import kotlin.Unit;

import com.zenvonor.hr.documents.upload.steptwo.requiretoaccept.RequireToAcceptFragment;
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent;

import kotlin.jvm.functions.Function1;

/**
 * The variant is fixed at construction and decides how value is read: variant 0 expects a Long date,
 * any other a Boolean. A value of the wrong type throws ClassCastException.
 */
public final class RequireToAcceptCallback implements Function1<Object, Object> {
    public final RequireToAcceptFragment fragment;
    public final int variant;

    public RequireToAcceptCallback(RequireToAcceptFragment requireToAcceptFragment, int variant) {
        this.variant = variant;
        this.fragment = requireToAcceptFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // variant 0 receives the accepted date, any other variant the acceptance toggle
        switch (this.variant) {
            case 0:
                // A null value casts through and is passed on as a cleared date.
                this.fragment.getViewModel().updateAcceptedDate((Long)value);
                return Unit.INSTANCE;
            default:
                // Unboxing throws NullPointerException on null, so the toggle value must be
                // non-null.
                final boolean booleanValue = ((Boolean)value).booleanValue();
                RequireToAcceptViewModel viewModel = this.fragment.getViewModel();
                SHRAcceptanceDependantContentContent current = viewModel.getContentFlow().getValue();
                viewModel.getContentFlow().setValue(current.copy(current.getTitleText(), current.getSubtitleText(), current.getButtonText(), current.getExtraText(), current.getExtraErrorText(), booleanValue, current.getDeadline()));
                // Content is updated first, then turning acceptance off clears the date, so no
                // accepted date remains once the toggle is off.
                if (!booleanValue) {
                    viewModel.updateAcceptedDate(null);
                }
                return Unit.INSTANCE;
        }
    }
}
