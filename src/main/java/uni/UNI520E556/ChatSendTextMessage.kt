package uni.UNI520E556

/**
 * The index names the send singleton's class ChatSendTextMessage (`val chatSendMessage: ChatSendMessage =
 * ChatSendTextMessage()`). ChatSendMessage sends every message type (text, image, voice, video), so
 * the name stands for that class.
 */
typealias ChatSendTextMessage = ChatSendMessage
