/*
 * Routes a link to the component named by the target query parameter of the launch Uri, optionally
 * after an interceptor activity. With an interceptor, onCreate starts it for result with request
 * code 1, and onActivityResult dispatches only on RESULT_OK and otherwise finishes. Without one,
 * dispatchLink runs at once.
 */
package com.velvadex.lib_base.bases

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

internal class DPLinkDispatcher : AppCompatActivity() {
    lateinit var uri: Uri

    /**
     * 当前会话的中间件已经处理完毕，则在此进行跳转处理
     */
    fun dispatchLink() {
        val fullClazz = uri.getQueryParameter("target")
        // Only "true", in any letter case, starts a service; a missing or other value starts an
        // activity.
        val provideService = uri.getQueryParameter("service") ?: "false"
        val intent = Intent().apply {
            fullClazz?.let {
                component = ComponentName(this@DPLinkDispatcher, it)
            } ?: throw Exception("Must contains target")
        }
        // Every query parameter, target included, becomes a String extra: target=a.b.C&id=7 gives
        // extras target and id.
        uri.queryParameterNames?.forEach {
            intent.putExtra(it, uri.getQueryParameter(it))
        }
        if (provideService.toBoolean()) {
            //提供服务
            startService(intent)
        } else {
            startActivity(intent)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            this.dispatchLink()
        } else if (requestCode == 1) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uri = intent.data ?: Uri.parse("")
        val middleware = uri.getQueryParameter("interceptor") ?: ""
        val intent = Intent()
        if (middleware.isEmpty()) {
            dispatchLink()
        } else {
            intent.component = ComponentName(this, middleware)
            startActivityForResult(intent, 1)
        }
    }
}
