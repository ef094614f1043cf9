/*
 * Builds and sends analytics events for the picture-details reading page, one method per kind of
 * user action or exposure. Each method fills a BiParams instance inside the BiParams.obtain
 * lambda, where `this` is the params object, and hands it with an EventType to BiTracker.track.
 * The only shared state is the page id and name read from PageType.PICTURE_DETAILS, which every
 * method uses. The referring page and module come from one of two places. Methods given a Context
 * call BiIdManager.getReferPageId/getReferModId, trackGraphicPicture, trackImageLongPress,
 * trackSavePhotoClick and trackPageView read BiIdManager.currentReferNode, and the popup,
 * page-button and mod-view methods set no refer fields.
 */
package com.obnevik.kakaowebtoon.framework.bi

import android.content.Context

/**
 * A stateless singleton: callers need no setup or call order, and each method call sends exactly
 * one track call.
 */
object PictureTracker {
    // 漫画阅读页
    private val pageId = PageType.PICTURE_DETAILS.id
    private val pageName = PageType.PICTURE_DETAILS.text

    /**
     * 播放按钮点击、暂停按钮点击
     * @param context
     * @param eventType
     * control-play
     * control-pause
     */
    fun trackGraphicVideo(context: Context?,
                          eventType: EventType,
                          module: BiModule?,
                          itemId: String?,
                          itemName: String?,
                          itemType: ItemType?,
                          contextId: String?,
                          contextName: String?,
                          contextType: ItemType? = null,
                          itemSeq: Int? = null,
                          operateType: String? = null,
                          state: String? = null,
                          videoDuration: Int? = null) {

        // The module is optional here, so modId and modName are null when no module is passed.
        // Most other methods fix the module themselves.
        BiTracker.track(eventType, BiParams.obtain {
            this.pageId = PictureTracker.pageId
            this.pageName = PictureTracker.pageName

            this.modId = module?.id
            this.modName = module?.text

            this.itemId = itemId
            this.itemName = itemName
            this.itemType= itemType?.value
            // itemSeq is Int? here; when no sequence is passed the field is left unset.
            this.itemSeq = itemSeq?.toString()

            this.contextId = contextId
            this.contextName = contextName
            this.contextType = contextType?.value

            // The refer ids are looked up from the caller's Context at the moment the event is
            // built. A null context is passed straight through to BiIdManager.
            this.referPageId = BiIdManager.getReferPageId(context)
            this.referModId = BiIdManager.getReferModId(context)

            // control-play
            this.operateType = operateType
            // control-pause
            this.state = state

            // control-play
            this.du = videoDuration?.toLong()
        })
    }

    /**
     * pic_fold_click (图列表折叠)
     * @param context
     * @param eventType
     * control-play
     * control-pause
     * control-content_mod_click
     */
    fun trackGraphicContent(context: Context?,
                            eventType: EventType,
                            itemId: String?,
                            itemName: String?,
                            itemType: ItemType?,
                            contextId: String?,
                            contextName: String?,
                            contextType: ItemType? = null,
                            itemSeq: Int? = null) {

        // Unlike trackGraphicVideo, the module is not chosen by the caller: it is always
        // PICTURE_GRASS_MODULE.
        BiTracker.track(eventType, BiParams.obtain {
            this.pageId = PictureTracker.pageId
            this.pageName = PictureTracker.pageName

            this.modId = BiModule.PICTURE_GRASS_MODULE.id
            this.modName = BiModule.PICTURE_GRASS_MODULE.text

            this.itemId = itemId
            this.itemName = itemName
            this.itemType= itemType?.value
            // As in trackGraphicVideo, a missing itemSeq is sent as an absent value.
            this.itemSeq = itemSeq?.toString()

            this.contextId = contextId
            this.contextName = contextName
            this.contextType = contextType?.value

            this.referPageId = BiIdManager.getReferPageId(context)
            this.referModId = BiIdManager.getReferModId(context)
        })
    }

