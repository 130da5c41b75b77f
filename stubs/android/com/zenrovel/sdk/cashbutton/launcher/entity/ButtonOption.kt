// Stand-in for the cash button SDK's ButtonOption: the floating button's options (the defaults only).
package com.zenrovel.sdk.cashbutton.launcher.entity

class ButtonOption
