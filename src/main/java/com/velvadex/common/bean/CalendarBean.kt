/*
 * Holds a response shape: an integer code and a message beside a list of day records, each record
 * a flat set of string fields. There is no logic beyond what data classes generate: equality, copy
 * and toString.
 */
package com.velvadex.common.bean

data class CalendarBean(
    val code: Int,
    val msg: String,
    val newslist: List<Newslist>
) {
    /**
     * Every property is a non-null String, so each one must be supplied when a record is built.
     */
    data class Newslist(
        val chongsha: String,
        val festival: String,
        val fitness: String,
        val gregoriandate: String,
        val jianshen: String,
        val jieqi: String,
        val lmonthname: String,
        val lubarmonth: String,
        val lunar_festival: String,
        val lunardate: String,
        val lunarday: String,
        val pengzu: String,
        val shengxiao: String,
        val shenwei: String,
        val suisha: String,
        val taboo: String,
        val taishen: String,
        val tiangandizhiday: String,
        val tiangandizhimonth: String,
        val tiangandizhiyear: String,
        val wuxingjiazi: String,
        val wuxingnamonth: String,
        val wuxingnayear: String,
        val xingsu: String
    )
}
