/*
 * Builds two composable lambdas once, in static initialisation, around ComposableContentLambda
 * variants 2 and 3, and provides splashContent. splashContent draws a DividerLine whose content is
 * secondLambda, the centred logo column, inside a restart group. On recomposition the group's
 * scope reruns variant 4, which calls splashContent again.
 */
package app.splash;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.compose5.ComposableContentLambda;

import androidx.compose.runtime.Composer;
import app.function.ComposerScope;

import app.ui.DividerLine;

public abstract class ComposableCache {
    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;

    static {
        ComposableContentLambda composableContentLambda = new ComposableContentLambda(2, (byte) 0);
        // Each wrapper gets a fixed key and false as its third argument.
        firstLambda = new ComposableLambdaImpl(composableContentLambda, -1310253660, false);
        ComposableContentLambda composableContentLambda2 = new ComposableContentLambda(3, (byte) 0);
        secondLambda = new ComposableLambdaImpl(composableContentLambda2, -352928282, false);
    }

    public static final void splashContent(Composer composer, int n) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1301838498);
        // The lowest bit and whether any flag is set are passed to shouldExecute; n = 0 gives 0
        // and false, the case in which the composer may skip the body.
        if (composerImpl.shouldExecute(n & 1, n != 0)) {
            // secondLambda, the logo column, is passed as the divider's content; every other
            // argument is left null or zero.
            DividerLine.render(null, null, 0L, 0L, null, 0.0F, secondLambda, composerImpl, 1572864, 63);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The returned scope is null when nothing needs a restart block, and then no update block
        // is set.
        ComposerScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs this content on recomposition.
            scope.updateBlock = new ComposableContentLambda(n);
        }
    }
}
