package com.velvadex.common.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velvadex.common.CommonApp

/**
 * The launcher, which SettingsActivity restarts after revoking consent, logging off or logging out:
 * it hands on to the main activity class that the application names.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, CommonApp.getInstance().mainActivityClass()))
        finish()
    }
}
