package com.obnevik.kakaowebtoon.app.util

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.tencent.podoteng.R

/**
 * Fragment transactions and dialogs that the screens share.
 */
object FragmentUtils {

    /**
     * Shows [dialog] in [fragment]'s child fragment manager under [tag], once: nothing happens
     * while a dialog with that tag is showing, or when the fragment is gone or its state is saved.
     */
    @JvmStatic
    fun showDialogFragment(dialog: DialogFragment, fragment: Fragment?, tag: String) {
        if (fragment == null || !fragment.isAdded) return
        val manager = fragment.childFragmentManager
        if (manager.isStateSaved || manager.findFragmentByTag(tag) != null) return
        dialog.show(manager, tag)
    }

    /**
     * Puts [fragment] in [containerId] with a fade, added over the current page, or in its place
     * when [replace]; [addToBackStack] lets back return to the page before.
     */
    @JvmStatic
    @JvmOverloads
    fun fadeInFragment(
        transaction: FragmentTransaction,
        containerId: Int,
        fragment: Fragment,
        tag: String?,
        addToBackStack: Boolean = false,
        replace: Boolean = false
    ) {
        transaction.setCustomAnimations(R.anim.fadein, R.anim.fadeout, R.anim.fadein, R.anim.fadeout)
        if (replace) {
            transaction.replace(containerId, fragment, tag)
        } else {
            transaction.add(containerId, fragment, tag)
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
    }

    /** [fadeInFragment] called on the transaction itself. */
    @JvmName("fadeInFragmentOn")
    fun FragmentTransaction.fadeInFragment(
        containerId: Int,
        fragment: Fragment,
        tag: String?,
        addToBackStack: Boolean = false,
        replace: Boolean = false
    ) = fadeInFragment(this, containerId, fragment, tag, addToBackStack, replace)

    /** The launcher that a fragment opens the content home with. */
    @JvmStatic
    fun registerActivityResultForHome(fragment: Fragment): ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
}
