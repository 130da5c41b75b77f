// Stand-in for the Vellezo offerwall SDK's VellezoOfwIndicatorView: the base of its loading indicators, a layout
// that subclasses fill and show or hide.
package co.vellezo.offerwall.ui.indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class VellezoOfwIndicatorView(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle) {
    abstract fun show()

    abstract fun hide()
}
