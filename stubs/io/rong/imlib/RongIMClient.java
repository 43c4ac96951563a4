/* Stand-in for RongCloud's RongIMClient (io.rong.imlib, not served by any registry). There is no IM server: this is an
   in-process message store that keeps each user's conversations. connect succeeds and reports the token as the user id;
   sendMessage stores a message in the connected user's conversation (received ones count as unread until the
   conversation is opened); a received one goes to every receive listener the app registered, a sent one also lands,
   received, in the target user's conversation with the sender. A run or a test delivers an incoming message by posting
   it here with sendMessage (a plain one as a TextMessage). */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, Integer> unread = new LinkedHashMap<>();
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new ArrayList<>();
    private final List<Runnable> observers = new ArrayList<>();
    private OnReceiveMessageListener receiveListener;
    private ConnectionStatusListener statusListener;
    private String currentUserId;
    private int nextMessageId = 1;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.currentUserId = token;
        if (INSTANCE.statusListener != null) {
            INSTANCE.statusListener.onChanged(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        }
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(token);
        }
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void disconnect() {
        currentUserId = null;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        INSTANCE.receiveListener = listener;
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        synchronized (INSTANCE) {
            if (!INSTANCE.receiveListeners.contains(listener)) INSTANCE.receiveListeners.add(listener);
        }
    }

    /**
     * Stores the message in the connected user's conversation; a received one goes to the receive listeners, a sent one
     * also to the target user, received from the sender.
     */
    public Message sendMessage(Message message) {
        List<OnReceiveMessageWrapperListener> listeners;
        boolean received = message.getMessageDirection() == Message.MessageDirection.RECEIVE;
        synchronized (this) {
            store(currentUserId, message);
            if (!received) {
                store(message.getTargetId(), Message.obtain(currentUserId, message.getConversationType(), message.getContent()));
            }
            listeners = received ? new ArrayList<>(receiveListeners) : new ArrayList<OnReceiveMessageWrapperListener>();
        }
        for (OnReceiveMessageWrapperListener listener : listeners) {
            listener.onReceived(message, 0, false, false);
        }
        if (received && receiveListener != null) receiveListener.onReceived(message, 0);
        notifyObservers();
        return message;
    }

    private void store(String owner, Message message) {
        String key = key(owner, message.getConversationType(), message.getTargetId());
        message.setMessageId(nextMessageId++);
        if (message.getSentTime() == 0) message.setSentTime(System.currentTimeMillis());
        if (!messages.containsKey(key)) {
            messages.put(key, new ArrayList<Message>());
            conversations.put(key, new Conversation(message.getConversationType(), message.getTargetId()));
        }
        messages.get(key).add(message);
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            unread.put(key, count(key) + 1);
        }
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int n;
        synchronized (this) {
            n = count(key(currentUserId, type, targetId));
        }
        callback.onSuccess(n);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int n = 0;
        synchronized (this) {
            for (Map.Entry<String, Integer> c : unread.entrySet()) {
                if (c.getKey().startsWith(currentUserId + "/")) n += c.getValue();
            }
        }
        callback.onSuccess(n);
    }

    /** Marks every message of the conversation as read. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        synchronized (this) {
            unread.remove(key(currentUserId, type, targetId));
        }
        notifyObservers();
    }

    /** The connected user's conversations that have messages, the most recently active last. */
    public synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        for (Map.Entry<String, Conversation> c : conversations.entrySet()) {
            if (c.getKey().startsWith(currentUserId + "/")) list.add(c.getValue());
        }
        return list;
    }

    /** The stored messages of the connected user's conversation, oldest first. */
    public synchronized List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(currentUserId, type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    /** Up to count messages older than oldestMessageId (-1: the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> all = getMessages(type, targetId);
        List<Message> result = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && result.size() < count; i--) {
            if (oldestMessageId < 0 || all.get(i).getMessageId() < oldestMessageId) result.add(all.get(i));
        }
        callback.onSuccess(result);
    }

    /** Runs the observer after every change of the store (used by the kit's views). */
    public synchronized void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public synchronized void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    private void notifyObservers() {
        List<Runnable> list;
        synchronized (this) {
            list = new ArrayList<>(observers);
        }
        for (Runnable observer : list) observer.run();
    }

    private int count(String key) {
        Integer n = unread.get(key);
        return n == null ? 0 : n;
    }

    private static String key(String owner, Conversation.ConversationType type, String targetId) {
        return owner + "/" + type.getName() + ":" + targetId;
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    /** The store never fails, so no error is ever reported. */
    public enum ErrorCode {
        ;

        public String getMessage() {
            return name();
        }
    }

    /** connect never fails, so no error is ever reported. */
    public enum ConnectionErrorCode {
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED("Connect Success."),
            KICKED_OFFLINE_BY_OTHER_CLIENT("Login on the other device, and be kicked offline.");

            private final String message;

            ConnectionStatus(String message) {
                this.message = message;
            }

            public String getMessage() {
                return message;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public static abstract class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }
}
