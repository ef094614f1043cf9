package app.common

/**
 * 加载类型（是首次加载，还是延迟加载）
 */
enum class LoadType(val value: Int) {
    /**
     * value is fixed per constant, so reordering entries leaves it unchanged.
     */
    INITIAL_LOAD(0),    // 首次加载
    LAZY_LOAD(1)        // 延迟加载
}
