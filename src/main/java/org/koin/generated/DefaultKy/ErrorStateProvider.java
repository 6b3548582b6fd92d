/*
 * Static accessor for the default ELKState supplied by ELKState's companion.
 */
package org.koin.generated.DefaultKy;

public abstract class ErrorStateProvider {
   public static ELKState getErrorState() {
        return ELKState.Companion.getDEFAULT();
   }
}
