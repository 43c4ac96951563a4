/* Stand-in for RongCloud's RongIMClient (io.rong.imlib, not served by any registry). There is no IM server: this is an
   in-process message store. connect succeeds and reports the token as the user id; sendMessage stores a message in its
   conversation (received ones count as unread until the conversation is opened) and hands it to every receive listener
   the app registered. A run or a test delivers an incoming message by posting it here with sendMessage. */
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

    /** Stores the message in its conversation and delivers it to the receive listeners. */
    public Message sendMessage(Message message) {
        List<OnReceiveMessageWrapperListener> listeners;
        String key = key(message.getConversationType(), message.getTargetId());
        synchronized (this) {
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
            listeners = new ArrayList<>(receiveListeners);
        }
        for (OnReceiveMessageWrapperListener listener : listeners) {
            listener.onReceived(message, 0, false, false);
        }
        if (receiveListener != null) receiveListener.onReceived(message, 0);
        notifyObservers();
        return message;
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int n;
        synchronized (this) {
            n = count(key(type, targetId));
        }
        callback.onSuccess(n);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int n = 0;
        synchronized (this) {
            for (Integer c : unread.values()) n += c;
        }
        callback.onSuccess(n);
    }

    /** Marks every message of the conversation as read. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        synchronized (this) {
            unread.remove(key(type, targetId));
        }
        notifyObservers();
    }

    /** Conversations that have messages, the most recently active last. */
    public synchronized List<Conversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    /** The stored messages of a conversation, oldest first. */
    public synchronized List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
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

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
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
