/*
 * Embeds an Android WebView in Compose and shows the page at url. The factory builds and
 * configures the WebView once. The update block calls loadUrl after creation and again whenever it
 * reruns with a new url. Taps on links go through the custom WebViewClient, which keeps web links
 * inside the view and sends other schemes to outside apps.
 */
package com.priletia.components

import android.webkit.WebView

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun LoadWebUrl(url: String) {
    val context = LocalContext.current
    AndroidView(
        factory = {
            WebView(context).apply {
                layoutParams = android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Pages are always fetched from the network, not from the WebView cache.
                settings.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.domStorageEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                // Enable hardware acceleration
                setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null)

                settings.javaScriptEnabled = true
                webChromeClient = android.webkit.WebChromeClient()
                webViewClient = android.webkit.WebViewClient()

                webViewClient = object : android.webkit.WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: android.webkit.WebView,
                        url: String
                    ): Boolean {
                        // Web links are loaded by the WebView itself
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            return false
                        }
                        // Other schemes are handed to an external app
                        return try {
                            // For a link such as tel:123, this opens whatever app handles that
                            // scheme. Returning true stops the WebView from trying to load the
                            // link itself.
                            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
                            view.context.startActivity(intent)
                            true
                        } catch (e: Exception) {
                            // If no app can take the link, the error is dropped, and returning
                            // true still keeps the WebView on its current page.
                            true
                        }
                    }
                }
            }
        },
        update = { webView ->
            webView.loadUrl(url)
        },
    )
}
