/*
 * Shared stateless function that returns null for any argument. ProfileMenuList wraps it in
 * ItemKeyLambda, so every menu row gets a null content type.
 */
package profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullKeyFactory extends Lambda implements Function1 {
    public static final NullKeyFactory INSTANCE = new NullKeyFactory();

    public NullKeyFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
