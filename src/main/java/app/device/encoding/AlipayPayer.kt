/*
 * Runs an Alipay payment off the main thread and reports a success flag on the UI thread. pay
 * starts a worker thread, blocks in PayTask.payV2 with its loading view enabled, then posts back
 * to the activity's UI thread.
 */
package app.device.encoding

import android.app.Activity
import android.util.Log
import app.ui.home.StringDecoder
import com.alipay.sdk.app.PayTask
import kotlin.concurrent.thread

object AlipayPayer {

    /**
     * 调用支付宝支付接口发起支付
     *
     * @param orderInfo 订单支付参数
     * @param activity  调用支付的Activity
     * @param callback  支付结果回调
     */
    fun pay(orderInfo: String, activity: Activity, callback: (Boolean) -> Unit) {
        // 开启子线程执行支付，避免阻塞主线程
        thread {
            // 创建支付任务，传入Activity
            val alipay = PayTask(activity)
            // 调用支付接口
            val result = alipay.payV2(orderInfo, true)

            // 在主线程处理支付结果
            activity.runOnUiThread {
                // The callback runs on the main thread. It gets true only when one result field
                // equals a decoded expected value. A missing key reads as null, so it gives false.
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result
                )
                // 回调结果字段的比较结果
                callback(
                    result[StringDecoder.decode(byteArrayOf(), byteArrayOf())] ==
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }
}
