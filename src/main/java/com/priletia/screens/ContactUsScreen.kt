package com.priletia.screens

import B0.k_2

import N.B3_2
import N.I1_2
import N.P1_2
import N.x2_2

import Q.d0_2
import Q.d_2
import Q.e0_2

import a.a_2

import androidx.compose.foundation.layout.HorizontalAlignElement

import com.priletia.components.LoadingDialog
import com.priletia.components.LoadingDialogUiState
import com.priletia.components.button.PrileTiaButton_IDJXs2g
import com.priletia.presentation.help.HelpState
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.GrayBorderColor
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.Purple
import com.priletia.ui.theme.TS_Helvetica_500
import com.priletia.ui.theme.TS_Helvetica_700

import w.e_2

import y4.u0_2

/**
 * Contact form with a message field capped at 200 characters, a live counter and a send button
 * that passes the current text to onMessageSent.
 */
fun ContactUsScreen(
    uiState: HelpState,
    onMessageSent: (String) -> Unit,
    showSnackBarMessage: (String, Boolean, x2_2) -> Unit,
    composer: Q.m_2?,
    changed: Int
) {
    val composerImpl = composer as Q.q_2
    composerImpl.T(825758513)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.f(uiState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.h(onMessageSent)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.h(showSnackBarMessage)) 256 else 128
    }
    // 146 under mask 0x2db means all three parameters were reported unchanged; only then is
    // skipping allowed.
    if ((dirty and 0x2db) != 146 || !composerImpl.x()) {
        composerImpl.R(943902874)
        var cachedMessage: Any? = composerImpl.G()
        val empty = Q.l_2.a
        // The message state starts as an empty string once per composition slot and survives
        // recompositions.
        if (cachedMessage == empty) {
            cachedMessage = d_2.E("", e0_2.e)
            composerImpl.b0(cachedMessage)
        }
        val message = cachedMessage as d0_2
        composerImpl.p(false)
        composerImpl.R(943905732)
        // Only HelpState.HelpUiState is handled; any other HelpState throws instead of drawing.
        if (uiState !is HelpState.HelpUiState) {
            throw E1.p_2(0)
        }
        composerImpl.R(943907315)
        val state = uiState
        if (state.helpScreenUiState.sendingMessage) {
            LoadingDialog(LoadingDialogUiState(a_2.I(composerImpl, 2131689779)), composerImpl, 0, 0)
        }
        composerImpl.p(false)
        val messageSent = state.helpScreenUiState.messageSent
        val duration = x2_2.Short
        // These checks run on every pass through this branch, so while messageSent or error stays
        // set, the field is cleared and showSnackBarMessage is called again each time. Both can
        // fire in one pass.
        if (messageSent) {
            messageValueSet(message, "")
            showSnackBarMessage(
                a_2.I(composerImpl, 2131689712),
                false, duration
            )
        }
        val error = state.helpScreenUiState.error
        if (error != null) {
            messageValueSet(message, "")
            // The error text itself is shown, not a string resource.
            showSnackBarMessage(error, false, duration)
        }
        composerImpl.p(false)
        val modifier = c0.l_2.a
        val rootModifier = androidx.compose.ui.platform.a_2.a(
            drawBackgroundGradient(androidx.compose.foundation.layout.c_2.c),
            "CONTACT_US_SCREEN_TEST_TAG"
        )
        val boxPolicy = w.q_2.e(c0.b_2.a, false)
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.m()
        val boxModifier = c0.a_2.d(composerImpl, rootModifier)
        val nodeFactory = k_2.b
        // While inserting (O), a new layout node is created from nodeFactory; otherwise the
        // current node is reused and updated.
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.e0()
        }
        val policyUpdater = k_2.f
        d_2.L(policyUpdater, composerImpl, boxPolicy)
        val localsUpdater = k_2.e
        d_2.L(localsUpdater, composerImpl, boxLocals)
        val keyHashUpdater = k_2.g
        // The key hash is written only for a new node or when the stored value differs.
        if (composerImpl.O || composerImpl.G() != boxKeyHash) {
            e6.f_2.o(boxKeyHash, composerImpl, boxKeyHash, keyHashUpdater)
        }
        val modifierUpdater = k_2.d
        d_2.L(modifierUpdater, composerImpl, boxModifier)
        val columnModifier = H6.l_2.H(androidx.compose.foundation.layout.a_2.i(modifier, 16f), H6.l_2.B(composerImpl))
        val columnPolicy = w.x_2.a(w.m_2.c, c0.b_2.l, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnMaterialized = c0.a_2.d(composerImpl, columnModifier)
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.e0()
        }
        d_2.L(policyUpdater, composerImpl, columnPolicy)
        d_2.L(localsUpdater, composerImpl, columnLocals)
        if (composerImpl.O || composerImpl.G() != columnKeyHash) {
            e6.f_2.o(columnKeyHash, composerImpl, columnKeyHash, keyHashUpdater)
        }
        d_2.L(modifierUpdater, composerImpl, columnMaterialized)
        e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.b(modifier, 30f))
        val title = a_2.I(composerImpl, 2131689777)
        val titleSize = u0_2.x(20)
        val titleWeight = P0.A_2.r
        val titleStyle = TS_Helvetica_700
        val textColor = j0.u_2.f
        B3_2.b(
            title,
            null,
            textColor,
            titleSize,
            null,
            titleWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composerImpl,
            200064,
            1572864,
            65490
        )
        val topPadding = 8f
        // Mask 13 leaves start, end and bottom at their defaults, so only the 8 top padding
        // applies.
        val descriptionModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
        val description = a_2.I(composerImpl, 2131689575)
        val descriptionSize = u0_2.x(15)
        val descriptionStyle = TS_Helvetica_500
        B3_2.b(
            description,
            descriptionModifier,
            GrayText,
            descriptionSize,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            descriptionStyle,
            composerImpl,
            3504,
            1572864,
            65520
        )
        val messageText = contactUsMessageValue(message)
        val fieldColors = I1_2.c(
            textColor,
            0L,
            0L,
            0L,
            Purple,
            GrayBorderColor,
            composerImpl, 2147477502
        )
        // Mask 5 keeps start and end at their defaults: 8 above, 25 below, then a height of 100.
        val fieldModifier = androidx.compose.foundation.layout.c_2.b(
            androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.a, 0.0f, topPadding, 0.0f, 25f,
                5
            ), 100f
        )
        composerImpl.R(2140443261)
        var cachedChangeHandler: Any? = composerImpl.G()
        if (cachedChangeHandler == empty) {
            // Cached once, since it only captures message, whose slot never changes. Example:
            // pasting 250 characters into an empty field leaves it empty.
            cachedChangeHandler = { value: String -> limitMessageLength(200, message, value) }
            composerImpl.b0(cachedChangeHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val onValueChange = cachedChangeHandler as (String) -> Unit
        composerImpl.p(false)
        P1_2.a(
            messageText,
            onValueChange,
            fieldModifier,
            false,
            false,
            null,
            `ComposableSingletons$ContactUsScreenKt`.INSTANCE.`getLambda_1$app_release`(),
            null,
            null,
            // Character counter shown inside the text field
            Y.b_2.c(-714415132, { counterComposer: Q.m_2, counterChanged: Int ->
                if ((counterChanged and 0xb) != 2 || !(counterComposer as Q.q_2).x()) {
                    // Reads the same state as the field; for example, 37 characters shows 37/200.
                    val length = contactUsMessageValue(message).length.toString()
                    val counterModifier = androidx.compose.foundation.layout.a_2.m(
                        c0.l_2.a, 0.0f, 0.0f, 4f,
                        0.0f, 11
                    )
                    B3_2.b(
                        length + "/" + 200,
                        counterModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TS_Helvetica_500,
                        counterComposer,
                        48,
                        1572864,
                        65532
                    )
                } else {
                    counterComposer.L()
                }
            }, composerImpl),
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            5,
            0,
            null,
            null,
            fieldColors,
            composerImpl,
            806879664,
            100663296,
            0,
            3931576
        )
        val alignment = c0.b_2.n
        val element = HorizontalAlignElement(alignment)
        val sendText = a_2.I(composerImpl, 2131689776)
        composerImpl.R(2140480954)
        // Rebuilt only when onMessageSent changed. The block reads message at click time, so the
        // text sent is the one currently typed.
        val onMessageSentChanged = (dirty and 0x70) == 32
        var cachedSendClick: Any? = composerImpl.G()
        if (onMessageSentChanged || cachedSendClick == empty) {
            cachedSendClick = { notifyMessageSent(onMessageSent, message) }
            composerImpl.b0(cachedSendClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onSendClick = cachedSendClick as () -> Unit
        composerImpl.p(false)
        PrileTiaButton_IDJXs2g(element, sendText, onSendClick, null, null, 0L, null, 0L, composerImpl, 0, 248)
        // Closes the column, then the box; each V() above needs one matching p(true).
        composerImpl.p(true)
        composerImpl.p(true)
    } else {
        composerImpl.L()
    }
    // On restart this screen reruns with the same arguments, with bit 0 of changed set.
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = { restartComposer: Q.m_2, restartChanged: Int ->
            contactUsPreviewWrapper(uiState, onMessageSent, showSnackBarMessage, changed, restartComposer, restartChanged)
        }
    }
}

/**
 * The cast throws if the state ever holds something other than a String.
 */
private fun contactUsMessageValue(message: d0_2): String {
    return message.value as String
}

private fun messageValueSet(message: d0_2, value: String) {
    message.value = value
}

private fun contactUsPreviewWrapper(
    uiState: HelpState,
    onMessageSent: (String) -> Unit,
    showSnackBarMessage: (String, Boolean, x2_2) -> Unit,
    changed: Int,
    composer: Q.m_2?,
    restartChanged: Int
) {
    ContactUsScreen(uiState, onMessageSent, showSnackBarMessage, composer, d_2.P(changed or 1))
}

// Only accepts text up to the given length
private fun limitMessageLength(maxLength: Int, message: d0_2, value: String) {
    // A value of exactly maxLength is kept; anything longer is discarded whole, leaving the
    // previous text.
    if (value.length <= maxLength) {
        messageValueSet(message, value)
    }
}

private fun notifyMessageSent(onMessageSent: (String) -> Unit, message: d0_2) {
    onMessageSent(contactUsMessageValue(message))
}

private fun ContactUsScreenPreview(composer: Q.m_2?, changed: Int) {
    val composerImpl = composer as Q.q_2
    composerImpl.T(992315981)
    // The preview draws unless changed is 0 and the composer allows skipping.
    if (changed != 0 || !composerImpl.x()) {
        // 432 sets the change bits of both callbacks, so ContactUsScreen never checks them with
        // the composer; only uiState is compared.
        ContactUsScreen(
            HelpState.HelpUiState(
                HelpScreenUiState(false, false, null)
            ),
            { text: String -> ignorePreviewTextInput(text) },
            { text: String, flag: Boolean, duration: x2_2 ->
                ignoreSnackBarMessageInput(text, flag, duration)
            },
            composerImpl, 432
        )
    } else {
        composerImpl.L()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = { restartComposer: Q.m_2, restartChanged: Int ->
            previewContactUsScreenWrapper(changed, restartComposer, restartChanged)
        }
    }
}

private fun ignorePreviewTextInput(text: String) {
}

private fun ignoreSnackBarMessageInput(
    text: String,
    flag: Boolean,
    duration: x2_2
) {
}

private fun previewContactUsScreenWrapper(changed: Int, composer: Q.m_2?, restartChanged: Int) {
    ContactUsScreenPreview(composer, d_2.P(changed or 1))
}
