// Stand-in for the cash button SDK's EnvelopeFailure: a failed response of its server, with its raw body.
package com.zenrovel.sdk.cashbutton.core.network

class EnvelopeFailure(val rawValue: String)
