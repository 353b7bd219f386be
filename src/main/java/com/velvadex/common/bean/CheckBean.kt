package com.velvadex.common.bean

import androidx.databinding.ObservableBoolean

/** One step of a check list: its name and whether it has been done. */
class CheckBean(val name: String, val complete: ObservableBoolean = ObservableBoolean(false))