    /**
     * pic_fold_click (图点击)
     * @param contextId
     * @param contextName
     */
    fun trackGraphicPicture(contextId: String?, contextName: String?, operateType: InteractionType) {

        // currentReferNode is read once, before the params are built, so referPageId and
        // referModId come from the same node. If it is null, both refer fields are null.
        val referNode = BiIdManager.currentReferNode

        // The event type is fixed to TYPE_PRESS and no module fields are assigned.
        // trackImageLongPress sends the same event type but also sets PICTURE_MODULE.
        BiTracker.track(EventType.TYPE_PRESS, BiParams.obtain {
            this.pageId = PictureTracker.pageId
            this.pageName = PictureTracker.pageName

            // content-tap_interaction 和 content-long_press
            this.contextType = ItemType.TYPE_IMAGE_TEXT.value
            this.contextId = contextId
            this.contextName = contextName
            // operateType is a non-null InteractionType, so this field always receives its value,
            // for example a tap or a long press.
            this.operateType = operateType.value

            this.referPageId = referNode?.pageId
            this.referModId = referNode?.modId

        })
    }

    /**
     *  pic_fold_click (底部推荐展开作品点击)
     */
    fun trackGraphicRelatedComic(context: Context?,
                                eventType: EventType,
                                contextId: String?,
                                contextName: String?,
                                contextType: ItemType?,
                                adUrl: String?) {

        // Sends the same fixed module as trackGraphicContent, but with no item fields, only the
        // context and the optional adUrl.
        BiTracker.track(eventType, BiParams.obtain {
            this.pageId = PictureTracker.pageId
            this.pageName = PictureTracker.pageName

            this.modId = BiModule.PICTURE_GRASS_MODULE.id
            this.modName = BiModule.PICTURE_GRASS_MODULE.text

            this.contextId = contextId
            this.contextName = contextName
            this.contextType= contextType?.value

            this.adUrl = adUrl

            this.referPageId = BiIdManager.getReferPageId(context)
            this.referModId = BiIdManager.getReferModId(context)
        })
    }


    /**
     * 推荐评论点击
     *
     * @param context
     * @param itemId
     * @param itemName
     * @param itemSeq
     *
     */
    fun trackGraphicComic(context: Context?,
                          eventType: EventType,
                          itemId: String?,
                          itemName: String?,
                          itemSeq: Int,
                          contextId: String?,
                          contextName: String?,
                          contextType: ItemType?,
                          clickType: ButtonKind? = null, // comic-click_type
                          adUrl: String? = null, // comic-ad_url
                          button: ButtonType? = null/*comic-button_id comic-button_name*/
    ) {

        BiTracker.track(eventType, BiParams.obtain {
            this.pageId = PictureTracker.pageId
            this.pageName = PictureTracker.pageName

            // Related-comic clicks are always reported under PICTURE_RELATED_COMICS, with the item
            // type fixed to comics whatever kind of context is passed.
            this.modId = BiModule.PICTURE_RELATED_COMICS.id
            this.modName = BiModule.PICTURE_RELATED_COMICS.text

            this.itemId = itemId
            this.itemName = itemName
            this.itemType = ItemType.TYPE_COMICS.value
            // itemSeq is a non-null Int here, so the sequence is always sent, for example 3
            // becomes "3". The other methods skip it when null.
            this.itemSeq = itemSeq.toString()

            this.contextId = contextId
            this.contextName = contextName
            this.contextType = contextType?.value

            this.referPageId = BiIdManager.getReferPageId(context)
            this.referModId = BiIdManager.getReferModId(context)

            // clickType, adUrl and button all default to null, so a plain click carries only the
            // item and context fields.
            this.clickType = clickType?.value

            this.adUrl = adUrl

            // One ButtonType supplies both the id and the name, and a null button makes both null.
            this.buttonId = button?.id
            this.buttonName = button?.text
        })
    }

    /**
     * 图片长按
     *
     * @param contentId 内容id
     * @param contentName 内容名称
     */
    fun trackImageLongPress(contentId:String?,  contentName: String?) {
        val referNode = BiIdManager.currentReferNode
        BiTracker.track(EventType.TYPE_PRESS, BiParams.obtain {
            // Reads PageType.PICTURE_DETAILS directly, which gives the same values as pageId and
            // pageName above.
            this.pageId = PageType.PICTURE_DETAILS.id
            this.pageName = PageType.PICTURE_DETAILS.text

            this.modId = BiModule.PICTURE_MODULE.id
            this.modName = BiModule.PICTURE_MODULE.text

            this.contextId = contentId
            this.contextName = contentName
            this.contextType = ItemType.TYPE_IMAGE_TEXT.value

            this.referPageId = referNode?.pageId
            this.referModId = referNode?.modId

            // operateType is not a parameter: it is always the long-press interaction value.
            this.operateType = InteractionType.TYPE_LONG_PRESS.value
        })
    }

