/*
 * Stores a list, a modifier and a callback at construction and, when invoked with a Composer,
 * hands them to one of two image composables chosen by mode.
 */
package composables;

import modifiers.Modifier2;

import app.compose.utils.ComposeUtils;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.util3.UiUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose lambda that renders a list of images; the mode selects the composable.
 */
public final class ComposeBlockLambda implements Function2 {
    public final int mode;
    public final List items;
    public final Modifier2 modifier;
    public final Function1 callback;

    /**
     * The first int is not stored.
     */
    public ComposeBlockLambda(int ignored, int mode, Modifier2 modifier, List items, Function1 callback) {
        this.mode = mode;
        this.items = items;
        this.modifier = modifier;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object ts, Object ti) {
        Object obj;

        // The second invoke argument is unboxed but otherwise unused; both branches pass the fixed
        // value 49 through updateChangedFlags instead.
        Composer composer = (Composer) ts;
        ((Integer) ti).intValue();

        // Mode 0 draws the grid; every other value, not just 1, falls through to the pair
        // composable.
        switch (this.mode) {
            case 0:
                // Compose the image grid.
                UiUtils.ImageGrid(items, modifier, callback, composer, ComposerHelpers.updateChangedFlags(49));

                obj = UnitValue.INSTANCE;
                break;
            default:
                // Compose the image pair.
                ComposeUtils.ImagePair(items, modifier, callback, composer, ComposerHelpers.updateChangedFlags(49));

                obj = UnitValue.INSTANCE;
                break;
        }

        // Both branches leave the shared UnitValue instance here.
        return obj;
    }
}
