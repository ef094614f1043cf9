/*
 * Runs the screen where the user picks pictures, writes a title and body, tags works and one
 * topic, and then publishes a new post or updates an existing one. Each step runs as a view-model
 * intent whose resulting view state starts the next step. The submit click sends a content check.
 * A passing check compresses local pictures and requests an upload token. The token either leads
 * to an upload through CosUploader or goes straight to the publish request, and a success state
 * posts a result on RxBus and closes the screen. The progress overlay also serves as the busy
 * flag, and the mode read in onCreate decides what is loaded, how picker results are merged and
 * whether the request is an edit.
 */
package com.obnevik.kakaowebtoon.app.ugc.push

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.jalvania.kakaowebtoon.databinding.FragmentVelteViaBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.helper.CosUploader
import com.obnevik.kakaowebtoon.app.helper.LubanImageCompressor
import com.obnevik.kakaowebtoon.app.helper.MaxLengthInputFilter
import com.obnevik.kakaowebtoon.app.helper.PictureHelper
import com.obnevik.kakaowebtoon.app.helper.ToastHelper
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.ugc.push.adapter.VelteViaPictureRvAdapter
import com.obnevik.kakaowebtoon.app.ugc.push.adapter.VelteViaTopicRvAdapter
import com.obnevik.kakaowebtoon.app.ugc.push.adapter.VelteViaWorksRvAdapter
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper as SnackbarToastHelper
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageEventTracker
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcEditViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.push.PushUgcAction
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.push.VelteViaViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.push.VelteViaViewState
import com.obnevik.kakaowebtoon.util.KeyboardUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.imageType
import com.luck.picture.lib.entity.isRemoteImage
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.tencent.podoteng.R
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.event2.ErrorPopupEvent
import app.event2.IpBlockedPopup
import app.event2.RxBus
import app.event2.VelteViaResult
import app.event2.UgcWorksSearchResult
import app.extensions.getSupportContext
import app.extensions.getSupportFragmentManager
import app.extensions.setVisibility
import listener.TopicItemListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.luck.picture.lib.utils.SdkVersionUtils
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

/**
 * The generic arguments tie the fragment to VelteViaViewModel, whose viewState drives
 * handleUiState, and to FragmentVelteViaBinding. The binding is nullable throughout, so every view
 * access is skipped when it is null.
 */
class VelteViaFragment : BaseViewModelFragment<VelteViaItem, VelteViaViewModel, FragmentVelteViaBinding>() {

    /**
     * Internal so other code in the module can read the chosen pictures. It is null until initView
     * runs in onViewCreated, and the safe calls make anything that touches it earlier do nothing.
     */
    internal var pictureAdapter: VelteViaPictureRvAdapter? = null
    private var worksAdapter: VelteViaWorksRvAdapter? = null
    private var topicAdapter: VelteViaTopicRvAdapter? = null

    private var ugcParams: VelteViaActivity.VelteViaParams? = null
    /**
     * Holds the chosen topic. It is filled by showTopics from preselected items and by topic
     * clicks, and read by buildPushParams, sendPushRequest and hasUnsavedInput.
     */
    private val selectedTopicIds = mutableListOf<Long>()

    /**
     * Created on first use, when buildPushParams calls getGson.
     */
    private val gsonLazy: Gson by lazy { Gson() }
    override val trackPage: PageType = PageType.PICTURE_SEND
    /**
     * Replaced in onCreate from the P_UGC_MODE argument and stays NORMAL when there are no
     * arguments.
     */
    private var mode = UgcMode.NORMAL

    /**
     * Each constant carries the integer stored in the arguments bundle, and onCreate maps that
     * integer back to a constant, so changing a value here changes how existing arguments are
     * read.
     */
    enum class UgcMode(private val value: Int) {
        NORMAL(0),
        FROM_VIEWER(1),
        FROM_EDIT(2);
        fun getValue() = value
    }

    companion object {
        const val TAG = "VelteViaFragment"

        /**
         * Both values go into the bundle that onCreate reads. P_UGC_PARAMS is left out entirely
         * when params is null, and ugcParams then stays null.
         */
        fun newInstance(
            mode: Int = UgcMode.NORMAL.getValue(),
            params: String? = null,
        ) = VelteViaFragment().apply {
            arguments = Bundle().apply {
                putInt("P_UGC_MODE", mode)
                params?.let { putString("P_UGC_PARAMS", it) }
            }
        }
    }

