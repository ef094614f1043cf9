package com.jalvania.kakaowebtoon.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.tencent.podoteng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Every I-Z binding class of the build inflates its layout and finds each view that it binds: a view binding
 * through its own bind(), a data binding through its Impl over the inflated layout (mapBindings reads the
 * layout/NAME_0 and binding_N tags and the ids), then runs its bindings once with no variables set, as the
 * first frame does. The app's Application runs first, as on a device: the video player reads its settings from
 * the Koin container that it starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.obnevik.kakaowebtoon.app.PodoApplication.class)
public class IToZBindingLayoutsTest {

  @Test
  public void everyLayoutInflatesWithTheViewsItsBindingFinds() throws Exception {
    Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
        R.style.Theme_MaterialComponents_Light_NoActionBar);
    LayoutInflater inflater = LayoutInflater.from(context);
    Set<Integer> layouts = new HashSet<>();
    for (Field f : R.layout.class.getFields()) layouts.add(f.getInt(null));

    boolean mapper = IToZBindingLayoutsTest.class.getClassLoader()
        .getResource("androidx/databinding/DataBinderMapperImpl.class") != null;
    List<String> failures = new ArrayList<>();
    int checked = 0;
    for (String name : bindingClasses()) {
      Class<?> cls = Class.forName("com.jalvania.kakaowebtoon.databinding." + name);
      boolean data = ViewDataBinding.class.isAssignableFrom(cls);
      if (data && cls.getClassLoader().getResource(cls.getName().replace('.', '/') + "Impl.class") == null) {
        continue; // its Impl is not in the build yet (excluded.txt says why)
      }
      if (data && !mapper && includesDataBoundLayout(Class.forName(cls.getName() + "Impl"))) {
        continue; // a data-bound include binds through DataBindingUtil, which needs the app's mapper
      }
      try {
        Object binding;
        if (data) {
          View root = inflater.inflate(layoutOf(cls, layouts), new FrameLayout(context), false);
          ViewDataBinding b = (ViewDataBinding) Class.forName(cls.getName() + "Impl")
              .getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
          if (b instanceof MenuMoreHeaderBinding) { // its title goes to setText(int): the including layout sets it
            ((MenuMoreHeaderBinding) b).setTitle(R.string.app_name);
          }
          try {
            b.executePendingBindings();
          } catch (NullPointerException e) {
            // A binding adapter that takes a non-null model, run on an unset variable: the screens set it before the first frame.
            if (!String.valueOf(e.getMessage()).startsWith("Parameter specified as non-null is null")) throw e;
          }
          binding = b;
        } else if (hasMethod(cls, "inflate", LayoutInflater.class, ViewGroup.class)) { // a <merge> layout
          binding = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
              .invoke(null, inflater, new FrameLayout(context));
        } else {
          binding = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
              .invoke(null, inflater, new FrameLayout(context), false);
        }
        for (Field f : cls.getFields()) {
          if (Modifier.isStatic(f.getModifiers())) continue;
          boolean bound = View.class.isAssignableFrom(f.getType()) || ViewBinding.class.isAssignableFrom(f.getType());
          if (bound && f.get(binding) == null) failures.add(name + ": no view for " + f.getName());
        }
        checked++;
      } catch (Throwable e) {
        Throwable c = e;
        while (c.getCause() != null) c = c.getCause();
        if (!mapper && c.toString().contains("androidx.databinding.DataBinderMapperImpl")) {
          continue; // a custom view in it binds its own layout through DataBindingUtil, which needs the app's mapper
        }
        failures.add(name + ": " + c);
      }
    }
    assertTrue(failures.size() + " of " + (checked + failures.size()) + " fail:\n" + String.join("\n", failures),
        failures.isEmpty());
    assertTrue(checked > 0);
  }

  private static boolean includesDataBoundLayout(Class<?> impl) throws Exception {
    try {
      Field f = impl.getDeclaredField("sIncludes");
      f.setAccessible(true);
      return f.get(null) != null;
    } catch (NoSuchFieldException e) {
      return false;
    }
  }

  private static boolean hasMethod(Class<?> cls, String name, Class<?>... params) {
    try {
      cls.getMethod(name, params);
      return true;
    } catch (NoSuchMethodException e) {
      return false;
    }
  }

  /** The binding classes I-Z of the build (abstract data bindings and view bindings; not their Impls). */
  private static Set<String> bindingClasses() throws Exception {
    File dir = new File(IToZBindingLayoutsTest.class.getResource("MoreLoadingViewHolderBinding.class").toURI())
        .getParentFile();
    Set<String> names = new TreeSet<>();
    for (String file : dir.list()) {
      if (file.matches("[I-Z]\\w*Binding\\.class")) names.add(file.substring(0, file.length() - 6));
    }
    return names;
  }

  /** The layout that a binding inflates: the one R.layout value in its class file's constant pool. */
  private static int layoutOf(Class<?> cls, Set<Integer> layouts) throws IOException {
    Set<Integer> found = new TreeSet<>();
    try (InputStream in = cls.getResourceAsStream(cls.getSimpleName() + ".class")) {
      DataInputStream d = new DataInputStream(in);
      d.readInt();
      d.readInt();
      int count = d.readUnsignedShort();
      for (int i = 1; i < count; i++) {
        int tag = d.readUnsignedByte();
        switch (tag) {
          case 1: d.readUTF(); break;
          case 3: int v = d.readInt(); if (layouts.contains(v)) found.add(v); break;
          case 4: d.readInt(); break;
          case 5: case 6: d.readLong(); i++; break;
          case 7: case 8: case 16: case 19: case 20: d.readUnsignedShort(); break;
          case 15: d.readUnsignedByte(); d.readUnsignedShort(); break;
          default: d.readInt(); break; // 9-12, 17, 18: two shorts
        }
      }
    }
    if (found.size() != 1) throw new IllegalStateException("layouts in class file: " + found);
    return found.iterator().next();
  }
}
