package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Data-binding mapper the compiler generates in the app build for the BRVAH 3.0.14 dependency
// (the AAR ships none); BRVAH has no data-binding layouts, so it maps nothing.
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null tells the merged mapper this module has no such layout, so other mappers are asked.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is never a layout id, so it means the tag is unknown here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the shared _all entry of BR.
    return localId == 0 ? "_all" : null;
  }
}
