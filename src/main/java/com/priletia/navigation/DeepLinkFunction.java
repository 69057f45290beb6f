/*
 * Holds no state besides kind and forwards the single argument of invoke() to one of six
 * transition functions in NavigationGraphKt. Kinds 0 to 4 map to transitionFirst through
 * transitionFifth, and any other value, such as 5 or -1, maps to transitionSixth.
 */
package com.priletia.navigation;

public final class DeepLinkFunction implements A6.c_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    public DeepLinkFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The cast runs before the switch, so an argument of another type fails for every kind.
        p.k_2 scope = (p.k_2) obj;
        switch (kind) {
            case 0:
                return NavigationGraphKt.transitionFirst(scope);
            case 1:
                return NavigationGraphKt.transitionSecond(scope);
            case 2:
                return NavigationGraphKt.transitionThird(scope);
            case 3:
                return NavigationGraphKt.transitionFourth(scope);
            case 4:
                return NavigationGraphKt.transitionFifth(scope);
            default:
                return NavigationGraphKt.transitionSixth(scope);
        }
    }
}
