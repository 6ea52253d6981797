/*
 * Serializable flag recording whether pay-code payment is enabled; it reads false until
 * setPayAuth(true) is called.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class WxPermisssionBean implements Serializable {
	private boolean payAuth = false; // 是否开通付款码支付 false：未开通；true：已经开通

	public boolean isPayAuth() {
		return payAuth;
	}

	public void setPayAuth(boolean payAuth) {
		this.payAuth = payAuth;
	}
}
