package com.quarotro.wholesale.config;

/**
 * <p> 用于存放 App中常量
 */

public interface KeyConst {

    /**
     * 筛选处理进入类型的key
     */
    String KEY_NEWS_DETIAL_INTYPE = "news_detial_in_type";

    /**
     * 新闻详情的标题的key
     */
    String KEY_NEWS_DETIAL_TITLE = "news_detial_title";

    /**
     * 新闻详情的地址key
     */
    String KEY_NEWS_DETIAL_URL = "news_detial_url";

    /**
     * 新闻详情的分享图片的key
     */
    String KEY_NEWS_SHARE_IMAGE = "news_share_image";
}
