// Stand-in for the cash button SDK's AppBaseActivity: its screens with a view binding, and a launcher that starts
// activities for a result (no caller reads the result).
package com.zenrovel.sdk.cashbutton.ui.common.base

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding

abstract class AppBaseActivity<B : ViewBinding> : AppRootActivity() {
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
}
