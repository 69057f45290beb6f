/*
 * Key function that ignores its argument and always returns null.
 */
package com.priletia.screens

object SortItemsKeyNone : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
