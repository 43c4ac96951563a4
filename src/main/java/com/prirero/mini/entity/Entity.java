package com.prirero.mini.entity;

/**
 * 服务性响应返回类
 */
public class Entity {
}
