/*
 * Dismisses the dialog on click for every caseId except 1, where the click does nothing. The which
 * argument is never read, so the same branch runs whichever button was pressed.
 */
package app.dialog;

import android.content.DialogInterface;

/**
 * Cancel-button listener shared by several dialogs. caseId picks the branch, and any value other
 * than 0, 1 or 2 falls through to the last branch.
 */
public final class CancelButtonListener implements DialogInterface.OnClickListener {
    public final int caseId;

    public CancelButtonListener(int caseId) {
        this.caseId = caseId;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.caseId) {
            case 0: {
                // Cases 0 and 2 and the default branch all do the same thing; only caseId 1
                // differs.
                dialogInterface.dismiss();
                return;
            }
            // Unlike the other cases, case 1 never calls dismiss() itself.
            case 1: {
                return;
            }
            case 2: {
                dialogInterface.dismiss();
                return;
            }
            // Reached for every caseId other than 0, 1 or 2, so any new case must go above it.
            default: {
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
