/*
 * Composable lambda with three behaviours chosen by kind. Kind 0 renders a string resource as
 * padded full-width text. Kind 1 forwards a StringText to CommentsKt.CommentsSection. Any other
 * kind forwards a PayslipModel to DateUtils.PayslipSummarySection. data holds the style, the text
 * or the model, and invoke casts it according to kind, so a mismatch throws ClassCastException.
 */
package app.compose;

import android.os.Parcelable;

import com.zenvonor.hr.model.PayslipModel;
import com.zenvonor.hr.ui.text.StringText;

import comments.CommentsKt;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import kotlin.jvm.functions.Function2;

import app.layout.BoxKt;
import app.layout.ModifierFactory;

import modifier.Modifier2;
import modifier.Modifiers;

import app.ui.settings.DateUtils;

import resources.StringResources;

import style.TextAlign;

import ui.text2.TextStyle3;

import app.ui.CookieText;

public final class ItemLambda implements Function2 {

    public final int kind;
    public final int intArg;
    public final long longArg;
    public final Object data;

    /**
     * For kind 1, data must be a StringText, and for kinds other than 0 and 1 it must be a
     * PayslipModel; kind 0 expects a TextStyle3, which the other constructor provides.
     */
    public ItemLambda(Parcelable parcelable, long longArg, int intArg, int kind) {
        this.kind = kind;
        this.data = parcelable;
        this.longArg = longArg;
        this.intArg = intArg;
    }

    public ItemLambda(int intArg, long longArg, TextStyle3 textStyle3) {
        this.kind = 0;
        this.intArg = intArg;
        this.longArg = longArg;
        this.data = textStyle3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TextStyle3 textStyle3 = (TextStyle3) this.data;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // A value of 2 in the low two bits marks the inputs unchanged; for example,
                // intValue 2 gives changed false and forceFlag 0.
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                Composer impl = (Composer) composer;
                if (!impl.shouldExecute(changed, forceFlag)) {
                    // When shouldExecute returns false, the group is skipped and no text is
                    // emitted.
                    impl.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                float padding = 15;
                // Padding of 15 goes to the second and fourth side arguments, and the full-width
                // modifier is chained after it.
                Modifier2 paddedModifier = BoxKt.paddingSides(Modifiers.EMPTY, 0.0F, padding, 0.0F, padding, 5).then(ModifierFactory.FILL_WIDTH);
                // In kind 0 intArg is used as a string resource id, while the other kinds OR it
                // into the change flags.
                String text = StringResources.stringResource(impl, intArg);

                TextAlign textAlign = new TextAlign(3);
                CookieText.render(text, paddedModifier, longArg, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, null, textStyle3, impl, 48, 0, 65016);
                return UnitValue.INSTANCE;
            case 1:
                StringText stringText = (StringText) this.data;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on; for example intArg 0 gives flags 1 and intArg 4 gives 5.
                int flags = ComposerHelpers.changedFlags(this.intArg | 1);

                CommentsKt.CommentsSection(stringText, longArg, composer2, flags);
                return UnitValue.INSTANCE;
            default:
                PayslipModel payslipModel = (PayslipModel) this.data;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The same flag rule applies to the payslip section: intArg with bit 0 set, and
                // the caller's int ignored.
                int flags2 = ComposerHelpers.changedFlags(this.intArg | 1);
                DateUtils.PayslipSummarySection(payslipModel, longArg, composer3, flags2);
                return UnitValue.INSTANCE;
        }
    }

}
