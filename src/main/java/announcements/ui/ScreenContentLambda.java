/*
 * Supplies fixed pieces of screen content for a Composer: section titles, screen titles, a styled
 * close label, icons and form-field previews, each picked by the classId set at construction. The
 * one-argument constructor always selects the content-screen body, while the two-argument
 * constructor stores any classId as given. Except for that body, which ignores obj2 and supplies
 * its own flags, every branch unboxes obj2, takes shouldRun and forced from its low bits, and lets
 * the Composer choose between drawing and skipToGroupEnd. classId is the only state, so an
 * instance always draws the same thing.
 */
package announcements.ui;

import androidx.compose.ui.graphics.painter.Painter;

import app.compose.FormComponents;
import app.compose.IconVariant;
import app.compose3.AppTheme;
import app.compose3.IconView;
import app.content.ContentScreen;
import app.coroutine.UnitValue;
import app.editor.compose.ComposeWidgets;
import app.font.FillWeight;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.helpers.AppHelpers;
import app.layout.ModifierFactory;
import app.modifier.ModifierCompanion;
import app.nav.NavArgsUtils;
import app.strings.StringResources;
import app.style.TextAlign;
import app.theme.ThemeColors;
import app.utils.ComposeUtils;

import com.zenvonor.hr.R;

import kotlin.jvm.functions.Function2;

import ui.text2.TextStyle3;

