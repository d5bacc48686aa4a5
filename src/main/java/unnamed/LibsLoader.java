package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * AboutLibraries' Libs builder (ActionContinuation's block 4, split out by role): reads the
 * context's res/raw/aboutlibraries.json into a LicenseData of the libraries (sorted by name) and
 * licences; null when the file can't be read.
 */
public final class LibsLoader {
    public final Object receiver;

    public LibsLoader(Object receiver) {
        this.receiver = receiver;
    }

    public Object invokeSuspend(Object input) {
        {
                final Iterable empty = Collections.emptyList();
                ResultUtils.throwOnFailure(input);
                final Context context = (Context) this.receiver;
                // Reads the bundled library metadata JSON from the raw resources.
                String raw;
                try {
                    // A raw read error, or a failure to close, is caught below and turns into a
                    // null raw, which leads to the warning path and a null return.
                    final InputStream rawResource = context.getResources().openRawResource(2131689472);
                    final Charset charset = CharsetConstants.CHARSET;
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(rawResource, charset), 8192);
                    try {
                        final StringWriter out = new StringWriter();
                        final char[] array = new char[8192];
                        for (int read = bufferedReader.read(array); read >= 0; read = bufferedReader.read(array)) {
                            out.write(array, 0, read);
                        }
                        raw = out.toString();
                    } catch (Throwable readError) {
                        // Closes the reader with the read error attached, then rethrows so the
                        // outer catch handles it.
                        ResourceCloser.closeFinally(bufferedReader, readError);
                        throw readError;
                    }
                    bufferedReader.close();
                } catch (Throwable t) {
                    System.out.println((Object) "Could not retrieve libraries");
                    raw = null;
                }
                if (raw != null) {
                    FlowProducer flowProducer;
                    try {
                        final JSONObject jsonObject = new JSONObject(raw);
                        // getJSONObject throws when the key is missing, so a file without
                        // "licenses" goes to the catch and yields empty lists rather than the null
                        // branch.
                        final JSONObject licensesJson = jsonObject.getJSONObject("licenses");
                        Iterable licenses;
                        if (licensesJson == null) {
                            licenses = empty;
                        } else {
                            final ArrayList list = new ArrayList<>();
                            licenses = list;
                            final Iterator<String> keys = licensesJson.keys();
                            while (keys.hasNext()) {
                                final String key = keys.next();
                                final JSONObject licenseJson = licensesJson.getJSONObject(key);
                                // The key becomes the license id that libraries are matched
                                // against through the map below; a missing "name" throws and
                                // empties the whole result.
                                list.add(new License(Objects.requireNonNull(licenseJson.getString("name")),
                                        MediaManager.optString(licenseJson, "url"), MediaManager.optString(licenseJson, "year"),
                                        MediaManager.optString(licenseJson, "spdxId"), MediaManager.optString(licenseJson, "content"), key));
                            }
                        }
                        // Sized from the license count with a floor of 16, e.g. 3 licenses still
                        // get capacity 16.
                        final int mapCapacity = MapSizes.mapCapacity(CollectionSizes.collectionSizeOrDefault(licenses, 10));
                        final int capacity = mapCapacity < 16 ? 16 : mapCapacity;
                        final Map map = new LinkedHashMap<>(capacity);
                        for (Object license : licenses) {
                            // A repeated id keeps the later license, since put replaces the value
                            // under the same key.
                            map.put(((License) license).id, license);
                        }
                        final JSONArray librariesArray = jsonObject.getJSONArray("libraries");
                        final LibraryParser parser = new LibraryParser(map);
                        Object libraries;
                        if (librariesArray == null) {
                            libraries = empty;
                        } else {
                            final ArrayList list = new ArrayList<>();
                            libraries = list;
                            final int length = librariesArray.length();
                            for (int i = 0; i < length; i++) {
                                final JSONObject libraryJson = librariesArray.getJSONObject(i);
                                list.add(parser.invoke(libraryJson));
                            }
                        }
                        flowProducer = new FlowProducer(libraries, licenses, (byte) 12);
                    } catch (Throwable processError) {
                        System.out.println((Object) ("Could not parse library data: " + processError.toString()));
                        flowProducer = new FlowProducer(empty, empty, (byte) 12);
                    }
                    final List libraryList = (List) flowProducer.first;
                    final List licenseList = (List) flowProducer.second;
                    // Libraries are sorted by the comparator and duplicate licenses are removed
                    // before the result is built.
                    return new LicenseData(CollectionJoiner.sortedWith(libraryList, new ContourFilter((byte) 9)), CollectionJoiner.distinct(licenseList));
                }
                Logger.warn("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.");
                return null;
        }
    }
}
