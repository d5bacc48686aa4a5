/*
 * Produces one of many unrelated values on demand, picked by the mode byte given at construction.
 * These include a disk cache sized from the volume's total size, a set of bit indices parsed from
 * a system property, component registries, mutable states, a dispatcher, fresh UUIDs, serializer
 * holders and shared instances. get caches nothing, so each call builds its value again unless a
 * shared INSTANCE is returned. The FixFlags constructor always selects mode 16.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.os.StatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.UUID;

import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class LazySingletonFactory
implements FrameSource2 {
    public final byte mode;

    public LazySingletonFactory(FixFlags fixFlags) {
        this.mode = 16;
    }

    public LazySingletonFactory(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            default: {
                FileSystem fileSystem = Caches.fileSystem;
                Path path = Caches.root.resolve("coil3_disk_cache");
                // The default of 10 MiB (10485760 bytes) stays in place if making the directory or
                // reading the volume size throws.
                long maxSize = 10485760L;
                try {
                    File file = path.toFile();
                    file.mkdir();
                    String string = file.getAbsolutePath();
                    StatFs statFs = new StatFs(string);
                    // For example, a 64 GiB volume gives about 1.37 GB at 2%, which is clamped
                    // down to 262144000. A 200 MiB volume gives 4 MiB, which is raised to
                    // 10485760.
                    long blockCount = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MiB and 250 MiB.
                    maxSize = RangesKt.coerceIn((long)(0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                }
                catch (Exception exception) {
                }
                DiskCacheImpl diskCache = new DiskCacheImpl(new DiskCacheConfig(fileSystem, path, maxSize));
                return diskCache;
            }
            case 20: {
                return new Stats(0l);
            }
            case 19: {
                return new Stats(0l);
            }
            case 18: {
                return null;
            }
            case 17: {
                return null;
            }
            case 16: {
                // Reads the backported fix aliases from the system properties.
                String aliases = "";
                try {
                    // Reflection reaches SystemProperties.get(key, default). Any failure leaves
                    // aliases as the empty string.
                    Class systemProperties = Class.forName("android.os.SystemProperties");
                    Object value = systemProperties.getMethod("get", String.class, String.class)
                            .invoke(systemProperties, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    value.getClass();
                    aliases = (String)value;
                }
                catch (Exception exception) {
                }
                GrowableList words = ArrayUtils.newBuilder();
                // Values are comma-separated 64-bit words. Parsing stops at the first part that is
                // not a number, keeping the words before it. An empty property splits into one
                // empty part, which fails to parse and yields no words.
                for (String part : (List<String>)StringsKt.split(aliases, new char[]{','}, false, 0)) {
                    try {
                        words.add(Long.valueOf(Long.parseLong(part)));
                        continue;
                    }
                    catch (NumberFormatException numberFormatException) {
                    }
                    break;
                }
                // Each long supplies 64 bits of the set, lowest bit first, so "5" sets bits 0 and
                // 2. With no words the set's size is 0, and EmptyIntSet is returned.
                BitSet bitSet = BitSet.valueOf(ListUtils.toLongArray(ArrayUtils.build(words)));
                int size = bitSet.size();
                if (size != 0) {
                    IntSetBuilder ids = new IntSetBuilder(size);
                    // Bit 0 is checked first; after that, nextSetBit jumps from i+1 to the next
                    // set bit. The loop ends when nextSetBit returns -1, and the MAX_VALUE test
                    // stops it before i++ would overflow.
                    for (int i = 0; i >= 0; i++, i = bitSet.nextSetBit(i)) {
                        if (bitSet.get(i)) {
                            ids.add(i);
                        }
                        if (i == Integer.MAX_VALUE) {
                            break;
                        }
                    }
                    return IntSets.freeze(ids);
                }
                return EmptyIntSet.INSTANCE;
            }
            case 15: {
                // The array is empty, so the registry wraps an empty list. A failure while making
                // the iterator is rethrown as ServiceConfigurationError.
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new DecoderServiceLoaderTarget[0]).iterator();
                }
                catch (Throwable throwable) {
                    throw new ServiceConfigurationError(throwable.getMessage(), throwable);
                }
                return ImageLoaderComponentRegistry.wrap(SequencesKt.toList(SequencesKt.asSequence(iterator)));
            }
            case 14: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new Plugin[0]).iterator();
                }
                catch (Throwable throwable) {
                    throw new ServiceConfigurationError(throwable.getMessage(), throwable);
                }
                return ImageLoaderComponentRegistry.wrap(SequencesKt.toList(SequencesKt.asSequence(iterator)));
            }
            case 13: {
                return StateRuntime.mutableStateOf(Boolean.FALSE);
            }
            case 12: {
                // An empty combined list returns a new empty ArrayList. A non-empty one calls
                // Logger.fail, and if that call returns, the result is null.
                ArrayList result = null;
                List list = ListUtils.combine((List)Lists.secondary.getValue(), new ContourFilter((byte)14));
                ArrayList arrayList = new ArrayList();
                if (list.size() <= 0) {
                    result = arrayList;
                } else {
                    list.get(0).getClass();
                    Logger.fail();
                }
                return result;
            }
            case 11: {
                // Works like case 12, but over Lists.primary with filter mode 13.
                ArrayList result = null;
                List list = ListUtils.combine((List)Lists.primary.getValue(), new ContourFilter((byte)13));
                ArrayList arrayList = new ArrayList();
                if (list.size() <= 0) {
                    result = arrayList;
                } else {
                    list.get(0).getClass();
                    Logger.fail();
                }
                return result;
            }
            case 10: {
                return null;
            }
            case 9: {
                CoroutineDispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
                return IO.dispatcher;
            }
            case 8: {
                return StateRuntime.mutableStateOf(Boolean.FALSE);
            }
            case 7: {
                float value = Constants.value;
                return Helpers.INSTANCE;
            }
            case 6: {
                // Returns a new random UUID on every call, unlike the shared instances returned by
                // other modes.
                return UUID.randomUUID();
            }
            case 5: {
                return null;
            }
            case 4: {
                return Placeholders.INSTANCE;
            }
            case 3: {
                return Empties.INSTANCE;
            }
            case 2: {
                // Modes 1 and 2 differ only in the serializer and the mode byte handed to
                // LibraryHolder.
                LibraryHolder libraryHolder = new LibraryHolder(Serializers.INSTANCE, (byte)2);
                return libraryHolder;
            }
            case 1: {
                LibraryHolder libraryHolder = new LibraryHolder(LibrarySerializer.INSTANCE, (byte)0);
                return libraryHolder;
            }
            case 0: {
                return StateRuntime.mutableStateOf(null);
            }
        }
    }
}
