/*
 * Finds a g.h for the current composition. It first takes the value provided through local a; if
 * that is null, it walks from the composition's Context through base contexts to the first one
 * that is a g.h.
 */
package e;

import T.p_2;
import T.x_2;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class LocalActivityResultRegistryOwner {

    public static final x_2 a = new x_2(b_2.c);

    public static g.h a(p_2 composer) {
        composer.S(1418020823);
        g.h owner = (g.h) composer.k(a);
        if (owner == null) {
            // Walk up the context wrappers until a g.h is found
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof g.h)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    // A context that is not a ContextWrapper ends the walk with null, even if that
                    // context is itself a g.h.
                    context = null;
                }

                owner = (g.h) context;
                break;
            }
        }
        composer.p(false);
        return owner;
    }
}
