package org.koin.generated.DefaultKy

import android.content.Context

import sid.sdk.auth.R

/**
 * Returns "androidTablet" or "androidMobile" based on [R.bool.sidButtonIsTablet].
 */
internal fun deviceType(context: Context): String =
    if (context.resources.getBoolean(R.bool.sidButtonIsTablet)
    ) "androidTablet"
    else "androidMobile"
