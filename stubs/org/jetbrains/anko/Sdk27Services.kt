// Stand-in for Anko's (org.jetbrains.anko, not served) system-service extensions: the
// `Context.windowManager` property, called from Java as Sdk27ServicesKt.getWindowManager(context).
@file:JvmName("Sdk27ServicesKt")
package org.jetbrains.anko

import android.content.Context
import android.view.WindowManager

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
