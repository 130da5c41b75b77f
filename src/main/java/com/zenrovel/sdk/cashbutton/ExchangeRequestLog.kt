/*
 * A () -> String that formats the transaction ID of an exchange transfer response, building the
 * string only when it is invoked.
 */
package com.zenrovel.sdk.cashbutton

import com.zenrovel.sdk.cashbutton.core.entity.network.response.exchange.ResExchangeTransferEntity

internal class ExchangeRequestLog(private val entity: ResExchangeTransferEntity) : () -> String {
    override fun invoke(): String {
        return "Acme#CashButtonExchangeConfig -> request ->  : ${entity.transactionID}"
    }
}
