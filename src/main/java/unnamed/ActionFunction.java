/*
 * Wraps a receiver object and a byte opcode fixed at construction, and acts as a one-argument
 * function whose meaning depends on that opcode. Each call to invoke switches on the opcode, casts
 * the stored target and the argument to the types that case expects, and then either returns a
 * computed value or performs a side effect and returns Unit. Opcodes 0 through 28 each have their
 * own case, and any other value falls to the default case, which draws a Drawable. If the target
 * or argument does not match the case's types, the cast fails at call time with a
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureResult;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class ActionFunction implements Binder {
   /**
    * Selects the switch case in invoke; it is never reassigned after construction.
    */
   public final byte opcode;
   /**
    * The receiver each case casts to its own type; a target paired with the wrong opcode fails at
    * its cast.
    */
   public final Object target;

   @Override
   public final Object invoke(Object arg) {
      switch (this.opcode) {
         case 0:
            return ((IndexedSource)this.target).get((Integer)arg);
         case 1: {
            ScrollDragState state = (ScrollDragState)this.target;
            // the incoming drag delta is inverted before it is applied
            float delta = -(Float)arg;
            // Stays 0 when scrolling in the requested direction is impossible, so the method then
            // returns 0 and reports nothing consumed.
            float consumed = 0.0F;
            // A negative delta needs canScrollForward and a positive one needs canScrollBackward;
            // a zero delta passes both checks.
            if ((!(delta < 0.0F) || state.canScrollForward()) && (!(delta > 0.0F) || state.canScrollBackward())) {
               // Precondition: at most 0.5 may be left pending from earlier calls before a new
               // delta is added.
               if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                  Checks.illegalState("entered drag with non-zero pending scroll");
               }

               // Only an accumulated magnitude above 0.5 moves the layout. For example, 0.2
               // already pending plus a delta of 0.3 gives exactly 0.5, so nothing moves and all
               // 0.3 is reported as consumed.
               if (Math.abs(state.pendingScroll += delta) > 0.5F) {
                  float pending = state.pendingScroll;
                  // The pending amount is rounded to whole steps, so 1.7 pending becomes an offset
                  // of 2.
                  int steps = MathUtils.roundToInt(pending);
                  MeasuredLayout next = ((MeasuredLayout)state.layoutState.getValue()).offsetBy(steps, !state.reversed);
                  if (next != null) {
                     MeasuredLayout anchor = state.anchorLayout;
                     // When an anchor layout exists, it must also shift by the same steps; if it
                     // cannot, the whole move is dropped so the two layouts stay in step.
                     if (anchor != null) {
                        MeasuredLayout movedAnchor = anchor.offsetBy(steps, true);
                        if (movedAnchor != null) {
                           state.anchorLayout = movedAnchor;
                        } else {
                           next = null;
                        }
                     }
                  }

                  if (next != null) {
                     state.applyLayout(next, state.reversed, true);
                     state.scrollTrigger.setValue(Unit.INSTANCE);
                     // The amount reported is the pending value before the move minus whatever
                     // pendingScroll holds afterwards.
                     state.notifyScrolled(pending - state.pendingScroll, next);
                  } else {
                     ScrollJob job = state.pendingJob;
                     if (job != null) {
                        // When the layout cannot move, any scroll job still pending is cancelled.
                        job.cancel();
                     }
                     state.notifyScrolled(pending - state.pendingScroll, state.currentLayout());
                  }
               }

               // Any remainder above 0.5 is taken out of the consumed amount and cleared. For
               // example, a delta of 1.7 with 1.7 still pending reports 0.
               if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                  delta -= state.pendingScroll;
                  state.pendingScroll = 0.0F;
               }
               consumed = delta;
            }

            // The sign is flipped back so the caller gets the consumed amount in its own
            // direction.
            return -consumed;
         }
         case 2:
            return ((ComponentHolder)this.target).component;
         case 3:
            return ((IntLookup)this.target).valueAt((Integer)arg);
         case 4: {
            AnimatedValue animated = (AnimatedValue)this.target;
            LayerScope it = (LayerScope)arg;
            float currentVolume = ((Number)animated.getCurrent()).floatValue();
            float originalVolume = LayerMath.targetSize(it, currentVolume);
            float sourceSize = LayerMath.sourceSize(it, currentVolume);
            // The scale is target size divided by source size; for example, 50 over 100 gives 0.5.
            // A zero source size gives a scale of 1 instead of dividing by zero.
            it.setScale(sourceSize == 0.0F ? 1.0F : originalVolume / sourceSize);
            it.setTransformOrigin(LayerMath.ORIGIN);
            return Unit.INSTANCE;
         }
         case 5: {
            Dialog dialog = (AppDialog)this.target;
            dialog.show();
            // The dialog is shown first, then wrapped with code 6 and returned to the caller.
            return new Wrapper(dialog, (byte)6);
         }
         case 6:
            ((Completable)this.target).complete(null);
            return Unit.INSTANCE;
         case 7:
            // Returns true only when the key is absent from the store.
            return !((KeyedStore)this.target).getKeys().contains((String)arg);
         case 8:
            // Returns true only when the bundle lacks the key.
            return !((Bundle)this.target).containsKey((String)arg);
         case 9:
            // the x coordinate sits in the upper 32 bits of the packed value
            ((OffsetReceiver)this.target).accept((int)(((PackedOffset)arg).packed >> 32));
            return Unit.INSTANCE;
         case 10: {
            ReferenceResolver resolver = (ReferenceResolver)this.target;
            ReferenceHolder holder = (ReferenceHolder)arg;
            Reference oldRef = holder.reference;
            Object result = null;
            // Returns null when the holder has no reference or the resolver gives null. It returns
            // the same holder when the resolved reference equals the old one, and otherwise a new
            // object built from the new reference and the adapted payload.
            if (oldRef != null) {
               holder.getPayload();
               Reference newRef = resolver.resolve(oldRef);
               if (newRef != null) {
                  if (newRef.equals(oldRef)) {
                     result = holder;
                  } else {
                     result = resolver.getFactory().create(newRef, newRef.adapt(holder.getPayload()));
                  }
               }
            }

            return result;
         }
         case 11:
            // Looks up the page at the given index and returns its id.
            return ((Page)((PagerModel)this.target).pages.get((Integer)arg)).id;
         case 12: {
            float p0 = (Float)arg;
            PickerState state = ((CenteringScrollHandler)this.target).pickerState;
            // Converts the scroll offset into whole items, using 0 when the item size is 0. For
            // example, an offset of 90 with 40-pixel items rounds to 2, so a centered index of 5
            // becomes 7 before clamping.
            int prevDifferenceFromCenter = MathUtils.roundToInt(state.getItemSize() != 0 ? p0 / state.getItemSize() : 0.0F);
            int newCenteredItemIndex = state.clampIndex(state.getCenteredIndex() + prevDifferenceFromCenter);
            state.centeredIndex.setIndex(newCenteredItemIndex);
            return Unit.INSTANCE;
         }
         case 13: {
            TypeInfo info = (TypeInfo)this.target;
            int index = (Integer)arg;
            // Builds a label from the element name at the index, a colon, and the display name of
            // that element's type.
            return info.getNameAt(index) + ": " + info.getInnerAt(index).getDisplayName();
         }
         case 14:
            ((TouchDispatcher)((TouchHandlerNode)this.target).getHandler()).dispatch((MotionEvent)arg);
            return Unit.INSTANCE;
         case 15: {
            PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer)this.target;
            DescriptorBuilder builder = (DescriptorBuilder)arg;
            DescriptorBuilder.element(builder, "type", BuiltinDescriptors.STRING);
            // For a base class whose type name is Shape, this yields
            // "kotlinx.serialization.Polymorphic<Shape>".
            String serialName = "kotlinx.serialization.Polymorphic<" + serializer.baseClass.getTypeName() + '>';
            PolymorphicKind kind = PolymorphicKind.OPEN;
            TypeInfo[] typeParameters = new TypeInfo[0];
            Object result = null;
            if (!Strings.isBlank(serialName)) {
               if (kind != StructureKinds.CLASS) {
                  DescriptorBuilder valueBuilder = new DescriptorBuilder(serialName);
                  // The value element gets a descriptor of open polymorphic kind with no elements
                  // and no type parameters, built under the same serial name.
                  DescriptorBuilder.element(builder, "value", new BuiltDescriptor(serialName, kind, valueBuilder.elementNames.size(), ArrayUtils.toList(typeParameters), valueBuilder));
                  result = Unit.INSTANCE;
               } else {
                  Errors.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
               }
            } else {
               Errors.illegalArgument("Blank serial names are prohibited");
            }

            return result;
         }
         case 16:
            ((Queue2)((EventBuffer)this.target).queue).addLast(arg);
            return Unit.INSTANCE;
         case 17:
            ((ListenableDeferred)this.target).complete(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 18:
            ((CompletionSignal)this.target).deferred.complete(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 19: {
            ScanController controller = (ScanController)this.target;
            QueuedItem item = (QueuedItem)arg;
            Buffer2 buffer = controller.buffer;
            // Wraps the item in an envelope and sends it to the buffer's channel.
            ItemEnvelope envelope = new ItemEnvelope(item);
            ((Channel2)buffer.channel).send(envelope);
            return Unit.INSTANCE;
         }
         case 20:
            ((Queue2)((Buffer2)this.target).pending).addLast(arg);
            return Unit.INSTANCE;
         case 21:
            ((EditProcessor)this.target).apply((EditCommand)arg);
            return Unit.INSTANCE;
         case 22: {
            Map data = (Map)this.target;
            CaptureResultData it = (CaptureResultData)arg;

            // Returns true only if every key's list of accepted values matches the capture
            // result's value for that key; an empty map therefore returns true.
            for (Map.Entry entry : (Set<Map.Entry>)data.entrySet()) {
               CaptureResult.Key key = (CaptureResult.Key)entry.getKey();
               List value = (List)entry.getValue();
               if (!CollectionJoiner.containsMatch(value, it.values.get(key))) {
                  return false;
               }
            }

            return true;
         }
         case 23: {
            ScanModule module = (ScanModule)this.target;
            QueryUpdate update = new QueryUpdate((String)arg);
            // Starts a coroutine in the module's view-model scope that carries a QueryUpdate built
            // from the string argument.
            Launcher.launch(ViewModelScopes.of(module), null, null, new SuspendStateMachine(update, module, null, (byte)10), 3);
            return Unit.INSTANCE;
         }
         case 24:
            ((NodeHolder)this.target).node = (LayoutNodeRef)arg;
            return Unit.INSTANCE;
         case 25: {
            SelectionGestureHandler handler = (SelectionGestureHandler)this.target;
            Change change = (Change)arg;
            long position = change.position;
            TextSelectionManager manager = (TextSelectionManager)handler.selectionState;
            CameraStateHolder layoutHolder;
            boolean handled = true;
            // Selection is updated only when it is enabled, the text is non-empty and a layout
            // exists. Otherwise the change is left unconsumed for other handlers.
            if (manager.isEnabled() && manager.getTextValue().text.content.length() != 0 && (layoutHolder = manager.layoutHolder) != null && layoutHolder.getLayout() != null) {
               handler.updateSelection(manager.getTextValue(), position, false, SelectionAdjustments.DEFAULT);
            } else {
               handled = false;
            }

            if (handled) {
               change.consume();
            }

            return Unit.INSTANCE;
         }
         case 26: {
            LayerStyle style = (LayerStyle)this.target;
            LayerScope it = (LayerScope)arg;
            float elevation = style.elevation;
            // Elevation is converted by the density, so 4 at density 2.0 gives a shadow elevation
            // of 8.
            it.setShadowElevation(it.density.getDensity() * elevation);
            it.setShape(style.shape);
            it.setClip(style.clip);
            it.setAmbientShadowColor(style.ambientColor);
            it.setSpotShadowColor(style.spotColor);
            return Unit.INSTANCE;
         }
         case 27:
            return Equality.matches(((WrappedValue)arg).value, (ValueSpec)this.target);
         case 28: {
            Activity activity = (Activity)this.target;
            Window window = activity.getWindow();
            View view = activity.getWindow().getDecorView();
            SystemBarsController insetsController = new SystemBarsController(window, view);
            SystemBarsDelegate delegate = (SystemBarsDelegate)insetsController.delegate;
            // The current light-bar flags are read before both are forced off, so the returned
            // restorer can put them back.
            boolean lightStatusBars = delegate.isLightStatusBars();
            boolean lightNavigationBars = delegate.isLightNavigationBars();
            insetsController.setLightStatusBars(false);
            insetsController.setLightNavigationBars(false);
            return new BarAppearanceRestorer(insetsController, lightStatusBars, lightNavigationBars);
         }
         default: {
            Drawable drawable = (Drawable)this.target;
            DrawScope scope = (DrawScope)arg;
            ComposeCanvas canvas = scope.getDrawContext().getCanvas();
            // the size packs the width's float bits in the high half and the height's in the low half
            drawable.setBounds(0, 0, (int)Float.intBitsToFloat((int)(scope.getSize() >> 32)), (int)Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)));
            // The Drawable draws onto the Android canvas taken from the scope's draw context.
            drawable.draw(CanvasAdapters.toAndroidCanvas(canvas));
            return Unit.INSTANCE;
         }
      }
   }

   public ActionFunction(Object receiver, byte opcode) {
      this.opcode = opcode;
      this.target = receiver;
   }

   /**
    * The adapted argument is dropped; only the receiver and the opcode are kept.
    */
   public ActionFunction(Object receiver, Object adapted, byte opcode) {
      this(receiver, opcode);
   }
}
