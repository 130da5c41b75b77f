// Stand-in for the Vellezo offerwall SDK's LruBitmapCache: the images ImageLoader downloaded, by URL, least recently
// used dropped first once they fill an eighth of the heap.
package co.vellezo.offerwall.utils

import android.graphics.Bitmap
import android.util.LruCache

internal class LruBitmapCache : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8).toInt()) {
    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
}
