/*
 * Runs one of two actions for a FormsFragment by index: 0 casts the value of its viewModelDelegate
 * to FormsFragmentArgs and converts it with UiUtils.toStringList, any other index opens the
 * feedback sheet and returns UnitValue.INSTANCE.
 */
package app.feedback;

import app.coroutine.UnitValue;

import app.ui.settings.UiUtils;

import com.zenvonor.hr.forms.FormsFragment;

import kotlin.jvm.functions.Function0;

public final class FormsFragmentLambda implements Function0
{
    public final int index;

    public final FormsFragment fragment;

    public FormsFragmentLambda(FormsFragment fragment, int index)
    {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        Object result;
        switch (this.index)
        {
            case 0:
                // The cast throws ClassCastException if the delegate holds a value of another
                // type.
                result = UiUtils.toStringList((FormsFragmentArgs) this.fragment.viewModelDelegate.getValue());
                break;
            default:
                this.fragment.showFeedbackSheet();
                result = UnitValue.INSTANCE;
                break;
        }
        return result;
    }
}
