/*
 * A single zero-argument action whose invoke picks one of many unrelated tasks by the kind byte,
 * casting payload to the type that task needs. Each branch either returns a built or looked-up
 * value, or performs a side effect and returns UnitValue.INSTANCE. The ValueSupplier constructor
 * always selects kind 1. Any kind not listed, including negative bytes, falls to the default
 * branch, which delivers pending change notifications from a Lookup.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class TaskDispatcher implements FrameSource2 {
   public final byte kind;
   public final Object payload;

   public TaskDispatcher(ValueSupplier supplier, long marker) {
      this.kind = 1;
      this.payload = supplier;
   }

   public TaskDispatcher(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      byte b = this.kind;
      switch (b) {
         case 0: {
            PreviewJob job = (PreviewJob)this.payload;
            Checks.checkNotNull(job);
            return UnitValue.INSTANCE;
         }
         case 1: {
            ValueSupplierImpl supplier = (ValueSupplierImpl)(ValueSupplier)this.payload;
            return supplier.create();
         }
         case 2: {
            Object[] items = (Object[])this.payload;
            return new ArrayView(items);
         }
         case 3: {
            ViewRef ref = (ViewRef)this.payload;
            // Chooses between resolving an owner from the view and wrapping the view's Context in
            // a one-element ConfigList.
            boolean uiAttached = Flags.isEnabled(0L, 0L);
            View view = ref.view;
            return uiAttached ? ViewUtils.resolveOwner(view) : ConfigList.of(CollectionUtils.toList(view.getContext()));
         }
         case 4: {
            File fileToRemove = (File)this.payload;
            // The removal holds FileCache.LOCK, so it is serialized with any other code that locks
            // on it before touching entries.
            synchronized(FileCache.LOCK) {
               FileCache.entries.remove(fileToRemove.getAbsolutePath());
            }

            return UnitValue.INSTANCE;
         }
         case 5: {
            OpenHelperSpec spec = (OpenHelperSpec)this.payload;
            Context ctx = spec.context;
            String fileName = spec.name;
            ValueHolder2 dbConfig = new ValueHolder2((byte)16, (byte)0);
            dbConfig.value = null;
            ErrorHandler handler = spec.handler;
            SQLiteOpenHelper helper = new DbHelper(ctx, fileName, dbConfig, handler);
            // The write-ahead logging flag is applied before the helper is returned, so callers
            // receive it already configured before they open a database through it.
            helper.setWriteAheadLoggingEnabled(spec.walEnabled);
            return helper;
         }
         case 6: {
            Composer composer = (Composer)this.payload;
            return composer.finish();
         }
         case 7:
            ((ImageEngine)this.payload).setup(QuadGeometry.createPickerOptions());
            return UnitValue.INSTANCE;
         case 8: {
            Object systemService = ((View)((NavProvider)this.payload).value).getContext().getSystemService("input_method");
            // getClass throws NullPointerException when getSystemService returned null, so this
            // branch either fails there or returns a non-null manager.
            systemService.getClass();
            return (InputMethodManager)systemService;
         }
         case 9: {
            RoomDatabaseRef ref = ((RefHolder)this.payload).ref;
            // Returns true unless the database is open and not closed.
            return ref.isOpen() && !ref.isClosed() ? false : true;
         }
         case 10: {
            Owner owner = ((Listener2)this.payload).owner;
            // The dirty mark is set before the optional flush so the flush sees it; when there is
            // no session, only the mark changes.
            owner.props.dirty = true;
            FlushableSession session = owner.session;
            if (session != null) {
               session.flush();
            }

            return UnitValue.INSTANCE;
         }
         case 11: {
            ComposeStore store = (ComposeStore)((Holder3)this.payload).slot.value;
            // The store is prepared only while it is not active; a store already marked entered
            // gets a warning but is still prepared again.
            if (!store.active) {
               if (store.entered) {
                  Diagnostics.warn("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
               }

               store.prepare();
               store.entered = true;
            }

            return UnitValue.INSTANCE;
         }
         case 12: {
            Tracker tracker = (Tracker)this.payload;
            tracker.resolving = false;
            HashSet nodesToTrack = new HashSet<>();
            GrowableArray added = tracker.added;
            if (added != null) {
               Object[] items = added.items;
               int size = added.size;

               // Each added invalidation at index i is paired with entry i of addedEntries, which
               // is created on first use; only nodes whose dirty flag is set are enqueued.
               for(int i = 0; i < size; ++i) {
                  Listener2 invalidation = (Listener2)items[i];
                  GrowableArray addedEntries = tracker.addedEntries;
                  if (addedEntries == null) {
                     addedEntries = new GrowableArray();
                     tracker.addedEntries = addedEntries;
                  }

                  Entry entry = (Entry)addedEntries.get(i);
                  Node2 node = invalidation.tracking.node;
                  if (node.dirty) {
                     Tracker.enqueue(node, entry);
                  }
               }

               // Both the invalidations and their entries are cleared after the pass, so the next
               // call starts from empty lists.
               added.clear();
               GrowableArray addedEntries = tracker.addedEntries;
               if (addedEntries != null) {
                  addedEntries.clear();
               }
            }

            GrowableArray removed = tracker.removed;
            if (removed != null) {
               Object[] items = removed.items;
               int size = removed.size;

               // Removed nodes are handled the same way, paired by index with removedEntries.
               for(int i = 0; i < size; ++i) {
                  Node2 node = (TrackedNode)items[i];
                  GrowableArray removedEntries = tracker.removedEntries;
                  if (removedEntries == null) {
                     removedEntries = new GrowableArray();
                     tracker.removedEntries = removedEntries;
                  }

                  Entry entry = (Entry)removedEntries.get(i);
                  if (node.dirty) {
                     Tracker.enqueue(node, entry);
                  }
               }

               removed.clear();
               GrowableArray removedEntries = tracker.removedEntries;
               if (removedEntries != null) {
                  removedEntries.clear();
               }
            }

            for(TrackedNode trackedNode : (HashSet<TrackedNode>)nodesToTrack) {
               trackedNode.run();
            }

            return UnitValue.INSTANCE;
         }
         case 13: {
            String text = (String)this.payload;
            return new Tag(text);
         }
         case 14: {
            Iterable entries = (List)((Deferred3)this.payload).getValue();
            ArrayList composables = new ArrayList<>();

            for(Object element : entries) {
               // Keeps, in their original order, only the back stack entries whose meta type is
               // "composable".
               if (Checks.areEqual(((BackStackEntry)element).meta.type, "composable")) {
                  composables.add(element);
               }
            }

            return composables;
         }
         case 15:
            return ((NestedScrollCoordinator)this.payload).coroutineScope;
         case 16: {
            SnapshotSource source = (SnapshotSource)this.payload;
            return source.snapshot();
         }
         case 17: {
            Source source = (Source)this.payload;
            return new StreamCopier(source);
         }
         case 18: {
            Request2 request = (Request2)this.payload;
            return request.codec.encode(request.payload);
         }
         case 19: {
            File file = (File)((Provider)this.payload).get();
            String name = file.getName();
            Object result = null;
            // With "" as the default, a name without a dot yields "" and fails the check;
            // "settings.preferences_pb" passes, while "settings.pb" is reported and result stays
            // null if argumentError returns.
            if (Strings.substringAfterLast(name, '.', "").equals("preferences_pb")) {
               result = file.getAbsoluteFile();
            } else {
               ErrorReporter.argumentError("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
            }

            return result;
         }
         case 20: {
            Positioned positioned = (Positioned)this.payload;
            // pending is cleared before dispatch, and the finally block closes the trace section
            // even when dispatch throws.
            positioned.pending = null;
            Trace.beginSection("OnPositionedDispatch");

            try {
               positioned.dispatch();
            } finally {
               Trace.endSection();
            }

            return UnitValue.INSTANCE;
         }
         case 21: {
            StateStore store = (StateStore)this.payload;
            StateProducer producer = store.producer;
            Object value = store.value;
            Object computed = null;
            // A null store value is reported through stateError rather than passed to the
            // producer; null is then returned if stateError returns.
            if (value != null) {
               computed = producer.compute(store, value);
            } else {
               ErrorReporter.stateError("Value should be initialized");
            }

            return computed;
         }
         case 22: {
            PageStore store = ((SavedStateRegistryHolder)this.payload).store;
            Object result = null;
            if (store != null) {
               // A fresh empty Bundle is filled by saveState; when nothing was written, null is
               // returned instead of an empty bundle.
               Bundle bundle = Pending.of(Arrays.copyOf(new Pair[0], 0));
               store.saveState(bundle);
               if (!bundle.isEmpty()) {
                  result = bundle;
               }
            }

            return result;
         }
         case 23:
            return Converter.convert((InputSource)this.payload);
         case 24: {
            LifecycleOwner2 owner = (OwnerHolder)this.payload;
            owner.getLifecycle().addObserver(new UntilDestroyedObserver(owner, (byte)0));
            return UnitValue.INSTANCE;
         }
         case 25: {
            Holder5 anchor = (Holder5)this.payload;
            SurfaceSnapshot snapshot = (SurfaceSnapshot)Lookups.lookup(anchor, Splitter.KEY);
            anchor.surface = snapshot;
            // previous is rebuilt from the snapshot's page, edges, container and runtime, or set
            // to null when no snapshot is found.
            Info expected = snapshot != null ? new Info(snapshot.page, snapshot.edges, snapshot.container, snapshot.runtime) : null;
            anchor.previous = expected;
            return UnitValue.INSTANCE;
         }
         case 26: {
            Timer timer = (Timer)this.payload;
            Ticker ticker = timer.source;
            // elapsed takes the ticker's current state as a long, or 0 when there is no ticker.
            timer.elapsed = ticker != null ? ((Number)ticker.state.getValue()).longValue() : 0L;
            return UnitValue.INSTANCE;
         }
         case 27:
            // Returns payload unchanged.
            return this.payload;
         case 28: {
            GridScale scale = (GridScale)this.payload;
            return ParamUtils.resolve(scale, scale.spec);
         }
         default: {
            Lookup lookup = (Lookup)this.payload;
            // The whole pass repeats for as long as drainChanges returns true, so changes that
            // arrive during delivery are handled before returning.
            do {
               synchronized(lookup.lock) {
                  // notifying blocks a nested pass: a call made from inside an onChanged callback
                  // finds the flag set and goes straight to drainChanges.
                  if (!lookup.notifying) {
                     lookup.notifying = true;
                     try {
                        ObjectVector scopeMaps = lookup.scopeMaps;
                        Object[] content = scopeMaps.content;
                        int count = scopeMaps.size;
                        for(int index = 0; index < count; ++index) {
                           ScopeMap scopeMap = (ScopeMap)content[index];
                           HashedSet invalidated = scopeMap.invalidated;
                           ValueCallback onChanged = scopeMap.onChanged;
                           Object[] elements = invalidated.elements;
                           long[] metadata = invalidated.metadata;
                           int lastGroup = metadata.length - 2;
                           if (lastGroup >= 0) {
                              int group = 0;
                              while(true) {
                                 long word = metadata[group];
                                 // each byte of the word is a slot's control byte; below 0x80 marks a used slot
                                 if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Scans 8 slots for every group before the last and 7 for the
                                    // last; for example, with lastGroup 3, group 1 gives ~(-2) >>>
                                    // 31 = 0, so 8 slots, and group 3 gives ~0 >>> 31 = 1, so 7
                                    // slots.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for(int slot = 0; slot < slots; ++slot) {
                                       if ((word & 0xffL) < 128L) {
                                          // Element index is group * 8 + slot, so slot 2 of group
                                          // 1 reads elements[10].
                                          onChanged.invoke(elements[(group << 3) + slot]);
                                       }
                                       word >>= 8;
                                    }
                                    // A count below 8 happens only on the last group, so the scan
                                    // ends there.
                                    if (slots != 8) {
                                       break;
                                    }
                                 }
                                 if (group == lastGroup) {
                                    break;
                                 }
                                 ++group;
                              }
                           }
                           // Each invalidated set is emptied after its callbacks run, so an
                           // element is reported once per pass.
                           invalidated.clear();
                        }
                     } finally {
                        lookup.notifying = false;
                     }
                  }
               }
            } while(lookup.drainChanges());

            return UnitValue.INSTANCE;
         }
      }
   }
}
