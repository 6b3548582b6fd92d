/*
 * Holds shared references to four dialog and scenario objects. When the class loads, its static
 * block reads ModuleFlags and constructs a ModuleRegistration.
 */
package org.koin.generated.DefaultKy;

public abstract class ModuleConstants {
    /**
     * Each field copies an INSTANCE when the class loads, so it refers to the same object as that
     * INSTANCE.
     */
    public static final SendTransactionErrorDialog sendTransactionErrorDialog = SendTransactionErrorDialog.INSTANCE;
    public static final EnterPinCodeDialog enterPinCodeDialog = EnterPinCodeDialog.INSTANCE;
    public static final SendingTransactionSuccess sendingTransactionSuccess = SendingTransactionSuccess.INSTANCE;
    public static final PinTransactionScenario pinTransactionScenario = PinTransactionScenario.INSTANCE;

    // Loads the related classes together with this one.
    static {
        int flags = ModuleFlags.FLAGS;
        // The new ModuleRegistration is not kept; only its construction, with a null argument,
        // happens here.
        new ModuleRegistration(null);
    }
}
