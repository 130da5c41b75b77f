// Stand-in for the BuzzAd benefit SDK's ClickCommand: what a click on an ad runs.
package com.zenvitec.buzzad.benefit.presentation.click

interface ClickCommand {
    fun execute()
}