    // 이용 제한 팝업
    private fun showRegulatedPopup(
        isBanSeven: Boolean, strStartData: String, strEndData: String,
    ) {
        // The permanent variant has four lines: the permanent notice plus details 2 to 4. The
        // temporary variant has five: the date range formatted from strStartData and strEndData,
        // followed by details 1 to 4.
        val detailList = arrayListOf<String>()
        if (isBanSeven) {
            detailList.add(
                resources.getString(R.string.ugc_regulated_popup_date_permanent)
            )
            detailList.add(resources.getString(R.string.ugc_regulated_popup_detail_2))
            detailList.add(resources.getString(R.string.ugc_regulated_popup_detail_3))
            detailList.add(resources.getString(R.string.ugc_regulated_popup_detail_4))
        } else {
            detailList.add(
                String.format(resources.getString(R.string.ugc_regulated_popup_date_range) ,strStartData, strEndData)
            )
            detailList.add(resources.getString(R.string.ugc_regulated_popup_detail_1))
            detailList.add(resources.getString(R.string.ugc_regulated_popup_detail_2))
            detailList.add(resources.getString(R.string.ugc_regulated_popup_detail_3))
            detailList.add(resources.getString(R.string.ugc_regulated_popup_detail_4))
        }
        // Shown with a single action button and no close button, hosted by this fragment under a
        // fixed tag.
        FragmentUtils.showDialogFragment(
            CommonBottomSheetDialogFragment.newInstance(
                title = getString(R.string.ugc_regulated_popup_title),
                descriptions = detailList,
                buttonType = CommonBottomSheetDialogFragment.ButtonType.Vertical,
                useCloseButton = false,
                useActionButton = true,
                actionButtonText = resources.getString(R.string.common_ok)
            ), this,"CommonBottomSheetDialogFragment",
        )
    }

    // COS
    private fun submitPictures(data: VelteViaItem.UgcCosTokenViewData?) {
        // A null token ends the submission here. The request error is shown and the overlay is
        // cleared, so validatePush lets the user submit again.
        if (data == null) {
            SnackbarToastHelper.showAtMiddle(
                context = getSupportContext(),
                message = getString(R.string.error_server_popup_request)
            )
            setProgressVisible(false)
            return
        }
        // 直接构建上传结果列表，跳过实际COS上传
        val cosPictureList = ArrayList<CosUploader.UgcCosPictureData>()
        // Each token entry already carries its cosUrl, so this list goes to sendPushRequest as
        // built. Unlike startCosUpload, isValid is not checked; only a null token stops this path.
        data.pictureList.forEach {
            cosPictureList.add(
                CosUploader.UgcCosPictureData(
                    srcPath = it.localUrl,
                    cosPath = it.cosUrl,
                    width = it.width,
                    height = it.height,
                    size = it.size,
                    imageType = it.imageType,
                    isRemotePicture = it.isRemotePicture
                )
            )
        }
        sendPushRequest(cosPictureList)
    }

    private fun startCosUpload(data: VelteViaItem.UgcCosTokenViewData?) {
        // A null token and a token whose isValid is false both stop here with the same error and
        // clear the overlay.
        if (data == null || !data.isValid) {
            SnackbarToastHelper.showAtMiddle(
                context = getSupportContext(),
                message = getString(R.string.error_server_popup_request)
            )
            setProgressVisible(false)
            return
        }
        val cosPictureList = ArrayList<CosUploader.UgcCosPictureData>()
        data.pictureList.forEach {
            cosPictureList.add(CosUploader.UgcCosPictureData(
                srcPath = it.localUrl,
                cosPath = it.cosUrl,
                width = it.width,
                height = it.height,
                size = it.size,
                imageType = it.imageType,
                isRemotePicture = it.isRemotePicture
            ))
        }
        // Credentials, bucket, region and uploadId all come from the token. The picture list built
        // above pairs each local srcPath with its target cosPath.
        CosUploader.pushCos(
            context = getSupportContext(),
            data = CosUploader.UgcCosData(
                tmpSecretId = data.tmpSecretId,
                tmpSecretKey = data.tmpSecretKey,
                sessionToken = data.token,
                startTime = data.startTime,
                expiredTime = data.expiredTime,
                region = data.region,
                bucket = data.bucketName,
                pictureList = cosPictureList,
                uploadId = data.uploadId
            ),
            uploadProgress = { currentCount ->
                activity?.runOnUiThread {
                    // 进度变化超过5时才刷新，避免频繁刷新
                    ((currentCount - (binding?.progressVelteVia?.progress ?: 0) > 5)).let {
                        if (it) {
                            binding?.progressVelteVia?.progress = currentCount
                        }
                    }
                }
            },
            result = { result ->
                activity?.runOnUiThread {
                    // 用于请求结果
                    if (result.failCount != 0) {
                        SnackbarToastHelper.showAtMiddle(
                            getSupportContext(),
                            getString(R.string.toast_ugc_push_error)
                        )
                        setProgressVisible(false)
                    } else {
                        sendPushRequest(result.cosList)
                    }
                }
            },
        )
    }

