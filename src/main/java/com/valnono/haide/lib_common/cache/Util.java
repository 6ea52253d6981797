package com.valnono.haide.lib_common.cache;

import com.valnono.haide.lib_common.util.MD5;

/**
 * 磁盘缓存工具
 */
class Util {

    /**
     * DiskLruCache 只接受 [a-z0-9_-] 的 key，原始 key 取 MD5 十六进制作为磁盘 key
     */
    static String hashKeyForDisk(String key) {
        return MD5.md5(key);
    }
}
