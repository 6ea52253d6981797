/*
 * Holds the cache key under which user information is stored and read back.
 */
package com.quarotro.wholesale.config;

public class DataCache {

    /**
     * 用户相关信息
     */
    public static final String CACHE_USER_INFO = "user_info";
}
