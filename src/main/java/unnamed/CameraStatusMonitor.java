/*
 * Watches the status of one camera id. The constructor builds a coroutine scope under the parent
 * job, a status state flow that starts at UnknownCameraStatus.a and an event shared flow, then
 * launches the monitoring job last. close cancels that job and the scope, guarded by the closed
 * flag.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class CameraStatusMonitor implements AutoCloseable {

   public final i84 cameraContext;
   public final String cameraId;
   public final CameraManager cameraManager;
   public final CoroutineScope scope;
   public final AtomicFlag closed;
   public final MutableStateFlow<Object> mutableStatus;
   public final StateFlow<Object> status;
   public final MutableSharedFlow<Object> events;
   public final SharedFlow<Object> eventFlow;
   public final CameraStatusCallback statusCallbacks;
   public final Job monitorJob;
   /** Where a reset of the statuses is sent (ActionDispatcher kind 1). */
   public final kotlinx.coroutines.channels.Channel<Object> eventChannel = kotlinx.coroutines.channels.ChannelKt.Channel(kotlinx.coroutines.channels.Channel.UNLIMITED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);


   public CameraStatusMonitor(CameraManagerProvider cameraManagerProvider, i84 cameraContext, String cameraId, Job parentJob) {
      // Either argument being null throws NullPointerException here.
      cameraManagerProvider.getClass();
      cameraId.getClass();
      this.cameraContext = cameraContext;
      this.cameraId = cameraId;
      this.cameraManager = (CameraManager)cameraManagerProvider.get();
      // JobKt.Job(parentJob) makes a child job, so cancelling the parent cancels this scope, while
      // cancelling this scope leaves the parent running; the coroutine name labels its coroutines.
      this.scope = Launcher.scopeOf(JobKt.Job(parentJob).plus(cameraContext.f.plus(new CoroutineName("CXCP-CameraStatusMonitor"))));
      this.closed = li.j(false);
      this.mutableStatus = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(UnknownCameraStatus.a);
      this.status = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableStatus);
      // There is no replay and no extra buffer, so with BufferOverflow.SUSPEND an emit waits until
      // subscribers take the value.
      this.events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
      this.eventFlow = FlowKt.asSharedFlow(this.events);
      i statusCallback = new i(this, null, (byte)9);
      this.statusCallbacks = new CameraStatusCallback(statusCallback);
      // The job is launched after every flow and the callback are assigned, so its body sees them
      // all set.
      this.monitorJob = Launcher.launch(this.scope, null, null, new n2(this, null, (byte)2), 3);
   }

   public void close() {
      // Cancels only when closed.a() returns true.
      if(this.closed.a()) {
         this.monitorJob.cancel(null);
         Launcher.cancel(this.scope, null);
      }
   }
}
