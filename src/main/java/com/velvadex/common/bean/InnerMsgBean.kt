/*
 * Holds a message-list reply: a status code, a message and a nullable list of entries, where only
 * the entries are Serializable.
 */
package com.velvadex.common.bean

import java.io.Serializable

/**
 *@description 站内消息bean
 *
 */
data class InnerMsgBean(val body: List<Body>?, val code: Int, val message: String){
    data class Body(val content: String, val time: String, val title: String):Serializable
}
