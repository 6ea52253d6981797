/*
 * Serializable holder for the progress of an authorization request: an integer stage, two status
 * strings, a scanned-code payload and a rejection reason. Each field has a plain getter and setter
 * with no checks, so callers must keep the stage and the status strings consistent.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class WxAuthorizationBean implements Serializable {
	private int stage;//0-初始状态、1-已提交申请待审核、2-审核被拒绝、3-审核通过且未授权、4-授权失败、5-授权成功
	private String applyStatus;//预审核结果状态, success:申请成功, fail:申请失败
	private String authorizeStatus;//授权结果状态, success:授权成功, fail:授权失败
	private String qrcodeData;//用户扫描二维码的内容
	private String rejectReason;//申请被拒绝的原因说明

	public int getStage() {
		return stage;
	}

	/**
	 * There is no range check here: any int is stored, including values outside the six stages
	 * listed on the field.
	 */
	public void setStage(int stage) {
		this.stage = stage;
	}

	public String getApplyStatus() {
		return applyStatus;
	}

	public void setApplyStatus(String applyStatus) {
		this.applyStatus = applyStatus;
	}

	public String getAuthorizeStatus() {
		return authorizeStatus;
	}

	public void setAuthorizeStatus(String authorizeStatus) {
		this.authorizeStatus = authorizeStatus;
	}

	public String getQrcodeData() {
		return qrcodeData;
	}

	public void setQrcodeData(String qrcodeData) {
		this.qrcodeData = qrcodeData;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}
}
