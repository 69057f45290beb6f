package com.priletia.components

import B0.k_2
import N.B3_2
import N.t0_2
import Q.d_2
import Q.m_2
import Q.q_2
import com.priletia.ui.theme.ColorKt
import com.priletia.ui.theme.FontsKt
import j0.u_2
import w.A_2
import w.l0_2
import w.n0_2
import w.x_2

private fun LearnMoreSectionPreview(composer: m_2?, changed: Int) {
    val focusManager = composer as q_2
    focusManager.T(-1587233514)
    if (changed == 0 && focusManager.x()) {
        focusManager.L()
    } else {
        // focusProps 32 marks enableLastUpdated as defaulted, so the preview shows the date
        // despite passing false. 28086 puts 6 in each of the first five three-bit slots.
        MessageSection("Dont lose this", "20-30-30", "Do this instead", "Show me", {}, false, focusManager, 28086, 32)
    }
    val endRestartGroup = focusManager.r()
    if (endRestartGroup != null) {
        endRestartGroup.d = { nextComposer: m_2, _: Int ->
            LearnMoreSectionPreview(nextComposer, d_2.P(changed or 1))
        }
    }
}

fun MessageSection(
    title: String,
    lastUpdated: String,
    description: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    enableLastUpdated: Boolean,
    composer: m_2?,
    changed: Int,
    focusProps: Int
) {
    var enableLastUpdated2 = enableLastUpdated
    val focusManager = composer as q_2
    focusManager.T(364828084)

    var changed2 = changed
    // Record per parameter whether it changed, unless its default value is used
    if (focusProps and 1 != 0) {
        changed2 = changed or 6
    } else if (changed and 0xe == 0) {
        changed2 = (if (focusManager.f(title)) 4 else 2) or changed
    }
    if (focusProps and 2 != 0) {
        changed2 = changed2 or 0x30
    } else if (changed and 0x70 == 0) {
        changed2 = changed2 or if (focusManager.f(lastUpdated)) 32 else 16
    }
    if (focusProps and 4 != 0) {
        changed2 = changed2 or 0x180
    } else if (changed and 0x380 == 0) {
        changed2 = changed2 or if (focusManager.f(description)) 256 else 128
    }
    if (focusProps and 8 != 0) {
        changed2 = changed2 or 0xc00
    } else if (changed and 0x1c00 == 0) {
        changed2 = changed2 or if (focusManager.f(buttonText)) 2048 else 1024
    }
    if (focusProps and 0x10 != 0) {
        changed2 = changed2 or 0x6000
    } else if (changed and 0xe000 == 0) {
        changed2 = changed2 or if (focusManager.h(onButtonClick)) 16384 else 8192
    }
    val enableLastUpdated3 = focusProps and 0x20
    if (enableLastUpdated3 != 0) {
        changed2 = changed2 or 0x30000
    } else if (0x70000 and changed == 0) {
        changed2 = changed2 or if (focusManager.g(enableLastUpdated2)) 131072 else 65536
    }
    // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, meaning all six slots are unchanged. Any other
    // pattern recomposes.
    if (0x5b6db and changed2 == 74898 && focusManager.x()) {
        focusManager.L()
    } else {
        // Bit 0x20 of focusProps means enableLastUpdated was not passed, so it defaults to true.
        if (enableLastUpdated3 != 0) {
            enableLastUpdated2 = true
        }
        val paddedModifier = androidx.compose.foundation.layout.a_2.k(c0.l_2.a, 0.0f, 8f, 1)

        // Reuse the remembered click handler unless onButtonClick changed
        focusManager.R(1074746340)
        // 16384 in onButtonClick's slot means the lambda differs from the stored one.
        val invalid = changed2 and 0xe000 == 16384
        var onClick = focusManager.G()
        // The handler is also built when the stored value is Q.l_2.a instead of a lambda.
        if (invalid || onClick === Q.l_2.a) {
            onClick = { onButtonClick() }
            focusManager.b0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClickAction = onClick as () -> Unit
        focusManager.p(false)

        // Copied into a val so the card content captures the resolved value, default included.
        val enableLastUpdated4 = enableLastUpdated2
        // Clicking the card and clicking the inner button both reach onButtonClick. The card goes
        // through the remembered wrapper.
        t0_2.b(
            androidx.compose.foundation.a_2.e(paddedModifier, false, null, onClickAction, 7),
            C.e_2.b(15f),
            t0_2.r(ColorKt.getTransparentBackground(), 0L, focusManager, 6, 14),
            null,
            G3.a_2.a(1f, ColorKt.getGrayBorderColor()),
            Y.b_2.c(-1677313918, object : Function3<A_2, m_2, Int, Unit> {
                override fun invoke(cardScope: A_2, innerComposer: m_2, innerChanged: Int) {
                    // Skip only when the scope slot is unchanged and the composer allows skipping.
                    if (innerChanged and 0x51 == 16) {
                        val skipComposer = innerComposer as q_2
                        if (skipComposer.x()) {
                            skipComposer.L()
                            return
                        }
                    }
                    val modifierCompanion = c0.l_2.a
                    val padding = 16f
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, padding, padding)

                    // The outer node is built from rowModifier. The column below nests inside it.
                    val content = l0_2.b(w.m_2.a, c0.b_2.j, innerComposer, 0)
                    val rowComposer = innerComposer as q_2
                    val density = rowComposer.P
                    val localMap = rowComposer.m()
                    val modifier = c0.a_2.d(innerComposer, rowModifier)
                    val constructor = k_2.b
                    rowComposer.V()
                    if (rowComposer.O) {
                        rowComposer.l(constructor)
                    } else {
                        rowComposer.e0()
                    }
                    val setMeasurePolicy = k_2.f
                    d_2.L(setMeasurePolicy, innerComposer, content)
                    val setLocalMap = k_2.e
                    d_2.L(setLocalMap, innerComposer, localMap)
                    val setCompositeKeyHash = k_2.g
                    if (rowComposer.O || rowComposer.G() != density) {
                        e6.f_2.o(density, rowComposer, density, setCompositeKeyHash)
                    }
                    val setModifier = k_2.d
                    d_2.L(setModifier, innerComposer, modifier)

                    val columnModifier = n0_2.a(modifierCompanion, 1.0f)
                    val content2 = x_2.a(w.m_2.c, c0.b_2.l, innerComposer, 0)
                    val density2 = rowComposer.P
                    val localMap2 = rowComposer.m()
                    val modifier2 = c0.a_2.d(innerComposer, columnModifier)
                    // Reuses the same constructor. Each node is opened and filled before its
                    // children are emitted.
                    rowComposer.V()
                    if (rowComposer.O) {
                        rowComposer.l(constructor)
                    } else {
                        rowComposer.e0()
                    }
                    d_2.L(setMeasurePolicy, innerComposer, content2)
                    d_2.L(setLocalMap, innerComposer, localMap2)
                    if (rowComposer.O || rowComposer.G() != density2) {
                        e6.f_2.o(density2, rowComposer, density2, setCompositeKeyHash)
                    }
                    d_2.L(setModifier, innerComposer, modifier2)

                    // The group wraps the conditional so both branches leave the same group
                    // structure. It is closed after the if.
                    rowComposer.R(-649786509)
                    // The date and its 8-unit spacer appear together, only when enableLastUpdated4
                    // is true.
                    if (enableLastUpdated4) {
                        val lastUpdatedSize = y4.u0_2.x(12)
                        val lastUpdatedStyle = FontsKt.getTS_Helvetica_400()
                        B3_2.b(
                            lastUpdated, null, ColorKt.getGrayText(), lastUpdatedSize, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, lastUpdatedStyle, innerComposer, 3456, 1572864, 65522
                        )
                        w.e_2.b(innerComposer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8f))
                    }
                    rowComposer.p(false)

                    val titleSize = y4.u0_2.x(17)
                    val titleStyle = FontsKt.getTS_Helvetica_700()
                    val textColor = u_2.f
                    B3_2.b(
                        title, null, textColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, innerComposer, 3456, 1572864, 65522
                    )
                    B3_2.b(
                        description, null, textColor, y4.u0_2.x(15), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, FontsKt.getTS_Helvetica_400(), innerComposer, 3456, 1572864, 65522
                    )
                    // Closes the column, so the button below is added to the outer node next to
                    // it.
                    rowComposer.p(true)

                    // The button calls onButtonClick directly, not the remembered wrapper.
                    t0_2.i(
                        onButtonClick, null, false, C.e_2.a(30f), null, null, null, null, null,
                        Y.b_2.c(615548012, object : Function3<n0_2, m_2, Int, Unit> {
                            override fun invoke(buttonScope: n0_2, buttonComposer: m_2, buttonChanged: Int) {
                                if (buttonChanged and 0x51 == 16) {
                                    val skipComposer = buttonComposer as q_2
                                    if (skipComposer.x()) {
                                        skipComposer.L()
                                        return
                                    }
                                }
                                val text = buttonText
                                B3_2.b(
                                    text, null, u_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, buttonComposer, 384, 0, 131066
                                )
                            }
                        }, innerComposer),
                        innerComposer,
                        805306368,
                        502
                    )
                    // Closes the outer node opened before the column.
                    rowComposer.p(true)
                }
            }, focusManager),
            focusManager,
            221184,
            8
        )
    }
    val endRestartGroup = focusManager.r()
    if (endRestartGroup != null) {
        // Captures the resolved value so a restart keeps the default already applied.
        val enableLastUpdated5 = enableLastUpdated2
        endRestartGroup.d = { nextComposer: m_2, _: Int ->
            MessageSection(
                title, lastUpdated, description, buttonText, onButtonClick, enableLastUpdated5, nextComposer,
                d_2.P(changed or 1), focusProps
            )
        }
    }
}
