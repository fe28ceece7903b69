/*
 * Resolves data-binding objects for six layouts of this module. A layout resource id is first
 * mapped to a small local constant through layoutIds. The view's root tag must then equal the
 * expected "layout/<name>_0" string before the matching binding class is built. getLayoutId runs
 * the reverse lookup from tag to resource id. collectDependencies lists the mappers of three other
 * modules, and unknown ids and tags give null or 0 rather than an error.
 */
package com.gallafen.my;

import app.binding.FaqBindingImpl;
import app.binding.HeadsBindingImpl;
import app.binding.SettingsBindingImpl;
import app.binding.TvBindingImpl;
import app.binding.UpdateBindingImpl;
import app.binding.VersionBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYAPPKEYDESCRIPTION = 1;
  private static final int LAYOUT_ACTIVITYAPPVERSION = 2;
  private static final int LAYOUT_ACTIVITYINTRODUCTION = 3;
  private static final int LAYOUT_ACTIVITYMANUALAPP = 4;
  private static final int LAYOUT_ACTIVITYOTA = 5;
  private static final int LAYOUT_FRAGMENTMY = 6;
  public static final SparseIntArray layoutIds = new SparseIntArray(6);
  static {
    layoutIds.put(R.layout.activity_app_key_description, LAYOUT_ACTIVITYAPPKEYDESCRIPTION);
    layoutIds.put(R.layout.activity_app_version, LAYOUT_ACTIVITYAPPVERSION);
    layoutIds.put(R.layout.activity_introduction, LAYOUT_ACTIVITYINTRODUCTION);
    layoutIds.put(R.layout.activity_manual_app, LAYOUT_ACTIVITYMANUALAPP);
    layoutIds.put(R.layout.activity_ota, LAYOUT_ACTIVITYOTA);
    layoutIds.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 means the layout is not one of the six here, and the method falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this fails
      // fast.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other tag throws, naming the layout and the
      // value received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPKEYDESCRIPTION: {
          if ("layout/activity_app_key_description_0".equals(tag)) {
            // Binding class names differ from layout names: activity_app_key_description binds to
            // HeadsBindingImpl.
            return new HeadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_key_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPVERSION: {
          if ("layout/activity_app_version_0".equals(tag)) {
            return new VersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCTION: {
          if ("layout/activity_introduction_0".equals(tag)) {
            return new FaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUALAPP: {
          if ("layout/activity_manual_app_0".equals(tag)) {
            return new TvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTA: {
          if ("layout/activity_ota_0".equals(tag)) {
            return new UpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ota is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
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
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.gallafen.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown one and maps to 0.
    if (tag == null) {
      return 0;
    }
    // Falls back to 0 when the tag is not one of the six keys, matching the 0 that layoutIds
    // returns for missing entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; every other id maps to null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Kept in a nested class, so the tag map is built when getLayoutId first touches it, not when
   * the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys mirror the tag strings checked in getDataBinder, so both tables and layoutIds must
     * change together when a layout is added.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_app_key_description_0", R.layout.activity_app_key_description);
      sKeys.put("layout/activity_app_version_0", R.layout.activity_app_version);
      sKeys.put("layout/activity_introduction_0", R.layout.activity_introduction);
      sKeys.put("layout/activity_manual_app_0", R.layout.activity_manual_app);
      sKeys.put("layout/activity_ota_0", R.layout.activity_ota);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
    }
  }
}
