/*
 * Resolves data binding layouts and variable ids for this module. collectDependencies names three
 * further mappers (androidx base adapters, com.velvadex.common, com.velvadex.lib_base) so layouts
 * they own are resolved there. The local tables INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup
 * are created empty, so both getDataBinder overloads return null and getLayoutId returns 0.
 * InnerBrLookup translates 36 numeric variable ids into names.
 */
package com.velvadex.toolkit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvadex.common.DataBinderMapperImpl());
    result.add(new com.velvadex.lib_base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and this table is empty, so
    // localizedLayoutId is 0 and the tag check is skipped for every layoutId.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Both a null tag and any tag absent from the empty map give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks: convertBrIdToString(20) gives "name", while
    // 36 or -1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 is "_all"; ids 1 to 35 follow the alphabetical order of the variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "app_type");
      sKeys.put(2, "bean");
      sKeys.put(3, "bgId");
      sKeys.put(4, "checkBean");
      sKeys.put(5, "des");
      sKeys.put(6, "detailName");
      sKeys.put(7, "detailValue");
      sKeys.put(8, "downSpeed");
      sKeys.put(9, "file");
      sKeys.put(10, "functionbean");
      sKeys.put(11, "guiren");
      sKeys.put(12, "hasNews");
      sKeys.put(13, "icon");
      sKeys.put(14, "isChecking");
      sKeys.put(15, "isCheckingDown");
      sKeys.put(16, "isFinishCheck");
      sKeys.put(17, "junkInfo");
      sKeys.put(18, "lunar");
      sKeys.put(19, "msgBeanBody");
      sKeys.put(20, "name");
      sKeys.put(21, "netDither");
      sKeys.put(22, "netLost");
      sKeys.put(23, "netPing");
      sKeys.put(24, "networkInfo");
      sKeys.put(25, "price");
      sKeys.put(26, "shen");
      sKeys.put(27, "status");
      sKeys.put(28, "text");
      sKeys.put(29, "title");
      sKeys.put(30, "toolkitBean");
      sKeys.put(31, "type");
      sKeys.put(32, "upSpeed");
      sKeys.put(33, "value");
      sKeys.put(34, "vipInfo");
      sKeys.put(35, "wifi");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
