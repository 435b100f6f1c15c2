/*
 * Supplies the composable content of a payslip widget as a chain of three lambdas in one class,
 * chosen by index. Index 0 wraps the rest in ProvideAppColors. Index 1 draws an info row titled
 * with the widget's title. Any other index draws the row's body: view text, latest-payslip text
 * and a click action bound to the ComposeView. Each stage builds the next with the same state and
 * view, so all three read from one PayslipWidget, and every stage returns UnitValue.INSTANCE.
 */
package app.main;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.lambda.ComposableLambdaFactoryHelper;
import app.layout.LayoutModifiers;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.overtime.UiUtilsKt;
import app.style.WidgetOptions;
import app.ui.settings.SettingsUi;
import app.ui.widget2.WidgetContent;
import app.ui.widget2.WidgetEvents;

import com.zenvonor.hr.ui.text.EmptyString;
import com.zenvonor.hr.ui.text.ResourceText;
import com.zenvonor.hr.ui.text.ResourceTextFormatted;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int index;
    public final PayslipWidget state;
    public final ComposeView composeView;

    public ContentLambda(PayslipWidget state, ComposeView composeView, int index) {
        this.index = index;
        this.state = state;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 boxes an int of call flags; every branch casts them the
        // same way before use.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second condition is false only when the low two bits of the flags equal 2:
                // flags 2 give false and flags 3 give true. When shouldExecute declines,
                // skipToGroupEnd skips this group's content.
                if (((Composer) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UiUtilsKt.ProvideAppColors(false, ComposableLambdaFactoryHelper.create(982455718, new ContentLambda(this.state, this.composeView, 1), (Composer) composer), (Composer) composer, 48, 1);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (((Composer) composer2).shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    PayslipWidget payslipWidget = this.state;
                    // The row's second text is EmptyString.INSTANCE, its events object gets a null
                    // argument, and its body is the index-2 stage.
                    SettingsUi.InfoRow(new WidgetContent(payslipWidget.title, EmptyString.INSTANCE,
                            ComposableLambdaFactoryHelper.create(974893312, new ContentLambda(payslipWidget, this.composeView, 2), (Composer) composer2)),
                            new WidgetOptions(false, 7), new WidgetEvents(null), (Composer) composer2, 0);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composer3;
                if (composerImpl.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Modifier2 modifier = LayoutModifiers.sized(ModifierCompanion.INSTANCE, 0.0f, 24, 1);
                    PayslipWidget payslipWidget2 = this.state;
                    ResourceText resourceText = payslipWidget2.viewText;
                    ResourceTextFormatted resourceTextFormatted = payslipWidget2.latestPayslipText;
                    ComposeView composeView = this.composeView;
                    // changed is called on every pass, before the remembered value is read, so the
                    // composer sees the same sequence of calls each time.
                    boolean changed = composerImpl.changed(composeView);
                    Object remembered = composerImpl.rememberedValue();
                    // Recreate the click action only when the view changed or nothing is remembered yet
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        // The action holds the current view, so a new ComposeView gets a new
                        // action instead of one still bound to the old view.
                        remembered = new MeetingsNavigation(composeView, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    MeetingsWidgetKt.formattedText(modifier, resourceText, resourceTextFormatted, (Function0) remembered, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
