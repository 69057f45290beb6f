package com.priletia.ui.theme;

import C.e_2;

import N.o2_2;

public final class ShapeKt {
    /**
     * The first two arguments are equal, e_2.b(4f); the third uses 0.
     */
    private static final o2_2 Shapes = new o2_2(e_2.b(4f), e_2.b(4f), e_2.b(0), 17);

    public static final o2_2 getShapes() {
        return Shapes;
    }
}
