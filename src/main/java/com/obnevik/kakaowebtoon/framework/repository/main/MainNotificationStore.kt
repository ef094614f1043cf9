/*
 * Process-wide in-memory queue of top notifications: the first item is current, removing it moves
 * the next forward, and updateNotification replaces the whole list.
 */
package com.obnevik.kakaowebtoon.framework.repository.main

object MainNotificationStore {

    private val notifications = mutableListOf<MainTopNotificationViewData>()

    fun getCurrentNotification(): MainTopNotificationViewData? {
        return notifications.firstOrNull()
    }

    fun addNotification(notification: MainTopNotificationViewData?) {
        notification?.let { notifications.add(it) }
    }

    fun hasNotification(): Boolean {
        return notifications.isNotEmpty()
    }

    /**
     * Runs the callback only when a notification is queued; a null callback does nothing.
     */
    fun hasNotification(function: (() -> Unit)? = null) {
        if (hasNotification() && function != null) {
            function()
        }
    }

    fun removeNotification(notification: MainTopNotificationViewData?) {
        if (notification != null) {
            notifications.remove(notification)
        }
    }

    /**
     * A null list keeps current contents; an empty list clears them.
     */
    fun updateNotification(list: MutableList<MainTopNotificationViewData>?) {
        if (list != null) {
            notifications.clear()
            notifications.addAll(list)
        }
    }
}
