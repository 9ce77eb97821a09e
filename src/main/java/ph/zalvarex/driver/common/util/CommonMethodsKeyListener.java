/*
 * Forwards each dialog key event unchanged to CommonMethods.onDialogKey and returns its result,
 * which tells Android whether the key was consumed.
 */
package ph.zalvarex.driver.common.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class CommonMethodsKeyListener implements DialogInterface.OnKeyListener {
    @Override

    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {

        return CommonMethods.onDialogKey(dialogInterface, keyCode, keyEvent);

    }

}
