// Stand-in for the cash button SDK's ResExchangeTransferEntity: the server's answer to a point exchange request.
package com.zenrovel.sdk.cashbutton.core.entity.network.response.exchange

class ResExchangeTransferEntity(val transactionID: String)
