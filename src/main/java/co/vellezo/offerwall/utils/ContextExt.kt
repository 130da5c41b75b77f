/*
 * Scales dp by screen density: 8 dp at density 2.0 gives 16f px.
 */
package co.vellezo.offerwall.utils

import android.content.Context

internal fun Context.dpToPx(dp: Int): Float = resources.displayMetrics.density * dp
