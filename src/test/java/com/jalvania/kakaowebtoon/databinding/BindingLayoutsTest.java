package com.jalvania.kakaowebtoon.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.jalvania.kakaowebtoon.DataBinderMapperImpl;
import com.tencent.podoteng.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every binding class of the app (A to Z) takes its layout and finds each view that it binds: a data binding
 * through DataBindingUtil, which finds it through the app's registered mapper (mapBindings reads the
 * layout/NAME_0 and binding_N tags and the ids; a data-bound include binds through the mapper too), then runs
 * its bindings once with no variables set, as the first frame does; a view binding through its own inflate().
 * The app's Application runs first, as on a device: the video player reads its settings from the Koin container
 * that it starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.obnevik.kakaowebtoon.app.PodoApplication.class)
public class BindingLayoutsTest {

  @After
  public void stopKoin() {
    org.koin.core.context.DefaultContextExtKt.stopKoin(); // the next test's Application starts its own
  }

  @Test
  public void everyLayoutInflatesThroughItsBindingWithEachBoundView() throws Exception {
    Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
        R.style.Theme_MaterialComponents_Light_NoActionBar);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    Set<Class<?>> mapped = new HashSet<>();

    Field ids = DataBinderMapperImpl.class.getDeclaredField("layoutIds");
    ids.setAccessible(true);
    SparseIntArray layouts = (SparseIntArray) ids.get(null);
    for (int i = 0; i < layouts.size(); i++) {
      String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
      try {
        ViewDataBinding b = DataBindingUtil.inflate(inflater, layouts.keyAt(i), new FrameLayout(context), false);
        mapped.add(b.getClass().getSuperclass());
        if (b instanceof MenuMoreHeaderBinding) { // its title goes to setText(int): the including layout sets it
          ((MenuMoreHeaderBinding) b).setTitle(R.string.app_name);
        }
        try {
          b.executePendingBindings();
        } catch (NullPointerException e) {
          // A binding adapter that takes a non-null model, run on an unset variable: the screens set it before the first frame.
          if (!String.valueOf(e.getMessage()).startsWith("Parameter specified as non-null is null")) throw e;
        }
        checkBoundViews(name, b, failures);
      } catch (Throwable e) {
        failures.add(name + ": " + rootCause(e));
      }
    }

    for (String name : bindingClasses()) {
      Class<?> cls = Class.forName("com.jalvania.kakaowebtoon.databinding." + name);
      if (ViewDataBinding.class.isAssignableFrom(cls)) {
        if (!mapped.contains(cls)) failures.add(name + ": the mapper gives no layout to it");
        continue;
      }
      try {
        Object binding = hasMethod(cls, "inflate", LayoutInflater.class, ViewGroup.class) // a <merge> layout
            ? cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(context))
            : cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                .invoke(null, inflater, new FrameLayout(context), false);
        checkBoundViews(name, binding, failures);
      } catch (Throwable e) {
        failures.add(name + ": " + rootCause(e));
      }
    }
    assertTrue(failures.size() + " fail:\n" + String.join("\n", failures), failures.isEmpty());
    assertTrue(layouts.size() > 0 && !mapped.isEmpty());
  }

  private static void checkBoundViews(String name, Object binding, List<String> failures) throws Exception {
    for (Field f : binding.getClass().getFields()) {
      if (Modifier.isStatic(f.getModifiers())) continue;
      boolean bound = View.class.isAssignableFrom(f.getType()) || ViewBinding.class.isAssignableFrom(f.getType());
      if (bound && f.get(binding) == null) failures.add(name + ": no view for " + f.getName());
    }
  }

  private static Throwable rootCause(Throwable e) {
    while (e.getCause() != null) e = e.getCause();
    return e;
  }

  private static boolean hasMethod(Class<?> cls, String name, Class<?>... params) {
    try {
      cls.getMethod(name, params);
      return true;
    } catch (NoSuchMethodException e) {
      return false;
    }
  }

  /** The binding classes of the build (abstract data bindings and view bindings; not their Impls). */
  private static Set<String> bindingClasses() throws Exception {
    File dir = new File(BindingLayoutsTest.class.getResource("MoreLoadingViewHolderBinding.class").toURI())
        .getParentFile();
    Set<String> names = new TreeSet<>();
    for (String file : dir.list()) {
      if (file.matches("\\w*Binding\\.class")) names.add(file.substring(0, file.length() - 6));
    }
    return names;
  }
}
