/*
 * Tells the data binding runtime how to build the binding for this module's only bound layout,
 * activity_splash, and which other modules' mappers to use as well. layoutIds turns a layout
 * resource id into a local case number, and the root view's tag must then name that same layout.
 * InnerLayoutIdLookup maps the tag string back to the resource id for getLayoutId.
 */
package com.gallafen.dev;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.devgpl.R;

import splashbinding.ActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 here
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.gallafen.base.DataBinderMapperImpl());
    result.add(new com.gallafen.gpl.DataBinderMapperImpl());
    result.add(new com.gallafen.my.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown layout ids skip the switch and end in null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // A mapped layout found with any other tag throws rather than returning null.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is empty because no layout here is bound from several root views, so this
      // overload ends in null after its checks.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
    }
  }
}
