/*
 * Forwards its single argument together with one captured value to one of two web-view helpers,
 * chosen by $id. With 0 it reads $onPrevious as a Context and passes it with the Context argument
 * to createWebView. With any other id it reads $onPrevious as a String and passes it with the
 * WebView argument to updateWebViewUrl.
 */
package com.priletia.components;

import android.content.Context;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class WebUrlLoaderLambda implements Function1 {
    public final int $id;
    public final Object $onPrevious;

    public WebUrlLoaderLambda(Object onPrevious, int id) {
        $id = id;
        $onPrevious = onPrevious;
    }

    @Override
    public final Object invoke(Object p1) {
        switch ($id) {
            case 0: {
                return LoadWebUrlKt.createWebView(
                        (Context) $onPrevious,
                        (Context) p1
                );
            }
            // Any nonzero id lands here, so $onPrevious must then hold a String and p1 a WebView,
            // or the casts throw.
            default: {
                return LoadWebUrlKt.updateWebViewUrl(
                        (String) $onPrevious,
                        (WebView) p1
                );
            }
        }
    }
}
