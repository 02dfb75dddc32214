/*
 * Builds a LoggerConfig by running the block on a new Builder and returning build().
 */
package com.king.logx.logger.config

/**
 * 创建日志配置的工厂函数。
 * 允许调用者通过扩展函数配置日志设置。
 */
fun loggerConfig(block : LoggerConfig.Builder.() -> Unit = {}): LoggerConfig {
    return LoggerConfig.Builder().apply(block).build()
}
