/*
 * Holds the request codes for opening the register screen (100) and the reset-password screen
 * (101), plus the key that carries the login name. The two codes are different numbers, so a
 * result handler can tell which screen returned.
 */
package com.quarotro.wholesale.config;

/**
 * Fragment的相关结果请求码
 */
public class FragmentResultCode {
	/**userlogin*/
	public  final static int REQ_USERLOGIN_REGISTER_FRAGMENT = 100;//注册界面
	public  final static int REQ_USERLOGIN_RESETPASSWORD_FRAGMENT = 101;//重置密码界面
	public  final static String REQ_USERLOGIN_KEY_LOGINNAME= "loginName";//用户登录名
}
