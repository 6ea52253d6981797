package com.quarotro.wholesale.config;

/**
 * <p> 用于存放 App中常量
 */

public interface PiexConst {
	// 首页头部的高度
	int SY_HEADER_HIGH = 300;
}
