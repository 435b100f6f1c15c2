/*
 * Forwards launch calls to whatever ActivityLauncher the ClockInOutManager holds at call time, so
 * a launcher assigned after construction is used.
 */
package app.backhandler;

import launchers.ActivityLauncher;
import launchers.LauncherBase;

public final class LauncherCallback extends LauncherBase {

    public final ClockInOutManager launcherRef;

    public LauncherCallback(ClockInOutManager ref) {
        this.launcherRef = ref;
    }

    @Override
    public final void launch(Object obj) {
        ActivityLauncher launcher = this.launcherRef.launcher;
        // Launching before the manager's launcher field is set throws IllegalStateException.
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(obj);
    }

}
