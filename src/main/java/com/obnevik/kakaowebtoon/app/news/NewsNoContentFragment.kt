/*
 * Shows a single empty-state message in the news section. The text comes from the "P_TEXT"
 * argument and falls back to the notification_list_blank string. It is resolved once in onCreate
 * and written into tvEmpty once the view binding exists.
 */
package com.obnevik.kakaowebtoon.app.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.NewsNoContentFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.tencent.podoteng.R

class NewsNoContentFragment : BaseViewFragment<NewsNoContentFragmentBinding>() {

    companion object {

        const val TAG = "NewsNoContentFragment"

        /**
         * Passing null attaches no arguments at all, so onCreate falls through to the blank-text
         * fallback.
         */
        fun newInstance(text: String? = null) = NewsNoContentFragment().apply {
            text?.let {
                arguments = Bundle().apply {
                    putString("P_TEXT", it)
                }
            }
        }
    }

    private var text : String = ""

    private fun bindText(binding: NewsNoContentFragmentBinding) {
        binding.tvEmpty.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The default only applies when the key is absent; newInstance("") stores an empty
            // string, which the ifBlank step below then replaces.
            text = it.getString("P_TEXT", getString(R.string.notification_list_blank))
        }
        // ifBlank runs its lambda only for blank text, so the assignment inside replaces "", "   "
        // or a never-set value with the fallback string.
        text.ifBlank {
            text = getString(R.string.notification_list_blank)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the base class has no binding at this point, the text is left unbound.
        val binding = binding?: return
        bindText(binding)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) : NewsNoContentFragmentBinding {
        return NewsNoContentFragmentBinding.inflate(inflater, container, false)
    }
}
