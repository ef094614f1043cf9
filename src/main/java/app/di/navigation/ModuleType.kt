/*
 * Lists the topic page's module kinds; each TopicData subclass reports one as its view holder
 * type.
 */
package app.di.navigation

enum class ModuleType {
    /**
     * 头图模块
     */
    HEADER,

    /**
     * 文字模块
     */
    TEXT_MODULE,

    /**
     * 互动模块
     */
    INTERACTION_MODULE,

    /**
     * 模块漫画列表
     */
    COMIC_MODULE,

    /**
     * 模块单个漫画
     */
    SINGLE_COMIC_MODULE
}
