/*
 * Builds the preview screen of a SellaDorPreviewFragment in Compose, with one class serving three
 * bodies chosen by the kind code. Kind 0 lays out a bottom sheet scaffold in the theme's sheet
 * background colour. It creates kind 1 for the title slot and kind 2 for the content slot, both
 * bound to the same fragment. Kind 1 shows the title from the fragment's navigation arguments.
 * Kind 2 fills the available size with a lazy list whose content callback is tied to the fragment.
 */
package app.obvavel;

import callbacks.DispatchingFunction;
import app.coroutine.UnitValue;
import kotlin.jvm.functions.Function0;
import lambdas.ComposableLambdaFactoryHelper;
import layout.FillModifier;
import app.layout.ModifierFactory;
import app.listeners2.DispatchingCallback;
import app.overtime.UiUtilsKt;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.utils.ComposeUtils;
import app.editor.compose.ComposeWidgets;

import com.zenvonor.hr.documents.sign.details.preview.SellaDorPreviewFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ObvaVelComposable implements Function2 {
    public final int kind;
    public final SellaDorPreviewFragment fragment;

    public ObvaVelComposable(SellaDorPreviewFragment sellaDorPreviewFragment, int i) {
        this.kind = i;
        this.fragment = sellaDorPreviewFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(iIntValue & 1, z)) {
                    long sheetColor = ComposeUtils.getThemeColors(composerImpl).sheetBackground;
                    SellaDorPreviewFragment sellaDorPreviewFragment = this.fragment;
                    androidx.compose.runtime.internal.a_2 composableLambdaC = ComposableLambdaFactoryHelper.rememberLambda(-1229439392, new ObvaVelComposable(sellaDorPreviewFragment, 1), composerImpl);
                    // changedInstance compares the fragment by identity. A different fragment
                    // instance, or the EMPTY slot on first composition, replaces the remembered
                    // DispatchingCallback, so the callback always refers to the current fragment.
                    boolean zH = composerImpl.changedInstance(sellaDorPreviewFragment);
                    Object objO = composerImpl.rememberedValue();
                    if (zH || objO == ComposerEmpty.EMPTY) {
                        objO = new DispatchingCallback(sellaDorPreviewFragment, 10);
                        composerImpl.updateRememberedValue(objO);
                    }
                    // The remembered callback fills the Function0 slot, the kind 1 body goes in
                    // the first argument and the kind 2 body in the last composable slot.
                    ComposeWidgets.BottomSheetScaffold(composableLambdaC, false, 0.0f, sheetColor, null, false, false, null, false, (Function0) objO, null, null, null, ComposableLambdaFactoryHelper.rememberLambda(-1226917083, new ObvaVelComposable(sellaDorPreviewFragment, 2), composerImpl), composerImpl, 14155782, 24576, 15158);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                boolean z2 = (iIntValue2 & 3) != 2;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(iIntValue2 & 1, z2)) {
                    // The cast assumes navArgs holds SellaDorPreviewArgs, and the title is read
                    // each time this body runs.
                    ComposeWidgets.PlainText(((SellaDorPreviewArgs) this.fragment.navArgs.getValue()).title, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                boolean z3 = (iIntValue3 & 3) != 2;
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(iIntValue3 & 1, z3)) {
                    FillModifier modifier = ModifierFactory.fillMaxSize;
                    SellaDorPreviewFragment sellaDorPreviewFragment2 = this.fragment;
                    // Same identity rule as in kind 0: a new fragment instance or the first pass
                    // builds a new DispatchingFunction, which is cast to Function1 for the list's
                    // content argument.
                    boolean zH2 = composerImpl3.changedInstance(sellaDorPreviewFragment2);
                    Object objO2 = composerImpl3.rememberedValue();
                    if (zH2 || objO2 == ComposerEmpty.EMPTY) {
                        objO2 = new DispatchingFunction(sellaDorPreviewFragment2, 24);
                        composerImpl3.updateRememberedValue(objO2);
                    }
                    UiUtilsKt.LazyListWithDefaults(modifier, null, null, null, null, null, false, null, (Function1) objO2, composerImpl3, 6, 510);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
        }
    }
}