    /**
     * Final step of both the upload path and the skip path. It converts each uploaded picture into
     * publish media, reads the trimmed title and body (empty when the binding is gone), collects
     * the works flagged isSelected, adds selectedTopicIds, and sends one PushUgcTopic intent.
     */
    private fun sendPushRequest(cosList: List<CosUploader.UgcCosPictureData>) {
        val ugcMedia = arrayListOf<UgcEditViewData.UgcPictureMedia>()
        cosList.forEach {
            ugcMedia.add(
                element = UgcEditViewData.UgcPictureMedia(
                    cosUrl = it.cosPath,
                    height = it.height,
                    width = it.width,
                    imageType = it.imageType,
                    size = it.size,
                    localUrl = it.srcPath,
                )
            )
        }
        val media = UgcEditViewData.UgcMedia(images = ugcMedia)

        val title = binding?.editVelteViaTitle?.text?.toString()?.trim() ?: ""
        val text = binding?.editVelteViaContent?.text?.toString()?.trim() ?: ""
        val works = arrayListOf<Long>()
        worksAdapter?.currentList?.forEach {
            if (it.isSelected) works.add(it.id)
        }
        // Only FROM_EDIT marks the request as an update; FROM_VIEWER publishes a new post. id
        // stays null when no params were passed.
        val isEditMode = mode == UgcMode.FROM_EDIT
        val edit = UgcEditViewData(
            title = title,
            text = text,
            media = media,
            contentIds = works,
            topicIds = selectedTopicIds,
            id = ugcParams?.id
        )
        getVm().sendIntent(PushUgcAction.PushUgcTopic(edit, isEditMode))
    }

    private fun registerEventReceivers() {
        // 选择漫画
        RxBus.receive(UgcWorksSearchResult::class.java) {
            val worksList: java.util.ArrayList<VelteViaItem.UgcWorksViewData> =
                ArrayList<VelteViaItem.UgcWorksViewData>()
            when {
                worksAdapter?.checkUpperLimit() ?: false -> {
                    SnackbarToastHelper.showAtMiddle(
                        getSupportContext(),
                        getString(R.string.toast_ugc_works)
                    )
                }

                else -> {
                    worksList.add(it.model)
                    worksAdapter?.currentList?.let { currentWorks ->
                        if (currentWorks.isNotEmpty()) {
                            currentWorks.forEach { works ->
                                if (it.model.id != works.id) {
                                    worksList.add(works)
                                }
                            }
                            // A non-empty list is submitted directly. An empty or missing list
                            // goes through showWorks, which also makes the works title and list
                            // visible.
                            worksAdapter?.submitList(worksList)
                        } else {
                            showWorks(worksList)
                        }
                    } ?: showWorks(worksList)
                }
            }
        }.addTo(mDisposable)

        // The only local reaction to error and IP-block popup events is clearing the overlay so
        // the form accepts input again. All three subscriptions are added to mDisposable.
        RxBus.receive(ErrorPopupEvent::class.java) {
            setProgressVisible(false)
        }.addTo(mDisposable)

        RxBus.receive(IpBlockedPopup::class.java) {
            setProgressVisible(false)
        }.addTo(mDisposable)
    }

