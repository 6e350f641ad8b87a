package app.di;

import app.chat.filter.ChangeChatNotificationSettingUseCase;
import app.chat.filter.ChatMessageFilter;
import app.chat.filter.ChatSyncUseCase;
import app.chat.filter.GetChatFlowUseCase;
import app.chat.filter.GetUnreadMessagesUseCase;
import ca.Unit;
import da.EmptyList;
import na.Function1;
import oa.Intrinsics;
import oa.Lambda;
import oa.Reflection;

public final class CoreModuleDefinition extends Lambda implements Function1 {
   public static final CoreModuleDefinition INSTANCE = new CoreModuleDefinition();

   public CoreModuleDefinition() {
      super(1);
   }

   // Each type is registered as a factory definition (kind 2) in the root scope.
   @Override
   public Object invoke(Object receiver) {
      // The receiver is the module under construction. Every definition below is added to it.
      vb.a_2 $this$module = (vb.a_2) receiver;
      // This fails fast if the receiver is null, before any definition is created.
      Intrinsics.e($this$module, "$this$module");
      GetChatFlowFactory getChatFlowFactory = GetChatFlowFactory.INSTANCE;
      // One root qualifier is shared by every definition here, so each type is keyed by its class
      // alone.
      xb.b_2 rootQualifier = yb.a_2.f;
      EmptyList noSecondaryTypes = EmptyList.INSTANCE;
      // The qualifier argument is null, so a second unqualified binding of the same class would
      // collide under the same key.
      rb.a_2 definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetChatFlowUseCase.class), null, getChatFlowFactory, 2, noSecondaryTypes);
      // The false flag is passed the same way for every binding. The key built from the class and
      // root qualifier is what lookups match on.
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      ChatSyncFactory chatSyncFactory = ChatSyncFactory.INSTANCE;
      // The definition variable is reused. Each registration finishes before the next definition
      // is built, so reuse drops nothing.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChatSyncUseCase.class), null, chatSyncFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      GetUnreadMessagesFactory getUnreadMessagesFactory = GetUnreadMessagesFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetUnreadMessagesUseCase.class), null, getUnreadMessagesFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      ChatMessageFilterFactory chatMessageFilterFactory = ChatMessageFilterFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChatMessageFilter.class), null, chatMessageFilterFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      ChangeChatNotificationSettingFactory changeChatNotificationSettingFactory = ChangeChatNotificationSettingFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChangeChatNotificationSettingUseCase.class), null, changeChatNotificationSettingFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      return Unit.INSTANCE;
   }
}
