/*
 * Builds a privacy-agreement dialog once, in the constructor, and shows it only when show is
 * called. The player's answer reaches the caller only through the two button handlers, each of
 * which calls one AgreementCallback method.
 */
package com.pelnorio.hcrYC.mi;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Privacy agreement that must be answered: it can't be cancelled, only agreed or refused.
 */
public class AgreementDialog {
    private final AlertDialog dialog;

    public AgreementDialog(Activity activity, AgreementCallback callback) {
        // setCancelable(false) stops Back and touches outside from dismissing the dialog, so a
        // player can close it only with one of the two buttons.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.agreement_title)
                .setMessage(R.string.agreement_text)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, (d, which) -> callback.onAgree())
                .setNegativeButton(R.string.disagree, (d, which) -> callback.onDisagree())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
