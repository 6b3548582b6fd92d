/*
 * Static, process-wide state shared by the login flow. The launcher, the flag and the callback are
 * mutable and replaceable by any caller, while the holder lazy is built once on first access.
 */
package org.koin.generated.DefaultKy;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

public abstract class LoginLauncherHolder {
    public static ActivityResultLauncher loginLauncher;
    public static boolean launchedFlag;
    public static final Lazy holderLazy = LazyKt.lazy(HolderLazyInitializer.INSTANCE);
    public static Function1 resultCallback = ResultCallbacks.defaultCallback;
    public static final ConsentResultHandler defaultHandler = ConsentResultHandler.INSTANCE;
}
