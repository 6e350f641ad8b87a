/*
 * Resolves data-binding lookups for a single layout, content_dialog_no_internet. getDataBinder
 * turns a layout resource id into a local constant through layoutIds, checks the root view's tag
 * and builds the generated ContentDialogNoInternetBinding. getLayoutId runs the reverse path, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. collectDependencies returns the base-adapters mapper as the only dependency.
 */
package com.dalvitra.networkx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordatro.nordatro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CONTENTDIALOGNOINTERNET = 1;

  /**
   * SparseIntArray.get yields 0 for an unregistered resource id. The local constants therefore
   * start at 1, and callers treat anything not above 0 as not handled and return null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.content_dialog_no_internet, LAYOUT_CONTENTDIALOGNOINTERNET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTDIALOGNOINTERNET: {
          // The tag must equal this exact string, including the _0 suffix; a tagged view with any
          // other tag throws instead of returning null.
          if ("layout/content_dialog_no_internet_0".equals(tag)) {
            return new databinding.ContentDialogNoInternetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_dialog_no_internet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null or empty array returns null; for a registered layout only the first view's tag is
   * checked before null is returned.
   */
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
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same not-found value that layoutIds uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/content_dialog_no_internet_0", R.layout.content_dialog_no_internet);
    }
  }
}
