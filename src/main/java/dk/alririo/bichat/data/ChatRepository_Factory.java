/*
 * Supplies ChatRepository instances for Dagger: create returns one shared factory held lazily in a
 * nested holder class, and every get builds a fresh repository.
 */
package dk.alririo.bichat.data;

import dagger.internal.Factory;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  @Override
  public ChatRepository get() {
    return newInstance();
  }

  public static ChatRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatRepository newInstance() {
    return new ChatRepository();
  }

  private static final class InstanceHolder {
    private static final ChatRepository_Factory INSTANCE = new ChatRepository_Factory();
  }
}
