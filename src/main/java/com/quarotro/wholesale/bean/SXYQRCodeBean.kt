/*
 * Pairs an order number with a QR code; Serializable allows Java serialization of instances.
 */
package com.quarotro.wholesale.bean

import java.io.Serializable

data class SXYQRCodeBean(
    var orderNo: String = "",
    var qrCode: String = ""
) : Serializable
