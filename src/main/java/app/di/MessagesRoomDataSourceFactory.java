/*
 * Assembles a MessagesRoomDataSource from the chat message and chat room DAOs resolved in the
 * calling scope.
 */
package app.di;

import data.local.MessagesRoomDataSource;
import data.room.prizes.ChatMessageDao;
import data.room.prizes.ChatRoomDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MessagesRoomDataSourceFactory extends Lambda implements Function2 {
    public static final MessagesRoomDataSourceFactory INSTANCE = new MessagesRoomDataSourceFactory();

    public MessagesRoomDataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Scope $this$factory = (Scope) o1;
        ParametersHolder it = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The message DAO is passed first and the room DAO second; both lookups are unqualified
        // and reach DatabaseModule's factory bindings, so each call runs those definitions again,
        // and the call throws if either binding is absent.
        return new MessagesRoomDataSource((ChatMessageDao) $this$factory.get(Reflection.getOrCreateKotlinClass(ChatMessageDao.class), null, null), (ChatRoomDao) $this$factory.get(Reflection.getOrCreateKotlinClass(ChatRoomDao.class), null, null));
    }
}
