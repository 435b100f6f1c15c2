/*
 * Each kind either reads the announcement id from the fragment arguments, navigates, or sends a
 * value to the view model. Kinds 0 and 1 return the id wrapped by toStringList, while the other
 * kinds return Unit after their side effect.
 */
package announcement.comments;

import com.zenvonor.hr.announcements.details.AnnouncementsDetailsFragment;
import com.zenvonor.hr.employeeprofile.details.CustomFieldNameProvider;
import com.zenvonor.hr.employeeprofile.details.IEditableField;

import app.coroutine.UnitValue;

import app.shared.LifecycleBinder;

import kotlin.jvm.functions.Function0;

import app.payslip3.ComposeStateKt;

import utils.UiUtils;

/**
 * Single Function0 type for several callbacks of the announcement details fragment. The kind picks
 * the body that runs, so each call site must pass the kind it means.
 */
public final class DetailsFragmentAction implements Function0 {
    public final AnnouncementsDetailsFragment fragment;
    public final int kind;

    public DetailsFragmentAction(AnnouncementsDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit;
        switch (this.kind) {
            case 0: {
                // Reads the fragment arguments at call time; kind 1 does exactly the same.
                return UiUtils.toStringList(((AnnouncementsDetailsFragmentArgs) this.fragment.args.getValue()).announcementId);
            }
            case 1: {
                return UiUtils.toStringList(((AnnouncementsDetailsFragmentArgs) this.fragment.args.getValue()).announcementId);
            }
            case 2: {
                LifecycleBinder binder = ComposeStateKt.findBinder(this.fragment);
                String string = "";
                // Opens the edit-details screen with a text field whose strings are all empty and
                // whose two boolean options are true and false.
                binder.navigate(new ActionAnnouncementsDetailsFragmentToEditDetailsFragment(new IEditableField.Text(string, new CustomFieldNameProvider(string), true, null, string, false)));
                unit = kotlin.Unit.INSTANCE;
                break;
            }
            case 3: {
                kotlinx.coroutines.flow.m_2 flow = this.fragment.getViewModel().fileActionFlow;
                // Calls l on the view model's file action flow with null and false.
                flow.l(null, Boolean.FALSE);
                unit = kotlin.Unit.INSTANCE;
                break;
            }
            default: {
                // Any other kind, including a negative one, navigates up through the fragment's
                // binder.
                ComposeStateKt.findBinder(this.fragment).navigateUp();
                unit = kotlin.Unit.INSTANCE;
            }
        }
        return unit;
    }
}
