// Stand-in for the cash button SDK's AppRootActivity: the root of its screens.
package com.zenrovel.sdk.cashbutton.ui.common.base

import androidx.appcompat.app.AppCompatActivity

abstract class AppRootActivity : AppCompatActivity()
