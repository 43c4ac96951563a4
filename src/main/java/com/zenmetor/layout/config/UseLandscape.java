package com.zenmetor.layout.config;

/**
 * 声明改类加载或则方法运行将绘制成横着的手机屏幕形状
 */
public interface UseLandscape {
}
