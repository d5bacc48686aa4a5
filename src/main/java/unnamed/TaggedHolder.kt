/*
 * TaggedHolder packs several small, unrelated behaviours into one class that implements many
 * interfaces, and a byte `kind` fixed by the constructor decides which behaviour applies. Each
 * constructor fills the two untyped slots `first` and `second` with the objects that behaviour
 * needs, and every method casts those slots to the types it expects. Calling a method on a holder
 * built for another kind therefore fails at the cast rather than doing anything useful. The
 * shared-lock methods (register, flushAll, completeFor) use `first` as the monitor and `second` as
 * the request list. The image-reader methods delegate to `first` and tag frames through wrapFrame.
 * buildStreamConfig reads `first` as a DefaultConfigProvider and `second` as a SurfaceManager to
 * resolve stream specs for a camera.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.util.ArrayMap
import android.util.Pair
import android.util.Range
import android.util.Size
import android.view.Surface
import android.view.WindowInsetsAnimation
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk
import java.io.File
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
// The merged interfaces whose renamed names mean other things in the build, under the names this class uses.
import unnamed.ValueStream as Flow
import unnamed.StateAnvilFrameMetrics as Collector
import unnamed.ImageReaderProxy as SurfaceOutput
import unnamed.SegmentFinder as Source
import unnamed.SurfaceFutureCallback as Sink
import unnamed.ItemSupplier as Producer
import unnamed.RequestWaitList as Handle
import unnamed.InstantParseResult as Session
import unnamed.RequestCompleter as Completion
import unnamed.RegisteredRequest as PendingRequest
import unnamed.ModeStore as StateStore

// One holder for several small behaviours; kind selects which one the methods apply.
class TaggedHolder : Flow, SurfaceOutput, Source, Sink, Producer, Handle, Session {
    /**
     * Chooses the branch taken in collect, onSuccess, onFailure and toString; it never changes
     * after construction.
     */
    val kind: Byte
    /**
     * Typed only by convention: the constructor that set `kind` decides what this holds, and each
     * method casts it to that type.
     */
    var first: Any? = null
    /**
     * Second slot, with the same per-kind typing as `first`; wrapFrame resets it to null after
     * each use.
     */
    var second: Any? = null

    /**
     * Tag 0x10 loads two quirk lookups from the registry, and tag 0x17 leaves both slots null. Any
     * other tag gets a fresh lock object and an empty list. That last shape is what register,
     * flushAll and completeFor expect.
     */
    constructor(tag: Byte) {
        this.kind = tag
        when (tag.toInt()) {
            0x10 -> {
                first = DeviceQuirks.registry.get(ImageCaptureFailedForSpecificCombinationQuirk::class.java)
                second = DeviceQuirks.registry.get(PreviewGreenTintQuirk::class.java)
            }
            0x17 -> {
                first = null
                second = null
            }
            else -> {
                // This plain object exists only to be the monitor for the synchronized blocks
                // guarding the pending-request list in `second`.
                first = Any()
                second = ArrayList<Any>()
            }
        }
    }

    /**
     * Stores both values as given, in order, so the caller decides which typed objects the chosen
     * kind will later cast.
     */
    constructor(primary: Any?, secondary: Any?, tag: Byte) {
        this.kind = tag
        this.first = primary
        this.second = secondary
    }

    /**
     * Kind 10 keeps the owner in `first` and the key in `second`.
     */
    constructor(owner: StreamOwner, key: StreamKey, scope: StreamScope) {
        this.kind = 10
        this.first = owner
        this.second = key
    }

    /**
     * Kind 27 keeps a deque with initial capacity 3 in `first` and a lock object in `second`;
     * popLast synchronizes on that lock.
     */
    constructor(source: Fallbacks) {
        this.kind = 27
        this.second = Any()
        this.first = ArrayDeque<Any>(3)
    }

    /**
     * Kind 8 wraps a platform image reader. `second` starts null, so frames get empty tags until a
     * PendingTag is stored there.
     */
    constructor(dst: PlatformImageReader) {
        this.kind = 8
        this.first = dst
        this.second = null
    }

    /**
     * The slot order is swapped compared with the three-argument constructor: `primary` goes to
     * `second` and `secondary` goes to `first`.
     */
    constructor(tag: Byte, primary: Any?, secondary: Any?, `internal`: Boolean) {
        this.kind = tag
        this.second = primary
        this.first = secondary
    }

    /**
     * Copies two parallel lists into primitive arrays of the same length. `alphas` must hold at
     * least as many items as `elevations`, or indexing fails. For example, elevations [0, 4] and
     * alphas [0f, 1f] give first = [0, 4] and second = [0f, 1f].
     */
    constructor(elevations: ArrayList<Int>, alphas: ArrayList<Float>) {
        this.kind = 2
        val n = elevations.size
        val elevs = IntArray(n)
        val alphaArr = FloatArray(n)
        var i = 0
        while (i < n) {
            elevs[i] = elevations[i]
            alphaArr[i] = alphas[i]
            i++
        }
        this.first = elevs
        this.second = alphaArr
    }

    constructor(src: DefaultConfigProvider) {
        this.kind = 17
        this.first = src
        this.second = null
    }

    /**
     * Converts the platform bounds into CompatInsets so they can be stored and printed. toBounds
     * turns them back into platform bounds.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 25
        this.first = CompatInsets.fromPlatform(bounds.lowerBound)
        this.second = CompatInsets.fromPlatform(bounds.upperBound)
    }

    /**
     * Two-stop variant: the bounds elevation maps to alpha 0 and the surface elevation maps to
     * alpha 1.
     */
    constructor(boundsElevation: Int, surfaceElevation: Int) {
        this.kind = 2
        this.first = intArrayOf(boundsElevation, surfaceElevation)
        this.second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three-stop variant with the middle elevation at alpha 0.5, so the stops are evenly spread
     * between 0 and 1.
     */
    constructor(boundsElevation: Int, elevation: Int, surfaceElevation: Int) {
        this.kind = 2
        this.first = intArrayOf(boundsElevation, elevation, surfaceElevation)
        this.second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 3 pairs the output file with fresh capture metadata; toString prints both.
     */
    constructor(file: File) {
        this.kind = 3
        this.first = file
        this.second = CaptureMetadata(27.toByte())
    }

    /**
     * Valid only for kind 25 contents. The API availability check runs before any platform Bounds
     * object is built.
     */
    fun toBounds(): WindowInsetsAnimation.Bounds {
        BoundsApi.ensureAvailable()
        return BoundsApi.newBounds((first as CompatInsets).toPlatform(), (second as CompatInsets).toPlatform())
    }

    override fun getHeight(): Int = (first as PlatformImageReader).getHeight()

    override fun getWidth(): Int = (first as PlatformImageReader).getWidth()

    /**
     * Under the list lock, notifies every registered listener with a null result, completes its
     * completion, and then empties the list. A second flush therefore notifies nobody. Listeners
     * run while the lock is held.
     */
    override fun flushAll() {
        synchronized(first!!) {
            val pendingCallbacks = second as ArrayList<*>
            for (entry in pendingCallbacks) {
                (entry as PendingRequest).listener.onResult(entry.id, null)
                entry.completion.complete()
            }
            (second as ArrayList<*>).clear()
        }
    }

    override fun close() {
        (first as PlatformImageReader).close()
    }

    override fun acquireLatestImage(): ImageFrame? {
        val imageProxy = (first as PlatformImageReader).acquireLatestImage()
        return wrapFrame(imageProxy)
    }

    /**
     * Completes the given completion once for each registered entry whose completion equals it, so
     * two matching entries complete it twice. Entries stay in the list afterwards.
     */
    override fun completeFor(transformationInfo: Completion) {
        synchronized(first!!) {
            val pendingCallbacks = second as ArrayList<*>
            for (entry in pendingCallbacks) {
                if (Equality.areEqual((entry as PendingRequest).completion, transformationInfo)) {
                    transformationInfo.complete()
                }
            }
        }
    }

    /**
     * The delegate in `first` is always asked with null, and `error` only reaches the extra item
     * built here. If the track has no selection (negative index), the delegate's list is returned
     * unchanged. Otherwise an item built from the selected format is combined with it.
     */
    override fun itemsFor(error: Int?): List<Any?> {
        val delegateVideoTrack = (first as Producer).itemsFor(null)
        val audioTrack = second as TrackState
        val selectedIndex = audioTrack.selectedIndex
        if (selectedIndex < 0) {
            return delegateVideoTrack
        }

        val format = audioTrack.formatAt(audioTrack.items, selectedIndex)
        val audioFrame = TrackItems.create(audioTrack, error, selectedIndex, format)
        return Lists.plus(audioFrame, delegateVideoTrack)
    }

    override fun getImageFormat(): Int = (first as PlatformImageReader).getImageFormat()

    override fun getSurface(): Surface = (first as PlatformImageReader).getSurface()

    // Boundary lookups that skip positions next to whitespace.
    override fun previousStartBoundary(start: Int): Int {
        var startIndex = start
        val text = first as CharSequence
        while (true) {
            startIndex = (second as BoundaryIterator).preceding(startIndex)
            if (startIndex == -1) {
                return -1
            }
            if (!Character.isWhitespace(text[startIndex])) {
                return startIndex
            }
        }
    }

    /**
     * Mirror of previousStartBoundary, except it checks the character before each boundary, so an
     * end that sits right after whitespace is skipped.
     */
    override fun nextEndBoundary(end: Int): Int {
        var endIndex = end
        val text = first as CharSequence
        while (true) {
            endIndex = (second as BoundaryIterator).following(endIndex)
            if (endIndex == -1) {
                return -1
            }
            if (!Character.isWhitespace(text[endIndex - 1])) {
                return endIndex
            }
        }
    }

    /**
     * Appends under the same lock that flushAll and completeFor take, so the list is never changed
     * during their loops.
     */
    override fun register(id: Int, transformationInfo: Completion, listener: ResultListener) {
        synchronized(first!!) {
            val request = PendingRequest(id, transformationInfo, listener)
            (second as ArrayList<Any?>).add(request)
        }
    }

    /**
     * Each branch wraps the collector in a CollectorAdapter built from the stored transform or
     * predicate and a different numeric tag, then collects from the upstream in `first`. Kind 1
     * instead combines an array of flows with one combine block.
     */
    override suspend fun collect(collector: Collector) {
        when (kind.toInt()) {
            0 -> {
                (this.first as UpstreamFlow).collect(CollectorAdapter(collector, second as ValueTransform, 5))
            }
            1 -> {
                val flows = this.first as Array<Flow>
                val transform = second as CombineTransform
                CombineFlows.combine(collector, CombineBlock(null, transform), flows)
            }
            7 -> {
                (this.first as Flow).collect(CollectorAdapter(collector, second as ValuePredicate, 8))
            }
            else -> {
                val audioSink = this.first as SharedFlowSource
                audioSink.collect(CollectorAdapter(collector, second as SharedTransform, 11))
            }
        }
    }

    override fun clearOnImageAvailableListener() {
        (first as PlatformImageReader).clearOnImageAvailableListener()
    }

    /**
     * The reader receives a relay built from this holder and the listener, not the listener
     * itself.
     */
    override fun setOnImageAvailableListener(listener: ImageAvailableListener, executor: Executor) {
        (first as PlatformImageReader).setOnImageAvailableListener(ListenerRelay(this, listener, 2), executor)
    }

    /**
     * Delegates to the Producer in `first`, as itemsFor does.
     */
    override fun isAvailable(): Boolean = (first as Producer).isAvailable()

    override fun getMaxImages(): Int = (first as PlatformImageReader).getMaxImages()

    /**
     * Like acquireLatestImage, this goes through wrapFrame, which consumes any pending tag.
     */
    override fun acquireNextImage(): ImageFrame? {
        val image = (first as PlatformImageReader).acquireNextImage()
        return wrapFrame(image)
    }

    /**
     * Stops at the end of the text as well as at -1. Otherwise text[end] would index one past the
     * last character.
     */
    override fun nextStartBoundary(end: Int): Int {
        var end = end
        val text = first as CharSequence
        while (true) {
            end = (second as BoundaryIterator).following(end)
            if (end == -1 || end == text.length) return -1
            if (!Character.isWhitespace(text[end])) return end
        }
    }

    /**
     * Stops at 0 as well as at -1, because text[start - 1] would otherwise index -1.
     */
    override fun previousEndBoundary(start: Int): Int {
        var start = start
        val text = first as CharSequence
        while (true) {
            start = (second as BoundaryIterator).preceding(start)
            if (start == -1 || start == 0) return -1
            if (!Character.isWhitespace(text[start - 1])) return start
        }
    }

    /**
     * Resolves stream specs for new use cases alongside those already attached. It returns a map
     * from use case to stream spec plus a frame-rate limit. The limit stays Int.MAX_VALUE when
     * there are no new use cases. On missing data it reports through Failures and returns null.
     */
    fun buildStreamConfig(
        mode: Int,
        cameraInfo: CameraInfoView,
        newUseCases: ArrayList<UseCaseEntry>,
        attachedUseCases: ArrayList<UseCaseEntry>,
        cameraConfig: CameraConfigView,
        range: Range<Int>,
        featureCombo: Boolean
    ): StreamSpecsResult? {
        val streamSpecs = ArrayList<Any?>()
        val cameraId = cameraInfo.getCameraId()
        // `existing` maps each attached use case to its current spec. `specToEntry` maps the
        // surface description built for that use case back to it, so resolved specs can later be
        // matched to their owners.
        val existing = LinkedHashMap<UseCaseEntry, StreamSpec>()
        val specToEntry = LinkedHashMap<AttachedSurfaceInfo, UseCaseEntry>()
        // Describe every already attached use case as a surface of the current session.
        for (entry in attachedUseCases) {
            val existingStreamSpec = entry.attachedStreamSpec
            if (existingStreamSpec == null) {
                Failures.illegalArgument("Attached stream spec cannot be null for already attached use cases.")
                return null
            }
            val surfaceManager = second as SurfaceManager?
            if (surfaceManager == null) {
                Failures.illegalState("Required value was null.")
                return null
            }
            val type = entry.currentConfig.getInputFormat()
            val attachedResolution = entry.getAttachedSurfaceResolution()
            if (attachedResolution == null) {
                Failures.illegalArgument("Attached surface resolution cannot be null for already attached use cases.")
                return null
            }

            val captureType = entry.currentConfig.getStreamUseHint()
            // The camera must be present in the supported-combination map. The lookup itself is
            // done under the manager's lock.
            val containsKey = surfaceManager.combinationsByCamera.containsKey(cameraId)
            Conditions.checkArgument("No such camera id in supported combination list: ".plus(cameraId), containsKey)
            val entryRef = synchronized(surfaceManager.lock) {
                surfaceManager.combinationsByCamera[cameraId] as SurfaceCombination?
            }
            if (entryRef == null) {
                Failures.illegalArgument("No such camera id in supported combination list: ".plus(cameraId))
                return null
            }

            // Turns the attached format, resolution and stream-use hint into this camera's surface
            // config for the given mode.
            val streamSpec = entryRef.transformSurfaceConfig(
                mode,
                type,
                attachedResolution,
                captureType
            )
            val imageFormat = entry.currentConfig.getInputFormat()
            val size = entry.getAttachedSurfaceResolution()!!
            val type2 = existingStreamSpec.dynamicRange
            val surfaceOccupancyPriorityList = ArrayList<Any?>()
            // A shared use case reports the capture type of each child rather than its own.
            if (entry is SharedUseCase) {
                for (child in entry.childGroup.members as HashSet<UseCaseEntry>) {
                    surfaceOccupancyPriorityList.add(child.currentConfig.getCaptureType())
                }
            } else {
                surfaceOccupancyPriorityList.add(entry.currentConfig.getCaptureType())
            }

            val dataspace = existingStreamSpec.implementationOptions
            // This slot carries the session-type option (default 0). Later loops read it back as
            // `sessionType` when checking for high-speed sessions.
            val targetFrameRate = entry.currentConfig.retrieveOption(UseCaseConfigView.OPTION_SESSION_TYPE, 0) as Int
            val allowedFrameRateResult = entry.currentConfig.retrieveOption(
                UseCaseConfigView.OPTION_TARGET_FRAME_RATE,
                StreamSpec.FRAME_RATE_UNSPECIFIED
            )
            if (allowedFrameRateResult == null) {
                Failures.illegalArgument("Required value was null.")
                return null
            }

            val allowedFrameRate = allowedFrameRateResult as Range<Int>
            val fpsTraceRequired = entry.currentConfig.retrieveOption(UseCaseConfigView.OPTION_STRICT_FRAME_RATE, false) as Boolean
            val frameInfo = entry.currentConfig.resolveForSize(entry.getAttachedSurfaceResolution()!!)
            val streamConfig = AttachedSurfaceInfo(
                streamSpec,
                imageFormat,
                size,
                type2,
                surfaceOccupancyPriorityList,
                dataspace,
                targetFrameRate,
                allowedFrameRate,
                fpsTraceRequired,
                frameInfo
            )
            streamSpecs.add(streamConfig)
            specToEntry[streamConfig] = entry
            existing[entry] = existingStreamSpec
        }

        // `first` keeps the attached use-case specs returned at the end, and `second` keeps the
        // surface-to-use-case map used to match resolved specs.
        val allowedFpsRanges = Pair(existing, specToEntry)
        val existingUseCaseMap = allowedFpsRanges.second as Map<*, *>
        // Produces, for each new use case, the config pair that mergeConfigs combines below.
        val requiredFpsRanges = UseCaseConfigs.collectConfigs(
            newUseCases,
            cameraConfig.retrieveOption(CameraConfigView.CONFIG_FACTORY_OPTION, ConfigFactory.EMPTY) as ConfigFactory,
            first as DefaultConfigProvider,
            range
        )

        val targetFrameRates = cameraInfo.getCameraId()
        val useCaseConfigs = LinkedHashMap<Any?, Any?>()
        var upperBounds = Int.MAX_VALUE
        if (newUseCases.isNotEmpty()) {
            val pendingUseCases = LinkedHashMap<UseCaseConfigView, UseCaseEntry>()
            val streamSpecLimits = LinkedHashMap<UseCaseConfigView, Any?>()
            // A NullPointerException from the sensor rect is treated as an unknown active size,
            // not as a failure.
            val cameraModePolicy = try {
                cameraInfo.getSensorRect()
            } catch (npe: NullPointerException) {
                null
            }
            val cameraMode = if (cameraModePolicy != null) {
                Rects.toSize(cameraModePolicy)
            } else {
                null
            }

            val provider = SupportedSizeLookup(cameraInfo, cameraMode)
            // Each new use case gets a merged config. Its candidate sizes are keyed by that
            // config, and pendingUseCases maps the config back to the use case.
            for (entry in newUseCases) {
                val config = requiredFpsRanges[entry]
                if (config == null) {
                    Failures.illegalArgument("Required value was null.")
                    return null
                }

                val range = config as ConfigPair
                val streamSpec = entry.mergeConfigs(cameraInfo, range.primary, range.secondary)
                pendingUseCases[streamSpec] = entry
                streamSpecLimits[streamSpec] = provider.getSupportedSizes(streamSpec)
            }

            val streamUseCases = UseCaseUtils.resolveStabilizationMode(
                newUseCases,
                ConfigLookup(requiredFpsRanges, cameraInfo, 6.toByte())
            )
            val surfaceManager = second as SurfaceManager?
            if (surfaceManager == null) {
                Failures.illegalState("Required value was null.")
                return null
            }
            // Snapshot of the attached surfaces, in attachment order, that the resolver and all
            // the checks below work from.
            val report = ArrayList<AttachedSurfaceInfo>(existingUseCaseMap.keys as Collection<AttachedSurfaceInfo>)
            val hasVideoUseCase = UseCaseUtils.hasVideoCapture(newUseCases)
            val containsKey = surfaceManager.combinationsByCamera.containsKey(targetFrameRates)
            Conditions.checkArgument("No such camera id in supported combination list: ".plus(targetFrameRates), containsKey)
            val entryRef = synchronized(surfaceManager.lock) {
                surfaceManager.combinationsByCamera[targetFrameRates] as SurfaceCombination?
            }
            if (entryRef == null) {
                Failures.illegalArgument("No such camera id in supported combination list: ".plus(targetFrameRates))
                return null
            }

            // The preview size is recomputed under its source lock first. An existing size
            // definition is then rebuilt with that preview size and all other fields kept; a
            // missing one is refreshed whole.
            val sizeSource = entryRef.sizeDefinitionSource
            synchronized(sizeSource.lock) {
                sizeSource.cachedPreviewSize = sizeSource.computePreviewSize()
            }
            if (entryRef.sizeDefinition == null) {
                entryRef.refreshSizeDefinition()
            } else {
                val previewSize = entryRef.sizeDefinitionSource.getPreviewSize()
                val analysisSize = entryRef.currentSizeDefinition().analysisSize
                val sizeMap720p = entryRef.currentSizeDefinition().sizeMap720p
                val sizeMap1440p = entryRef.currentSizeDefinition().sizeMap1440p
                val recordSize = entryRef.currentSizeDefinition().recordSize
                val maxSizeMap = entryRef.currentSizeDefinition().maxSizeMap
                val max4x3SizeMap = entryRef.currentSizeDefinition().max4x3SizeMap
                val ultraMaxSizeMap = entryRef.currentSizeDefinition().ultraMaxSizeMap
                val uhdSizeMap = entryRef.currentSizeDefinition().uhdSizeMap
                entryRef.sizeDefinition = SizeDefinition(
                    analysisSize,
                    sizeMap720p,
                    previewSize,
                    sizeMap1440p,
                    recordSize,
                    maxSizeMap,
                    max4x3SizeMap,
                    ultraMaxSizeMap,
                    uhdSizeMap
                )
            }

            val pendingStreamSpecs = streamSpecLimits.keys
            val sessionTypes = ArrayList<Any?>()
            for (surfaceInfo in report) {
                sessionTypes.add(surfaceInfo.sessionType)
            }

            val newUseCaseConfigs = ArrayList<Any?>()
            for (entry in pendingStreamSpecs) {
                val sessionType = entry.retrieveOption(UseCaseConfigView.OPTION_SESSION_TYPE, 0) as Int
                newUseCaseConfigs.add(sessionType)
            }

            // Session type 1 marks high speed, and if any stream uses it, all must. For example,
            // types [1, 0] fail, while [1, 1] or [0, 0] pass.
            val allSessionTypes = Lists.plus(sessionTypes, newUseCaseConfigs)
            val hasHighSpeedSessionType = allSessionTypes.any { (it as Number).toInt() == 1 }
            if (hasHighSpeedSessionType && allSessionTypes.isNotEmpty()) {
                for (entry in allSessionTypes) {
                    if ((entry as Number).toInt() != 1) {
                        Failures.illegalArgument("All sessionTypes should be high-speed when any of them is high-speed")
                        return null
                    }
                }
            }

            // High-speed sessions keep only the sizes every stream and the camera support.
            val finalStreamUseCases = if (hasHighSpeedSessionType) {
                val policy = entryRef.highSpeedResolver
                val possibleStreamUseCases = HighSpeedSizes.commonSizes(Lists.toList(streamSpecLimits.values))
                val supportedStreamUseCases = ArrayList<Any?>()
                for (caseType in possibleStreamUseCases) {
                    if ((policy.supportedSizes.value as List<*>).contains(caseType as Size)) {
                        supportedStreamUseCases.add(caseType)
                    }
                }

                // Keeps each config's own order of candidate sizes and drops only sizes outside
                // the common supported set.
                val limitedUseCases = LinkedHashMap<UseCaseConfigView, Any?>(Maps.mapCapacity(streamSpecLimits.size))
                for ((spec, candidateUseCases) in streamSpecLimits) {
                    val filtered = ArrayList<Any?>()
                    for (candidate in candidateUseCases as List<*>) {
                        if (supportedStreamUseCases.contains(candidate as Size)) {
                            filtered.add(candidate)
                        }
                    }
                    limitedUseCases[spec] = filtered
                }

                limitedUseCases
            } else {
                streamSpecLimits
            }

            // Distinct surface priorities are sorted in descending order, and each config's index
            // is emitted grouped by priority. Priorities [0, 2, 0] give the order [2, 0] and the
            // indices [1, 0, 2].
            val orderedStreamSpecs = Lists.toList(finalStreamUseCases.keys) as List<UseCaseConfigView>
            val newUseCaseIndices = ArrayList<Any?>()
            val sortedSessionTypes = ArrayList<Int>()
            for (entry in orderedStreamSpecs) {
                val sessionType = entry.retrieveOption(UseCaseConfigView.OPTION_SURFACE_PRIORITY, 0) as Int
                if (!sortedSessionTypes.contains(sessionType)) {
                    sortedSessionTypes.add(sessionType)
                }
            }

            if (sortedSessionTypes.size > 1) {
                Collections.sort(sortedSessionTypes)
            }
            Collections.reverse(sortedSessionTypes)

            for (rawSessionType in sortedSessionTypes) {
                val sessionType = (rawSessionType as Number).toInt()
                for (entry in orderedStreamSpecs) {
                    val anotherSessionType = entry.retrieveOption(UseCaseConfigView.OPTION_SURFACE_PRIORITY, 0) as Int
                    if (sessionType == anotherSessionType) {
                        val newUseCaseIndex = orderedStreamSpecs.indexOf(entry)
                        newUseCaseIndices.add(newUseCaseIndex)
                    }
                }
            }

            // Chooses a dynamic range per stream from the attached surfaces and the new configs in
            // priority order.
            val stabilizationSuggestions = entryRef.dynamicRangeResolver
            val possibleStreamSpecMap = stabilizationSuggestions.resolve(
                report,
                orderedStreamSpecs,
                newUseCaseIndices
            )
            if (Logging.isLoggable("CXCP", 3)) {
                possibleStreamSpecMap.toString()
            }

            // Set when any attached or new stream uses input format 0x1005; the attached surfaces
            // are checked first.
            var is10BitSessionRequired = false
            for (config in report) {
                if (config.imageFormat == 0x1005) {
                    is10BitSessionRequired = true
                    break
                }
            }

            if (!is10BitSessionRequired) {
                for (useCase in finalStreamUseCases.keys) {
                    if (useCase.getInputFormat() == 0x1005) {
                        is10BitSessionRequired = true
                        break
                    }
                }
            }

            // All streams must agree on the strict frame-rate flag. The value stays null until the
            // first stream is seen, and it falls back to false when there are no streams.
            var isStrictFpsRequired: Boolean? = null
            for (config in report) {
                val value = config.isStrictFrameRateRequired
                if (isStrictFpsRequired != null && isStrictFpsRequired != value) {
                    Failures.illegalState("All isStrictFpsRequired should be the same")
                    return null
                }
                isStrictFpsRequired = value
            }

            for (useCase in orderedStreamSpecs) {
                val value = useCase.retrieveOption(UseCaseConfigView.OPTION_STRICT_FRAME_RATE, false) as Boolean
                if (isStrictFpsRequired != null && isStrictFpsRequired != value) {
                    Failures.illegalState("All isStrictFpsRequired should be the same")
                    return null
                }
                isStrictFpsRequired = value
            }

            val isStrictFpsRequiredValue = isStrictFpsRequired ?: false
            // Starting from unspecified, every attached range and then every new range, in
            // priority order, is folded in through mergeFrameRates.
            var mergedTargetFps = StreamSpec.FRAME_RATE_UNSPECIFIED

            for (config in report) {
                val fpsRange = config.targetFrameRate
                mergedTargetFps = SurfaceCombination.mergeFrameRates(fpsRange, mergedTargetFps, isStrictFpsRequiredValue)
            }

            for (index in newUseCaseIndices) {
                val useCaseConfig = orderedStreamSpecs[(index as Number).toInt()]
                val fpsRange = useCaseConfig.retrieveOption(
                    UseCaseConfigView.OPTION_TARGET_FRAME_RATE,
                    StreamSpec.FRAME_RATE_UNSPECIFIED
                ) as Range<Int>
                mergedTargetFps = SurfaceCombination.mergeFrameRates(fpsRange, mergedTargetFps, isStrictFpsRequiredValue)
            }

            // Resolved preview stabilization combined with a camera that lacks it is rejected only
            // when feature combination was requested.
            val isPreviewStabilizationSupported = streamUseCases == StabilizationMode.PREVIEW
            Logging.isLoggable("CXCP", 3)
            if (isPreviewStabilizationSupported && !entryRef.isPreviewStabilizationSupported && featureCombo) {
                Failures.illegalArgument("Preview stabilization is not supported by the camera.")
                return null
            }

            // The profile stays 8 unless any resolved dynamic range has a bit depth of 10.
            var dynamicRangeProfile = 8
            for (dynamicRangeProfiles in possibleStreamSpecMap.values) {
                val profile = (dynamicRangeProfiles as DynamicRangeValue).bitDepth
                if (profile == 10) {
                    dynamicRangeProfile = 10
                    break
                }
            }

            val featureCombinationQuery = FeatureComboQuery(
                mode,
                dynamicRangeProfile,
                hasVideoUseCase,
                streamUseCases,
                is10BitSessionRequired,
                hasHighSpeedSessionType,
                featureCombo,
                false,
                mergedTargetFps,
                isStrictFpsRequiredValue
            )

            entryRef.applyQuery(featureCombinationQuery)
            // Count the requested features to decide how the combination is queried.
            val findResult = if (!featureCombo) {
                FeatureComboMode.WITHOUT_FEATURE_COMBO
            } else {
                val hasStabilizedPreviewTarget = possibleStreamSpecMap.values.contains(DynamicRangeValue.HDR)
                // Counts up to four features: HDR present, a merged upper rate of 60,
                // stabilization on or preview, and 0x1005 input. HDR with 60 fps counts 2 and
                // queries with the combination. Stabilization alone counts 1 and tries without it
                // first.
                val eligibleFeatureCount =
                    (if (hasStabilizedPreviewTarget) 1 else 0) +
                        (if ((mergedTargetFps.upper as Int?) == 60) 1 else 0) +
                        (if (streamUseCases == StabilizationMode.ON || streamUseCases == StabilizationMode.PREVIEW) 1 else 0) +
                        (if (is10BitSessionRequired) 1 else 0)

                when {
                    eligibleFeatureCount > 1 -> FeatureComboMode.WITH_FEATURE_COMBO
                    eligibleFeatureCount == 1 -> FeatureComboMode.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT
                    else -> FeatureComboMode.WITHOUT_FEATURE_COMBO
                }
            }

            if (Logging.isLoggable("CXCP", 3)) {
                findResult.toString()
            }

            // Each mode copies the base query with its own flags, applies it to the combination,
            // and then searches for specs with the same inputs.
            val targetFeatureCombination = when (findResult) {
                FeatureComboMode.WITH_FEATURE_COMBO -> {
                    val withFeatureQuery = FeatureComboQuery.copyWith(
                        featureCombinationQuery,
                        true,
                        mergedTargetFps,
                        639
                    )
                    entryRef.applyQuery(withFeatureQuery)
                    entryRef.findStreamSpecs(
                        withFeatureQuery,
                        report,
                        finalStreamUseCases,
                        orderedStreamSpecs,
                        newUseCaseIndices,
                        possibleStreamSpecMap
                    )
                }
                FeatureComboMode.WITHOUT_FEATURE_COMBO -> {
                    val noFeatureQuery = FeatureComboQuery.copyWith(
                        featureCombinationQuery,
                        false,
                        null,
                        895
                    )
                    entryRef.applyQuery(noFeatureQuery)
                    entryRef.findStreamSpecs(
                        noFeatureQuery,
                        report,
                        finalStreamUseCases,
                        orderedStreamSpecs,
                        newUseCaseIndices,
                        possibleStreamSpecMap
                    )
                }
                FeatureComboMode.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT -> {
                    var supportedSessionConfigs: StreamSpecResolution? = null
                    // An IllegalArgumentException from the plain search is swallowed, which leaves
                    // the result null and triggers the retry with feature combination below.
                    try {
                        val noFeatureCombinationQuery = FeatureComboQuery.copyWith(
                            featureCombinationQuery,
                            false,
                            null,
                            895
                        )
                        entryRef.applyQuery(noFeatureCombinationQuery)
                        supportedSessionConfigs = entryRef.findStreamSpecs(
                            noFeatureCombinationQuery,
                            report,
                            finalStreamUseCases,
                            orderedStreamSpecs,
                            newUseCaseIndices,
                            possibleStreamSpecMap
                        )
                    } catch (e: IllegalArgumentException) {
                    }

                    if (supportedSessionConfigs != null) {
                        supportedSessionConfigs
                    } else {
                        Logging.isLoggable("CXCP", 3)
                        val withFeatureCombinationQuery = FeatureComboQuery.copyWith(
                            featureCombinationQuery,
                            true,
                            null,
                            895
                        )
                        entryRef.applyQuery(withFeatureCombinationQuery)
                        entryRef.findStreamSpecs(
                            withFeatureCombinationQuery,
                            report,
                            finalStreamUseCases,
                            orderedStreamSpecs,
                            newUseCaseIndices,
                            possibleStreamSpecMap
                        )
                    }
                }
            }

            // The search returns specs for the new configs, specs for the attached surfaces, and
            // the frame-rate limit that becomes the result's bound.
            val updatedStreamSpecs = targetFeatureCombination.newUseCaseSpecs
            val useCaseSpecs = targetFeatureCombination.attachedSpecs
            upperBounds = targetFeatureCombination.frameRateLimit

            // Every new config must get a spec back; a gap aborts the whole resolution.
            for ((spec, entry) in pendingUseCases) {
                val updatedSpec = updatedStreamSpecs[spec]
                if (updatedSpec != null) {
                    useCaseConfigs[entry] = updatedSpec
                } else {
                    Failures.illegalArgument("Required value was null.")
                    return null
                }
            }

            // Only resolved specs whose surface belongs to an attached use case are copied, keyed
            // by that use case.
            for ((spec, updatedUseCase) in useCaseSpecs) {
                if (existingUseCaseMap.containsKey(spec)) {
                    val existingUseCase = existingUseCaseMap[spec]
                    if (existingUseCase != null) {
                        useCaseConfigs[existingUseCase] = updatedUseCase
                    } else {
                        Failures.illegalArgument("Required value was null.")
                        return null
                    }
                }
            }
        }

        // Combines the attached use cases' current specs with the newly resolved ones.
        val updatedUseCases = Maps.plus(allowedFpsRanges.first as Map<*, *>, useCaseConfigs)
        return StreamSpecsResult(updatedUseCases, upperBounds)
    }

    /**
     * Never returns a value: it always throws a parse error built from the text in `first` and the
     * input in `second`, shortened to 64 characters.
     */
    override fun toInstant(): ParsedInstant {
        throw DateTimeParseError(
            StringBuilder(first as String).append(" when parsing an Instant from \"")
                .append(Strings.truncateForMessage(second as String, 64)).append(
                    '"'
                ).toString(),
            0
        )
    }

    /**
     * Only kinds 3 and 25 print their contents; other kinds use the default object text.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            3 -> {
                val mFile = first as File
                val mMetadata = second as CaptureMetadata
                "OutputFileOptions{mFile=$mFile, mContentResolver=null, mSaveCollection=null, mContentValues=null, mOutputStream=null, mMetadata=$mMetadata}"
            }
            25 -> {
                "Bounds{lower=${first as CompatInsets} upper=${second as CompatInsets}}"
            }
            else -> super.toString()
        }
    }

    /**
     * A null image yields null and leaves any pending tag in place. Otherwise the pending tag in
     * `second` is used once: its key maps to the first stage id, so stageIds must not be empty.
     * The tag is then cleared, so later frames carry empty tags.
     */
    fun wrapFrame(image: ImageFrame?): SettableFrame? {
        val frame = image ?: return null

        val bundle: Tags
        val pendingTag = second as PendingTag?
        if (pendingTag == null) {
            bundle = Tags.EMPTY
        } else {
            val pair = Pair(pendingTag.tagKey, pendingTag.stageIds[0])
            val map = ArrayMap<String, Any?>()
            map.put(pair.first as String, pair.second)
            bundle = Tags(map)
        }
        second = null
        return SettableFrame(
            frame,
            Size(frame.getWidth(), frame.getHeight()),
            FrameInfo(FrameInfoData(null, bundle, frame.getInfo().getTimestamp()))
        )
    }

    /**
     * Each kind reacts differently, and kinds with no branch treat any failure as fatal by
     * throwing.
     */
    override fun onFailure(e: Throwable) {
        when (kind.toInt()) {
            0x12 -> {
                val surfaceProcessorInternal = first as SurfaceProcessorHolder
                val currentState =
                    surfaceProcessorInternal.state
                // A cancellation while the processor state is 2 is logged quietly. Any other
                // failure first has its state described.
                if (currentState == 2 && e is CancellationException) {
                    Logging.isLoggable("SurfaceProcessorNode", 3)
                } else {
                    States.describe(currentState)
                    Logging.isLoggable("SurfaceProcessorNode", 5)
                }
            }
            0x13 -> {
                // A cancellation cancels the future in `second`; any other failure completes the
                // completer in `first` with null. Both steps are checked for success.
                if (e is RequestCancelledException) {
                    Conditions.checkState(null, (second as CompleterFuture).cancel(false))
                } else {
                    Conditions.checkState(null, (first as FutureCompleter).set(null))
                }
            }
            0x14 -> {
                // Only cancellation is expected here. The consumer then receives result code 1
                // together with the surface.
                Conditions.checkState(
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n$e",
                    e is RequestCancelledException
                )
                val surfaceConsumer = first as ResultConsumer
                val pendingRequest = second as Surface
                val surfaceOutcome = SurfaceResult(1, pendingRequest)
                surfaceConsumer.accept(surfaceOutcome)
            }
            0x15 -> {
                val stateCallback = second as CaptureSubmission
                val captureSession = first as CaptureBatch
                val captureSessionImpl = captureSession.second as CaptureSessionState
                // A closed session ignores the failure and does not release the submission.
                if (captureSessionImpl.isClosed) {
                    return
                }

                val captureConfigs = captureSession.first as ArrayList<*>
                val firstConfig = captureConfigs[0] as CaptureRequestConfig
                // The id comes from the first config's tags, and -1 is used when it is absent.
                val captureConfigId = (firstConfig.tagBundle.tags.get("CAPTURE_CONFIG_ID_KEY") as Int?) ?: -1
                val callbackHolder = stateCallback.second
                // Other exceptions are wrapped in a CaptureException with code 2 and the original
                // as the cause, so listeners always receive one type.
                val exception = if (e is CaptureException) {
                    e
                } else {
                    CaptureException(2, "Failed to submit capture request", e)
                }
                val stateError = CaptureFailure(captureConfigId, exception)
                // The main-thread check runs before the error listener. The submission is released
                // only after the listener returns.
                UseCaseUtils.checkMainThread()
                (callbackHolder.third as CaptureCallbacks).errorListener.accept(stateError)
                stateCallback.first.release()
            }
            else -> {
                throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", e)
            }
        }
    }

    /**
     * Removes the newest element under the lock in `second`. Java's ArrayDeque.removeLast throws
     * on an empty deque.
     */
    fun popLast(): Any? {
        return synchronized(second!!) {
            (first as ArrayDeque<Any>).removeLast()
        }
    }

    /**
     * Success counterpart to onFailure, keyed by the same kinds. Each branch passes the result or
     * the stored surface to the consumer for that kind.
     */
    override fun onSuccess(result: Any?) {
        when (kind.toInt()) {
            0x12 -> {
                result as ProcessedSurface
                ((second as SupportedSizeLookup).first as SurfaceEdgeSink).accept(result)
            }
            0x13 -> Conditions.checkState(null, (first as FutureCompleter).set(null))
            // Code 0 reports success, unlike the code 1 sent from onFailure.
            0x14 -> (first as ResultConsumer).accept(SurfaceResult(0, second as Surface))
            0x15 -> (second as CaptureSubmission).first.release()
            else -> {
                val surfaceRequest = first as SurfaceTexture
                val surfaceTextureHolder = second as TextureViewCallback
                val result = result as SurfaceResult
                // Result code 3 is rejected as a surface provided twice. For any other code the
                // texture is released and any pending completer is cleared.
                Conditions.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.", result.code != 3)
                Logging.isLoggable("TextureViewImpl", 3)
                surfaceRequest.release()
                if (surfaceTextureHolder.owner.pendingCompleter != null) {
                    surfaceTextureHolder.owner.pendingCompleter = null
                }
            }
        }
    }

    // Moves the stored mode one step forward or back, saves it and refreshes the entry.
    suspend fun cycleState(dateTtl: String, isNext: Boolean) {
        val store = first as StateStore
        val existingState = store.find(dateTtl) as StoredState? ?: return
        val currentLeapsState = existingState.mode
        val leapsStates = CycleMode.entries
        // Moves one step through the entries with wraparound. With 3 entries, ordinal 2 moving
        // forward gives 0, and ordinal 0 moving back gives (3 + 0 - 1) % 3 = 2. A missing stored
        // state returns without change.
        val leapsState = if (isNext) {
            leapsStates[(currentLeapsState.ordinal + 1) % leapsStates.size]
        } else {
            leapsStates[(leapsStates.size + currentLeapsState.ordinal - 1) % leapsStates.size]
        }

        val dao = store.first as StateDao
        val monthDelta = leapsState.code
        // The new mode's code is written in a database transaction before the second store
        // refreshes the entry, so the refresh reads the updated row.
        Transactions.execute(UpdateStateBlock(monthDelta, dateTtl, 1.toByte()), dao.database, false, true)
        (second as StateStore).refresh(existingState.key)
    }

    /**
     * fromBounds is a static entry point that gives the same result as the bounds constructor.
     */
    companion object {
        @JvmStatic
        fun fromBounds(bounds: WindowInsetsAnimation.Bounds): TaggedHolder {
            return TaggedHolder(bounds)
        }
    }
}
