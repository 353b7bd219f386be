/*
 * Shows a web page in a WebView; the URL comes from the "common_web_url" extra that start sets.
 * initView configures the WebView, installs a chrome client that opens a system file picker for
 * page uploads and a view client that routes links, then loads the URL. onActivityResult answers
 * the callback that onShowFileChooser saved.
 */
package com.velvadex.lib_base.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.velvadex.lib_base.R
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_base.databinding.ActivityWebBinding

class CommonWebActivity : BaseActivity<ActivityWebBinding,BaseViewModel>(R.layout.activity_web) {
   companion object{
       fun start(context: Context, url:String){
           context.startActivity(Intent(context,CommonWebActivity::class.java).apply {
               putExtra("common_web_url",url)
               // NEW_TASK lets start be called from a context that is not an activity.
               flags=Intent.FLAG_ACTIVITY_NEW_TASK
           })
       }
   }
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("common_web_url") ?: ""
        binding.webView.settings.apply {
            loadWithOverviewMode=true
            useWideViewPort=true
            saveFormData=true
            setSupportZoom(true)
            builtInZoomControls=true
            displayZoomControls=false
            cacheMode=WebSettings.LOAD_DEFAULT
            useWideViewPort=true
            javaScriptEnabled=true
            blockNetworkImage=false
            domStorageEnabled=true
            layoutAlgorithm=WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportMultipleWindows(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode =
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // textZoom 100 keeps page text at its own size whatever the system font scale.
            textZoom=100
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Kept so onActivityResult can answer the page later.
                this@CommonWebActivity.filePathCallback = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                var type: String? = null
                fileChooserParams?.acceptTypes?.let {
                    if (it[0]?.isEmpty() == true) {
                        type = "*/*"
                    } else {
                        type = it[0]
                    }
                }
                intent.type = type
                // Returning true tells the WebView the result will come through filePathCallback.
                startActivityForResult(intent, 888)
                return true
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Links starting with "http", https included, stay in this WebView. Any other
                // scheme, such as tel: or mailto:, goes to the system through ACTION_VIEW, and a
                // launch failure is only logged.
                if(url?.startsWith("http")==true){
                    view?.loadUrl(url)
                }else{
                try {
                    startActivity(Intent().apply {
                        data=Uri.parse(url)
                        action=Intent.ACTION_VIEW
                        flags=Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                } catch (e: Exception) {
                    Log.e("yzy",
                        "CommonWebActivity->shouldOverrideUrlLoading->第78行:${e.message}"
                    )
                }
                }
                // Returning true means the WebView never loads the link itself; only the branch
                // above loads it.
                return true
            }
        }
        binding.webView.loadUrl(url)
    }

    var filePathCallback: ValueCallback<Array<Uri>>? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 888 matches the picker started in onShowFileChooser.
        if (requestCode == 888 && resultCode == RESULT_OK && null != data) {
            val uri = data.data
            if (null != uri) {
                filePathCallback?.onReceiveValue(arrayOf(uri))
                filePathCallback = null
            }

        }
        // The callback is still set here only when no URI was delivered. This covers a cancel, a
        // missing data or URI, or another request code. The page's pending chooser then gets null
        // instead of waiting.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }
    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
