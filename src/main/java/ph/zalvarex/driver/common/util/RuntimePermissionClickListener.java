/*
 * Binds a RuntimePermissionDialogFragment and a handler index into one listener, letting a single
 * class serve both buttons of the fragment. The chosen static handler receives the fragment and
 * the clicked view.
 */
package ph.zalvarex.driver.common.util;

import android.view.View;

// Dispatches a click to one of two RuntimePermissionDialogFragment handlers, chosen by index.
public final class RuntimePermissionClickListener implements View.OnClickListener {

    public final int handlerIndex;

    public final RuntimePermissionDialogFragment fragment;

    public RuntimePermissionClickListener(RuntimePermissionDialogFragment runtimePermissionDialogFragment, int handlerIndex) {

        this.handlerIndex = handlerIndex;

        this.fragment = runtimePermissionDialogFragment;

    }

    @Override

    public final void onClick(View view) {

        switch (this.handlerIndex) {

            case 0:

                RuntimePermissionDialogFragment.onFirstButtonClick(this.fragment, view);

                return;

            // Every index except 0 goes here, so a listener built with 1 or any other value runs
            // the second handler.
            default:

                RuntimePermissionDialogFragment.onSecondButtonClick(this.fragment, view);

                return;

        }

    }

}
