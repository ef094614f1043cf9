// Stand-in for SmartRefreshLayout's horizontal footer (com.scwang.smart.refresh.horizontal.HorizontalFooter), the
// one piece of the library's horizontal module, which no registry serves: a footer component of the served kernel
// that translates the refresh layout's horizontal drag as the footer's own.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class HorizontalFooter extends SimpleComponent implements RefreshFooter {
    public HorizontalFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return true;
    }
}
