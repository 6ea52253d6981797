/*
 * Lists the places a web view page can return to, so the code that receives it can branch on the
 * value.
 */
package com.quarotro.wholesale.config;

/**
 * "Webview页面返回处理target", 用于根据不同的返回项,做之后对应的处理
 */

public enum EWebViewBackTarget {

    normal,
    userlogin,
    creditCard,
    replaceMent,
    loan,
    credit,
    quickpay,
    arguement
}
