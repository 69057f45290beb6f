/*
 * Passes a learn-more click on to the wrapped callback unchanged.
 */
package com.priletia.screens

internal class LearnMoreClickAction(
    private val onLearnMoreClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onLearnMoreClick()

}
