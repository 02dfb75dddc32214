/*
 * Builds a DefaultLoggerConfig by applying the block to a fresh Builder and returning its build
 * result.
 */
package com.king.logx.logger.config

/**
 * 构建 DefaultLoggerConfig。
 * 构建形式可采用函数式构建。函数参数为扩展函数的闭包。
 */
fun defaultLoggerConfig(block: DefaultLoggerConfig.Builder.() -> Unit = {}): DefaultLoggerConfig {
    return DefaultLoggerConfig.Builder().apply(block).build()
}
