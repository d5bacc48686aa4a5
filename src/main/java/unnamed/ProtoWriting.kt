package unnamed

import java.io.OutputStream

/** Gives the message info of message classes (protobuf-lite's MessageInfoFactory). */
interface MessageInfoFactory {
    fun isSupported(messageType: Class<*>): Boolean

    fun messageInfoFor(messageType: Class<*>): Any?
}

/** The generated messages' own info (protobuf-lite's GeneratedMessageInfoFactory), by kind. */
class BasicMessageInfoFactory(@JvmField val kind: Int) : MessageInfoFactory {
    override fun isSupported(messageType: Class<*>): Boolean =
        LiteMessage::class.java.isAssignableFrom(messageType) || MessageBase::class.java.isAssignableFrom(messageType)

    /** A generated message's layout: its default instance (made with its no-argument constructor), proto3, no flags. */
    override fun messageInfoFor(messageType: Class<*>): Any? {
        if (!isSupported(messageType)) throw IllegalArgumentException("Unsupported message type: ${messageType.name}")
        val instance = messageType.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        return MessageLayout(0, instance, MessageLayout.Syntax.PROTO3)
    }

    companion object {
        @JvmField val instance = BasicMessageInfoFactory(0)
    }
}

/** Asks its factories in order; the first that supports a type gives its info. */
class CompositeMessageInfoFactory : MessageInfoFactory, LayoutFactory {
    override fun layoutFor(messageType: Class<*>): MessageLayout = messageInfoFor(messageType) as MessageLayout

    @JvmField var factories: Array<MessageInfoFactory> = emptyArray()

    override fun isSupported(messageType: Class<*>): Boolean = factories.any { it.isSupported(messageType) }

    override fun messageInfoFor(messageType: Class<*>): Any? =
        factories.firstOrNull { it.isSupported(messageType) }?.messageInfoFor(messageType)
            ?: throw UnsupportedOperationException("No factory is available for message type: ${messageType.name}")
}

/** A protobuf message. */
interface MessageBase

/** Writes a message's fields with a writer. */
fun interface MessageSchema {
    fun writeTo(message: MessageBase, writer: Any?)
}

/** Writes protobuf's wire format to [out]; [adapter] is the writer its schemas are given. */
class OutputWriter(@JvmField val out: OutputStream) {
    @JvmField var adapter: Any? = null

    /** A field's tag: its number and wire type, as a varint. */
    fun writeTag(fieldNumber: Int, wireType: Int) {
        var value = (fieldNumber shl 3) or wireType
        while (value and 0x7f.inv() != 0) {
            out.write((value and 0x7f) or 0x80)
            value = value ushr 7
        }
        out.write(value)
    }
}
