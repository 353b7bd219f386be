/*
 * Shows lunar calendar details for a date picked in a CalendarView. On start, initView formats the
 * current time into a date string and loads it. Each later date change triggers the same load.
 * loadCalendar requests data from an ApiService. On a 200 code, it binds the first newslist entry
 * and two parts of its shenwei text into the layout binding.
 */
package com.velvadex.common.ui

import app.network.http.util.RetrofitProvider
import app.ui.home.StringDecoder
import app.remote.api.ApiService

import android.os.Bundle
import android.widget.CalendarView

import com.velvadex.common.R
import com.velvadex.common.bean.CalendarBean
import com.velvadex.common.databinding.ActivityCalendarBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

import java.text.SimpleDateFormat

class CalendarActivity : BaseActivity<ActivityCalendarBinding, BaseViewModel>(R.layout.activity_calendar) {

    fun loadCalendar(date: String) {
        RetrofitProvider.getService<ApiService>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .getLunarCalendar(date).observe(this) { response ->
                val calendarBean = response.data
                // A null body or any other code leaves the current binding values unchanged.
                if (calendarBean != null && calendarBean.code == 200) {
                    // Only the first entry is shown, so the list must hold at least one element.
                    val newslist = calendarBean.newslist[0]
                    val shenwei = newslist.shenwei.split(*arrayOf<String>())
                    // The first split part becomes the subtitle, and the second is appended to a
                    // decoded prefix for the footer.
                    binding.subtitle = shenwei[0]
                    binding.footer = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + shenwei[1]
                    binding.newslist = newslist
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The first load uses the device's current time, formatted with a decoded pattern.
        val date = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(System.currentTimeMillis())
        loadCalendar(date)
        // Later loads build the string as year-month-day without zero padding, so a month index of
        // 0 is sent as 1.
        binding.calendarView.setOnDateChangeListener { _: CalendarView, year: Int, month: Int, dayOfMonth: Int ->
            // CalendarView months are zero-based
            loadCalendar("$year-${month + 1}-$dayOfMonth")
        }
    }
}
