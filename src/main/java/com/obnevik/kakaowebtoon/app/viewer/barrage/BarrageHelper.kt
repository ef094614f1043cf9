/*
 * Drives a timed, sliding window of barrage items for display. setData or appendData installs a
 * source list, and a main-looper Handler ticks every intervalMillis. On each tick it asks
 * nextBatch for the next window of up to windowSize items and hands it to the callback set by
 * register. Items still on screen from an earlier source wait in showQueue ahead of the new
 * source, and cursor walks across the combined list one step per tick, wrapping around while more
 * data is expected. The state field decides whether another tick is scheduled, and pause, reStart,
 * reset and shouldRestart change it and cancel pending ticks.
 */
package com.obnevik.kakaowebtoon.app.viewer.barrage

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import app.viewer.barrage.BarrageItem
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class BarrageHelper<T : BarrageItem> : LifecycleObserver {
    //数据回调
    private var dataCallback: ((List<T>) -> Unit)? = null

    // 一次在屏幕上显示的最大数量
    private var windowSize: Int = 7


    //数据来源
    var dataSource: List<T>? = null
        private set

    // 列表是反转的
    private var reversed = false

    //是否在工作
    private var loopRunning = false

    // 发送间隔 ms
    private var intervalMillis = 1000L

    // 窗口游标
    private var cursor = 1 - windowSize

    // 待显示队列
    private val showQueue = mutableListOf<T>()

    // 重置阈值
    private var resetThreshold: Int = 3

    // 上次操作的位置
    private var lastPosition = -1

    private var debug = false

    private var hasMoreData = true

    //运行状态
    private var state: BarrageState = BarrageState.STOP

    //定时任务
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    val newData = nextBatch()
                    dataCallback?.invoke(newData)
                    // Each tick emits one window, and the next tick is queued only while state is
                    // STARTED; otherwise loopRunning drops so that a later setData can start a new
                    // loop.
                    if (state != BarrageState.STARTED) {
                        loopRunning = false
                    } else {
                        sendEmptyMessageDelayed(0, intervalMillis)
                    }
                }
            }
        }
    }


    //返回下一条
    private fun nextBatch(): List<T> {
        // Builds one tick's window from showQueue followed by dataSource, indexed from cursor; it
        // also advances cursor and sets state to STOP once the data can no longer scroll.
        val result = mutableListOf<T>()
        // 添加进调度队列
        val currentData = mutableListOf<T>()

        val queueSize = showQueue.size

        if (queueSize > 0 && queueSize > cursor) { // 队列中有数据 且游标没有到存量数据的最后
            currentData.addAll(showQueue)
        } else if (showQueue.isNotEmpty()) { // 游标已越过存量数据 移出队列
            // Once cursor has passed every queued item, the queue is dropped and cursor is rebased
            // onto the source alone, e.g. cursor 5 with 3 queued items becomes 2.
            cursor -= showQueue.size
            showQueue.clear()
        }
        dataSource?.apply {
            currentData.addAll(this)
        }
        var realEnd = cursor + windowSize

        val dataSize = currentData.size

        if (debug) {
            Log.e("TAG", "$dataSize $realEnd $cursor 准备操作的数据源:${currentData.joinToString() }")
        }
        if (dataSize < windowSize) {
            // 旧数据不够一个窗口
            result.addAll(currentData)
            // With fewer items than a window, all of them show at once and the loop stops after
            // this tick.
            state = BarrageState.STOP
        } else {
            // A negative cursor makes the window grow in from the left, e.g. cursor -4 gives
            // realEnd 3, so items 0..2 show and cursor still advances.
            val next = if (cursor < 0) { // 游标在左侧
                if (dataSize < realEnd) result.addAll(currentData) else result.addAll(
                    currentData.subList(
                        0,
                        realEnd
                    )
                )
                true
            } else {
                // Past the end, the window restarts at index 0; a cursor equal to dataSize instead
                // falls into the wrapped branch with an empty tail.
                if (cursor > dataSize) { // 到达终点 可以归零
                    cursor = 0
                    realEnd = windowSize
                }
                // In a wrapped window, e.g. 10 items, cursor 5 and realEnd 12, items 5..9 show and
                // then 0..1. Without more data only the tail shows, the loop stops and cursor
                // stays put.
                if (dataSize < realEnd) { // 说明折叠显示了
                    result.addAll(currentData.subList(cursor, dataSize)) // 左侧添加0到cursor
                    if (hasMoreData) result.addAll(currentData.subList(0, realEnd - dataSize)) else run {
                        state =
                            BarrageState.STOP
                        false
                    }
                } else {
                    result.addAll(currentData.subList(cursor, realEnd))
                    // With exactly windowSize items and hasMoreData false, cursor 0 gives realEnd
                    // equal to dataSize, so the full list shows once and the loop stops.
                    if (hasMoreData || realEnd < dataSize) true else run {
                        state =
                            BarrageState.STOP
                        false
                    }
                }
            }
            cursor = if (next) cursor + 1 else cursor
        }

        if (debug) {
            Log.e("TAG", "$cursor==>>>>${result.joinToString()}")
        }

        return if (reversed) result.reversed() else result
    }

    init {
        showQueue.clear()
    }





    /**
     * Replaces the source and decides where the window resumes. On-screen items passed as
     * oldShowData are queued ahead of the source with cursor 1, so the next window drops the first
     * of them. Without such items, a first call or a new position resets cursor so the window
     * slides in from empty, while the same position keeps cursor. hasMoreData, which allows
     * wrapping, is true only when the source is longer than windowSize.
     */
    fun setData(position: Int, newRemoteData: List<T>?, oldShowData: List<T>? = null) {
        hasMoreData = (newRemoteData?.size ?: 0) > windowSize
        val newList = this.dataSource == null || position != lastPosition
        // lastPosition moves only when the data is non-empty, except on the very first call.
        if (newRemoteData?.isNotEmpty() == true || lastPosition == -1) {
            lastPosition = position
        }
        // 设置成接口数据源
        this.dataSource = newRemoteData
        // 重置当前显示列表
        showQueue.clear()
        if (oldShowData?.isNotEmpty() == true) {
            if (reversed) {
                this.showQueue.addAll(oldShowData.reversed())
            } else {
                this.showQueue.addAll(oldShowData)
            }
            // 处理完了重置指针
            cursor = 1
        } else if (newList) {
            cursor = 1 - windowSize
        }
        // A running loop simply picks up the new source on its next tick. Otherwise a tick is
        // posted; Handler messages are always queued, so when this runs on the main thread, state
        // is already STARTED by the time the tick runs.
        if (!loopRunning && dataSource != null) {
            handler.sendEmptyMessage(0)
            loopRunning = true
            state = BarrageState.STARTED
        }
    }

    // 暂停后重新启动
    fun reStart() {
        // Resumes only from PAUSE; a stopped helper is restarted by setData instead.
        if (isPause()) {
            handler.sendEmptyMessage(0)
            loopRunning = true
            state = BarrageState.STARTED
        }
    }

    // 暂停
    fun pause() {
        // loopRunning stays true here, so setData posts no tick while paused; only reStart, or
        // shouldRestart clearing the flag, resumes the loop.
        handler.removeMessages(0)
        state = BarrageState.PAUSE
    }

    /**
     * Stops the loop and drops the queue and source, but keeps cursor, lastPosition and the
     * callback.
     */
    fun reset() {
        handler.removeMessages(0)
        showQueue.clear()
        this.dataSource = null
        this.loopRunning = false
        this.state = BarrageState.STOP
    }

    fun isPause(): Boolean {
        return state == BarrageState.PAUSE
    }

    //增量追加 适用于有入场动画 并且不能影响动画效果的
    fun appendData(
        position: Int, appendData: List<T>?,
        oldShowData: List<T>? = null
    ) {
        // Adds items without restarting what is on screen. When no source is installed it falls
        // back to setData; otherwise it finds which span of the old source is visible and rebuilds
        // the source around that span before calling setData.
        if (appendData == null) {
            return
        }
        val oldDataSource = this.dataSource
        // 旧数据源为空 直接设置

        if (oldDataSource == null) {
            setData(position, appendData, oldShowData)
            return
        }

        val newData = mutableListOf<T>()
        newData.addAll(appendData)

        val oldSize = oldDataSource.size

        // 从旧数据到新数据的过程中 旧数据经历了满窗口-折叠窗口-满窗口 此时窗口中的数据都在老数据中
        var start = -1
        var end = 0

        if (oldShowData?.isNotEmpty() == true) { // 已经设置了需要处理的数据源
            var index = 0
            // start and end become the lowest and highest old-source indices whose item equals one
            // in oldShowData.
            oldDataSource.forEach {
                if (oldShowData.contains(it)) {
                    start = if (start == -1) { // 第一次赋值
                        index
                    } else {
                        min(index, start)
                    }
                    end = max(index, end)
                }
                index += 1
            }
        }

        // If the whole old source is visible, the new source is the old items followed by the
        // appended ones, and only the visible items before the first old item stay queued.
        if (start >= 0 && end - start == oldSize - 1) { // 说明旧数据全都在展示列表中 可以认为全量刷新 直接拼接新数据重新设置
            newData.clear()
            newData.addAll(oldDataSource)
            newData.addAll(appendData)
            setData(position, newData, oldShowData?.let {
                return@let if (reversed) {
                    val showQueue = it.reversed().toMutableList()
                    val sIndex = showQueue.indexOf(oldDataSource[start])
                    showQueue.subList(0, sIndex).reversed()
                } else {
                    val pindex = it.indexOf(oldDataSource[start])
                    it.subList(0, pindex)
                }
            })
            return
        }


        // On partial overlap, e.g. old a..f with c and d visible (start 2, end 3), the new source
        // becomes the appended items, then e, f, then a, b, then c, d.
        if (start >= 0 && start <= end && end < oldSize && oldSize > 0) {
            val subRightList = oldDataSource.subList(0, start)

            val currentList = oldDataSource.subList(start, end + 1)

            val subLeftList = oldDataSource.subList(end + 1, oldSize)
            // 拼接成了 展示数据之后的--展示数据之前的--当前展示数据
            newData.addAll(subLeftList)
            newData.addAll(subRightList)
            newData.addAll(currentList)
        } else {
            // If no old item is visible, the appended items go before the whole old source.
            newData.addAll(oldDataSource)
        }

        if (debug) {
            Log.e("TAG", "$start $end  $oldSize 准备追加的数据:${newData.joinToString()}")
        }
        setData(position, newData, oldShowData)
    }


    /**
     * Uses the last recorded position.
     */
    fun appendData(appendData: List<T>?, oldShowData: List<T>? = null) {
        appendData(lastPosition, appendData, oldShowData)
    }


    /**
     * Only one callback is held, so a new register call replaces the previous one.
     */
    fun register(handCallback: ((List<T>) -> Unit)? = null) {
        this.dataCallback = handCallback
    }

    fun unRegister() {
        reset()
        dataCallback = null
    }

    /**
     * 当前要显示哪份数据
     * @return Boolean true 初始化数据，false 追加
     */
    fun showRequestData(position: Int): Boolean {
        return this.dataSource == null || lastPosition != position
    }

    /**
     * 要不要从队列的0位置开始
     * @param position Int
     * @param remoteData List<T>?
     * @return Boolean
     */
    fun shouldResetData(position: Int, remoteData: List<T>?): Boolean {
        // Example: positions 2 and 7 differ by 5, which is above resetThreshold 3, so this is true
        // when remoteData is null or has fewer than 7 items; positions 2 and 5 give false.
        return (abs(position - lastPosition) > resetThreshold && (remoteData == null || remoteData.size < windowSize))
    }

    /**
     * 是否要重新开始
     * @param position Int
     * @return Boolean
     */
    fun shouldRestart(position: Int): Boolean {
        // Returns true only for a paused helper at the same position, so the caller can reStart;
        // any other call stops a running loop so that the next setData starts a fresh one.
        if (isPause() && position == lastPosition) {
            return true
        }
        if (loopRunning) {
            loopRunning = false
            state = BarrageState.STOP
            handler.removeMessages(0)
        }
        return false
    }


    /**
     * Only STARTED keeps the handler rescheduling ticks.
     */
    enum class BarrageState() {
        PAUSE,
        STOP,
        STARTED
    }
}
