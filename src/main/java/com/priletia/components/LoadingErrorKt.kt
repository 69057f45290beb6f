package com.priletia.components

import B0.k_2
import N.B3_2
import Q.d_2
import Q.m_2
import Q.q_2
import com.priletia.R
import com.priletia.components.button.PrileTiaButtonKt
import com.priletia.ui.theme.FontsKt
import com.priletia.utils.MyHttpException
import e6.f_2
import j0.u_2
import w.x_2
import y4.u0_2

fun LoadingError(
    onRetry: () -> Unit,
    exception: MyHttpException?,
    hideButton: Boolean,
    composer: m_2?,
    changed: Int,
    focusProps: Int
) {
    var hideButton2 = hideButton
    val focusManager = composer as q_2
    focusManager.T(1130976643)
    var changed2 = changed
    // Record per parameter whether it changed, unless its default value is used
    if (focusProps and 1 != 0) {
        changed2 = changed or 6
    } else if (changed and 0xe == 0) {
        changed2 = (if (focusManager.h(onRetry)) 4 else 2) or changed
    }
    if (focusProps and 2 != 0) {
        changed2 = changed2 or 0x30
    } else if (changed and 0x70 == 0) {
        changed2 = changed2 or if (focusManager.f(exception)) 32 else 16
    }
    val composer2 = focusProps and 4
    if (composer2 != 0) {
        changed2 = changed2 or 0x180
    } else if (changed and 0x380 == 0) {
        changed2 = changed2 or if (focusManager.g(hideButton2)) 256 else 128
    }

    // Skip only when all three slots report unchanged and the composer allows skipping. 146 is 2 +
    // 16 + 128, the "unchanged" value in the three-bit slots of onRetry, exception and hideButton.
    if (changed2 and 0x2db == 146 && focusManager.x()) {
        focusManager.L()
    } else {
        // Bit 4 of focusProps means hideButton was not passed, so it takes the default true.
        if (composer2 != 0) {
            hideButton2 = true
        }

        val code = exception?.code
        // Codes 401 and 1000 share one image. Any other code, or a null exception, shows the
        // disconnected image.
        val imageRes = if (code == 401 || code == 1000) {
            R.drawable.pepe_down__1_
        } else {
            R.drawable.disconnected_image
        }
        val painter = f7.l_2.Z(E2.o_2(imageRes), focusManager)
        val modifierCompanion = c0.l_2.a
        val fillElement = androidx.compose.foundation.layout.c_2.c

        val content = x_2.a(w.m_2.e, c0.b_2.m, focusManager, 54)
        val density = focusManager.P
        val localMap = focusManager.m()
        val modifier = c0.a_2.d(focusManager, fillElement)
        val constructor = k_2.b
        focusManager.V()
        if (focusManager.O) {
            focusManager.l(constructor)
        } else {
            focusManager.e0()
        }
        d_2.L(k_2.f, focusManager, content)
        d_2.L(k_2.e, focusManager, localMap)
        val setCompositeKeyHash = k_2.g
        if (focusManager.O || focusManager.G() != density) {
            f_2.o(density, focusManager, density, setCompositeKeyHash)
        }
        d_2.L(k_2.d, focusManager, modifier)

        val imageModifier = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 200f)
        f7.d_2.d(
            painter.value as A2.a_2?, imageModifier, false, false, 0.0f, Int.MAX_VALUE, false, false, false, 0,
            false, false, null, null, false, null, 0, focusManager, 1572920, 0, 524220
        )

        val errorMessage = exception?.message
        focusManager.R(-5433305)
        // Falls back to the error_occurred string when the exception or its message is null.
        val text = errorMessage ?: a.a_2.I(focusManager, R.string.error_occurred)
        focusManager.p(false)

        val fontSize = u0_2.x(16)
        val textColor = u_2.f
        val textStyle = FontsKt.getTS_Helvetica_600()
        B3_2.b(
            text, null, textColor, fontSize, null, null, null, 0L, null, V0.i_2(3), 0L, 0, false, 0, 0, null,
            textStyle, focusManager, 3456, 1572864, 65010
        )

        focusManager.R(-5425449)
        // The button is drawn only when hideButton2 is true.
        if (hideButton2) {
            val paddingModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 16f, 0.0f, 0.0f, 13)
            val stringId: Int
            // Code 1000 gets the try-again label. Any other code, or no exception, gets log-out.
            // Both labels call onRetry.
            if (exception?.code == 1000) {
                focusManager.R(-5420544)
                stringId = R.string.try_again
            } else {
                focusManager.R(-5419137)
                stringId = R.string.log_out
            }
            val stringResource = a.a_2.I(focusManager, stringId)
            focusManager.p(false)
            // Shifting left by 6 moves onRetry's bits from the first slot into the third, the
            // click argument's slot. For example, unchanged 2 becomes 128.
            PrileTiaButtonKt.PrileTiaButton_IDJXs2g(
                paddingModifier, stringResource, onRetry, null, null, 0L, null, 0L, focusManager,
                changed2 shl 6 and 0x380 or 6, 248
            )
        }
        focusManager.p(false)
        focusManager.p(true)
    }
    val endRestartGroup = focusManager.r()
    if (endRestartGroup != null) {
        val hideButtonFinal = hideButton2
        // Re-runs with the same arguments and focusProps, so defaults are applied again.
        endRestartGroup.d = { nextComposer: m_2, _: Int ->
            LoadingError(onRetry, exception, hideButtonFinal, nextComposer, d_2.P(changed or 1), focusProps)
        }
    }
}

fun LoadingErrorPreview(composer: m_2?, changed: Int) {
    val focusManager = composer as q_2
    focusManager.T(-1733065592)
    if (changed == 0 && focusManager.x()) {
        focusManager.L()
    } else {
        // focusProps 4 marks hideButton as defaulted, so the passed false becomes true and the
        // button shows. Code 401 picks the first image.
        LoadingError({}, MyHttpException(401, "oops"), false, focusManager, 6, 4)
    }
    val endRestartGroup = focusManager.r()
    if (endRestartGroup != null) {
        endRestartGroup.d = { nextComposer: m_2, _: Int ->
            LoadingErrorPreview(nextComposer, d_2.P(changed or 1))
        }
    }
}
