/*
 * Dialog click listener that ignores the click when kind is 0 and otherwise logs a cancellation at
 * level 1.
 */
package app.config;

import android.content.DialogInterface;

import util.Utils;

public final class CancelDialogListener implements DialogInterface.OnClickListener
{
    /**
     * Set once at construction; the which argument never affects the outcome.
     */
    public final int kind;
    public CancelDialogListener(int kind) {this.kind = kind;}
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch (kind)
        {
            case 0:
                break;

            default:
                Utils.log(1, Thread.currentThread().getStackTrace(), "dialog cancelled");
        }
    }
}
