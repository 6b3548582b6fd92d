/*
 * A contract for objects that supply a ClickAction2 through provideTheme.
 */
package org.koin.generated.DefaultKy;

public interface ThemeProvider {
    ClickAction2 provideTheme();
}
