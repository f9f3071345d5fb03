package com.pelnorio.hcrYC.mi;

/**
 * The player's answer to the privacy agreement.
 */
public interface AgreementCallback {
    /**
     * Runs from the dialog's agree button.
     */
    void onAgree();

    /**
     * Runs from the refuse button; Back can't reach here.
     */
    void onDisagree();
}
