/*
 * Captures three values and, when called with a single scope object, forwards them with that scope
 * to one of two handlers chosen by $id. With $id 0 it acts as a keyboard-done action and passes a
 * FocusManager, a SoftwareKeyboardController and a Function0 along with the KeyboardActionScope.
 * With any other id it fills a LazyListScope with sort items from a List and two Function1
 * callbacks.
 */
package com.priletia.components;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.priletia.screens.ArbitrageScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ParameterizedContentLambda implements Function1 {
    public final int $id;
    public final Object $modifier;
    public final Object $errorMessage;
    public final Function $onSignupClick;

    /**
     * Parameter names do not match where the values land: onSignupClick goes to $modifier,
     * onLoginClick to $errorMessage and modifier to $onSignupClick. invoke reads only the fields,
     * so keep this mapping when adding a case.
     */
    public ParameterizedContentLambda(Object onSignupClick, Object onLoginClick, Function modifier, int id) {
        $id = id;
        $modifier = onSignupClick;
        $errorMessage = onLoginClick;
        $onSignupClick = modifier;
    }

    @Override
    public final Object invoke(Object p1) {
        switch ($id) {
            case 0: {
                KeyboardActionScope keyboardActionScope = (KeyboardActionScope) p1;
                return AuthComponentsKt.onKeyboardDone(
                        (FocusManager) $modifier,
                        (SoftwareKeyboardController) $errorMessage,
                        (Function0) $onSignupClick,
                        keyboardActionScope
                );
            }
            // Any id other than 0 lands here, so the three fields must then hold a List and two
            // Function1 values or the casts throw.
            default: {
                LazyListScope lazyListScope = (LazyListScope) p1;
                return ArbitrageScreenKt.sortSectionItems(
                        (List) $modifier,
                        (Function1) $errorMessage,
                        (Function1) $onSignupClick,
                        lazyListScope
                );
            }
        }
    }
}
