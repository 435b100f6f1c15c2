/*
 * Disposal hook for an AnimationOwner: dispose calls the owner's onDisposed first and only then
 * releases the owner's host.
 */
package app.animation;

import app.runtime.Disposable;

public final class OwnerDisposable implements Disposable {

    public final int switchingField;
    public final AnimationOwner owner;

    public OwnerDisposable(AnimationOwner owner, int switchingField) {
        this.switchingField = switchingField;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        owner.onDisposed();
        owner.host.release();
    }
}
