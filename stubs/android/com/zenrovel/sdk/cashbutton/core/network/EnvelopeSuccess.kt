// Stand-in for the cash button SDK's EnvelopeSuccess: a successful response of its server, keeping the raw body that
// its network layer (absent here) reads and hands to makeBody.
package com.zenrovel.sdk.cashbutton.core.network

abstract class EnvelopeSuccess {
    var rawValue: String = ""

    abstract fun makeBody(responseValue: String)
}
