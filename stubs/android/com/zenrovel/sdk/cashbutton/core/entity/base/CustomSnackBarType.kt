// Stand-in for the cash button SDK's CustomSnackBarType: how long its snack bar stays, in milliseconds.
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class CustomSnackBarType(val duration: Long) {
    LENGTH_SHORT(1500L)
}
