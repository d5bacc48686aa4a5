/*
 * Builds and caches a MessageCodec for each message class. schemaFor checks the class against the
 * lite and generated message types, then gets the layout from the LayoutFactory held by
 * schemaProvider. It builds a MessageSetCodec when flag bit 0x2 is set, and otherwise a FieldCodec
 * with lite or full schemas. The shared map lets concurrent callers end up with one codec per
 * class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

// Caches one codec per message class.
public final class SchemaRegistry {

    public static final SchemaRegistry INSTANCE;

    public final ConcurrentHashMap schemas;
    public final MultiTypeHolder schemaProvider;

    static {
        INSTANCE = new SchemaRegistry();
    }

    public SchemaRegistry() {
        this.schemas = new ConcurrentHashMap();
        this.schemaProvider = new MultiTypeHolder((byte) 0);
    }

    public final MessageCodec schemaFor(final Class clazz) {
        NullChecks.checkNotNull(clazz, "messageType");
        final ConcurrentHashMap schemas = this.schemas;
        Object cached;
        // A cached codec is returned without any building. On a miss, two threads may each build a
        // codec, and putIfAbsent keeps the first one stored.
        if ((cached = schemas.get(clazz)) == null) {
            final ExtensionsSchema noExtensions = null;
            if (!LiteMessage.class.isAssignableFrom(clazz)) {
                final Class generatedMessageClass = MessageSchemas.generatedMessageClass;
                // A non-lite class is rejected only when generatedMessageClass is known and is not
                // one of its supertypes. When generatedMessageClass is null, every class passes
                // this check.
                if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(clazz)) {
                    Preconditions.invalidArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            final MessageLayout layout = ((LayoutFactory) this.schemaProvider.value).layoutFor(clazz);
            // Bit 0x2 of the layout flags selects the message-set codec; for example, flags 3
            // selects it and flags 1 does not.
            final boolean messageSet = (layout.flags & 0x2) == 0x2;
            Object created;
            if (messageSet) {
                if (LiteMessage.class.isAssignableFrom(clazz)) {
                    created = new MessageSetCodec(MessageSchemas.liteUnknownFields, ExtensionSchemas.lite, layout.defaultInstance);
                }
                else {
                    final UnknownFieldsSchema unknownFields = MessageSchemas.fullUnknownFields;
                    final ExtensionsSchema extensions = ExtensionSchemas.full;
                    if (extensions == null) {
                        Preconditions.invalidState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    created = new MessageSetCodec(unknownFields, extensions, layout.defaultInstance);
                }
            }
            else if (LiteMessage.class.isAssignableFrom(clazz)) {
                // The extension schema is passed unless the index of the layout syntax is 1, in
                // which case null is passed.
                created = FieldCodec.create(layout, InstanceFactories.lite, ListFieldsSchemas.lite, MessageSchemas.liteUnknownFields,
                        EnumOrdinals.indexOf(layout.getSyntax()) != 1 ? ExtensionSchemas.lite : noExtensions, MapFieldsSchemas.lite);
            }
            else {
                final InstanceFactory instanceFactory = InstanceFactories.full;
                final ListFieldsSchema listFields = ListFieldsSchemas.full;
                final UnknownFieldsSchema unknownFields = MessageSchemas.fullUnknownFields;
                ExtensionsSchema extensions;
                // Same syntax rule as the lite branch; the full extension schema must also be
                // present before it can be passed.
                if (EnumOrdinals.indexOf(layout.getSyntax()) != 1) {
                    extensions = ExtensionSchemas.full;
                    if (extensions == null) {
                        Preconditions.invalidState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                }
                else {
                    extensions = null;
                }
                created = FieldCodec.create(layout, instanceFactory, listFields, unknownFields, extensions, MapFieldsSchemas.full);
            }
            // When another thread stored first, putIfAbsent returns that thread's codec, so every
            // caller gets the same instance.
            if ((cached = schemas.putIfAbsent(clazz, created)) == null) {
                cached = created;
            }
        }
        return (MessageCodec) cached;
    }
}
