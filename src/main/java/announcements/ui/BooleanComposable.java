/*
 * Emits one of several small composable pieces from a two-argument lambda that takes a Composer
 * and a changed-flags Integer. The variant field picks the piece, and a single boolean picks the
 * choice within it. Variants 0 to 2 and the default first ask the composer whether to run and
 * otherwise skip to the group end. Variant 3 forwards straight to SortArrowIcon without that
 * check. Both fields are final, so only the composer's inputs change what is emitted.
 */
package announcements.ui;

import com.zenvonor.hr.R;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.employeeprofile.DetailsScreenKt;
import app.ui.modifier.BackgroundModifier;
import app.helpers.AppHelpers;

import kotlin.jvm.functions.Function2;

import announcements.ui2.AnnouncementsScreenKt;
import app.editor.compose.ComposeWidgets;

public final class BooleanComposable implements Function2 {

    // Selects which composable content is emitted
    public final int variant;

    /**
     * Drives the one choice in each variant: the selected or empty radio icon, the edit or create
     * title, the sort arrow state, or whether the edit action is shown.
     */
    public final boolean flag;

    /**
     * Ignores i and always builds variant 3. The three-argument constructor is the one that takes
     * the variant from its argument.
     */
    public BooleanComposable(boolean flag, int i) {
        this.variant = 3;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (variant) {
            case 0:
                {
                    int intValue = integer;
                    // The low two bits of the flags feed the execute check. For flags 2, (2 & 3)
                    // == 2 gives z false and i 0. For flags 3, z is true and i is 1.
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(i, z)) {
                        BackgroundModifier.image(AppHelpers.painterResource(
                                this.flag ? R.drawable.radio_selected : R.drawable.radio_empty, composerImpl, 0), null,
                                null, null, null, 0.0F, null, composerImpl,
                                androidx.compose.ui.graphics.painter.a_2.$stable | 0x30, 124);
                    } else {
                        // Reuses the previous output, so the group structure stays intact when the
                        // composer chooses not to execute.
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    int intValue = integer;
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    Composer composerImpl2 = (Composer) composer;
                    if (composerImpl2.shouldExecute(i, z)) {
                        ComposeWidgets.screenTitle(null,
                                this.flag ? R.string.document_menu_edit : R.string.doc_create_title, 0, composerImpl2,
                                2);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    int intValue = integer;
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    Composer composerImpl3 = (Composer) composer;
                    // Same content as variant 1, so the two variants produce identical titles.
                    if (composerImpl3.shouldExecute(i, z)) {
                        ComposeWidgets.screenTitle(null,
                                this.flag ? R.string.document_menu_edit : R.string.doc_create_title, 0, composerImpl3,
                                2);
                    } else {
                        composerImpl3.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    // Only forces a null check on the flags. Variant 3 ignores their value and
                    // passes a fixed 1 through updateChangedFlags.
                    integer.getClass();
                    int i = ComposerHelpers.updateChangedFlags(1);
                    AnnouncementsScreenKt.SortArrowIcon(this.flag, composer, i);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int intValue = integer;
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    Composer composerImpl4 = (Composer) composer;
                    if (composerImpl4.shouldExecute(i, z)) {
                        if (!this.flag) {
                            // Each branch opens a replace group with its own key, and both close
                            // at the shared endGroup. This lets the composer tell the shown and
                            // hidden editAction states apart when flag changes.
                            composerImpl4.startReplaceGroup(868232185);
                            DetailsScreenKt.editAction(composerImpl4, 0);
                        } else {
                            composerImpl4.startReplaceGroup(1145419908);
                        }
                        composerImpl4.endGroup(false);
                    } else {
                        composerImpl4.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * The byte parameter only separates this signature from the two-argument constructor, and its
     * value is never read.
     */
    public BooleanComposable(boolean z, int i, byte b) {
        this.variant = i;
        this.flag = z;
    }
}
