/*
 * Forwards launch requests to the g.g_2 held in the holder's field a, and throws
 * IllegalStateException while that field is null. Calls to b are rejected outright.
 */
package e;

import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;

public final class ManagedActivityResultLauncher extends ActivityResultLauncher {

    public final a_2 a;

    public ManagedActivityResultLauncher(a_2 holder) {
        this.a = holder;
    }

    @Override
    public final void a(Object input, n1.f_2 options) {
        g.g_2 launcher = a.a;
        // result stays null only when no launcher is set, which leads to the exception below.
        Unit result = null;

        if (launcher != null) {
            launcher.a(input, options);
            result = Unit.INSTANCE;
        }

        if (result == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }

    @Override
    public final void b() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
