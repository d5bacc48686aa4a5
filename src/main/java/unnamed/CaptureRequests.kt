/*
 * Checks a batch of capture requests against the host's stream graph, then submits them to the
 * capture processor and returns the processor's result as a list. invoke builds a fresh instance
 * with the given continuation and runs it. invokeSuspend runs in two phases, switched by started.
 * The first pass checks surfaces, resolves the session and submits. A resumed pass only rethrows a
 * stored failure and returns the delivered value.
 */
package unnamed


import java.util.Collections

class CaptureRequests(
    val captureHost: CaptureSessionHost,
    val requests: ArrayList<*>,
    val index: Int,
    val mode: Int,
    val format: Int,
    completion: Continuation?
) : SuspendBlock(1, completion), Func1 {
    /**
     * False on the first run. It is set just before submit, so a resumption after suspension takes
     * the else branch.
     */
    var started = false

    override fun invoke(value: Any?): Any? {
        val completion = value as Continuation?
        val mode = this.mode
        val format = this.format
        // A new instance is used, so this instance's started flag never affects a fresh call.
        return CaptureRequests(captureHost, requests, index, mode, format, completion).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val wasStarted = started
        if (!wasStarted) {
            ResultChecks.throwOnFailure(value)
            Logs.isLoggable("CXCP", 3)
            val requests = requests
            val size = requests.size
            var i = 0
            // report the first request that has no surfaces or a surface missing from the graph
            outer@ while (true) {
                if (i >= size) {
                    break
                }
                val request = requests[i] as CaptureRequest
                i++
                if (!Collections.unmodifiableList(request.surfaces).isEmpty()) {
                    val iterator = Collections.unmodifiableList(request.surfaces).iterator()
                    do {
                        if (!iterator.hasNext()) {
                            continue@outer
                        }
                        val surface = iterator.next() as StreamId
                    } while ((captureHost.graph.surfaceMap.value as Map<*, *>)[surface] != null)
                }
                CaptureSessionHost.fail("Capture request failed due to invalid surface", requests.size)
                break
            }
            val session = CaptureSessionHost.resolve(captureHost.sessionConfig)
            Logs.isLoggable("CXCP", 3)
            val processor = captureHost.processor.value as CaptureProcessor
            val templateId = session.template.id
            val executor = session.threads.executor()
            // The flag must be set before submit, because a suspending submit re-enters
            // invokeSuspend later.
            started = true
            value = processor.submit(requests, templateId, executor, index, mode, format, this)
            if (value === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value
            }
        } else {
            ResultChecks.throwOnFailure(value)
        }
        // This is either the processor's direct return or the value handed back on resumption.
        return value as List<*>?
    }
}
