package com.velvadex.common.bean

import com.google.ar.core.Anchor

/*锚点信息*/
data class AnchorInfoBean(var dataText:String,var anchor:Anchor,var length:Double)
