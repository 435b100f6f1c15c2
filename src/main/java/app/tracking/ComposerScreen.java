/*
 * Provides a composable bar built from a text, a selected flag and four callbacks, plus one
 * composable lambda created when the class loads. ComposerBar builds a bit mask of which arguments
 * changed, skips its body when the Composer allows it, replaces defaulted callbacks with instances
 * remembered in the composition, and passes the resolved values to two remembered content lambdas
 * given to ScaffoldLayout.layout. After its group ends it puts a block built from the same
 * arguments on the restart scope.
 */
package app.tracking;

import androidx.compose.runtime.internal.a_2;

import app.ui.modifier.BackgroundModifier;

import app.ui.modifier.ComposeSpacer;

import material.ScaffoldLayout;

import app.cookies.CookieConsentScreen;

import app.di.ComposeContentFactory;

import app.function.ComposerEmpty;

import androidx.compose.runtime.Composer;

import app.function.ComposerScope;

import app.function.EmptyMarker;

import app.ui.composables2.ComposeContentLambda;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambdaFactoryHelper;

public abstract class ComposerScreen {

    public static final a_2 composableLambda;

    static {
        ComposeContentFactory factory = new ComposeContentFactory(2);
        new a_2(factory, 1247076586, false);
        ComposeContentFactory factory1 = new ComposeContentFactory(3);
        composableLambda = new a_2(factory1, -1802298997, false);
    }

    public static final void ComposerBar(String text, boolean selected, Function1 onChangeArg, Function0 onSelectArg, Function0 onClickArg, Function0 onDismissArg, Composer composer, int changed, int defaults) {
        int flags;
        int onChangeDefault;
        Function1 onChange;
        int changedOnChange;
        int onSelectDefault;
        Function0 onSelect;
        int changedOnSelect;
        int onClickDefault;
        Function0 onClick;
        int changedOnClick;
        int onDismissDefault;
        Function0 onDismiss;
        int changedAll;
        EmptyMarker emptyMarker;
        Object value;
        ComposeSpacer spacer;

        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1133269594);

        // Each parameter takes two bits: text 2 and 4, selected 16 and 32, onChange 128 and 256,
        // onSelect 1024 and 2048, onClick 8192 and 16384, onDismiss 65536 and 131072; the higher
        // bit means changed, the lower means the same, and bits the caller already set are kept.
        flags = changed;
        if ((changed & 6) == 0) {
            flags |= impl.changed(text) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= impl.changedBoolean(selected) ? 32 : 16;
        }
        onChangeDefault = defaults & 4;
        onChange = onChangeArg;
        // A defaulted callback gets both of its bits set, here 384, and its passed value is
        // replaced below.
        if (onChangeDefault != 0) {
            changedOnChange = flags | 384;
        } else {
            changedOnChange = flags | (impl.changedInstance(onChange) ? 256 : 128);
        }
        onSelectDefault = defaults & 8;
        onSelect = onSelectArg;
        if (onSelectDefault != 0) {
            changedOnSelect = changedOnChange | 3072;
        } else {
            changedOnSelect = changedOnChange | (impl.changedInstance(onSelect) ? 2048 : 1024);
        }
        onClickDefault = defaults & 16;
        onClick = onClickArg;
        if (onClickDefault != 0) {
            changedOnClick = changedOnSelect | 24576;
        } else {
            changedOnClick = changedOnSelect | (impl.changedInstance(onClick) ? 16384 : 8192);
        }
        onDismissDefault = defaults & 32;
        onDismiss = onDismissArg;
        if (onDismissDefault != 0) {
            changedAll = changedOnClick | 196608;
        } else {
            changedAll = changedOnClick | (impl.changedInstance(onDismiss) ? 131072 : 65536);
        }

        // 74899 keeps bit 0 plus the lower bit of every pair, and the result equals 74898 only
        // when each parameter is marked same or defaulted. Example: text changed and the rest the
        // same gives 4|16|128|1024|8192|65536 = 74900, masked to 74896, so true is passed; with
        // text the same it is 74898 and false is passed.
        if (impl.shouldExecute(changedAll & 1, (74899 & changedAll) != 74898)) {
            emptyMarker = ComposerEmpty.empty;
            // Each defaulted callback reads the next remembered slot and creates its instance only
            // on first composition, so these checks must keep the same order and count across
            // recompositions.
            if (onChangeDefault != 0) {
                value = impl.rememberedValue();
                if (value == emptyMarker) {
                    value = new SwitchFunction(14);
                    impl.updateRememberedValue(value);
                }
                onChange = (Function1)value;
            }
            if (onSelectDefault != 0) {
                value = impl.rememberedValue();
                if (value == emptyMarker) {
                    value = new coil3.util.a_2(2);
                    impl.updateRememberedValue(value);
                }
                onSelect = (Function0)value;
            }
            if (onClickDefault != 0) {
                value = impl.rememberedValue();
                if (value == emptyMarker) {
                    value = new coil3.util.a_2(2);
                    impl.updateRememberedValue(value);
                }
                onClick = (Function0)value;
            }
            if (onDismissDefault != 0) {
                value = impl.rememberedValue();
                if (value == emptyMarker) {
                    value = new coil3.util.a_2(2);
                    impl.updateRememberedValue(value);
                }
                onDismiss = (Function0)value;
            }

            spacer = BackgroundModifier.rememberSpacer(0, impl, 1);
            // Both content lambdas close over the resolved callbacks, so remembered defaults reach
            // the scaffold in place of the caller's values.
            ScaffoldLayout.layout(null, null, ComposableLambdaFactoryHelper.rememberLambda(2066015105, new ComposeContentLambda(onClick, 6), impl), null, null, 0, 0L, 0L, null, ComposableLambdaFactoryHelper.rememberLambda(795143159, new CookieConsentScreen(spacer, onSelect, text, onDismiss, selected, onChange), impl), impl, 805306752, 507);
        } else {
            impl.skipToGroupEnd();
        }

        ComposerScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Runs only when a restart scope exists; the block holds the resolved callbacks
            // together with the original changed and defaults masks.
            scope.block = new io.intercom.android.sdk.m5.conversation.ui.components.composer.a_2(text, selected, onChange, onSelect, onClick, onDismiss, changed, defaults);
        }
    }

}
