/*
 * Holds the back button of premium_screen, exposed as a plain Java field.
 */
package databinding

import android.view.View
import android.widget.ImageButton
import com.special.videoplayer.R

/** The views of premium_screen that PremiumScreenFragment keeps. */
class PremiumScreenBinding(@JvmField val backButton: ImageButton) {
    companion object {
        /**
         * JvmStatic and JvmField let Java callers write
         * PremiumScreenBinding.bind(view).backButton.
         */
        @JvmStatic fun bind(view: View) = PremiumScreenBinding(view.requireViewById(R.id.back_button))
    }
}
