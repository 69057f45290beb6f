/*
 * Returns a value from one of two providers when invoke() runs, with kind as its only state: 0
 * calls ComposableSingletons$BottomBarNavigationKt$9.provideValue, and any other value calls
 * BottomBarNavigationKt.provideDefault.
 */
package com.priletia.navigation;

public final class SingletonSupplier implements A6.a_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    public SingletonSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$BottomBarNavigationKt$9.provideValue();
            default:
                return BottomBarNavigationKt.provideDefault();
        }
    }
}