/**
 * One Function2 holding many small composable bodies, with classId choosing which one runs. Each
 * body takes the Composer and the change-flags Integer. Every path returns kotlin.Unit.INSTANCE, so
 * a caller gets the same result whether the body drew, skipped or did nothing.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; it is final, so an instance never changes what it draws.
     */
    public final int classId;

    /**
     * The argument i is never read; this constructor always produces classId 5, the
     * ContentScreen.Content branch.
     */
    public ScreenContentLambda(int i) {
        this.classId = 5;
    }

    // Each body runs only when its inputs changed or skipping is not allowed; otherwise the group is skipped.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 28 each have their own branch; any other value, negative ones included, runs
        // the default branch, which draws the default variant icon.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 is unboxed before any check, so a null or non-Integer second argument fails
                // here even in branches that draw nothing.
                int changed = (Integer) obj2;
                // Worked example: changed 6 gives 6 & 3 = 2, so shouldRun is false and forced is
                // 0; changed 5 gives 5 & 3 = 1, so shouldRun is true and forced is 1.
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                // When it runs, this body draws nothing; its only effect is skipping the group
                // when shouldExecute answers false.
                if (!composerImpl.shouldExecute(forced, shouldRun)) {
                    // Skipping keeps this group's earlier output in place instead of drawing it
                    // again.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                // Exactly one of drawing or skipping happens on each pass, chosen by
                // shouldExecute.
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // The string resource id is passed as is rather than resolved first, unlike
                    // cases 4 and 9, which call stringResource themselves.
                    ComposeWidgets.SectionTitle(null, R.string.doc_detail_shared_title, 0, composerImpl, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // Same section-title call as case 1, with a different string resource.
                    ComposeWidgets.SectionTitle(null, R.string.meeting_schedule_summary_navigation_title, 0, composerImpl, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                // Same empty body as case 0.
                if (!composerImpl.shouldExecute(forced, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // The close label is resolved through stringResource with this Composer before
                    // it is styled.
                    String text = StringResources.stringResource(composerImpl, R.string.doc_delete_alert_close);
                    // Styles the label by copying the theme text style with FillWeight.EMPHASIS as
                    // its weight.
                    TextStyle3 style = TextStyle3.copy(ThemeColors.textStyle(composerImpl), 0L, 0L, FillWeight.EMPHASIS, null, 0L, 0, 0L, null, null, 16777211);
                    // The copied style goes to AppTheme.Text, and a new TextAlign(6) is built on
                    // every pass that draws.
                    AppTheme.Text(text, null, 0L, 0L, null, 0L, new TextAlign(6), 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0,
                            130046);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                // obj2 is never read, so a null second argument is accepted here.
                // ContentScreen.Content always receives updateChangedFlags(1), with no skip check
                // at this level.
                ContentScreen.Content(composer, ComposerHelpers.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // Cases 6 to 8 each draw a screen title from a single string resource id
                    // passed straight to ScreenTitle.
                    NavArgsUtils.ScreenTitle(R.string.your_payslip, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // Same call as case 6, with the payslip_breakdown title.
                    NavArgsUtils.ScreenTitle(R.string.payslip_breakdown, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // Same call as case 6, with the payslips_comments title.
                    NavArgsUtils.ScreenTitle(R.string.payslips_comments, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // The swipe_behavior text is resolved first and then passed to PlainText as a
                    // String.
                    ComposeWidgets.PlainText(StringResources.stringResource(composerImpl, R.string.swipe_behavior), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // Loads the cross drawable through painterResource on each drawing pass and
                    // hands the painter to IconView.Icon, with Painter.$stable ORed into its mask.
                    IconView.Icon(AppHelpers.painterResource(R.drawable.cross, composerImpl, 0), "", null, 0L, composerImpl,
                            Painter.$stable | 0x30, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // The accent variant icon is sized to 16 through ModifierFactory.size and
                    // tinted with the theme's primary color.
                    IconVariant iconVariant = IconVariant.ACCENT;
                    long color = ComposeUtils.getThemeColors(composerImpl).primary;
                    FormComponents.ShowVariantIcon(iconVariant, ModifierFactory.size(ModifierCompanion.instance, 16), color, composerImpl, 54, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                // Cases 12 to 21 repeat the empty body of case 0, so giving one of them content
                // only means editing its own case.
                if (!composerImpl.shouldExecute(forced, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(forced, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(forced, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(forced, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(forced, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(forced, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(forced, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(forced, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(forced, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(forced, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // The header text is a literal, not a string resource.
                    FormComponents.SectionHeader(null, "Personal Details", null, composerImpl, 48, 5);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // Cases 23, 25 and 27 and the default all draw the same default variant icon,
                    // with no modifier and a zero color argument.
                    FormComponents.ShowVariantIcon(IconVariant.DEFAULT, null, 0L, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // Previews a field whose value is one long string with no spaces, passed with
                    // longValuePreview.
                    FormComponents.ImageTextField(null, "Date of Birth",
                            "LongTextWithoutSpacesLongTextWithoutSpacesLongTextWithoutSpacesLongTextWithoutSpacesLongTextWithoutSpaces",
                            "https://images.unsplash.com/photo-1438761681033-6461ffad8d80?q=80&w=3570&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D",
                            true, FormComponents.longValuePreview, null, null, null, composerImpl, 224688, 449);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // Identical to case 23.
                    FormComponents.ShowVariantIcon(IconVariant.DEFAULT, null, 0L, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // Same field as case 24, but with a null value and emptyValuePreview.
                    FormComponents.ImageTextField(null, "Date of Birth", null,
                            "https://images.unsplash.com/photo-1438761681033-6461ffad8d80?q=80&w=3570&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D",
                            true, FormComponents.emptyValuePreview, null, null, null, composerImpl, 224688, 449);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // Identical to case 23.
                    FormComponents.ShowVariantIcon(IconVariant.DEFAULT, null, 0L, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // Same null-value field, but the boolean argument is false and disabledPreview
                    // is passed; case 24 and case 26 pass true.
                    FormComponents.ImageTextField(null, "Date of Birth", null,
                            "https://images.unsplash.com/photo-1438761681033-6461ffad8d80?q=80&w=3570&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D",
                            false, FormComponents.disabledPreview, null, null, null, composerImpl, 224688, 449);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    FormComponents.ShowVariantIcon(IconVariant.DEFAULT, null, 0L, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores i unchecked as classId; the byte parameter only gives this constructor a signature
     * distinct from the one-argument form.
     */
    public ScreenContentLambda(int i, byte b) {
        this.classId = i;
    }
}
