/*
 * A Disposable whose dispose does nothing, for when there is nothing to undo.
 */
package app.animation;

import app.function.Disposable;

public final class EmptyDisposable implements Disposable {

    @Override
    public final void dispose() {}
}
