package unnamed;

/** Hilt's EntryPoints.get: the component of a component owner, as the entry point asked for. */
public final class Pending {
    public static Object getEntryPoint(Object owner, Class<?> entryPoint) {
        return entryPoint.cast(((ComponentOwner) owner).generatedComponent());
    }

    /** A bundle of the pairs (key as text, value; null values are kept as null). */
    public static android.os.Bundle of(Pair... pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /** The value of a composition local in a composition's locals. */
    public static Object get(CompositionLocalMap locals, CompositionLocal local) {
        return locals.read(local);
    }

    /** Whether a value is there (not null). */
    public static boolean isPresent(Object value) {
        return value != null;
    }

    /**
     * Material's IconButton: a 48 dp box, its content centred, that runs onClick on a tap while
     * enabled (bit 2 of defaults leaves enabled at true).
     */
    public static void iconButton(FrameSource2 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        Modifier box = Maps.size(modifier != null ? modifier : EmptyModifier.INSTANCE, 48f);
        Surfaces.node(composer, new BoxMeasurePolicy(Alignments.CENTER, false),
                ReceiverBase.clickable(box, (defaults & 4) != 0 || enabled, null, null, onClick, 0),
                () -> content.invoke(composer, 0));
    }

    /** A new, empty queue of pending items. */
    public static PendingQueue create() {
        return new PendingQueue();
    }

    /** IconButton under the name some screens call it by. */
    public static void button(FrameSource2 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /**
     * emoji2's default config: the system app's content provider for the emoji font (the
     * LOAD_EMOJI_FONT action), with the loader that fetches the font from it; null when the
     * device has none.
     */
    public static FontProviderHandle findFontProvider(android.content.Context context) {
        android.content.pm.PackageManager packages = context.getPackageManager();
        java.util.List<android.content.pm.ResolveInfo> providers =
                packages.queryIntentContentProviders(new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (android.content.pm.ResolveInfo info : providers) {
            android.content.pm.ProviderInfo provider = info.providerInfo;
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                android.content.pm.Signature[] signatures =
                        packages.getPackageInfo(provider.packageName, android.content.pm.PackageManager.GET_SIGNATURES).signatures;
                java.util.List<byte[]> certificates = new java.util.ArrayList<>();
                for (android.content.pm.Signature signature : signatures) {
                    certificates.add(signature.toByteArray());
                }
                android.provider.FontRequest request = new android.provider.FontRequest(provider.authority, provider.packageName,
                        "emojicompat-emoji-font", java.util.Collections.singletonList(certificates));
                return new FontProviderHandle(new FontMetadataLoader(context, request));
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return null;
    }
}
