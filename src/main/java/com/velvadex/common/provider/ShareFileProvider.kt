/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.velvadex.common.provider

import androidx.core.content.FileProvider

class ShareFileProvider : FileProvider()