    /**
     * 弹窗按钮点击
     */
    fun trackPopupButtonClick(contextId: String?,
                              contextName: String?,
                              contextType: ItemType? = null,
                              button: ButtonType? = null,
                              module: BiModule? = null,
                              channel: ShareChannel? = null) {

        // No refer page or module is set for popup button clicks. The module is optional and null
        // by default.
        BiTracker.track(EventType.TYPE_POPUP_BUTTON_CLICK, BiParams.obtain {
            this.pageId = PictureTracker.pageId
            this.pageName = PictureTracker.pageName

            this.buttonId = button?.id
            this.buttonName = button?.text

            this.contextId = contextId
            this.contextName = contextName
            this.contextType = contextType?.value

            this.modId = module?.id
            this.modName = module?.text

            // The share channel's value is sent only when a channel is given, and otherwise
            // channelId is null.
            this.channelId = channel?.value
        })
    }


    /**
     * 弹窗曝光
     */
    fun trackPopupView(contextId: String?,
                       contextName: String?,
                       contextType: ItemType?,
                       module: BiModule? = null) {

        // Popup exposure carries the same page, module and context fields as the popup click, but
        // with no button or channel.
        BiTracker.track(EventType.TYPE_POPUP_VIEW,  BiParams.obtain {
            this.pageId = PictureTracker.pageId
            this.pageName = PictureTracker.pageName

            this.modId = module?.id
            this.modName = module?.text

            this.contextType = contextType?.value
            this.contextId = contextId
            this.contextName = contextName
        })
    }

    /**
     * save(button)  点击
     *
     */
    fun trackSavePhotoClick(contextId: String?,  contextName: String?) {

        // As in trackGraphicPicture, one snapshot of the refer node supplies both refer fields.
        val referNode = BiIdManager.currentReferNode

        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK,  BiParams.obtain {
            this.pageId = PictureTracker.pageId
            this.pageName = PictureTracker.pageName

            // Module, button and content type are all fixed, so the caller only identifies the
            // picture being saved.
            this.modId = BiModule.PICTURE_OPERATE_POPUP.id
            this.modName = BiModule.PICTURE_OPERATE_POPUP.text

            this.buttonId = ButtonType.SAVE_BUTTON.id
            this.buttonName = ButtonType.SAVE_BUTTON.text

            this.contextId = contextId
            this.contextName = contextName
            this.contextType =  ItemType.TYPE_IMAGE_TEXT.value

            this.referPageId = referNode?.pageId
            this.referModId = referNode?.modId
        })

    }

    /**
     * 按钮点击
     */
    fun trackPageButtonClick(button: ButtonType?,
                             contextId: String?,
                             contextName: String?,
                             operateType: String? = null,
                             state: String? = null) {

        // No refer fields are set for generic page buttons. The content type is always image-text,
        // whatever the content is.
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK,  BiParams.obtain {
            this.pageId = PictureTracker.pageId
            this.pageName = PictureTracker.pageName

            this.buttonId = button?.id
            this.buttonName = button?.text
            // 无 modId modName

            this.contextId = contextId
            this.contextName = contextName
            this.contextType = ItemType.TYPE_IMAGE_TEXT.value

            // operateType and state are plain strings passed through unchanged, with no mapping
            // from an enum.
            this.operateType = operateType
            this.state = state
        })

    }


    /**
     * 功能模块曝光
     */
    fun trackPageModView(contextId: String?,
                         contextName: String?,
                         module: BiModule?) {

        // Module exposure sends no refer fields, and modId/modName become null if module is null.
        BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW,  BiParams.obtain {
            this.pageId = PictureTracker.pageId
            this.pageName = PictureTracker.pageName

            // page_mod_view
            this.modId = module?.id
            this.modName = module?.text

            this.contextType = ItemType.TYPE_IMAGE_TEXT.value
            this.contextId = contextId
            this.contextName = contextName
        })
    }

    /**
     * 页面曝光
     */
    fun trackPageView(contextId: String?,
                      contextName: String?,
                      contextType: ItemType?,
                      state: String?) {

        // Page-view events take their refer fields from the current refer node, not from a
        // Context.
        val referNode = BiIdManager.currentReferNode

        BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
            this.pageId = PictureTracker.pageId
            this.pageName = PictureTracker.pageName

            this.referPageId = referNode?.pageId
            this.referModId = referNode?.modId

            this.contextId = contextId
            this.contextName = contextName
            this.contextType = contextType?.value

            // state is forwarded as given, and null when the caller has none.
            this.state = state
        })
    }
}
