package app.ui.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * Composable content taking a callback and a Context. The int carries the changed flags supplied
 * by callers.
 */
public interface ContentRenderer {
    void render(Function1 function1, Context context, Composer composer, int i);
}
