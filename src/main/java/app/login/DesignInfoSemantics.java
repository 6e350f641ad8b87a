/*
 * Semantics block that attaches a constraint-layout Measurer as the design-info provider of the
 * node being configured, so tooling can read layout information from that measurer.
 */
package app.login;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DesignInfoSemantics extends Lambda implements Function1 {
	public final Measurer measurer;

	public DesignInfoSemantics(Measurer measurer0) {
		super(1);
		this.measurer = measurer0;
	}

	public Object invoke(Object object0) {
		SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver)object0;
		// The receiver is the semantics node under construction; a null receiver fails the Kotlin
		// null check.
		Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
		ToolingUtilsKt.setDesignInfoProvider($this$semantics, this.measurer);
		return Unit.INSTANCE;
	}
}
