/*
 * Holds two integer fields plus a hot flag that defaults to false.
 */
package com.velvadex.common.bean

data class ToolkitBean(val name: Int, val icon: Int, val hot: Boolean = false)
