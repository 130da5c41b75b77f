/*
 * Wraps an inflated layout holding a loading image and drives that image's frame animation: show
 * starts it and hide stops it. When the image's drawable is not an AnimationDrawable, both calls
 * do nothing.
 */
package co.vellezo.offerwall.ui.indicator

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import co.vellezo.offerwall.R

class VellezoOfwDefaultIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : VellezoOfwIndicatorView(context, attrs, defStyle) {
    /**
     * Inflated without attaching, so the init block adds it exactly once as this view's only
     * child.
     */
    private val indicatorContentView: View = LayoutInflater.from(context).inflate(R.layout.vellezo_ofw_default_indicator, this, false)

    private val loadingIndicator: AppCompatImageView = indicatorContentView.findViewById(R.id.loading_indicator)
    private val loadingIndicatorDrawable: AnimationDrawable? = loadingIndicator.drawable as? AnimationDrawable

    init {
        addView(indicatorContentView)
    }

    override fun show() {
        loadingIndicatorDrawable?.start()
    }

    override fun hide() {
        loadingIndicatorDrawable?.stop()
    }
}
