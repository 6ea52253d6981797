package com.quarotro.wholesale.util;

import com.valnono.haide.lib_common.util.MD5;

/**
 * MD5 加密（密码提交前使用）
 */
public class MD5Utils {

    /**
     * UTF-8 字节的 MD5，32 位小写十六进制
     */
    public static String encryptToHex(String text) {
        return MD5.md5(text);
    }
}
