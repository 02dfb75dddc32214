/*
 * Builds a FileLoggerConfig by running the block on a new Builder and then calling build.
 */
package com.king.logx.logger.config

/**
 * 构建 FileLoggerConfig。
 * 构建形式可采用函数式构建。函数参数为扩展函数的闭包。
 */
fun fileLoggerConfig(block : FileLoggerConfig.Builder.() -> Unit = {}): FileLoggerConfig {
    return FileLoggerConfig.Builder().apply(block).build()
}
