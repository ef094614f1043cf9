/*
 * Fragment that shows a special's bridge pages in a ViewPager2, loads them through
 * MainSpecialBridgeViewModel and renders them into MainSpecialBridgePagerAdapter. onCreate reads
 * the id from the arguments. onViewCreated wires the state observer, back button, page callbacks,
 * exposure tracking and RxBus toggle events. onViewStateRestored then sends the load intent. The
 * `expanded` flag is shared by page callbacks, bus events and the animation that slides the top
 * container and back button. Each click and exposure event is reported through BiTracker with
 * getLastIndex as its item sequence.
 */
package com.obnevik.kakaowebtoon.app.main.spacial.bridge

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.animation.AnimationUtils
import com.jalvania.kakaowebtoon.databinding.MainSpecialBridgeFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.main.spacial.SpecialNavigationListener
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ElementType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.viewmodel.main.MainSpecialBridgeIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.main.MainSpecialBridgeViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.MainSpecialBridgeViewState
import com.tencent.podoteng.R
import app.event2.BridgeClickEvent
import app.event2.RxBus
import app.extensions.supportChildFragmentManager
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.ActivityTransitionHelper
import app.util.ClickGuard
import app.util.SchemeHelper
import io.reactivex.rxkotlin.addTo
import app.bridge.MainSpecialBridgeLastPageViewData
import app.bridge.MainSpecialViewItem
import app.viewmodel2.getViewModel

class MainSpecialBridgeFragment : BaseViewModelFragment<MainSpecialViewItem, MainSpecialBridgeViewModel, MainSpecialBridgeFragmentBinding>() {
  /**
   * Blank means onViewStateRestored sends no load; otherwise it must parse with toLong.
   */
  private var specialId: String = ""
  /**
   * Kept across view recreation; onViewCreated creates it only when null, so adapter contents
   * survive a view rebuild.
   */
  private var pagerAdapter: MainSpecialBridgePagerAdapter? = null
  private val pageType: PageType = PageType.BRIDGE_PAGE_LAST
  override val trackPage: PageType
    get() = pageType

  /**
   * True while the top container is slid up by its full height; flipped only in
   * toggleTopContainer.
   */
  private var expanded = false
  /**
   * Last started animation, kept so toggleTopContainer can ignore requests while it still runs.
   */
  private var animator: Animator? = null

  override fun getLayoutResId(): Int = R.layout.main_special_bridge_fragment