    private fun initView() {
        binding?.let { binding ->
            // 图片
            pictureAdapter = VelteViaPictureRvAdapter(
                onItemClick = { position, model ->
                    when {
                        // An entry with a blank path opens the picker. Any other entry opens a
                        // delete popup; its confirm removes that position from a fresh mutable
                        // copy of the list and submits the copy. The index check skips the removal
                        // if the list shrank while the popup was open.
                        model.path.isNullOrBlank() -> pickPictures()
                        else -> {
                            PopupHelper.showVelteViaPicturePopup(getSupportFragmentManager()) {
                                pictureAdapter?.let { adapter ->
                                    val pictures = adapter.getPictureList().toMutableList()
                                    if (position in pictures.indices) {
                                        pictures.removeAt(position)
                                        adapter.submitList(pictures)
                                    }
                                }
                            }
                        }
                    }
                }
            )
            binding.rvVelteViaPicture.layoutManager = LinearLayoutManager(
                /* context = */ binding.rvVelteViaPicture.context,
                /* orientation = */ LinearLayoutManager.HORIZONTAL,
                /* reverseLayout = */ false
            )
            binding.rvVelteViaPicture.adapter = pictureAdapter
            ItemTouchHelper(
                UgcItemTouchCallBack { fromPos, targetPos ->
                    val data = pictureAdapter?.getCurrentList() ?: return@UgcItemTouchCallBack
                    if (fromPos < targetPos) {
                        for (i in fromPos until targetPos) {
                            Collections.swap(data, i, i + 1)
                        }
                    }else{
                        for (i in fromPos downTo targetPos + 1) {
                            Collections.swap(data, i, i - 1)
                        }
                    }
                    // notifyItemMoved only tells the view about the move; the order of the data
                    // comes from the swaps above.
                    pictureAdapter?.notifyItemMoved(fromPos, targetPos)
                }
            ).attachToRecyclerView(binding.rvVelteViaPicture)
            // 漫画
            worksAdapter = VelteViaWorksRvAdapter()
            binding.rvVelteViaWorks.layoutManager =
                LinearLayoutManager(binding.rvVelteViaWorks.context)
            binding.rvVelteViaWorks.adapter = worksAdapter
            binding.rvVelteViaWorks.addItemDecoration(
                CommonLinearItemDecoration.getItemDecoration()
            )

            // 主题 话题
            topicAdapter = VelteViaTopicRvAdapter(
                object : TopicItemListener {
                    // Single choice with toggle. Clicking an unselected topic selects it and
                    // clears all others. Clicking the selected topic clears every flag and leaves
                    // selectedTopicIds empty. The flags are changed on the existing items, so
                    // newList holds the same objects, and notifyDataSetChanged rebinds every row
                    // so the new flags are drawn.
                    override fun onTopicItemClick(data: VelteViaItem.UgcTopicViewData) {
                        // 单选
                        selectedTopicIds.clear()
                        val newList = mutableListOf<VelteViaItem.UgcTopicViewData>()
                        topicAdapter?.currentList?.forEach {
                            if (it.id == data.id && !it.isSelected) {
                                selectedTopicIds.add(it.id)
                                it.isSelected = true
                            } else {
                                it.isSelected = false
                            }
                            newList.add(it)
                        }
                        topicAdapter?.submitList(newList)
                        topicAdapter?.notifyDataSetChanged()
                    }
                }
            )
            // Two rows laid out horizontally, so topics scroll sideways in pairs.
            binding.rvVelteViaTopic.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            binding.rvVelteViaTopic.adapter = topicAdapter
            binding.rvVelteViaTopic.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    // 按屏幕宽度均分两列
                    val screenWidth = parent.context.resources.displayMetrics.widthPixels
                    val spacing = parent.context.resources.displayMetrics.density * 5
                    val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    // Sets each item's width instead of filling outRect, which stays at zero. On a
                    // 1080 px screen with density 3, spacing is 15 px and the width is (1080 - 45)
                    // / 2 = 517 px after truncation.
                    params.width = ((screenWidth - (spacing * 3)) / 2).toInt()
                    view.layoutParams = params
                }
            })
            // 限制标题总字数
            binding.editVelteViaTitle.filters =
                arrayOf<InputFilter>(MaxLengthInputFilter(
                    limitCount = 25, toast = {
                    SnackbarToastHelper.showAtMiddle(
                        getSupportContext(),
                        getString(R.string.toast_ugc_push_limit_title)
                    )
                }))

            // 限制内容总字数
            binding.editVelteViaContent.filters =
                arrayOf<InputFilter>(MaxLengthInputFilter(
                    limitCount = 800, toast = {
                    SnackbarToastHelper.showAtMiddle(
                        getSupportContext(),
                        getString(R.string.toast_ugc_push_limit_content)
                    )
                }))

            //是平板，横屏
            if (ClickGuard.isTablet(requireContext()) || ClickGuard.isLandscape(requireContext())) {
                // On tablets or in landscape, a one-shot layout listener requests one more layout
                // pass after the first one. It removes itself before doing so, so it runs only
                // once.
                val root = binding.linearVelteViaRoot
                root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        root.requestLayout()
                    }
                })
            }
        }
    }

    /**
     * A null or empty list hides the topic title and list. Otherwise both are shown, and the ids
     * of items already flagged selected are added to selectedTopicIds, keeping any ids added
     * before.
     */
    private fun showTopics(ugcTopicList: List<VelteViaItem.UgcTopicViewData>?) {
        binding?.let {
            when {
                ugcTopicList?.isNotEmpty() == true -> {
                    it.tvVelteViaTopic.setVisibility(true)
                    it.rvVelteViaTopic.setVisibility(true)
                    topicAdapter?.submitList(ugcTopicList)
                    ugcTopicList.forEach { topic ->
                        if (topic.isSelected) {
                            selectedTopicIds.add(topic.id)
                        }
                    }
                }
                else -> {
                    it.tvVelteViaTopic.setVisibility(false)
                    it.rvVelteViaTopic.setVisibility(false)
                }
            }
        }
    }

    /**
     * Same show-or-hide rule for works. Selection lives on each item's isSelected flag, which
     * buildPushParams, sendPushRequest and hasUnsavedInput read later.
     */
    private fun showWorks(worksList: List<VelteViaItem.UgcWorksViewData>?) {
        binding?.let {
            when {
                worksList?.isNotEmpty() == true -> {
                    it.tvVelteViaWorks.setVisibility(true)
                    it.rvVelteViaWorks.setVisibility(true)
                    worksAdapter?.submitList(worksList)
                }
                else -> {
                    it.tvVelteViaWorks.setVisibility(false)
                    it.rvVelteViaWorks.setVisibility(false)
                }
            }
        }
    }

    /**
     * Gate for both submit views. With no pictures, it shows a toast and returns false. With
     * pictures, it returns false without a message while the overlay is visible, which blocks a
     * second submission during an upload.
     */
    internal fun validatePush(): Boolean {
        if ((pictureAdapter?.getPictureList()?.size ?: 0) < 1) {
            SnackbarToastHelper.showAtMiddle(
                getSupportContext(),
                getString(R.string.toast_ugc_push_check)
            )
            return false
        }
        return binding?.constraintVelteViaProgress?.visibility != View.VISIBLE
    }

    private fun compressPictures(afterCompress: () -> Unit) {
        // Only pictures not flagged remote are compressed. If there are none, or none has an image
        // MIME type, afterCompress runs at once.
        val pictures = arrayListOf<LocalMedia>()
        pictureAdapter?.getPictureList()?.let { list ->
            list.forEach {
                when {
                    it.isRemoteImage -> { /*do none*/ }
                    else -> pictures.add(it)
                }
            }
        }
        if (pictures.isEmpty()) {
            afterCompress()
            return
        }
        // Keyed by availablePath, the value the compressor's callback looks up below, so each
        // answer finds and removes its own picture. afterCompress runs when the map becomes empty,
        // that is, after every queued picture has answered.
        val pathMap = ConcurrentHashMap<String, LocalMedia>()
        val needPictureList = arrayListOf<Uri?>()
        pictures.forEach {
            if (PictureMimeType.isHasImage(it.mimeType)) {
                val needPath = it.availablePath
                needPictureList.add(
                    when {
                        PictureMimeType.isContent(needPath) -> Uri.parse(needPath)
                        else -> Uri.fromFile(File(needPath))
                    }
                )
                pathMap[needPath] = it
            }
        }
        if (pathMap.size == 0) {
            afterCompress()
            return
        }
        LubanImageCompressor().onStartCompress(
            context,
            needPictureList
        ) { path, compressedPath ->
            if (TextUtils.isEmpty(path)) {
                afterCompress()
                return@onStartCompress
            }
            // A path that is not in the map is ignored. isCompressed becomes false for an empty
            // compressedPath, and submitPictureList then falls back to the original path.
            pathMap[path]?.let { media ->
                media.compressPath = compressedPath
                media.isCompressed = !TextUtils.isEmpty(compressedPath)
                // sandboxPath is set only when SdkVersionUtils.isQ() holds; otherwise it is cleared
                // to null.
                media.sandboxPath = when {
                    SdkVersionUtils.isQ() -> media.compressPath
                    else -> null
                }
                pathMap.remove(path)
            }
            if (pathMap.size == 0) {
                afterCompress()
            }
        }
    }

    private fun getGson() = gsonLazy

    /**
     * Serialises the chosen topic and the selected works as string ids for the content check.
     * Topic 12 with selected work 7 gives {"topics":["12"],"comics_ids":["7"]}. Without an
     * adapter, comics_ids is an empty array.
     */
    internal fun buildPushParams(): String {
        val params = mapOf(
            "topics" to selectedTopicIds.map {
                it.toString()
            },
            "comics_ids" to (worksAdapter?.currentList?.filter {
                it.isSelected
            }?.map {
                it.id.toString()
            } ?: emptyList())
        )
        return getGson().toJson(params)
    }

    private fun bindListeners() {
        val bd = binding ?: return
        bd.tvVelteViaWorksMore.setOnClickListener {
        }

        // Both submit views run the same gate and send the same CheckContentAny intent. The flow
        // continues in handleUiState when UI_DATA_CHECK_OK arrives.
        bd.linearVelteVia.setOnClickListener {
            if (validatePush()) {
                getVm().sendIntent(PushUgcAction.CheckContentAny(buildPushParams()))
            }
        }

        bd.linearVelteViaBar.setOnClickListener {
            if (validatePush()) {
                getVm().sendIntent(PushUgcAction.CheckContentAny(buildPushParams()))
            }
        }

        bd.tvUgcTreaty.setOnClickListener {
            PopupHelper.showVelteViaTreatyPopup(getSupportFragmentManager())
        }

        // Goes through this fragment's onBackPressed, so the upload prompt and the unsaved-input
        // prompt both apply.
        bd.closeImageButton.setOnClickListener {
            onBackPressed()
        }

        // 标题输入框焦点监听，改变下划线颜色
        bd.editVelteViaTitle.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                bd.lineVelteViaTitle.setBackgroundColor(
                    resources.getColor(
                        R.color.highlight
                    )
                )
            } else {
                bd.lineVelteViaTitle.setBackgroundColor(
                    resources.getColor(
                        R.color.grey01
                    )
                )
            }
        }

        // 软键盘监听
        KeyboardUtils.setKeyboardListener(bd.getRoot(), CommonUtil.getScreenHeight(requireContext()), object : KeyboardUtils.OnKeyboardListener {
            // scrollBy(0, 0) leaves the scroll position unchanged, so hiding the keyboard does not
            // scroll back.
            override fun onKeyboardHidden() {
                // 软键盘隐藏时
                bd.scrollVelteVia.scrollBy(0, 0)
            }

            // Scrolls down by the reported keyboard height each time the keyboard appears, adding
            // to any earlier scroll.
            override fun onKeyboardShown(keyboardHeight: Int) {
                // 软键盘弹出时
                bd.scrollVelteVia.scrollBy(0, keyboardHeight)
            }
        })
    }

    /**
     * Any picture, a non-blank title or body, a chosen topic or a selected work counts as unsaved.
     * noPictures is true only when the adapter exists and reports zero pictures. With no adapter,
     * the comparison is false and the screen counts as having input.
     */
    private fun hasUnsavedInput(): Boolean {
        val title = binding?.editVelteViaTitle?.text?.toString()?.trim() ?: ""
        val content = binding?.editVelteViaContent?.text?.toString()?.trim() ?: ""
        val selectedWorks = arrayListOf<Long>()
        worksAdapter?.currentList?.forEach {
            if (it.isSelected) selectedWorks.add(it.id)
        }
        val noPictures = pictureAdapter?.getPictureList()?.size == 0

        return !noPictures || title.isNotBlank() || content.isNotBlank() ||
                selectedTopicIds.isNotEmpty() || selectedWorks.isNotEmpty()
    }

    // 选择照片或相册
    private fun pickPictures() {
        // NORMAL hands the current pictures to the picker and replaces the list with its result.
        // Other modes open an empty picker limited to the remaining slots and append the result;
        // with 3 pictures, maxCount is 6.
        when (mode) {
            UgcMode.NORMAL -> {
                PictureHelper.openPicture(
                    context = requireContext(),
                    selectedData = pictureAdapter?.getPictureList() ?: emptyList(),
                    callback = {
                        pictureAdapter?.submitList(it)
                    }
                )
            }
            else -> {
                PictureHelper.openPicture(
                    context = requireContext(),
                    selectedData = emptyList(),
                    maxCount = 9 - (pictureAdapter?.getPictureList()?.size ?: 0),
                    callback = {
                        pictureAdapter?.appendList(it)
                    }
                )
            }
        }
    }

    // 压缩本地图片后提交图片列表
    private fun submitPictureList() {
        // Runs after compression so compressPath is filled in. Remote pictures reuse their path
        // for both URL fields, are flagged true and get an empty file name. Local pictures get an
        // empty cosUrl, the compressed path when there is one, and their fileName. handleUiState
        // picks up the flow again on UI_DATA_COS_TOKEN or UI_DATA_SKIP_COS.
        compressPictures {
            val pictureList: ArrayList<UgcEditViewData.UgcPictureMedia> = arrayListOf()
            pictureAdapter?.getPictureList()?.forEach {
                if ( it.isRemoteImage ) {
                    pictureList.add(
                        UgcEditViewData.UgcPictureMedia(
                            it.path,
                            it.height,
                            it.width,
                            it.imageType,
                            it.size,
                            it.path,
                            true,
                            ""
                        )
                    )
                } else {
                    pictureList.add(
                        UgcEditViewData.UgcPictureMedia(
                            "",
                            it.height,
                            it.width,
                            it.imageType,
                            it.size,
                            when {
                                it.isCompressed -> it.compressPath
                                else -> it.path
                            },
                            false,
                            it.fileName
                        )
                    )
                }
            }
            getVm().sendIntent(PushUgcAction.RequestCosToken2(pictureList))
        }
    }

    /**
     * Single dispatcher for view states. Each submission step starts from the state that follows
     * the previous intent, and states not listed fall into the empty else branch.
     */
    private fun handleUiState(state: VelteViaViewState?) {
        state ?: return
        when (state.uiState) {
            VelteViaViewState.VelteViaUiState.UI_DATA_WORKS -> {
                //作品数据
                showWorks(state.worksData)
            }
            VelteViaViewState.VelteViaUiState.UI_DATA_TOPIC -> {
                //话题
                showTopics(state.ugcTopicList)
            }
            VelteViaViewState.VelteViaUiState.UI_DATA_CHECK_OK -> {
                //校验结果，通过后上传图片
                submitPictureList()
            }
            VelteViaViewState.VelteViaUiState.UI_DATA_SKIP_COS -> {
                //cos token，跳过上传
                submitPictures(state.cosToken)
            }
            VelteViaViewState.VelteViaUiState.UI_DATA_COS_TOKEN -> {
                //cos token
                startCosUpload(state.cosToken)
            }
            // New post: the result event carries id, image URL and size, title and author. Cache
            // clearing runs on its own thread. super.onBackPressed bypasses this fragment's
            // override, so no unsaved-input prompt appears after a successful post.
            VelteViaViewState.VelteViaUiState.UI_DATA_PUSH_OK -> {
                setProgressVisible(false)
                ToastHelper.showVelteViaOk(
                    context = getSupportContext(),
                    scheme = "/more/topic-post?tab=my-posts"
                )
                thread(start = false) {
                    PictureHelper.clearCacheImage(getSupportContext())
                }.start()
                state.result?.let{
                    RxBus.post(
                        VelteViaResult(
                            id = it.mPodoId,
                            imageUrl = it.imageUrl,
                            title = it.title,
                            imageWidth = it.pictureWidth,
                            imageHeight = it.pictureHeight,
                            author = it.author
                        )
                    )
                }
                super.onBackPressed()
            }
            // Update of an existing post: the event carries only the id with isRefresh set;
            // everything else matches the new-post branch.
            VelteViaViewState.VelteViaUiState.UI_DATA_UP_OK -> {
                setProgressVisible(false)
                ToastHelper.showVelteViaOk(
                    context = getSupportContext(),
                    scheme = "/more/topic-post?tab=my-posts"
                )
                thread(start = false) {
                    PictureHelper.clearCacheImage(getSupportContext())
                }.start()
                state.result?.let{
                    RxBus.post(
                        VelteViaResult(
                            id = it.mPodoId,
                            isRefresh = true
                        )
                    )
                }
                super.onBackPressed()
            }
            VelteViaViewState.VelteViaUiState.UI_DATA_EDIT -> {
                setEditData(state.ugcEditData)
            }
            // Status PERMANENT_BAN selects the permanent wording. Any other status shows the range
            // from effectiveTime to noneffectiveTime.
            VelteViaViewState.VelteViaUiState.UI_DATA_CHECK_FAIL -> {
                setProgressVisible(false)
                state.ugcCheckResult?.let {
                    showRegulatedPopup(
                        isBanSeven = it.status == VelteViaItem.UgcCheckResultViewData.CheckStatus.PERMANENT_BAN,
                        strStartData = it.effectiveTime,
                        strEndData = it.noneffectiveTime
                    )
                }
            }
            VelteViaViewState.VelteViaUiState.UI_DATA_START_PUSH -> {
                // From here on, validatePush rejects new submissions until a success or failure
                // state hides the overlay.
                setProgressVisible(true)
            }
            VelteViaViewState.VelteViaUiState.UI_DATA_PUSH_FAIL -> {
                when {
                    binding?.constraintVelteViaProgress?.visibility == View.VISIBLE -> {
                        // gone 进度 loading
                        setProgressVisible(false)
                    }
                }
                // The push error toast is shown whether or not the overlay was up.
                SnackbarToastHelper.showAtMiddle(
                    getSupportContext(),
                    getString(R.string.toast_ugc_push_error)
                )
            }
            VelteViaViewState.VelteViaUiState.UI_DATA_FAIL -> {
                setProgressVisible(false)
                // Unlike a push failure, the general failure shows the server error text at the
                // bottom of the screen.
                SnackbarToastHelper.showAtBottom(
                    getSupportContext(),
                    getString(R.string.error_server_toast)
                )
            }

            VelteViaViewState.VelteViaUiState.UI_DATA_NEED_LOGIN -> {
                setProgressVisible(false)
                LoginPopupDialogFragment.show(getSupportFragmentManager())
            }
            else -> {
            }
        }
    }

    /**
     * A blank title or body leaves that field as it is. Each image becomes a LocalMedia whose path
     * is the server cosUrl. Only FROM_EDIT marks these as remote, so in FROM_VIEWER they count as
     * local in compressPictures and submitPictureList. An empty image list keeps the current
     * pictures.
     */
    private fun setEditData(data: UgcEditViewData?) {
        data ?: return
        if (!data.title.isBlank()) {
            binding?.editVelteViaTitle?.setText(data.title)
        }
        if (!data.text.isBlank()) {
            binding?.editVelteViaContent?.setText(data.text)
        }
        val medias: ArrayList<LocalMedia> = arrayListOf()
        data.media?.images?.forEach {
            val media = LocalMedia()
            media.path = it.cosUrl
            media.width = it.width
            media.height = it.height
            media.size = it.size
            media.imageType = it.imageType
            media.isRemoteImage = mode == UgcMode.FROM_EDIT
            medias.add(media)
        }
        if ( medias.isNotEmpty() ) {
            pictureAdapter?.submitList(medias)
        }
    }

    /**
     * Does nothing when the overlay is already in the requested state. While it is shown, an empty
     * click listener makes the overlay consume taps so the controls underneath cannot be pressed;
     * hiding removes that listener.
     */
    private fun setProgressVisible(visible: Boolean) {
        val bd = binding ?: return
        val loadingView = bd.constraintVelteViaProgress
        val currentlyVisible = loadingView.visibility == View.VISIBLE
        when {
            visible && !currentlyVisible -> {
                loadingView.setVisibility(true)
                // 上传中拦截点击
                loadingView.setOnClickListener { }
            }
            !visible && currentlyVisible -> {
                loadingView.setVisibility(false)
                loadingView.setOnClickListener(null)
            }
        }
    }

    /**
     * Adds the publish page-view event after the base page-view tracking.
     */
    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        PageEventTracker.trackPublishPageView()
    }

    /**
     * While the overlay is up, back asks for confirmation; if the user confirms, the overlay is
     * hidden and the screen closes. Otherwise a discard prompt appears only when hasUnsavedInput
     * reports content, and its confirm closes through super.
     */
    override fun onBackPressed() {
        // 有上传
        val visible = binding?.constraintVelteViaProgress?.let {
            it.visibility == View.VISIBLE
        } ?: false
        if (visible) {
            PopupHelper.showUgcPushingBackPopup(getSupportFragmentManager()) {
                binding?.constraintVelteViaProgress?.let {
                    it.setVisibility(false)
                }
                super.onBackPressed()
            }
            return
        }
        // 未保存编辑
        if (hasUnsavedInput()) {
            PageEventTracker.trackPublishPopupView()
            PopupHelper.showVelteViaBackEditPopup(getSupportFragmentManager()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun initViewModel(): VelteViaViewModel = getViewModel()

    override fun getLayoutResId(): Int = R.layout.fragment_ugc_push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化 params
        arguments?.let {
            // Any unknown stored value falls back to NORMAL.
            mode = when (it.getInt("P_UGC_MODE", UgcMode.NORMAL.getValue())) {
                UgcMode.NORMAL.getValue() -> UgcMode.NORMAL
                UgcMode.FROM_VIEWER.getValue() -> UgcMode.FROM_VIEWER
                UgcMode.FROM_EDIT.getValue() -> UgcMode.FROM_EDIT
                else -> UgcMode.NORMAL
            }
            // Params that are missing or fail to parse leave ugcParams null, so the later loads
            // fall back to their defaults, such as topic 0 or id -1.
            ugcParams = try {
                it.getString("P_UGC_PARAMS")?.let { arg ->
                    VelteViaActivity.VelteViaParams.fromJson(arg)
                }
            } catch (e: Exception) {
                null
            }
        }
        // normal 进入选择页，并处理用户选择
        if (mode == UgcMode.NORMAL) {
            // NORMAL opens the picker before the view exists. An empty selection or the cancel
            // lambda closes the screen through super.onBackPressed, skipping the prompts in this
            // fragment's override.
            PictureHelper.openPicture(requireContext(), emptyList(), callback = {
                if (it.isEmpty()) { super.onBackPressed() } else { pictureAdapter?.submitList(it) }
            }) { super.onBackPressed() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are created first because the listeners, RxBus receivers and state handlers
        // registered next all write into them.
        initView()
        bindListeners()
        registerEventReceivers()

        getVm().viewState.observe(viewLifecycleOwner) {
            handleUiState(it)
        }

        when (mode) {
            UgcMode.NORMAL -> {
                // 主题
                getVm().sendIntent(PushUgcAction.LoadUgcWorks(10))
                getVm().sendIntent(PushUgcAction.LoadUgcTopic(ugcParams?.topicId ?: 0L))
            }
            UgcMode.FROM_VIEWER -> {
                // FROM_VIEWER seeds the form with the single picture described by params, using
                // height and width 0, type jpg and size 0 for missing fields, passes params.works
                // along, and then loads topics.
                getVm().sendIntent(
                    PushUgcAction.LoadViewerEditModeData(
                        UgcEditViewData(
                            title = "",
                            text = "",
                            media = UgcEditViewData.UgcMedia(
                                images = listOf(
                                    UgcEditViewData.UgcPictureMedia(
                                        cosUrl = ugcParams?.pictureUrl ?: "",
                                        height = ugcParams?.pictureHeight?:0,
                                        width = ugcParams?.pictureWidth?:0,
                                        imageType = ugcParams?.pictureType?:"jpg",
                                        size = ugcParams?.pictureSize ?: 0L
                                    )
                                )
                            ),
                            contentIds = null,
                            topicIds = null,
                            id = ugcParams?.id
                        ), ugcParams?.works
                    )
                )
                // 主题
                getVm().sendIntent(PushUgcAction.LoadUgcTopic(ugcParams?.topicId ?: 0L))
            }
            UgcMode.FROM_EDIT -> {
                // FROM_EDIT loads the existing post by id, or -1 without params. The UI_DATA_EDIT
                // state then fills the form through setEditData.
                getVm().sendIntent(PushUgcAction.LoadEditModeData( ugcParams?.id?:-1L))
            }
        }
    }

}
