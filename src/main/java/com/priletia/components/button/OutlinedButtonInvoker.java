/*
 * Captures a fixed set of outlined-button arguments so they can be replayed later through Kotlin's
 * two-argument function interface. The constructor stores every value in a final field and nothing
 * changes afterwards. Each invoke call takes a composer object and an integer of changed flags,
 * appends them to the stored values, and returns whatever
 * PrileTiaOutlinedButtonKt.invokeOutlinedButton returns. One instance can therefore be invoked
 * many times with the same captured arguments.
 */
package com.priletia.components.button;

import A6.a_2;

import kotlin.jvm.functions.Function2;

import C.d_2;

import K0.K;

import Q.m_2;

import c0.o_2;

import w.g0_2;

public final class OutlinedButtonInvoker implements Function2 {
    public final o_2 buttonColors;
    public final String text;
    public final a_2 icon;
    public final d_2 iconTint;
    public final g0_2 shape;
    public final long containerColor;
    public final long contentColor;
    public final K textStyle;
    public final long borderColor;
    /**
     * Passed through unchanged as the first of the two integers ahead of the composer.
     */
    public final int flags;
    public final int variant;

    public OutlinedButtonInvoker(
            o_2 buttonColors,
            String text,
            a_2 icon,
            d_2 iconTint,
            g0_2 shape,
            long containerColor,
            long contentColor,
            K textStyle,
            long borderColor,
            int flags,
            int variant) {
        this.buttonColors = buttonColors;
        this.text = text;
        this.icon = icon;
        this.iconTint = iconTint;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.borderColor = borderColor;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int changed = (Integer) changedArg;

        int flagsValue = this.flags;
        int variantValue = this.variant;

        return PrileTiaOutlinedButtonKt.invokeOutlinedButton(
                this.buttonColors, this.text, this.icon, this.iconTint,
                this.shape, this.containerColor, this.contentColor,
                this.textStyle, this.borderColor,
                flagsValue, variantValue, composer, changed);
    }
}
