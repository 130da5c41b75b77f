// Stand-in for the BuzzAd benefit SDK's ContinueListener: told when a click may go on after a command.
package com.zenvitec.buzzad.benefit.presentation.click

interface ContinueListener {
    fun onContinue()
}
