package app.login;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton drawing the login image centred in a Box.
 */
public final class LoginImageContent extends Lambda implements Function2 {
	public static final LoginImageContent INSTANCE;

	static {
		INSTANCE = new LoginImageContent();
	}

	public LoginImageContent() {
		super(2);
	}


	public final void invoke(Composer $composer, int $changed) {
		// Bit 2 set with bit 1 clear in $changed means inputs are unchanged, so the group is
		// skipped when the composer allows it.
		if (($changed & 0xB) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		}
		else {
			Alignment boxAlignmentCenter = Alignment.Companion.getCenter();
			// Box layout groups must open and close in matching order; the call at the end of the
			// else branch closes what is opened here.
			$composer.startReplaceableGroup(733328855);
			Modifier.Companion modifierCompanion = Modifier.Companion;
			MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignmentCenter, false, $composer, 6);
			Density density = (Density) androidx.compose.animation.b_2.b($composer, -1323940314);
			LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
			ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
			ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
			Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
			Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterialized = LayoutKt.materializerOf(modifierCompanion);
			// The node can only be emitted into a composer whose applier handles UI nodes.
			if (!($composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			$composer.startReusableNode();
			// The node is created only on first insertion; on recomposition the existing node is
			// reused.
			if($composer.getInserting()) {
				$composer.createNode(nodeConstructor);
			}
			else {
				$composer.useNode();
			}
			$composer.disableReusing();
			Composer updater = Updater.constructor_impl($composer);
			androidx.compose.animation.c_2.c(0, modifierMaterialized,
					androidx.compose.animation.e.b(nodeCompanion, updater, measurePolicy, updater, density, updater,
					layoutDirection, updater, viewConfiguration, $composer, $composer), $composer, 2058660585, -2137368960);
			BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
			// Fixed width of 294 dp with FillWidth scaling, so the height follows the image aspect
			// ratio. The empty description leaves the image decorative for accessibility.
			ImageKt.Image(PainterResources_androidKt.painterResource(com.nordatro.nordatro.R.drawable.login_image, $composer, 0), "", SizeKt.width_3ABfNKs(modifierCompanion, Dp.constructor_impl(294)), null, ContentScale.Companion.getFillWidth(), 0.0F, null, $composer, 25016, 104);
			androidx.compose.animation.i_2.b($composer);
		}
	}

	public Object invoke(Object object0, Object object1) {
		this.invoke(((Composer)object0), ((Number)object1).intValue());
		return Unit.INSTANCE;
	}
}
