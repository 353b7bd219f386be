package com.velvadex.common

import android.app.Application
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.network.http.util.ActivityStack
import app.network.http.util.PermissionHelper
import com.velvadex.common.bean.CalendarBean
import com.velvadex.common.bean.InnerMsgBean
import com.velvadex.common.bean.ToolkitBean
import com.velvadex.common.bean.VipInfo
import com.velvadex.common.bean.VipsBean
import com.velvadex.common.databinding.ActivityCalendarBindingImpl
import com.velvadex.common.databinding.FragmentMineLayoutBindingImpl
import com.velvadex.common.databinding.InnerMsgItemBinding
import com.velvadex.common.databinding.InnerMsgItemBindingImpl
import com.velvadex.common.databinding.ToolkitItemLayoutBindingImpl
import com.velvadex.common.databinding.VipMoneyItemCleaner5LayoutBindingImpl
import com.velvadex.common.databinding.VipMoneyItemLayoutBindingImpl
import com.velvadex.common.view.ItemLineView
import com.velvadex.common.view.MyRecyclerView
import com.velvadex.common.view.ScanImageView
import com.velvadex.common.view.ViewpagerIndicator
import com.velvadex.lib_base.common.CommonAdapter
import com.velvadex.lib_base.common.DataBindingViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// MyApp stops at CommonApp.getCurrentProcessName (a hidden service name), so this runs behind it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val context = ContextThemeWrapper(app, R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    private fun inflate(layout: Int): View = inflater.inflate(layout, null, false)

    @Test
    fun everyViewBindingFindsItsViewsInItsLayout() {
        val names = listOf("ActivityCheck", "ActivityClean", "ActivityComplete", "ActivityFeed", "ActivityFontSize",
            "ActivityInnerMsg", "ActivityLogin", "ActivityMagnifierCamera", "ActivityMagnifierPicture", "ActivityMain",
            "ActivityScan", "ActivityScanJunk", "ActivitySettings", "ActivitySplash", "ChildItemLayout",
            "CustomTrailDialogLayout", "FragmentMagnifierLayout", "GroupItemLayout", "NotificationCustomLayout",
            "PopupLayout", "RenderableText", "VpItemImageLayout", "VpItemLayout", "LayoutBarFragment")
            .map { "com.velvadex.common.databinding.${it}Binding" } +
            listOf("com.velvadex.toolkit.databinding.ActivitySplashBinding",
                "com.velvadex.lib_base.databinding.ActivityWebBinding",
                "com.velvadex.lib_base.databinding.NotificationTransparentLayoutBinding")
        for (name in names) {
            val binding = Class.forName(name).getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as ViewBinding
            assertNotNull(name, binding.root)
        }
    }

    @Test
    fun everyDataBindingImplWithoutIncludesBindsItsLayout() {
        val layouts = mapOf(
            R.layout.activity_calendar to "ActivityCalendar", R.layout.activity_guide to "ActivityGuide",
            R.layout.activity_inner_msg_detail to "ActivityInnerMsgDetail", R.layout.activity_scan_result to "ActivityScanResult",
            R.layout.activity_scan_result2 to "ActivityScanResult2", R.layout.activity_vip_type_cleaner_5 to "ActivityVipTypeCleaner5",
            R.layout.activity_vip_type_default to "ActivityVipTypeDefault", R.layout.activity_vip_type_scanner_5 to "ActivityVipTypeScanner5",
            R.layout.dialog_wifi_password to "DialogWifiPassword", R.layout.fragment_document_layout to "FragmentDocumentLayout",
            R.layout.fragment_guide_layout to "FragmentGuideLayout", R.layout.fragment_mine_layout to "FragmentMineLayout",
            R.layout.inner_msg_item to "InnerMsgItem", R.layout.item_mine_common_used to "ItemMineCommonUsed",
            R.layout.item_network_detail to "ItemNetworkDetail", R.layout.item_wifi_info to "ItemWifiInfo",
            R.layout.layout_main_funtion to "LayoutMainFuntion", R.layout.more_function_item_layout to "MoreFunctionItemLayout",
            R.layout.more_function_item_layout2 to "MoreFunctionItemLayout2", R.layout.scan_res_item_layout to "ScanResItemLayout",
            R.layout.toolkit_item_layout to "ToolkitItemLayout", R.layout.toolkit_view_buy_vip_layout to "ToolkitViewBuyVipLayout",
            R.layout.toolkit_view_mine_buy_vip_layout to "ToolkitViewMineBuyVipLayout", R.layout.view_buy_vip_layout to "ViewBuyVipLayout",
            R.layout.vip_money_item_cleaner_5_layout to "VipMoneyItemCleaner5Layout", R.layout.vip_money_item_layout to "VipMoneyItemLayout",
            R.layout.vip_money_item_scanner_5_layout to "VipMoneyItemScanner5Layout")
        for ((layout, name) in layouts) {
            val root = inflate(layout)
            assertEquals(name, "layout/" + app.resources.getResourceEntryName(layout) + "_0", root.tag)
            val binding = Class.forName("com.velvadex.common.databinding.${name}BindingImpl")
                .getConstructor(DataBindingComponent::class.java, View::class.java)
                .newInstance(null, root) as ViewDataBinding
            assertTrue(name, binding.root === root && root.tag == null)
        }
    }

    @Test
    fun bindingsShowTheirVariables() {
        val calendar = ActivityCalendarBindingImpl(null, inflate(R.layout.activity_calendar))
        calendar.setNewslist(CalendarBean.Newslist("ox", "", "travel", "", "", "Qingming", "", "March", "Tomb-sweeping",
            "", "8", "pengzu", "ox", "", "west", "building", "kitchen", "jiazi", "yichou", "bingyin", "", "", "", "star"))
        calendar.setSubtitle("sub")
        calendar.setFooter("foot")
        calendar.executePendingBindings()
        assertEquals("March 8", calendar.mboundView1.text.toString())
        assertEquals("Tomb-sweeping Qingming", calendar.mboundView2.text.toString())
        assertEquals("kitchen", calendar.mboundView7.text.toString())
        assertEquals("sub", calendar.mboundView6.text.toString())
        assertEquals("foot", calendar.mboundView8.text.toString())

        val tile = ToolkitItemLayoutBindingImpl(null, inflate(R.layout.toolkit_item_layout))
        assertTrue(tile.setVariable(BR.bean, ToolkitBean(R.string.text_junk_clean, R.drawable.btn_garbage, true)))
        tile.executePendingBindings()
        assertEquals(app.getString(R.string.text_junk_clean), tile.toolkitItemTitle.text.toString())
        assertEquals(R.drawable.btn_garbage, shadowOf(tile.toolkitItemIcon.drawable).createdFromResId)
        assertEquals(View.VISIBLE, tile.toolkitItemTitleAdd.visibility)

        PermissionHelper.init(app)
        val mine = FragmentMineLayoutBindingImpl(null, inflate(R.layout.fragment_mine_layout))
        val vip = VipInfo()
        vip.vip_expires.set("2030-01-01")
        mine.setVipInfo(vip)
        mine.executePendingBindings()
        assertEquals("2030-01-01", mine.vipExpiresView.text.toString())
        assertEquals(View.VISIBLE, mine.tvTrailCount.visibility)
        vip.is_vip.set(true)
        mine.executePendingBindings()
        assertEquals(View.GONE, mine.tvTrailCount.visibility)

        // picking a price switches the item's background
        val selected = ObservableBoolean(false)
        val price = VipsBean.Body.Price("", "", "", false, "", "", "", 100, "1", "¥", "", "Month", "", "", selected)
        val plain = VipMoneyItemLayoutBindingImpl(null, inflate(R.layout.vip_money_item_layout)).apply { setPrice(price) }
        val cleaner = VipMoneyItemCleaner5LayoutBindingImpl(null, inflate(R.layout.vip_money_item_cleaner_5_layout)).apply { setPrice(price) }
        listOf(plain, cleaner).forEach { it.executePendingBindings() }
        selected.set(true)
        listOf(plain, cleaner).forEach { it.executePendingBindings() }
        assertEquals(R.drawable.bg_vip_pay, shadowOf(plain.mboundView0.background).createdFromResId)
        assertEquals(R.drawable.bg_cleaner4_money_select, shadowOf(cleaner.backgroundView.background).createdFromResId)
    }

    @Test
    fun commonAdapterBindsEachItemAndReportsClicks() {
        val body = InnerMsgBean.Body("content", "10:00", "title")
        var clicked = -1
        val adapter = CommonAdapter<InnerMsgBean.Body, InnerMsgItemBinding>(context, R.layout.inner_msg_item, BR.body,
            listOf(body)) { _, position -> clicked = position }
        val binding = InnerMsgItemBindingImpl(null, inflate(R.layout.inner_msg_item))
        val holder = DataBindingViewHolder<InnerMsgItemBinding>(binding)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("title", binding.mboundView1.text.toString())
        assertEquals("content", binding.mboundView2.text.toString())
        holder.itemView.performClick()
        assertEquals(0, clicked)
    }

    @Test
    fun customViewsReadTheirAttributesAndMeasure() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.itemLineColor, "#ff0000")
            .addAttribute(R.attr.hasVerticalIndicate, "true").build()
        val line = ItemLineView(context, attrs)
        assertEquals(Color.RED, line.paint.color)
        assertTrue(line.hasVerticalIndicate)
        val plain = ItemLineView(context, null)
        assertEquals(context.getColor(R.color.colorPrimary), plain.paint.color)
        assertFalse(plain.hasVerticalIndicate)

        val scan = ScanImageView(context, Robolectric.buildAttributeSet().addAttribute(R.attr.pic, "@drawable/pic_one").build())
        assertNotNull(scan.picture)
        scan.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertEquals(600, scan.measuredWidth)
        assertEquals(600, scan.measuredHeight)

        ActivityStack.register(app)
        val dots = ViewpagerIndicator(context, null)
        dots.initDots(3, 0)
        dots.setIndex(2)
        assertEquals(3, dots.childCount)
        assertEquals(R.drawable.index_point_select, shadowOf(dots.getChildAt(2).background).createdFromResId)
        assertEquals(R.drawable.index_point_normal, shadowOf(dots.getChildAt(0).background).createdFromResId)

        // a list inside a scrolling page: it measures every row, whatever height it is offered
        val list = MyRecyclerView(context, null)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                TextView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 50
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        assertEquals(1000, list.measuredHeight)
        // a sideways drag on a list with no pager above it
        assertTrue(list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)))
        assertTrue(list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60f, 12f, 0)))
    }
}
