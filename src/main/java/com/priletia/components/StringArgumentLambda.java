/*
 * Adapts a captured Function1 into a text-change handler: each call casts its argument p1 to
 * String and hands it with the callback to one of four helpers chosen by $id. Ids 0 to 2 each
 * reach a distinct helper, and any other id goes to the search text handler.
 */
package com.priletia.components;

import kotlin.jvm.functions.Function1;

public final class StringArgumentLambda implements Function1 {
    public final int $id;
    public final Function1 $onTextChanged;

    public StringArgumentLambda(int id, Function1 onTextChanged) {
        this.$id = id;
        this.$onTextChanged = onTextChanged;
    }

    @Override
    public final Object invoke(Object p1) {
        switch ($id) {
            case 0: return AutoSizeTextFieldKt$AutoSizeTextField$1.onTextChanged(($onTextChanged), (String) p1);
            case 1: return AuthComponentsKt.notifyPasswordChanged($onTextChanged, (String) p1);
            case 2: return AuthComponentsKt.notifyEmailChanged($onTextChanged, (String) p1);
            default: return SearchCryptoKt.invokeSearchTextChanged($onTextChanged, (String) p1);
        }
    }
}
