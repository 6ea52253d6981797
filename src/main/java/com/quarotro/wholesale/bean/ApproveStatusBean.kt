/*
 * Serializable holder of an approval status and an electronic contracting URL.
 */
package com.quarotro.wholesale.bean

import java.io.Serializable

data class ApproveStatusBean(
    var electronicContractingUrl: String = "",
    var status: String = ""
) : Serializable
