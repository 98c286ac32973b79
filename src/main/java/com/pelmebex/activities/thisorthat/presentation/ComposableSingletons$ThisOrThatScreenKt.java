/*
 * Keeps two composable lambdas in static fields, created once when the class loads and then
 * shared. lambda_1 draws a toolbar with fixed sample text and a back action that does nothing.
 * lambda_2 fills a padded content slot with placeholder content and never reads the padding. Both
 * lambdas skip their work when allowed to, and otherwise wrap the body in optional trace events.
 */
package com.pelmebex.activities.thisorthat.presentation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ThisOrThatScreenKt {

    public static final ComposableSingletons$ThisOrThatScreenKt INSTANCE = new ComposableSingletons$ThisOrThatScreenKt();

    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1106104847, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // Boxed entry point that Function2 requires; it unboxes the flags and delegates to the
            // int overload below.
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
        }

        public void invoke(Composer composer, int changed) {
            // When the change flags report nothing relevant and the composer allows skipping, the
            // group is closed and the earlier output stays, without running the body.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // A trace event starts only while tracing is active, and it is matched by the end call
            // after the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1106104847, changed, -1, "com.pelmebex.activities.thisorthat.presentation.ComposableSingletons$ThisOrThatScreenKt.lambda-1.<anonymous> (ThisOrThatScreen.kt:63)");
            }
            // No-op back action
            ThisOrThatScreenKt.Toolbar("steps", "This is the title", true, null, (Function0) new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return Unit.INSTANCE;
                }
            }, composer, 25014, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    });

    public static Function3<PaddingValues, Composer, Integer, Unit> lambda_2 = (Function3) ComposableLambdaKt.composableLambdaInstance(771671611, false, new Function3<PaddingValues, Composer, Integer, Unit>() {
        @Override
        public Unit invoke(PaddingValues paddingValues, Composer composer, Integer changed) {
            invoke(paddingValues, composer, changed.intValue());
            return Unit.INSTANCE;
        }

        public void invoke(PaddingValues paddingValues, Composer composer, int changed) {
            // The padding must not be null even though the body never uses it; a null argument
            // throws here before any composition work.
            Intrinsics.checkNotNullParameter(paddingValues, "it");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(771671611, changed, -1, "com.pelmebex.activities.thisorthat.presentation.ComposableSingletons$ThisOrThatScreenKt.lambda-2.<anonymous> (ThisOrThatScreen.kt:73)");
            }
            ThisOrThatScreenKt.PlaceholderContent(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    });

    /**
     * Returns the same static lambda_1 instance on every call; the getter below does the same for
     * lambda_2.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$app_prodWorldRelease() {
        return lambda_1;
    }

    public final Function3<PaddingValues, Composer, Integer, Unit> getLambda_2$app_prodWorldRelease() {
        return lambda_2;
    }
}
