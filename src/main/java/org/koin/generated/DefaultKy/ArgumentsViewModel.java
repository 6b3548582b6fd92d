/*
 * A ViewModel that holds a mutable Bundle of arguments, which stays null until assigned.
 */
package org.koin.generated.DefaultKy;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

public final class ArgumentsViewModel extends ViewModel {
    public Bundle arguments;
}
