// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2): the SDK entry point. Here it is a whole IM service kept in memory for one run: accounts log in on this device, and conversations, messages, unread counts, pins, block lists and profiles live in this object.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_IN_THE_BLACKLIST = 20007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    private static Handler mainHandler;

    private String loginUser;
    private long messageSeq;
    /** owner -> conversation id -> that owner's side of the conversation. */
    private final Map<String, Map<String, StoredConversation>> conversations = new HashMap<>();
    /** owner -> users the owner blocked. */
    private final Map<String, LinkedHashSet<String>> blackLists = new HashMap<>();
    /** owner -> peer -> receive option. */
    private final Map<String, Map<String, Integer>> receiveOpts = new HashMap<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private final Map<String, V2TIMOfflinePushConfig> pushConfigs = new HashMap<>();
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /**
     * Logs the account in on this device; a previous account is replaced. The signature is issued by
     * the app's server and cannot be checked here, so any non-empty one is taken.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callError(callback, ERR_INVALID_PARAMETERS, "userID and userSig must not be empty");
            return;
        }
        long total;
        synchronized (this) {
            loginUser = userID;
            total = totalUnread(userID);
        }
        callSuccess(callback);
        notifyTotal(conversationListeners, total);
    }

    /** The logged-in user, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                callError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (info == null) {
                callError(callback, ERR_INVALID_PARAMETERS, "info is null");
                return;
            }
            V2TIMUserFullInfo kept = profiles.get(loginUser);
            if (kept == null) {
                kept = new V2TIMUserFullInfo();
                kept.setUserID(loginUser);
                profiles.put(loginUser, kept);
            }
            if (info.getNickname() != null) {
                kept.setNickname(info.getNickname());
            }
            if (info.getFaceUrl() != null) {
                kept.setFaceUrl(info.getFaceUrl());
            }
        }
        callSuccess(callback);
    }

    // ---- messages (V2TIMMessageManager) ----

    synchronized V2TIMMessage newTextMessage(String text) {
        messageSeq++;
        return new V2TIMMessage("msg-" + System.currentTimeMillis() + "-" + messageSeq, text);
    }

    String send(V2TIMMessage message, String userID, String groupID, boolean onlineUserOnly,
                V2TIMValueCallback<V2TIMMessage> callback) {
        if (message == null) {
            callError(callback, ERR_INVALID_PARAMETERS, "message is null");
            return null;
        }
        boolean c2c = !TextUtils.isEmpty(userID);
        boolean group = !TextUtils.isEmpty(groupID);
        List<StoredConversation> created = new ArrayList<>();
        List<StoredConversation> changed = new ArrayList<>();
        List<V2TIMConversation> createdSnapshots;
        List<V2TIMConversation> changedSnapshots;
        boolean blocked;
        synchronized (this) {
            if (loginUser == null) {
                message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
                callError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return message.getMsgID();
            }
            if (c2c == group) {
                message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
                callError(callback, ERR_INVALID_PARAMETERS, "give either userID or groupID");
                return message.getMsgID();
            }
            String sender = loginUser;
            message.setSent(sender, c2c ? userID : null, group ? groupID : null, System.currentTimeMillis() / 1000);
            blocked = c2c && blackListOf(userID).contains(sender);
            message.setStatus(blocked ? V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL : V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
            // Online-only messages are neither kept nor counted, and nobody else is online here.
            if (!onlineUserOnly) {
                int type = c2c ? V2TIMConversation.V2TIM_C2C : V2TIMConversation.V2TIM_GROUP;
                String peer = c2c ? userID : groupID;
                StoredConversation own = find(sender, StoredConversation.idOf(type, peer));
                if (own == null) {
                    own = store(sender, new StoredConversation(type, peer));
                    created.add(own);
                } else {
                    changed.add(own);
                }
                own.append(message);
                if (!blocked) {
                    deliver(message, sender, type, peer);
                }
            }
            createdSnapshots = snapshots(created);
            changedSnapshots = snapshots(changed);
        }
        notifyConversations(createdSnapshots, changedSnapshots);
        if (blocked) {
            callError(callback, ERR_IN_THE_BLACKLIST, "the receiver has blocked the sender");
        } else {
            callSuccess(callback, message);
        }
        return message.getMsgID();
    }

    /** Puts a sent message into the receivers' sides of the conversation, unread for them. */
    private void deliver(V2TIMMessage message, String sender, int type, String peer) {
        if (type == V2TIMConversation.V2TIM_C2C) {
            if (peer.equals(sender) || receiveOpt(peer, sender) == V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE) {
                return;
            }
            String id = StoredConversation.idOf(type, sender);
            StoredConversation theirs = find(peer, id);
            if (theirs == null) {
                theirs = store(peer, new StoredConversation(type, sender));
            }
            if (!theirs.messages.contains(message)) {
                theirs.unread++;
            }
            theirs.append(message);
            return;
        }
        // Group members are the users who have the group's conversation.
        String id = StoredConversation.idOf(type, peer);
        for (Map.Entry<String, Map<String, StoredConversation>> entry : conversations.entrySet()) {
            StoredConversation theirs = entry.getValue().get(id);
            if (theirs == null || entry.getKey().equals(sender)) {
                continue;
            }
            if (!theirs.messages.contains(message)) {
                theirs.unread++;
            }
            theirs.append(message);
        }
    }

    /** Newest first, older than lastMessage when it is given. */
    void history(int type, String peer, int count, V2TIMMessage lastMessage,
                 V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (this) {
            if (loginUser == null) {
                callError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            StoredConversation c = find(loginUser, StoredConversation.idOf(type, peer));
            if (c != null) {
                int end = lastMessage == null ? c.messages.size() : c.messages.indexOf(lastMessage);
                if (end < 0) {
                    end = c.messages.size();
                }
                for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                    result.add(c.messages.get(i));
                }
            }
        }
        callSuccess(callback, result);
    }

    void markRead(int type, String peer, V2TIMCallback callback) {
        List<V2TIMConversation> changed;
        long before;
        long after;
        synchronized (this) {
            if (loginUser == null) {
                callError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            StoredConversation c = find(loginUser, StoredConversation.idOf(type, peer));
            if (c == null || c.unread == 0) {
                callSuccess(callback);
                return;
            }
            before = totalUnread(loginUser);
            c.unread = 0;
            after = totalUnread(loginUser);
            changed = snapshots(Collections.singletonList(c));
        }
        notifyConversations(Collections.<V2TIMConversation>emptyList(), changed);
        if (before != after) {
            notifyTotal(conversationListeners, after);
        }
        callSuccess(callback);
    }

    void getReceiveOpts(List<String> userIDs, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        List<V2TIMReceiveMessageOptInfo> result = new ArrayList<>();
        synchronized (this) {
            if (loginUser == null) {
                callError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (userIDs != null) {
                for (String userID : userIDs) {
                    result.add(new V2TIMReceiveMessageOptInfo(userID, receiveOpt(loginUser, userID)));
                }
            }
        }
        callSuccess(callback, result);
    }

    void setReceiveOpt(List<String> userIDs, int opt, V2TIMCallback callback) {
        long before;
        long after;
        synchronized (this) {
            if (loginUser == null) {
                callError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            before = totalUnread(loginUser);
            Map<String, Integer> opts = receiveOpts.get(loginUser);
            if (opts == null) {
                opts = new HashMap<>();
                receiveOpts.put(loginUser, opts);
            }
            if (userIDs != null) {
                for (String userID : userIDs) {
                    opts.put(userID, opt);
                }
            }
            after = totalUnread(loginUser);
        }
        if (before != after) {
            notifyTotal(conversationListeners, after);
        }
        callSuccess(callback);
    }

    // ---- conversations (V2TIMConversationManager) ----

    void addConversationListener(V2TIMConversationListener listener) {
        if (listener == null || conversationListeners.contains(listener)) {
            return;
        }
        conversationListeners.add(listener);
        Long total = null;
        synchronized (this) {
            if (loginUser != null) {
                total = totalUnread(loginUser);
            }
        }
        if (total != null) {
            notifyTotal(Collections.singletonList(listener), total);
        }
    }

    void removeConversationListener(V2TIMConversationListener listener) {
        conversationListeners.remove(listener);
    }

    void totalUnreadCount(V2TIMValueCallback<Long> callback) {
        long total;
        synchronized (this) {
            if (loginUser == null) {
                callError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            total = totalUnread(loginUser);
        }
        callSuccess(callback, total);
    }

    /** Conversations with a message or a pin; pinned first, then the latest message first. */
    void conversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> page = new ArrayList<>();
        long next;
        boolean finished;
        synchronized (this) {
            if (loginUser == null) {
                callError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<StoredConversation> shown = new ArrayList<>();
            for (StoredConversation c : conversationsOf(loginUser).values()) {
                if (!c.messages.isEmpty() || c.pinned) {
                    shown.add(c);
                }
            }
            Collections.sort(shown, (a, b) -> {
                if (a.pinned != b.pinned) {
                    return a.pinned ? -1 : 1;
                }
                return Long.compare(b.lastTime(), a.lastTime());
            });
            int from = (int) Math.max(0, Math.min(nextSeq, shown.size()));
            int to = (int) Math.min(shown.size(), (long) from + Math.max(count, 0));
            page.addAll(snapshots(shown.subList(from, to)));
            next = to;
            finished = to >= shown.size();
        }
        callSuccess(callback, new V2TIMConversationResult(next, finished, page));
    }

    void conversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation result;
        synchronized (this) {
            if (loginUser == null) {
                callError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            StoredConversation c = find(loginUser, conversationID);
            if (c == null) {
                c = parse(conversationID);
            }
            if (c == null) {
                callError(callback, ERR_INVALID_PARAMETERS, "unknown conversation id " + conversationID);
                return;
            }
            result = snapshot(c);
        }
        callSuccess(callback, result);
    }

    void pin(String conversationID, boolean pin, V2TIMCallback callback) {
        List<V2TIMConversation> created = Collections.emptyList();
        List<V2TIMConversation> changed = Collections.emptyList();
        synchronized (this) {
            if (loginUser == null) {
                callError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            StoredConversation c = find(loginUser, conversationID);
            boolean isNew = c == null;
            if (isNew) {
                c = parse(conversationID);
                if (c == null) {
                    callError(callback, ERR_INVALID_PARAMETERS, "unknown conversation id " + conversationID);
                    return;
                }
                store(loginUser, c);
            }
            if (c.pinned != pin) {
                c.pinned = pin;
                if (isNew) {
                    created = snapshots(Collections.singletonList(c));
                } else {
                    changed = snapshots(Collections.singletonList(c));
                }
            }
        }
        notifyConversations(created, changed);
        callSuccess(callback);
    }

    // ---- block list (V2TIMFriendshipManager) ----

    void blackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> result = new ArrayList<>();
        synchronized (this) {
            if (loginUser == null) {
                callError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (String userID : blackListOf(loginUser)) {
                result.add(new V2TIMFriendInfo(userID));
            }
        }
        callSuccess(callback, result);
    }

    void changeBlackList(List<String> userIDs, boolean add,
                         V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> result = new ArrayList<>();
        synchronized (this) {
            if (loginUser == null) {
                callError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            LinkedHashSet<String> list = blackListOf(loginUser);
            if (userIDs != null) {
                for (String userID : userIDs) {
                    if (add) {
                        list.add(userID);
                    } else {
                        list.remove(userID);
                    }
                    result.add(new V2TIMFriendOperationResult(userID, 0, ""));
                }
            }
        }
        callSuccess(callback, result);
    }

    // ---- offline push (V2TIMOfflinePushManager) ----

    void setPushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                callError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            // A null config turns vendor push off for this account.
            if (config == null) {
                pushConfigs.remove(loginUser);
            } else {
                pushConfigs.put(loginUser, config);
            }
        }
        callSuccess(callback);
    }

    /** Foreground/background reports: accepted for a logged-in account, nothing is pushed here. */
    void reportAppState(V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                callError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
        }
        callSuccess(callback);
    }

    // ---- inner bookkeeping, called with the lock held ----

    private Map<String, StoredConversation> conversationsOf(String owner) {
        Map<String, StoredConversation> map = conversations.get(owner);
        if (map == null) {
            map = new HashMap<>();
            conversations.put(owner, map);
        }
        return map;
    }

    private StoredConversation find(String owner, String conversationID) {
        return conversationsOf(owner).get(conversationID);
    }

    private StoredConversation store(String owner, StoredConversation c) {
        conversationsOf(owner).put(c.id, c);
        return c;
    }

    private static StoredConversation parse(String conversationID) {
        if (conversationID == null) {
            return null;
        }
        if (conversationID.startsWith("c2c_") && conversationID.length() > 4) {
            return new StoredConversation(V2TIMConversation.V2TIM_C2C, conversationID.substring(4));
        }
        if (conversationID.startsWith("group_") && conversationID.length() > 6) {
            return new StoredConversation(V2TIMConversation.V2TIM_GROUP, conversationID.substring(6));
        }
        return null;
    }

    private LinkedHashSet<String> blackListOf(String owner) {
        LinkedHashSet<String> list = blackLists.get(owner);
        if (list == null) {
            list = new LinkedHashSet<>();
            blackLists.put(owner, list);
        }
        return list;
    }

    private int receiveOpt(String owner, String peer) {
        Map<String, Integer> opts = receiveOpts.get(owner);
        Integer opt = opts == null ? null : opts.get(peer);
        return opt == null ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : opt;
    }

    /** Unread messages of the owner, leaving out peers received without notification. */
    private long totalUnread(String owner) {
        long total = 0;
        for (StoredConversation c : conversationsOf(owner).values()) {
            if (c.type == V2TIMConversation.V2TIM_C2C
                    && receiveOpt(owner, c.peer) != V2TIMMessage.V2TIM_RECEIVE_MESSAGE) {
                continue;
            }
            total += c.unread;
        }
        return total;
    }

    private V2TIMConversation snapshot(StoredConversation c) {
        boolean c2c = c.type == V2TIMConversation.V2TIM_C2C;
        V2TIMUserFullInfo profile = c2c ? profiles.get(c.peer) : null;
        String showName = profile != null && !TextUtils.isEmpty(profile.getNickname()) ? profile.getNickname() : c.peer;
        return new V2TIMConversation(c.id, c.type, c2c ? c.peer : null, c2c ? null : c.peer, showName,
                profile == null ? null : profile.getFaceUrl(), c.unread, c.pinned, c.lastMessage());
    }

    private List<V2TIMConversation> snapshots(List<StoredConversation> list) {
        List<V2TIMConversation> result = new ArrayList<>();
        for (StoredConversation c : list) {
            result.add(snapshot(c));
        }
        return result;
    }

    // ---- delivery on the main thread, as the SDK does ----

    private void notifyConversations(List<V2TIMConversation> created, List<V2TIMConversation> changed) {
        if (created.isEmpty() && changed.isEmpty()) {
            return;
        }
        post(() -> {
            for (V2TIMConversationListener listener : conversationListeners) {
                if (!created.isEmpty()) {
                    listener.onNewConversation(created);
                }
                if (!changed.isEmpty()) {
                    listener.onConversationChanged(changed);
                }
            }
        });
    }

    private static void notifyTotal(List<V2TIMConversationListener> listeners, long total) {
        post(() -> {
            for (V2TIMConversationListener listener : listeners) {
                listener.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    static void post(Runnable runnable) {
        synchronized (V2TIMManager.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    static void callSuccess(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static <T> void callSuccess(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void callError(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void callError(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }
}
