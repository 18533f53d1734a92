package uni.UNI520E556

/**
 * The index names the chat action singleton's class WebsocketChatAction (`val chatAction: ChatAction =
 * WebsocketChatAction()`). The app has no websocket: its chat runs over HTTP and uni-push, and
 * ChatAction (voice playback, the message action popup, deleting a message) is the whole of it, so
 * the name stands for that class.
 */
typealias WebsocketChatAction = ChatAction
