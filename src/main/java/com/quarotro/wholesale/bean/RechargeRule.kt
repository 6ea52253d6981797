/*
 * Holds one recharge rule's id, recharge and give values, all as strings.
 */
package com.quarotro.wholesale.bean

data class RechargeRule(
    val id: String,
    val recharge: String,
    val give: String//赠送
)
