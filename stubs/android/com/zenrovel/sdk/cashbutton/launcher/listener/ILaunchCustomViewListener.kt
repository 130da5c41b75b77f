// Stand-in for the cash button SDK's ILaunchCustomViewListener: the same reports for a cash button on the app's own view.
package com.zenrovel.sdk.cashbutton.launcher.listener

interface ILaunchCustomViewListener : ILaunchButtonListener
