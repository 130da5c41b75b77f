/*
 * Loads images from URLs into ImageView widgets through a URL-keyed bitmap cache. Each call tags
 * the view with its URL, then either shows a cached bitmap at once or downloads the image
 * asynchronously with OkHttp. Downloaded bytes are decoded, cached, and posted to the main thread
 * only if the view's tag still matches. The second overload crops fixed margins before caching.
 */
package co.vellezo.offerwall.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import co.vellezo.offerwall.R
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal object ImageLoader {

    /**
     * Both overloads share this cache, which is keyed by URL alone, so either one may receive the
     * other's cropped or uncropped bitmap.
     */
    private val cache = LruBitmapCache()

    @JvmOverloads
    @Throws(Exception::class)
    fun downloadFileAsync(downloadUrl: String?, view: ImageView, placeHolder: Int? = null) {
        // The download callback checks this tag before displaying, so a late result for an older
        // URL does not replace a newer one.
        view.tag = downloadUrl

        if (downloadUrl == null) {
            // A null URL shows the built-in thumbnail and starts no request.
            Handler(Looper.getMainLooper()).post { view.setImageResource(R.drawable.temp_thumb) }
            return
        }

        val bitmap = cache.get(downloadUrl)
        if (bitmap != null) {
            Handler(Looper.getMainLooper()).post { view.setImageBitmap(bitmap) }
            return
        }
        // Clears the view synchronously so a reused view drops its old image while loading.
        view.setImageDrawable(null)

        if (placeHolder != null) {
            Handler(Looper.getMainLooper()).post { view.setImageResource(placeHolder) }
        }

        val client = OkHttpClient()
        val request = Request.Builder().url(downloadUrl).build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                VellezoLogger.e("image download onFail : ${e.message}")
                if (placeHolder != null) {
                    Handler(Looper.getMainLooper()).post { view.setImageResource(placeHolder) }
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // On a non-success status nothing is cached or displayed.
                if (!response.isSuccessful) throw IOException("Failed to download file: $response")

                val inputStream = BufferedInputStream(response.body?.byteStream())
                val outputStream = ByteArrayOutputStream()
                // Copies the body in chunks of up to 4096 bytes until read returns -1, so a
                // 10000-byte body might arrive as 4096, 4096 and 1808.
                val data = ByteArray(4096)
                var n: Int
                inputStream.use {
                    while (inputStream.read(data).also { n = it } != -1) {
                        outputStream.write(data, 0, n)
                    }
                }

                val byteArray = outputStream.toByteArray()
                // The result is null when the bytes are not a decodable image, and then nothing is
                // cached or shown.
                val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                if (bitmap != null) {
                    cache.put(downloadUrl, bitmap)

                    // A stale result is still cached but is not shown on a view that was retagged
                    // in the meantime.
                    if (view.tag == downloadUrl) {
                        Handler(Looper.getMainLooper()).post { view.setImageBitmap(bitmap) }
                    }
                }
            }
        })
    }

    /**
     * Unlike the first overload, this one has no placeholder or null-URL thumbnail, and the URL
     * must be non-null.
     */
    @Throws(Exception::class)
    fun downloadFileAsync(downloadUrl: String?, view: ImageView, vertical: Int, horizontal: Int) {
        view.tag = downloadUrl
        val bitmap = cache.get(downloadUrl)
        if (bitmap != null) {
            Handler(Looper.getMainLooper()).post { view.setImageBitmap(bitmap) }
            return
        }
        view.setImageDrawable(null)
        view.tag = downloadUrl

        val client = OkHttpClient()
        val request = Request.Builder().url(downloadUrl!!).build()

        client.newCall(request).enqueue(object : Callback {
            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) throw IOException("Failed to download file: $response")

                val inputStream = BufferedInputStream(response.body?.byteStream())
                val outputStream = ByteArrayOutputStream()
                val data = ByteArray(4096)
                var n: Int
                inputStream.use {
                    while (inputStream.read(data).also { n = it } != -1) {
                        outputStream.write(data, 0, n)
                    }
                }

                val byteArray = outputStream.toByteArray()
                val decoded = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                // For example, a 200x100 image with horizontal 10 and vertical 5 yields the 180x90
                // region whose top-left corner is at (10, 5).
                if (decoded != null) {
                    // Trim the given margins from each side of the downloaded image
                    val result = Bitmap.createBitmap(
                        decoded,
                        horizontal,
                        vertical,
                        decoded.width - horizontal * 2,
                        decoded.height - vertical * 2
                    )
                    cache.put(downloadUrl, result)

                    if (view.tag == downloadUrl) {
                        Handler(Looper.getMainLooper()).post { view.setImageBitmap(result) }
                    }
                }
            }

            // Failures are ignored here, so the view stays cleared and nothing is logged.
            override fun onFailure(call: Call, e: IOException) {
            }
        })
    }
}
