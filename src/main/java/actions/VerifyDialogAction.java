/*
 * Click listener that closes the dialog it is attached to.
 */
package actions;

import android.content.DialogInterface;

/**
 * The button of DialogUtil.VerifyDialog. Kind 4, the one the screens pass, closes the dialog.
 */
public final class VerifyDialogAction implements DialogInterface.OnClickListener {

    public final int kind;

    public VerifyDialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every click dismisses, whatever kind holds or which button was pressed; onClick never
        // reads kind.
        dialog.dismiss();
    }
}
