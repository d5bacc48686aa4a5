/*
 * Packs many unrelated one-argument function bodies into one class: the byte kind chosen at
 * construction picks the body, and target is the object that body captured. invoke casts target
 * and the argument to the types the chosen body expects, so pairing a kind with the wrong target
 * fails with ClassCastException. The bodies include toString helpers for self-containing
 * collections and maps, pointer and focus handling, camera helpers, drawing a detected document
 * outline and closing input connections. A throwable raised inside invoke leaves through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.net.Uri;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Matches.Result;

/**
 * Holds one of several small function bodies; {@code kind} selects which one runs on {@link #invoke}.
 */
public final class LambdaDispatcher implements Binder {
   public final byte kind;
   public final Object target;

   /**
    * Builds the kind 25 dispatcher, which describes edit commands and marks the one identical to
    * current.
    */
   public LambdaDispatcher(EditCommand current, MultiRoleHolder holder) {
      this.kind = 25;
      this.target = current;
   }

   public LambdaDispatcher(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         byte kind = this.kind;
         Unit unit = Unit.INSTANCE;
         Object target = this.target;
         switch (kind) {
            case 0:
               // Prints a placeholder for a collection that contains itself, since String.valueOf
               // on it would recurse without end.
               return value == (BaseCollection) target ? "(this Collection)" : String.valueOf(value);
            case 1: {
               // Formats one map entry as key=value, with (this Map) for a key or value that is
               // the map itself; for example, an entry from 1 to 2 gives "1=2".
               PersistentHashMap map = (PersistentHashMap) target;
               Map.Entry entry = (Map.Entry) value;
               entry.getClass();
               Object key = entry.getKey();
               String keyText = key == map ? "(this Map)" : String.valueOf(key);
               StringBuilder builder = new StringBuilder(keyText).append('=');
               Object entryValue = entry.getValue();
               return builder.append(entryValue != map ? String.valueOf(entryValue) : "(this Map)").toString();
            }
            case 2: {
               DialogBindingFragment fragment = (DialogBindingFragment) target;
               TextContextMenuBuilder pointer = (TextContextMenuBuilder) value;
               fragment.binding.bind(pointer, Checks.wrap(fragment, Constraint.DEFAULT));
               return unit;
            }
            case 3: {
               Owner owner = (Owner) target;
               CoroutineScope scope = (CoroutineScope) value;
               TextInputService textInputService = owner.getTextInputService();
               // Opens a text input session tied to the given coroutine scope, using the owner's
               // text input service at the time of the call.
               return new TextInputSession(owner, textInputService, scope);
            }
            case 4: {
               Params params = (Params) target;
               return ((Request) value).lookup(params.value);
            }
            case 5:
               return ((Resolver) target).resolve(((Item) value).file);
            case 6: {
               Resources resources = (Resources) target;
               return CommonUtils.load((Item) value, resources);
            }
            case 7: {
               Clock clock = (Clock) target;
               Pointer pointer = (Pointer) value;
               PropertyKey key = HandleKeys.INFO;
               // Stores handle info stamped with the clock's current time, built with the Cursor
               // handle, Middle placement and a true flag.
               long position = clock.now();
               Placement placement = Placement.Middle;
               Cursor cursor = Cursor.Cursor;
               pointer.set(key, new SelectionHandleInfo(cursor, position, placement, true));
               return unit;
            }
            case 8:
               return new LibraryParser(target).invoke(value);
            case 9:
               ((Listener2) target).handle((Message) value);
               return unit;
            case 10: {
               Pair pair = (Pair) target;
               Host host = (Host) value;
               ((android.view.MenuItem) pair.first).setEnabled(true);
               ((android.view.MenuItem) pair.second).setVisible(true);
               return new Binding(host, pair);
            }
            case 11: {
               Content content = (Content) target;
               Scope scope = (Scope) value;
               // Wraps the content as Wrapper kind 3; case 12 does the same for a layer with kind
               // 4.
               return new Wrapper(content, (byte) 3);
            }
            case 12: {
               Layer layer = (Layer) target;
               Scope scope = (Scope) value;
               return new Wrapper(layer, (byte) 4);
            }
            case 13: {
               NodeBase node = (CameraNode) target;
               FloatRect range = (FloatRect) value;
               // Work starts in the node's scope only while the node is attached; a detached node
               // ignores the range.
               if (node.attached) {
                  Launcher.launch(node.getScope(), null, null, new CameraSuspendLambda(node, range, null, (byte) 6), 3);
               }
               return unit;
            }
            case 14: {
               Consumer consumer = (Consumer) target;
               Change change = (Change) value;
               // The consumer gets the change before it is consumed, so it still sees the change
               // unconsumed.
               consumer.accept(change);
               change.consume();
               return unit;
            }
            case 15: {
               CameraSession session = (CameraSession) target;
               // True only when the event carries this exact session, compared by identity.
               return ((SessionEvent) value).session == session;
            }
            case 16: {
               Result result = (Result) target;
               ((Context) value).getClass();
               return result;
            }
            case 17: {
               NormalizedQuad shape = (NormalizedQuad) target;
               DrawScope scope = (DrawScope) value;
               scope.getClass();
               // A null quad draws nothing and the body still returns Unit.
               if (shape != null) {
                  FloatPoint[] corners = new FloatPoint[4];
                  FloatPoint cornerD = shape.bottomLeft;
                  FloatPoint cornerC = shape.bottomRight;
                  FloatPoint cornerB = shape.topRight;
                  // Corners are ordered top-left, top-right, bottom-right, bottom-left, going
                  // clockwise, so the path traces the outline without crossing itself.
                  FloatPoint cornerA = corners[0] = shape.topLeft;
                  corners[1] = cornerB;
                  corners[2] = cornerC;
                  corners[3] = cornerD;
                  // The packed long is split into two floats: the high 32 bits become the width
                  // and the low 32 bits the height.
                  float width = Float.intBitsToFloat((int) (scope.d() >> 32));
                  float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
                  // largest 3:4 area that fits, centred in the drawing size
                  float unit3x4 = Math.min(width / 3.0F, height / 4.0F);
                  // For a 300 by 600 area, unit3x4 is min(100, 150) = 100, which gives a 300 by
                  // 400 quad with left 0 and top 100.
                  float quadWidth = 3.0F * unit3x4;
                  float quadHeight = 4.0F * unit3x4;
                  float left = (width - quadWidth) / 2.0F;
                  float top = (height - quadHeight) / 2.0F;
                  PathWrapper wrapper = Paths.create();
                  Path path = wrapper.path;
                  int index = 0;
                  for (Object item : ArrayUtils.asList(corners)) {
                     int next = index + 1;
                     if (index < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                     }
                     FloatPoint point = (FloatPoint) item;
                     // Corner coordinates are fractions of the quad, scaled into the fitted area
                     // and shifted by its offset; with the numbers above, x 0.5 maps to 150 and y
                     // 0.25 maps to 200.
                     float x = point.x * quadWidth + left;
                     float y = point.y * quadHeight + top;
                     // x and y are packed into one long the same way as the size, then unpacked
                     // again for the Path call.
                     long offset = (long) Float.floatToRawIntBits(x) << 32
                           | Float.floatToRawIntBits(y) & 0xffffffffL;
                     // The first corner starts the path and each later corner adds a straight
                     // edge; close then joins the last corner back to the first.
                     if (index == 0) {
                        path.moveTo(Float.intBitsToFloat((int) (offset >> 32)),
                              Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                     } else {
                        path.lineTo(Float.intBitsToFloat((int) (offset >> 32)),
                              Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                     }
                     index = next;
                  }
                  path.close();
                  long color = Color.a;
                  // Fills the outline with the colour at 14% alpha, then strokes it in the full
                  // colour.
                  DrawScope.drawPath(scope, wrapper, ColorUtils.withAlpha(0.14F, color), null, 60);
                  float strokeWidth = scope.B(3.0F);
                  DrawScope.drawPath(scope, wrapper, color, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 52);
                  // A dot is drawn at each corner, centred on the same scaled position as that
                  // corner's path vertex.
                  for (FloatPoint point : (List<FloatPoint>) ArrayUtils.asList(new FloatPoint[]{cornerA, cornerB, cornerC, cornerD})) {
                     long dotColor = Color.a;
                     float radius = scope.B(7.0F);
                     float x = point.x * quadWidth + left;
                     float y = point.y * quadHeight + top;
                     DrawScope.drawCircle(scope, dotColor, radius,
                           (long) Float.floatToRawIntBits(x) << 32
                           | Float.floatToRawIntBits(y) & 0xffffffffL, null, 120);
                  }
               }
               return unit;
            }
            case 18: {
               CancellationSignal signal = (CancellationSignal) target;
               // Any non-null throwable cancels the signal; completion with null leaves it alone.
               if ((Throwable) value != null) {
                  signal.cancel();
               }
               return unit;
            }
            case 19: {
               Listener listener = (Listener) target;
               Throwable error = (Throwable) value;
               // Completion is mapped onto the listener: a CancellationException marks it
               // cancelled, any other error fails it, and null completes it with a null value.
               if (error != null) {
                  if (error instanceof CancellationException) {
                     listener.setCancelled();
                  } else {
                     listener.setException(error);
                  }
               } else {
                  listener.set(null);
               }
               return unit;
            }
            case 20: {
               MultiRoleHolder holder = (MultiRoleHolder) target;
               ScanConfig config = (ScanConfig) value;
               config.getClass();
               ((TimeSource) holder.secondary).getClass();
               // Casts and null-checks the holder's secondary as a TimeSource, then returns a copy
               // of the config stamped with System.currentTimeMillis().
               return ScanConfig.copy(config, null, null, null, null, System.currentTimeMillis(), 31);
            }
            case 21: {
               Visitor visitor = (Visitor) target;
               FocusNode node = (FocusNode) value;
               TraversalAction action;
               // A detached node is skipped together with its subtree. For an attached node, the
               // pending node is first traversed with a new kind 21 dispatcher over the same
               // visitor, so a chain of pending nodes is cleared before this node's pending and
               // current are reset.
               if (!node.element.attached) {
                  action = TraversalAction.SkipSubtreeAndContinueTraversal;
               } else {
                  FocusNode pending = node.pending;
                  if (pending != null) {
                     BaseStore.traverse(pending, new LambdaDispatcher(visitor, (byte) 21));
                  }
                  node.pending = null;
                  node.current = null;
                  action = TraversalAction.ContinueTraversal;
               }
               return action;
            }
            case 22: {
               Action action = (Action) target;
               Change change = (Change) value;
               // Runs the action but does not consume the change, unlike cases 14 and 23.
               action.run();
               return unit;
            }
            case 23: {
               DragHandler handler = (DragHandler) target;
               Change change = (Change) value;
               // The position delta is measured before the change is consumed, and the change is
               // consumed only after the handler has seen it.
               long delta = ChangeUtils.positionChange(change, false);
               handler.onDrag(change, new TimeValue2(delta));
               change.consume();
               return unit;
            }
            case 24: {
               EventFilter filter = (EventFilter) target;
               Event event = (Event) value;
               // Only Token events go through the filter; every other event passes as true.
               return event instanceof Token ? ((Boolean) filter.test(event)).booleanValue() : true;
            }
            case 25: {
               EditCommand current = (EditCommand) target;
               EditCommand command = (EditCommand) value;
               // The command identical to current gets a " > " marker and the others get three
               // spaces, so the described lines stay aligned.
               String marker = current == command ? " > " : "   ";
               String description;
               if (command instanceof CommitTextCommand) {
                  CommitTextCommand commit = (CommitTextCommand) command;
                  // Text commands are described by the length of their text and their cursor
                  // position, not by the text itself.
                  int length = commit.a.U.length();
                  int newCursorPosition = commit.b;
                  description = StringUtils.join("CommitTextCommand(text.length=", length, ", newCursorPosition=", newCursorPosition, ")");
               } else if (command instanceof SetComposingTextCommand) {
                  SetComposingTextCommand composing = (SetComposingTextCommand) command;
                  int length = composing.a.U.length();
                  int newCursorPosition = composing.b;
                  description = StringUtils.join("SetComposingTextCommand(text.length=", length, ", newCursorPosition=", newCursorPosition, ")");
               } else if (command instanceof RegionEditCommand) {
                  description = ((RegionEditCommand) command).toString();
               } else if (command instanceof SurroundingDeleteCommand) {
                  description = ((SurroundingDeleteCommand) command).toString();
               } else if (command instanceof CodePointDeleteCommand) {
                  description = ((CodePointDeleteCommand) command).toString();
               } else if (command instanceof SelectionEditCommand) {
                  description = ((SelectionEditCommand) command).toString();
               } else if (command instanceof FinishComposingTextCommand) {
                  description = "FinishComposingTextCommand()";
               } else if (command instanceof DeleteAllCommand) {
                  description = "DeleteAllCommand()";
               } else {
                  // An unrecognised command is named by its class, and a class with no simple name
                  // is shown as an anonymous EditCommand.
                  String name = ClassNames.of(command.getClass()).getSimpleName();
                  description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
               }
               return marker.concat(description);
            }
            case 26: {
               EventSink sink = (EventSink) target;
               List uris = (List) value;
               uris.getClass();
               // An empty pick sends nothing; otherwise each Uri is converted to its string form
               // and all of them are sent in one FilesPicked event.
               if (!uris.isEmpty()) {
                  int capacity = CollectionSizeHints.sizeOrDefault(uris, 10);
                  ArrayList strings = new ArrayList<>(capacity);
                  Iterator iterator = uris.iterator();
                  while (iterator.hasNext()) {
                     strings.add(((Uri) iterator.next()).toString());
                  }
                  sink.send(new FilesPicked(strings));
               }
               return unit;
            }
            case 27: {
               GrowableArray array = (GrowableArray) target;
               DisposeScope scope = (DisposeScope) value;
               Object[] items = array.items;
               int size = array.size;
               // Releases only the first size slots of the backing array, since items beyond size
               // are not live entries.
               for (int index = 0; index < size; index++) {
                  ((Releasable) items[index]).release();
               }
               return unit;
            }
            case 28: {
               InputConnectionProvider provider = (InputConnectionProvider) target;
               SessionRef ref = (SessionRef) value;
               // Closes and clears the session's connection first, then removes the first equal
               // entry from the provider's list by a linear search.
               ManagedConnection connection = ref.connection;
               if (connection != null) {
                  connection.closeConnection();
                  ref.connection = null;
               }
               GrowableArray sessions = provider.connections;
               Object[] items = sessions.items;
               int size = sessions.size;
               int index = 0;
               while (true) {
                  if (index >= size) {
                     index = -1;
                     break;
                  }
                  if (Equality.areEqual((SessionKey) items[index], ref)) {
                     break;
                  }
                  index++;
               }
               if (index >= 0) {
                  sessions.removeAt(index);
               }
               // The provider's action runs whenever the list is empty afterwards, including when
               // the ref was not found in an already empty list.
               if (sessions.size == 0) {
                  provider.action.run();
               }
               return unit;
            }
            default:
               ((Integer) value).getClass();
               return target;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
