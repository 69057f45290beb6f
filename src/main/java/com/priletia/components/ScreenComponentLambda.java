/*
 * Replays one of four screen-level composables with the same captured arguments each time Compose
 * calls back with a Composer and an applied-flags integer. Each of the four constructors
 * hard-codes its own $id and stores its arguments into the shared fields in its own order. The
 * matching case in invoke then casts the fields back and passes them on in that composable's
 * parameter order. The field names describe none of the cases reliably: which field carries what
 * is fixed only by each constructor-and-case pair, so the two must always be changed together.
 */
package com.priletia.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;

import com.priletia.presentation.SharedViewModel;
import com.priletia.screens.ArbitrageDetailsScreenKt;
import com.priletia.screens.PreferencesScreenKt;
import com.priletia.screens.PreferencesScreenUiState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComponentLambda implements Function2 {
    public final int $id;
    /**
     * The only field with a concrete type; cases 0 to 2 pass it first, while case 3 passes it
     * second, after the UI state.
     */
    public final Modifier $background;
    public final Object $onNavigateToGoogleSignIn;
    public final Object $onNavigateToRegistration;
    public final Object $onGoogleSignInClick;
    /**
     * Typed as kotlin.Function so it can hold a Function0 in case 1 or a Function1 in cases 0, 2
     * and 3.
     */
    public final Function $errorMessage;
    /**
     * These two flag words pass through unchanged to the target composable; this class never reads
     * or alters them.
     */
    public final int $$changed$iv$iv$iv;
    public final int $$default$iv$iv$iv;

    // Constructor for $id == 0
    public ScreenComponentLambda(
            Modifier background,
            FocusManager focusManager,
            String modifier,
            Function1 onNavigateToGoogleSignIn,
            String onNavigateToRegistration,
            int $$changed$iv$iv$iv,
            int $$default$iv$iv$iv
    ) {
        this.$id = 0;
        this.$background = background;
        this.$onNavigateToGoogleSignIn = focusManager;
        this.$onNavigateToRegistration = modifier;
        this.$errorMessage = onNavigateToGoogleSignIn;
        this.$onGoogleSignInClick = onNavigateToRegistration;
        this.$$changed$iv$iv$iv = $$changed$iv$iv$iv;
        this.$$default$iv$iv$iv = $$default$iv$iv$iv;
    }

    // Constructor for $id == 1
    public ScreenComponentLambda(
            Modifier background,
            Function0 onNavigateToGoogleSignIn,
            Function0 onNavigateToRegistration,
            CurrentScreenType onGoogleSignInClick,
            Function0 modifier,
            int $$changed$iv$iv$iv,
            int $$default$iv$iv$iv
    ) {
        this.$id = 1;
        this.$background = background;
        this.$onNavigateToGoogleSignIn = onNavigateToGoogleSignIn;
        this.$onNavigateToRegistration = onNavigateToRegistration;
        this.$onGoogleSignInClick = onGoogleSignInClick;
        this.$errorMessage = modifier;
        this.$$changed$iv$iv$iv = $$changed$iv$iv$iv;
        this.$$default$iv$iv$iv = $$default$iv$iv$iv;
    }

    // Constructor for $id == 2
    public ScreenComponentLambda(
            Modifier background,
            SharedViewModel onNavigateToGoogleSignIn,
            Function1 onNavigateToRegistration,
            Function1 onGoogleSignInClick,
            Function0 modifier,
            int $$changed$iv$iv$iv,
            int $$default$iv$iv$iv
    ) {
        this.$id = 2;
        this.$background = background;
        this.$onNavigateToGoogleSignIn = onNavigateToGoogleSignIn;
        this.$errorMessage = onNavigateToRegistration;
        this.$onNavigateToRegistration = onGoogleSignInClick;
        this.$onGoogleSignInClick = modifier;
        this.$$changed$iv$iv$iv = $$changed$iv$iv$iv;
        this.$$default$iv$iv$iv = $$default$iv$iv$iv;
    }

    // Constructor for $id == 3
    public ScreenComponentLambda(
            PreferencesScreenUiState onNavigateToGoogleSignIn,
            Modifier background,
            Function1 onNavigateToRegistration,
            Function0 onGoogleSignInClick,
            Function0 modifier,
            int $$changed$iv$iv$iv,
            int $$default$iv$iv$iv
    ) {
        this.$id = 3;
        this.$onNavigateToGoogleSignIn = onNavigateToGoogleSignIn;
        this.$background = background;
        this.$errorMessage = onNavigateToRegistration;
        this.$onNavigateToRegistration = onGoogleSignInClick;
        this.$onGoogleSignInClick = modifier;
        this.$$changed$iv$iv$iv = $$changed$iv$iv$iv;
        this.$$default$iv$iv$iv = $$default$iv$iv$iv;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($id) {
            case 0: {
                Composer composer = (Composer) p1;
                // An Integer p2 is required; a null one throws NullPointerException during
                // unboxing, before the target composable is reached.
                int $appliedFlags = (Integer) p2;
                return AuthComponentsKt.recomposeAuthTextField(
                        $background,
                        (FocusManager) $onNavigateToGoogleSignIn,
                        (String) $onNavigateToRegistration,
                        (Function1) $errorMessage,
                        (String) $onGoogleSignInClick,
                        $$changed$iv$iv$iv,
                        $$default$iv$iv$iv,
                        composer,
                        $appliedFlags
                );
            }
            case 1: {
                Composer composer = (Composer) p1;
                int $appliedFlags = (Integer) p2;
                return AuthWithGoogleOrNavigateKt.recomposeAuthWithGoogleOrNavigate(
                        $background,
                        (Function0) $onNavigateToGoogleSignIn,
                        (Function0) $onNavigateToRegistration,
                        (CurrentScreenType) $onGoogleSignInClick,
                        (Function0) $errorMessage,
                        $$changed$iv$iv$iv,
                        $$default$iv$iv$iv,
                        composer,
                        $appliedFlags
                );
            }
            case 2: {
                Composer composer = (Composer) p1;
                int $appliedFlags = (Integer) p2;
                return ArbitrageDetailsScreenKt.recomposeArbitrageDetailsScreen(
                        $background,
                        (SharedViewModel) $onNavigateToGoogleSignIn,
                        (Function1) $errorMessage,
                        (Function1) $onNavigateToRegistration,
                        (Function0) $onGoogleSignInClick,
                        $$changed$iv$iv$iv,
                        $$default$iv$iv$iv,
                        composer,
                        $appliedFlags
                );
            }
            // Every constructor fixes $id to a value from 0 to 3, so this branch only ever serves
            // instances built by the fourth constructor.
            default: { // $id == 3
                Composer composer = (Composer) p1;
                int $appliedFlags = (Integer) p2;
                return PreferencesScreenKt.recomposePreferencesScreen(
                        (PreferencesScreenUiState) $onNavigateToGoogleSignIn,
                        $background,
                        (Function1) $errorMessage,
                        (Function0) $onNavigateToRegistration,
                        (Function0) $onGoogleSignInClick,
                        $$changed$iv$iv$iv,
                        $$default$iv$iv$iv,
                        composer,
                        $appliedFlags
                );
            }
        }
    }
}
