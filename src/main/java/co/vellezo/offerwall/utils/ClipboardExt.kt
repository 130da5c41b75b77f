/*
 * Copies the text to the system clipboard as a labelled plain-text clip, then runs the optional
 * callback directly afterwards.
 */
package co.vellezo.offerwall.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

internal fun Context.copyText(label: String, text: String, onCopyTextFinish: (() -> Unit)? = null) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
        setPrimaryClip(ClipData.newPlainText(label, text))
    }
    onCopyTextFinish?.invoke()
}
