/*
 * Builds request signatures and client identifiers. setSign creates a timestamp and a random
 * nonce, signs them with the request parameters through getSign, and registers all three as common
 * parameters on RxHttpUtils for WholeSaleServiceApi. That signature is an HMAC-MD5 of a sorted
 * key=value string. Its key, from getKey, is an upper-case MD5 of the timestamp, the nonce and an
 * optional token. A separate getSign overload returns a lower-case MD5 over stored login values,
 * the device serial and a caller-supplied time.
 */
package com.quarotro.wholesale.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.valnono.haide.lib_common.util.MD5;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.log.LogUtils;
import com.yeahka.android.retrofit.RxHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class SignatureUtil  {
	/**
	 * Separates the timestamp, nonce and token in the key material.
	 */
	private static final String SPLIT_CHAR = "#";
	private static final String TAG = SignatureUtil.class.getSimpleName();

	public static void setSign(Map<String,Object> map){
		String currentTime = getSystemTime();
		String nonce = StringUtil.getRandomString(32);
		HashMap<String,String> signMap = new HashMap<>();
		signMap.put("timestamp", currentTime);
		signMap.put("nonce", nonce);
		// With an empty token, getKey hashes only timestamp#nonce.
		signMap.put("sign",	getSign(currentTime, nonce, "", map));
		RxHttpUtils.setCommonParameter(signMap, WholeSaleServiceApi.class);
	}

	public static String getSign(Context context,String timeMap){
		String userName = SharedPreferencesUtil.getString(context, "userLoginName");
		String userPsw = SharedPreferencesUtil.getString(context, "userLoginSign");
		StringBuffer buffer = new StringBuffer();
		// The parts are joined with no separator, in this order: name, device id, time, stored
		// sign value.
		String signData = buffer.append(userName).append(getDevicesId()).append(timeMap).append(userPsw).toString();
		return MD5.md5(signData).toLowerCase();
	}

	/** 获取系统的当前时间
	 * @return 系统的当前时间
	 */
	public static String getSystemTime() {
		// Produces 14 digits, year through second, in the device's default time zone. A new
		// formatter is created per call because SimpleDateFormat is not thread-safe.
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");// 设置日期格式
		String date = df.format(new Date(System.currentTimeMillis()));   // 时间-毫秒
		return date;
	}

	/**
	 * 获取设别编号
	 * @return
	 */
	public static String getDevicesId(){
		return Build.SERIAL;
	}

	/**
	 * 请求头Android-pad-{手机系统版本}-{手机型号}
	 * @return
	 */
	public static String getUserAgent(){
		String useragent = "Android-pad-"+Build.VERSION.RELEASE+"-"+ Build.MODEL;
		LogUtils.logD("getUserAgent",useragent);
		return useragent;
	}



	/**
	 * 生成加密签名
	 *
	 * @param timestamp    时间戳，14位 yyyyMMddHHmmss
	 * @param nonce        随机数，32位
	 * @param origParamaterMap 原始参数列表，参与签名时需要转化为字符串的值
	 * @param token        令牌，参与密钥生成
	 * @return 加密签名
	 */
	public static String getSign(String timestamp, String nonce, String token,
								 Map<String, Object> origParamaterMap) {
		// 获取所有参数值的合计
		Map<String, String> stringPara = MapUtils.toStringMap(origParamaterMap);
		// Adding timestamp and nonce puts them under the signature, and they replace any
		// same-named entries from the caller.
		stringPara.put("timestamp", timestamp);
		stringPara.put("nonce", nonce);

		// 对所有参数值排序
		Map<String, String> sortedMap = new TreeMap<>(stringPara);
		StringBuilder sb = new StringBuilder();
		for (String key : sortedMap.keySet()) {
			String value = sortedMap.get(key);

			// 忽略空的参数
			if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
				continue;
			}

			// 添加分割符号
			if (sb.length() > 0) {
				sb.append("&");
			}
			// 添加 参数名=值的字符串
			sb.append(key).append("=").append(value);
		}

		// 获取密钥
		String key = getKey(timestamp, nonce, stringPara, token);

		// 完成签名字符串 第二个分割符号
		if (sb.length() > 0) {
			sb.append("&");
		}

		sb.append("key=").append(key);

		String st = sb.toString();

		// 进行加密
		String sign = HMacMD5Utils.encryptHMACToHex(st, key);

		return sign;

	}

	/**
	 * 获取密钥
	 *
	 * @param timestamp    时间戳，14位 yyyyMMddHHmmss
	 * @param nonce        随机数，32位
	 * @param origParamaterMap 原始参数列表，参与签名时需要转化为字符串的值
	 * @param token        令牌，非空时以分割符号追加
	 * @return 密钥 MD5(timestamp#nonce[#token]) 的大写十六进制字符串
	 */
	public static String getKey(String timestamp, String nonce,
								Map<String, String> origParamaterMap, String token) {
		StringBuilder key = new StringBuilder();
		key.append(timestamp).append(SPLIT_CHAR).append(nonce);
		if (!TextUtils.isEmpty(token)) {
			key.append(SPLIT_CHAR).append(token);
		} else {
			key.append(token);
		}

		// 加密字符串转换成大写
		String vf = MD5Utils.encryptToHex(key.toString()).toUpperCase();

		return vf;
	}
}
