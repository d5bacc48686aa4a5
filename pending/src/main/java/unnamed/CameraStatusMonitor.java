package unnamed;

import android.hardware.camera2.CameraManager;

/**
 * Watches one camera's status in its own scope; close stops it exactly once.
 */
public final class CameraStatusMonitor implements AutoCloseable {

   public final i84 cameraContext;
   public final String cameraId;
   public final CameraManager cameraManager;
   public final zf0 scope;
   public final lj closed;
   public final zw3 mutableStatus;
   public final k83 status;
   public final qq3 events;
   public final i83 eventFlow;
   public final zs statusCallbacks;
   public final mw3 monitorJob;


   public CameraStatusMonitor(x63 cameraManagerProvider, i84 cameraContext, String cameraId, ou1 parentJob) {
      cameraManagerProvider.getClass();
      cameraId.getClass();
      this.cameraContext = cameraContext;
      this.cameraId = cameraId;
      this.cameraManager = (CameraManager)cameraManagerProvider.get();
      // The scope is a child of parentJob, so cancelling the parent also stops monitoring; the
      // name tags its coroutines.
      this.scope = Launcher.scopeOf(sa2.M(new uz3(parentJob), sa2.M(cameraContext.f, new oh0("CXCP-CameraStatusMonitor"))));
      this.closed = li.j(false);
      this.mutableStatus = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(o10.a);
      this.status = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableStatus);
      // Events go to a shared flow that subscribers read through eventFlow.
      this.events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
      this.eventFlow = new i83(this.events, null);
      i statusCallback = new i(this, null, (byte)9);
      this.statusCallbacks = new zs(statusCallback);
      // Monitoring begins inside the constructor, so status may change before the caller reads it.
      this.monitorJob = Launcher.launch(this.scope, null, null, new n2(this, null, (byte)2), 3);
   }

   public void close() {
      // The closed flag lets only the first call cancel the job and scope; later calls do nothing.
      if(this.closed.a()) {
         this.monitorJob.i(null);
         Launcher.cancel(this.scope, null);
      }
   }
}