  override fun initViewModel(): MainSpecialBridgeViewModel =
    getViewModel(null, MainSpecialBridgeViewModel::class, null)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.let {
      specialId = it.getString(KEY_SPECIAL_ID) ?: ""
      val cardGroupId = it.getString(KEY_CARD_GROUP_ID)
    }
  }

  /**
   * Becomes true after the first data render and is saved, so a recreated fragment sends LoadData
   * with false instead of true.
   */
  private var dataLoaded = false

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean(SAVED_STATE_DATA_LOADED, dataLoaded)
  }

  /**
   * Passed to the pager adapter, which calls these methods for the buttons on the bridge pages.
   */
  private val listener = object: SpecialNavigationListener {
    override fun onGoToContentClick(data: MainSpecialBridgeLastPageViewData) {
      // Without a content id neither tracking nor navigation happens.
      data.contentId?.let {
        BiTracker.track(EventType.TYPE_CLICK, BiParams.obtain { params ->
          params.pageId = trackPageId
          params.pageName = trackPageName
          params.referPageId = BiIdManager.getReferPageId(context)
          params.itemType = ItemType.TYPE_COMICS.value
          params.itemId = it
          params.itemName = data.contentTitle
          params.buttonId = ButtonType.GO_READ_COMICS.id
          params.buttonName = ButtonType.GO_READ_COMICS.text
          // Reports the index of the last page, not the clicked one: with 5 pages this is "4".
          params.itemSeq = getLastIndex().toString()
        })
        HomeActivity.startActivity(activity, it)
      }
    }

    override fun onGoToEventClick(data: MainSpecialBridgeLastPageViewData) {
      val intent = Intent().apply {
        action = Intent.ACTION_VIEW
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The landing URL goes through SchemeHelper before parsing, and the view intent starts in
        // a new task.
        this.data = Uri.parse(SchemeHelper.makeScheme(data.landingUrl))
      }
      BiTracker.track(EventType.TYPE_CLICK, BiParams.obtain {
        it.pageId = trackPageId
        it.pageName = trackPageName
        it.referPageId = BiIdManager.getReferPageId(context)
        it.adUrl = data.landingUrl
        it.buttonName = data.buttonText
        it.itemSeq = getLastIndex().toString()
      })
      // Skipped when the fragment is detached, though the click was already tracked.
      activity?.let {
        ActivityTransitionHelper.startActivityTransition(it, intent)
      }
    }

  }

  override fun onTrackPageView(type: EventType) {
    super.onTrackPageView(type)
    BiTracker.track(type, BiParams.obtain {
      it.pageId = trackPageId
      it.pageName = trackPageName
      it.referPageId = BiIdManager.getReferPageId(context)
    })
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Nothing is wired if the binding is missing.
    val binding = binding ?: return
    // Bound to the view lifecycle so observers do not pile up when the view is rebuilt.
    vm.viewState.observe(viewLifecycleOwner, { state -> renderState(state) })

    binding.backButton.setOnClickListener {
      // Only a click that ClickGuard does not flag as a double click leaves the page.
      if (!ClickGuard.checkDoubleClick2()) {
        activity?.onBackPressed()
      }
    }

    val viewPager = binding.bridgeViewPager2
    if (null == pagerAdapter) {
      pagerAdapter = MainSpecialBridgePagerAdapter(listener, viewPager.viewPager2, lifecycle)
      // PREVENT_WHEN_EMPTY keeps saved scroll state until the list is submitted, so the restored
      // page position is applied after data arrives.
      pagerAdapter!!.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    viewPager.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
      override fun onPageScrollStateChanged(state: Int) {
        // The first drag while the container is shown slides it away.
        if (state == ViewPager2.SCROLL_STATE_DRAGGING && !expanded) {
          toggleTopContainer()
        }
      }

      override fun onPageSelected(position: Int) {
        // Asks the adapter to prepare the video of the next page.
        pagerAdapter?.preDownloadVideo(position + 1) //offset 1
        // first or last page: restore the collapsed top container
        if ((position == 0 ||
            position + 1 == pagerAdapter?.itemCount) && expanded) {
          toggleTopContainer()
        }
      }
    })

    viewPager.setAdapter(pagerAdapter)

    // Called for each page reported as exposed and tracks it as a content view.
    binding.bridgeViewPager2.getRecyclerView().exposure { data: MainSpecialBridgeLastPageViewData, _: Int ->
      BiTracker.track(EventType.TYPE_VIEW, BiParams.obtain {
        it.pageId = trackPageId
        it.pageName = trackPageName
        it.referPageId = BiIdManager.getReferPageId(viewPager.context)
        it.eleType = ElementType.TYPE_CONTENT.value
        it.itemType = ItemType.TYPE_COMICS.value
        it.itemId = data.contentId
        it.itemName = data.contentTitle
        it.itemSeq = getLastIndex().toString()
      })
    }
    // Each BridgeClickEvent toggles the container; the subscription is added to mDisposable.
    RxBus.receive(BridgeClickEvent::class.java) { event -> onToggleEvent(event) }.addTo(mDisposable)
  }

  fun getLastIndex(): Int {
    // itemCount minus one; 0 without an adapter, and -1 for an empty list.
    return pagerAdapter?.itemCount?.minus(1) ?: 0
  }

  private fun onToggleEvent(event: BridgeClickEvent) {
    toggleTopContainer()
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)
    if (null != savedInstanceState) {
      // Restores the flag before it is used to choose the load mode below.
      dataLoaded = savedInstanceState.getBoolean(SAVED_STATE_DATA_LOADED)
    }
    if (specialId.isNotBlank()) {
      // A restored or already-loaded fragment loads with false; only a fresh first load passes
      // true.
      if (dataLoaded || savedInstanceState != null){
        vm.sendIntent(MainSpecialBridgeIntent.LoadData(false, specialId.toLong()))
      } else {
        vm.sendIntent(MainSpecialBridgeIntent.LoadData(true, specialId.toLong()))
      }
    }
  }

  private fun renderState(viewState: MainSpecialBridgeViewState?) {
    if (viewState == null) {
      return
    }

    val binding = binding ?: return
    when (viewState.uiState) {
      MainSpecialBridgeViewState.SpecialBridgeUiState.UI_DATA_CHANGED -> {
        binding.bridgeViewPager2.apply {
          pagerAdapter?.let {
            // The indicator is sized to the list; null data leaves it unchanged.
            it.submitList(viewState.data)
            viewState.data?.apply {
              binding.bridgeViewPager2.setIndicator(this.size)
            }
          }
        }

        // Set even when the data list is null.
        dataLoaded = true
      }
      MainSpecialBridgeViewState.SpecialBridgeUiState.UI_DATA_LOAD_FAILURE -> {
        PopupHelper.serverError(supportChildFragmentManager) {
          // The retry action in the error popup repeats the load with true.
          vm.sendIntent(MainSpecialBridgeIntent.LoadData(true, specialId.toLong()))
        }
      }
      else -> {}
    }
  }

  private fun toggleTopContainer() {
    // A toggle arriving mid-animation is dropped without flipping `expanded`.
    animator?.let { exists -> if (exists.isRunning) return }
    expanded = expanded.not()
    // Drives a 0-to-1 fraction over 400 ms with deceleration; updateTranslation turns it into
    // pixels.
    val animator = ValueAnimator.ofFloat(0F, 1F)
    animator.addUpdateListener { updateTranslation(it) }
    animator.interpolator = AnimationUtils.DECELERATE_INTERPOLATOR
    animator.duration = 400
    animator.start()
    this.animator = animator
  }

  private fun updateTranslation(animator: ValueAnimator) {
    val fraction = animator.animatedValue as Float
    val binding = binding ?: return
    val offset =
      if (expanded) -binding.topContainerLayout.measuredHeight * fraction else -binding.topContainerLayout.measuredHeight * (1 - fraction)
    binding.topContainerLayout.translationY = offset
    // The back button moves with the container so both stay aligned.
    binding.backButton.translationY = offset
  }

  companion object {
    const val TAG = "MainSpecialBridgeFragment"
    const val KEY_SPECIAL_ID = "key.special.id"
    const val KEY_CARD_GROUP_ID = "key.card.group.id"
    const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"

    /**
     * Stores both ids as arguments so they survive fragment recreation; cardGroupId may be null.
     */
    fun newInstance(specialId: String, cardGroupId: String?): MainSpecialBridgeFragment {
      val args = Bundle()
      args.putString(KEY_SPECIAL_ID, specialId)
      args.putString(KEY_CARD_GROUP_ID, cardGroupId)
      val fragment = MainSpecialBridgeFragment()
      fragment.arguments = args
      return fragment
    }

  }
}
