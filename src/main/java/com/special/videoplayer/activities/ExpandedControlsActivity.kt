/*
 * Adds nothing to the Cast framework's expanded media controller screen.
 */
package com.special.videoplayer.activities

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

class ExpandedControlsActivity : ExpandedControllerActivity()
