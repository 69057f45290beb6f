/*
 * Bundles three captured values and a changed word so Compose can re-run one of eight composables,
 * picked by $id, when it calls back with a Composer and an applied-flags integer. Unlike its
 * sibling classes, invoke unpacks the Composer and flags once before switching, so a bad p1 or p2
 * fails the same way whatever the id. Both constructors fill the same fields the same way and
 * differ only in parameter order and static types. The caller chooses the id and must supply
 * values whose runtime types match that case's casts.
 */
package com.priletia.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.priletia.domain.model.ArbitragePairsData;
import com.priletia.presentation.help.HelpState;
import com.priletia.screens.ArbitrageDetailsScreenKt;
import com.priletia.screens.ArbitrageScreenKt;
import com.priletia.screens.ContactUsScreenKt;
import com.priletia.screens.CryptoHubScreenKt;
import com.priletia.utils.SortItem;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// The Object fields carry different argument types depending on $id.
public final class ScreenComposeLambda implements Function2 {
    public final int $id;
    public final Object $modifier;
    public final Object $errorMessage;
    public final Object $onSelectCoin;
    public final int $$changed;

    /**
     * Because the third slot is typed Function and is stored in $onSelectCoin, this constructor
     * cannot serve case 2, which reads that field as a String.
     */
    public ScreenComposeLambda(int changed, int id, Object modifier, Object errorMessage, Function onSelectCoin) {
        this.$id = id;
        this.$modifier = modifier;
        this.$errorMessage = errorMessage;
        this.$onSelectCoin = onSelectCoin;
        this.$$changed = changed;
    }

    /**
     * Requires a Modifier first, so among the cases it fits only 0, 2 and 3; the others read
     * $modifier as a ColumnScope, List, SortItem, HelpState or Function0.
     */
    public ScreenComposeLambda(Modifier modifier, Object errorMessage, Object onSelectCoin, int changed, int id) {
        this.$id = id;
        this.$modifier = modifier;
        this.$errorMessage = errorMessage;
        this.$onSelectCoin = onSelectCoin;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int id = this.$id;
        Composer composer = (Composer) p1;
        int $appliedFlags = (Integer) p2;

        switch (id) {
            case 0: {
                return SearchCryptoKt.invokeSearchCrypto(
                        (Modifier) $modifier,
                        (Function1) $onSelectCoin,
                        (String) $errorMessage,
                        $$changed,
                        composer,
                        $appliedFlags
                );
            }
            case 1: {
                return UnlockPremiumCardKt.invokeUnlockPremiumCard(
                        (ColumnScope) $modifier,
                        (Function0) $onSelectCoin,
                        (String) $errorMessage,
                        $$changed,
                        composer,
                        $appliedFlags
                );
            }
            // The only case that reads $onSelectCoin as a String, so it must be built with the
            // Modifier-first constructor.
            case 2: {
                return ArbitrageDetailsScreenKt.ProfitHeaderSectionRestart(
                        (Modifier) $modifier,
                        (String) $errorMessage,
                        (String) $onSelectCoin,
                        $$changed,
                        composer,
                        $appliedFlags
                );
            }
            case 3: {
                return ArbitrageScreenKt.arbitrageRowContent(
                        (Modifier) $modifier,
                        (ArbitragePairsData) $errorMessage,
                        (Function1) $onSelectCoin,
                        $$changed,
                        composer,
                        $appliedFlags
                );
            }
            // Cases 4 and 5 each take two Function1 callbacks, $onSelectCoin first and then
            // $errorMessage; swapping them at construction would still compile but would wire each
            // callback to the other's role.
            case 4: {
                return ArbitrageScreenKt.sortSectionContent(
                        (List) $modifier,
                        (Function1) $onSelectCoin,
                        (Function1) $errorMessage,
                        $$changed,
                        composer,
                        $appliedFlags
                );
            }
            case 5: {
                return ArbitrageScreenKt.sortOptionItemContent(
                        (SortItem) $modifier,
                        (Function1) $onSelectCoin,
                        (Function1) $errorMessage,
                        $$changed,
                        composer,
                        $appliedFlags
                );
            }
            // Here $errorMessage must be a Function3, the only three-argument callback this class
            // passes on.
            case 6: {
                return ContactUsScreenKt.invokeContactUsScreen(
                        (HelpState) $modifier,
                        (Function1) $onSelectCoin,
                        (Function3) $errorMessage,
                        $$changed,
                        composer,
                        $appliedFlags
                );
            }
            // Catches every id from 7 upward and any negative id; all three fields are cast to
            // Function0, so a non-null value of any other type throws ClassCastException.
            default: {
                return CryptoHubScreenKt.recomposeCryptoHub(
                        (Function0) $modifier,
                        (Function0) $onSelectCoin,
                        (Function0) $errorMessage,
                        $$changed,
                        composer,
                        $appliedFlags
                );
            }
        }
    }
}
