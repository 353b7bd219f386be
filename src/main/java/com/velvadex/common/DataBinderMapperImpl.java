/*
 * Maps Android layout resource ids to binding objects for the layouts this module handles, and
 * maps tag strings and binding variable ids back to their names. A static SparseIntArray first
 * turns a resource id into a dense local number from 1 to 43. getDataBinder switches on that
 * number, checks the root view's tag against an expected string, and constructs the matching
 * binding implementation from the given component and view. getLayoutId does the reverse lookup
 * through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup; both nested
 * tables are filled once by static initializers. Unknown ids and tags give null or 0 rather than
 * an exception, and collectDependencies names two further mappers that can answer lookups this
 * class leaves unresolved.
 */
package com.velvadex.common;

import app.ui.home.StringDecoder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.databinding.ActivityAractivityBindingImpl;
import com.velvadex.common.databinding.ActivityCalendarBindingImpl;
import com.velvadex.common.databinding.ActivityGuideBindingImpl;
import com.velvadex.common.databinding.ActivityInnerMsgDetailBindingImpl;
import com.velvadex.common.databinding.ActivityNetSpeedBindingImpl;
import com.velvadex.common.databinding.ActivityScanResult2BindingImpl;
import com.velvadex.common.databinding.ActivityScanResultBindingImpl;
import com.velvadex.common.databinding.ActivityVipBindingImpl;
import com.velvadex.common.databinding.ActivityVipTypeCleaner5BindingImpl;
import com.velvadex.common.databinding.ActivityVipTypeDefaultBindingImpl;
import com.velvadex.common.databinding.ActivityVipTypeScanner5BindingImpl;
import com.velvadex.common.databinding.ActivityWifiInfoBindingImpl;
import com.velvadex.common.databinding.DialogWifiPasswordBindingImpl;
import com.velvadex.common.databinding.DocItemLayoutBindingImpl;
import com.velvadex.common.databinding.FragmentDocumentLayoutBindingImpl;
import com.velvadex.common.databinding.FragmentEyeLayoutBindingImpl;
import com.velvadex.common.databinding.FragmentGuideLayoutBindingImpl;
import com.velvadex.common.databinding.FragmentMainWifiBindingImpl;
import com.velvadex.common.databinding.FragmentMine2LayoutBindingImpl;
import com.velvadex.common.databinding.FragmentMineLayoutBindingImpl;
import com.velvadex.common.databinding.FragmentOcrLayoutBindingImpl;
import com.velvadex.common.databinding.FragmentToolkitBindingImpl;
import com.velvadex.common.databinding.InnerMsgItemBindingImpl;
import com.velvadex.common.databinding.ItemMineCommonUsedBindingImpl;
import com.velvadex.common.databinding.ItemNetworkDetailBindingImpl;
import com.velvadex.common.databinding.ItemWifiInfoBindingImpl;
import com.velvadex.common.databinding.LayoutItemWifiBindingImpl;
import com.velvadex.common.databinding.LayoutMainFuntionBindingImpl;
import com.velvadex.common.databinding.LayoutWifiHeadBindingImpl;
import com.velvadex.common.databinding.LayoutWifiSpecialBindingImpl;
import com.velvadex.common.databinding.MoreFunctionItemLayout2BindingImpl;
import com.velvadex.common.databinding.MoreFunctionItemLayoutBindingImpl;
import com.velvadex.common.databinding.RvItemAppLayoutBindingImpl;
import com.velvadex.common.databinding.RvItemCheckLayoutBindingImpl;
import com.velvadex.common.databinding.RvItemMediaLayoutBindingImpl;
import com.velvadex.common.databinding.ScanResItemLayoutBindingImpl;
import com.velvadex.common.databinding.ToolkitItemLayoutBindingImpl;
import com.velvadex.common.databinding.ToolkitViewBuyVipLayoutBindingImpl;
import com.velvadex.common.databinding.ToolkitViewMineBuyVipLayoutBindingImpl;
import com.velvadex.common.databinding.ViewBuyVipLayoutBindingImpl;
import com.velvadex.common.databinding.VipMoneyItemCleaner5LayoutBindingImpl;
import com.velvadex.common.databinding.VipMoneyItemLayoutBindingImpl;
import com.velvadex.common.databinding.VipMoneyItemScanner5LayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state apart from the static tables below, so one instance can answer any number of
 * calls. Java runs each class's static initializer before its first use, so every table is fully
 * built before any method reads it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 43, with no gaps or repeats and one number per layout. 0 is
   * left unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
   * as "not one of these layouts". A new layout needs a number here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and a key in InnerLayoutIdLookup. Without all
   * four it is treated as unknown, with no error.
   */
  private static final int LAYOUT_ACTIVITYARACTIVITY = 1;

  private static final int LAYOUT_ACTIVITYCALENDAR = 2;

  private static final int LAYOUT_ACTIVITYGUIDE = 3;

  private static final int LAYOUT_ACTIVITYINNERMSGDETAIL = 4;

  private static final int LAYOUT_ACTIVITYNETSPEED = 5;

  private static final int LAYOUT_ACTIVITYSCANRESULT = 6;

  /**
   * Numbered directly after the plain scan result layout, following the order of the table below.
   * The numbers only need to be unique and positive; their order has no effect on lookups.
   */
  private static final int LAYOUT_ACTIVITYSCANRESULT2 = 7;

  private static final int LAYOUT_ACTIVITYVIP = 8;

  private static final int LAYOUT_ACTIVITYVIPTYPECLEANER5 = 9;

  private static final int LAYOUT_ACTIVITYVIPTYPEDEFAULT = 10;

  private static final int LAYOUT_ACTIVITYVIPTYPESCANNER5 = 11;

  private static final int LAYOUT_ACTIVITYWIFIINFO = 12;

  private static final int LAYOUT_DIALOGWIFIPASSWORD = 13;

  private static final int LAYOUT_DOCITEMLAYOUT = 14;

  private static final int LAYOUT_FRAGMENTDOCUMENTLAYOUT = 15;

  private static final int LAYOUT_FRAGMENTEYELAYOUT = 16;

  private static final int LAYOUT_FRAGMENTGUIDELAYOUT = 17;

  private static final int LAYOUT_FRAGMENTMAINWIFI = 18;

  private static final int LAYOUT_FRAGMENTMINE2LAYOUT = 19;

  /**
   * FRAGMENTMINE2LAYOUT is 19 and this is 20. The numbering follows table order, not the digits in
   * the names.
   */
  private static final int LAYOUT_FRAGMENTMINELAYOUT = 20;

  private static final int LAYOUT_FRAGMENTOCRLAYOUT = 21;

  private static final int LAYOUT_FRAGMENTTOOLKIT = 22;

  private static final int LAYOUT_INNERMSGITEM = 23;

  private static final int LAYOUT_ITEMMINECOMMONUSED = 24;

  private static final int LAYOUT_ITEMNETWORKDETAIL = 25;

  private static final int LAYOUT_ITEMWIFIINFO = 26;

  private static final int LAYOUT_LAYOUTITEMWIFI = 27;

  private static final int LAYOUT_LAYOUTMAINFUNTION = 28;

  private static final int LAYOUT_LAYOUTWIFIHEAD = 29;

  private static final int LAYOUT_LAYOUTWIFISPECIAL = 30;

  private static final int LAYOUT_MOREFUNCTIONITEMLAYOUT = 31;

  private static final int LAYOUT_MOREFUNCTIONITEMLAYOUT2 = 32;

  private static final int LAYOUT_RVITEMAPPLAYOUT = 33;

  private static final int LAYOUT_RVITEMCHECKLAYOUT = 34;

  private static final int LAYOUT_RVITEMMEDIALAYOUT = 35;

  private static final int LAYOUT_SCANRESITEMLAYOUT = 36;

  private static final int LAYOUT_TOOLKITITEMLAYOUT = 37;

  private static final int LAYOUT_TOOLKITVIEWBUYVIPLAYOUT = 38;

  private static final int LAYOUT_TOOLKITVIEWMINEBUYVIPLAYOUT = 39;

  private static final int LAYOUT_VIEWBUYVIPLAYOUT = 40;

  private static final int LAYOUT_VIPMONEYITEMCLEANER5LAYOUT = 41;

  private static final int LAYOUT_VIPMONEYITEMLAYOUT = 42;

  /**
   * The highest local number. It equals the count of layouts, which matches the capacity of 43
   * given to both layout tables.
   */
  private static final int LAYOUT_VIPMONEYITEMSCANNER5LAYOUT = 43;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values. It is filled once by
   * the static block that follows, and a capacity of 43 lets all entries fit without the array
   * growing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // The R.layout values are never used as case labels. Each put pairs one resource id with the
    // constant that the switch in getDataBinder does use, so the switch stays keyed by small fixed
    // numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aractivity, LAYOUT_ACTIVITYARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inner_msg_detail, LAYOUT_ACTIVITYINNERMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_speed, LAYOUT_ACTIVITYNETSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result2, LAYOUT_ACTIVITYSCANRESULT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_type_cleaner_5, LAYOUT_ACTIVITYVIPTYPECLEANER5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_type_default, LAYOUT_ACTIVITYVIPTYPEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_type_scanner_5, LAYOUT_ACTIVITYVIPTYPESCANNER5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_info, LAYOUT_ACTIVITYWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wifi_password, LAYOUT_DIALOGWIFIPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doc_item_layout, LAYOUT_DOCITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_layout, LAYOUT_FRAGMENTDOCUMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eye_layout, LAYOUT_FRAGMENTEYELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_layout, LAYOUT_FRAGMENTGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_wifi, LAYOUT_FRAGMENTMAINWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine2_layout, LAYOUT_FRAGMENTMINE2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_layout, LAYOUT_FRAGMENTMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr_layout, LAYOUT_FRAGMENTOCRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toolkit, LAYOUT_FRAGMENTTOOLKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_msg_item, LAYOUT_INNERMSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_common_used, LAYOUT_ITEMMINECOMMONUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_detail, LAYOUT_ITEMNETWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_info, LAYOUT_ITEMWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_wifi, LAYOUT_LAYOUTITEMWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_funtion, LAYOUT_LAYOUTMAINFUNTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wifi_head, LAYOUT_LAYOUTWIFIHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wifi_special, LAYOUT_LAYOUTWIFISPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_function_item_layout, LAYOUT_MOREFUNCTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_function_item_layout2, LAYOUT_MOREFUNCTIONITEMLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_app_layout, LAYOUT_RVITEMAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_check_layout, LAYOUT_RVITEMCHECKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_media_layout, LAYOUT_RVITEMMEDIALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_res_item_layout, LAYOUT_SCANRESITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolkit_item_layout, LAYOUT_TOOLKITITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolkit_view_buy_vip_layout, LAYOUT_TOOLKITVIEWBUYVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolkit_view_mine_buy_vip_layout, LAYOUT_TOOLKITVIEWMINEBUYVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_buy_vip_layout, LAYOUT_VIEWBUYVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_money_item_cleaner_5_layout, LAYOUT_VIPMONEYITEMCLEANER5LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_money_item_layout, LAYOUT_VIPMONEYITEMLAYOUT);
    // The last of the 43 entries. After this block, each local number from 1 to 43 is reachable
    // from exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_money_item_scanner_5_layout, LAYOUT_VIPMONEYITEMSCANNER5LAYOUT);
  }

  /**
   * Builds a new list on every call, holding the androidx base-adapters mapper and the lib_base
   * module's mapper, so layouts and binding ids owned by those modules can be resolved by them
   * rather than here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvadex.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view to its binding. If layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP,
   * it returns null and leaves the id to another mapper. If the id is known but the view's tag is
   * missing or does not match, it throws. Example: an id absent from the table makes get return 0,
   * the greater-than-zero test fails, and control goes straight to the final return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Ids put in the static block give 1 to 43; any other id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views of unknown layouts are never
      // inspected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected string. That
      // is treated as an error rather than a miss, and the RuntimeException message comes from
      // StringDecoder.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      // There is no default branch, but every value from 1 to 43 has a case, so any positive
      // number from the table either returns a binding or throws inside its case. No case falls
      // through, because each ends in return or throw.
      switch(localizedLayoutId) {
        // Every case follows the same two steps. First it compares the decoded expected string
        // with the tag using String.equals, which is false for any tag that is not a String. Then
        // it either constructs the binding from bindingComponent and view, or throws
        // IllegalArgumentException with the decoded message followed by the tag.
        case  LAYOUT_ACTIVITYARACTIVITY: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ActivityAractivityBindingImpl(bindingComponent, view);
          }
          // The tag is joined to the message by string concatenation, so a non-String tag
          // contributes its toString result.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_ACTIVITYCALENDAR: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ActivityCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ActivityGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_ACTIVITYINNERMSGDETAIL: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ActivityInnerMsgDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_ACTIVITYNETSPEED: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ActivityNetSpeedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_ACTIVITYSCANRESULT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ActivityScanResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_ACTIVITYSCANRESULT2: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ActivityScanResult2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ActivityVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_ACTIVITYVIPTYPECLEANER5: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ActivityVipTypeCleaner5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_ACTIVITYVIPTYPEDEFAULT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ActivityVipTypeDefaultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_ACTIVITYVIPTYPESCANNER5: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ActivityVipTypeScanner5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_ACTIVITYWIFIINFO: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ActivityWifiInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        // The dialog layout goes through the same tag check as the activity and fragment layouts;
        // nothing in the switch tells one kind of screen from another.
        case  LAYOUT_DIALOGWIFIPASSWORD: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new DialogWifiPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_DOCITEMLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new DocItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new FragmentDocumentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_FRAGMENTEYELAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new FragmentEyeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_FRAGMENTGUIDELAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new FragmentGuideLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_FRAGMENTMAINWIFI: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new FragmentMainWifiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_FRAGMENTMINE2LAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new FragmentMine2LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_FRAGMENTMINELAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new FragmentMineLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_FRAGMENTOCRLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new FragmentOcrLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_FRAGMENTTOOLKIT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new FragmentToolkitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        // Item layouts such as this one are resolved one view at a time, exactly like the screen
        // layouts above.
        case  LAYOUT_INNERMSGITEM: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new InnerMsgItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_ITEMMINECOMMONUSED: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ItemMineCommonUsedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_ITEMNETWORKDETAIL: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ItemNetworkDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_ITEMWIFIINFO: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ItemWifiInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_LAYOUTITEMWIFI: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new LayoutItemWifiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_LAYOUTMAINFUNTION: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new LayoutMainFuntionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_LAYOUTWIFIHEAD: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new LayoutWifiHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_LAYOUTWIFISPECIAL: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new LayoutWifiSpecialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_MOREFUNCTIONITEMLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new MoreFunctionItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_MOREFUNCTIONITEMLAYOUT2: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new MoreFunctionItemLayout2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_RVITEMAPPLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new RvItemAppLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_RVITEMCHECKLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new RvItemCheckLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_RVITEMMEDIALAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new RvItemMediaLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_SCANRESITEMLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ScanResItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_TOOLKITITEMLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ToolkitItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_TOOLKITVIEWBUYVIPLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ToolkitViewBuyVipLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_TOOLKITVIEWMINEBUYVIPLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ToolkitViewMineBuyVipLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_VIEWBUYVIPLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ViewBuyVipLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_VIPMONEYITEMCLEANER5LAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new VipMoneyItemCleaner5LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        case  LAYOUT_VIPMONEYITEMLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new VipMoneyItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
        // The last case. Leaving the switch normally would need a positive local number with no
        // case, and the table holds none.
        case  LAYOUT_VIPMONEYITEMSCANNER5LAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new VipMoneyItemScanner5LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{})+tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper, since every known id returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Variant for several root views. It returns null for a null or empty array and for an unknown
   * layout id. For a known id it only checks that the first view carries a tag, throwing if it is
   * null, and then also returns null. So none of the 43 layouts yields a binding through this
   * path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Protects the views[0] read below from a null array and from an index out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},new byte[]{}));
      }
    }
    // Every input that does not throw above ends here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout resource id. A null tag returns 0 without
   * touching the map, and a tag with no entry also returns 0, so callers cannot tell the two
   * apart. Example: the tag keyed next to R.layout.activity_guide returns that resource id, which
   * INTERNAL_LAYOUT_ID_LOOKUP maps to local number 3.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag always gives 0, whatever keys the map holds.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, which avoids a NullPointerException for a
    // missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id, or null when localId has no entry. The ids
   * InnerBrLookup fills are 0 to 35.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds names for binding variable ids, keyed by consecutive ints from 0 to 35. Because it is a
   * nested static class, it is initialized on the first access to sKeys, so its 36 decode calls
   * run only once convertBrIdToString is used.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 36 matches the number of puts in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Keys start at 0 here, unlike the layout numbers, because SparseArray.get signals a missing
      // key with null. That leaves 0 free to be a real id. Each value is whatever
      // StringDecoder.decode returns.
      sKeys.put(0, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(1, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(2, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(3, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(4, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(5, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(6, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(7, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(8, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(9, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(10, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(11, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(12, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(13, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(14, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(15, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(16, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(17, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(18, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(19, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(20, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(21, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(22, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(23, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(24, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(25, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(26, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(27, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(28, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(29, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(30, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(31, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(32, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(33, StringDecoder.decode(new byte[]{},new byte[]{}));
      sKeys.put(34, StringDecoder.decode(new byte[]{},new byte[]{}));
      // The last entry. A localId above 35 or below 0 finds nothing, and convertBrIdToString
      // returns null.
      sKeys.put(35, StringDecoder.decode(new byte[]{},new byte[]{}));
    }
  }

  /**
   * Maps tag strings to R.layout resource ids for getLayoutId, which is the reverse of
   * getDataBinder's tag check. Because it is a separate class, its map is built when getLayoutId
   * first reads sKeys, not when DataBinderMapperImpl is loaded.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 43 up to 64 buckets, with a resize threshold of 48
     * at the default load factor. All 43 puts therefore fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each put keys a layout by the string StringDecoder.decode returns. If two calls returned
      // equal strings, the later put would replace the earlier value, and the first layout could
      // no longer be found by its tag.
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.activity_aractivity);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.activity_calendar);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.activity_guide);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.activity_inner_msg_detail);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.activity_net_speed);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.activity_scan_result);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.activity_scan_result2);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.activity_vip);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.activity_vip_type_cleaner_5);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.activity_vip_type_default);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.activity_vip_type_scanner_5);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.activity_wifi_info);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.dialog_wifi_password);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.doc_item_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.fragment_document_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.fragment_eye_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.fragment_guide_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.fragment_main_wifi);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.fragment_mine2_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.fragment_mine_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.fragment_ocr_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.fragment_toolkit);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.inner_msg_item);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.item_mine_common_used);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.item_network_detail);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.item_wifi_info);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.layout_item_wifi);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.layout_main_funtion);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.layout_wifi_head);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.layout_wifi_special);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.more_function_item_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.more_function_item_layout2);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.rv_item_app_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.rv_item_check_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.rv_item_media_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.scan_res_item_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.toolkit_item_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.toolkit_view_buy_vip_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.toolkit_view_mine_buy_vip_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.view_buy_vip_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.vip_money_item_cleaner_5_layout);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.vip_money_item_layout);
      // The final entry. After this block the map holds one key per distinct decoded string, so at
      // most 43.
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.vip_money_item_scanner_5_layout);
    }
  }
}
