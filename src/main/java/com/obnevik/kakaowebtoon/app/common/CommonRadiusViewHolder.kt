/*
 * Binds a spacer row whose root view gets a translucent white background with rounded corners on
 * either the top edge or the bottom edge. A radius of 0, the default, means the dimen_16 resource
 * is used instead. The drawable is rebuilt on every bind.
 */
package com.obnevik.kakaowebtoon.app.common

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.jalvania.kakaowebtoon.databinding.CommonItemRadiusBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.tencent.podoteng.R

class CommonRadiusViewHolder(parent: ViewGroup, radiusTop: Boolean = true, radius: Float = 0f) : BaseDataBindingViewHolder<CommonItemRadiusBinding, RepositoryItem>(parent, R.layout.common_item_radius) {
    private val radiusTop: Boolean = radiusTop
    private val radius: Float = radius

    override fun onBind(adapter: BaseAdapter<*>, data: RepositoryItem, position: Int) {
        super.onBind(adapter, data, position)
        val resources = binding.rootCommonRadius.context.resources
        val radiusSize = if (radius == 0f) {
            resources.getDimension(R.dimen.dimen_16)
        } else {
            radius
        }
        val color = ResourcesCompat.getColor(resources, R.color.any_white_alpha_5, null)
        // cornerRadii holds four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. With a radius of 16, the top case gives 16,16,16,16,0,0,0,0, so only the
        // two top corners are rounded.
        val array = if (radiusTop) floatArrayOf(radiusSize, radiusSize, radiusSize, radiusSize, 0f, 0f, 0f, 0f)
                    else floatArrayOf(0f, 0f, 0f, 0f, radiusSize, radiusSize, radiusSize, radiusSize)

        // A gradient of two identical colors draws as a solid fill. A new drawable is assigned
        // each bind, so holders never share corner state.
        binding.rootCommonRadius.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(color, color)).apply {
            cornerRadii = array
        }
    }

}
