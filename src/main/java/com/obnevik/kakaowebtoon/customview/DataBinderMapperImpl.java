/*
 * Maps this module's five layouts to their binding classes. getDataBinder turns a resource layout
 * id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then compares the root view's
 * tag with the expected "layout/<name>_0" string before building the matching *BindingImpl.
 * getLayoutId goes the other way, from tag to resource id, through LayoutIdMap.
 * collectDependencies lists the base-adapters mapper as a dependency. All lookup tables are filled
 * in static initializers and only read afterwards.
 */
package com.obnevik.kakaowebtoon.customview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.databinding.CommentAnimViewBindingImpl;
import com.obnevik.kakaowebtoon.customview.databinding.ViewerAliveMenuViewBindingImpl;
import com.obnevik.kakaowebtoon.customview.databinding.ViewerAutoScrollViewBindingImpl;
import com.obnevik.kakaowebtoon.customview.databinding.ViewerMenuViewBindingImpl;
import com.obnevik.kakaowebtoon.customview.databinding.ViewerThumbUpViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A code of 0
   * therefore means the layout id is not one of this module's layouts.
   */
  private static final int LAYOUT_COMMENTANIMVIEW = 1;

  private static final int LAYOUT_VIEWERALIVEMENUVIEW = 2;

  private static final int LAYOUT_VIEWERAUTOSCROLLVIEW = 3;

  private static final int LAYOUT_VIEWERMENUVIEW = 4;

  private static final int LAYOUT_VIEWERTHUMBUPVIEW = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_anim_view, LAYOUT_COMMENTANIMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewer_alive_menu_view, LAYOUT_VIEWERALIVEMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewer_auto_scroll_view, LAYOUT_VIEWERAUTOSCROLLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewer_menu_view, LAYOUT_VIEWERMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewer_thumb_up_view, LAYOUT_VIEWERTHUMBUPVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.viewer_menu_view gives 4 and reaches the LAYOUT_VIEWERMENUVIEW case. An id
    // from another module gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched. It fails with an exception instead
      // of falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMENTANIMVIEW: {
          // Only the exact "_0" tag is accepted. Any other tag on a known layout throws instead of
          // returning null, so the cast in the caller never sees a mismatched view.
          if ("layout/comment_anim_view_0".equals(tag)) {
            return new CommentAnimViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_anim_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERALIVEMENUVIEW: {
          if ("layout/viewer_alive_menu_view_0".equals(tag)) {
            return new ViewerAliveMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_alive_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERAUTOSCROLLVIEW: {
          if ("layout/viewer_auto_scroll_view_0".equals(tag)) {
            return new ViewerAutoScrollViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_auto_scroll_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERMENUVIEW: {
          if ("layout/viewer_menu_view_0".equals(tag)) {
            return new ViewerMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERTHUMBUPVIEW: {
          if ("layout/viewer_thumb_up_view_0".equals(tag)) {
            return new ViewerThumbUpViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_thumb_up_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case here builds a binding from several views, so
      // even a known layout with a tagged first view ends at null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in LayoutIdMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, so SparseArray.get returns null for every other id.
    String tmpVal = BrIdStrings.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the mapper for the data-binding base adapters, so layouts and ids it knows are
    // resolved through it rather than here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdMap {

    /**
     * Keyed by the same tag strings that getDataBinder compares against. When a layout is added,
     * this map and INTERNAL_LAYOUT_ID_LOOKUP must both get an entry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/comment_anim_view_0", com.obnevik.kakaowebtoon.customview.R.layout.comment_anim_view);
      sKeys.put("layout/viewer_alive_menu_view_0", com.obnevik.kakaowebtoon.customview.R.layout.viewer_alive_menu_view);
      sKeys.put("layout/viewer_auto_scroll_view_0", com.obnevik.kakaowebtoon.customview.R.layout.viewer_auto_scroll_view);
      sKeys.put("layout/viewer_menu_view_0", com.obnevik.kakaowebtoon.customview.R.layout.viewer_menu_view);
      sKeys.put("layout/viewer_thumb_up_view_0", com.obnevik.kakaowebtoon.customview.R.layout.viewer_thumb_up_view);
    }
  }

  private static class BrIdStrings {

    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the catch-all binding id, named "_all".
      sKeys.put(0, "_all");
    }
  }
}
