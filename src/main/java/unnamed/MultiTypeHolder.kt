/*
 * Bundles many unrelated roles into one class: the constructor chosen sets `type` and the untyped
 * `value`, and every method casts `value` to the type it needs. The roles include camera use-case
 * checks, JPEG building and trimming, Parcel and protobuf writing, future callbacks, flow
 * forwarding, popup offset math and feature-group search. A holder only supports the methods that
 * match how it was built. Calling any other method fails on the cast. The companion holds helpers
 * that need no instance state.
 */
package unnamed

import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.media.Image
import android.os.Build
import android.os.Parcel
import android.util.Size
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Locale
import java.util.Objects

class MultiTypeHolder : ApproachAnimation, AsyncTransform, PlaneAccess, PositionProvider, FlowSource, CompleterResolver, ContextProvider, ResultCallback {
	/**
	 * Role-specific object set by a constructor, or assigned directly since the field is public.
	 * Each method casts it to the type it needs.
	 */
	@JvmField var value: Any? = null
	/**
	 * Tag set once by the constructor; `toString`, `onError` and `onSuccess` branch on it.
	 */
	val type: Byte
	
	companion object {
		/**
		 * Fallback factory that the byte constructor's default branch uses when the reflective
		 * lookup fails.
		 */
		@JvmField
		val DEFAULT = BasicMessageInfoFactory(1)
		
		/**
		 * Finds the use-case kinds that the feature needs and checks whether `list` contains any
		 * of them. It returns an UnsupportedCombination naming those kinds when none is present,
		 * and null otherwise. For example, a feature type with ordinal 3 and a list with no
		 * CaptureUseCase returns the IMAGE_CAPTURE name. With an empty list all four flags stay
		 * false, so ordinals 0, 1, 3 and 4 always produce an error.
		 */
		@JvmStatic
		fun getUnsupportedCombinationError(
			useCase: GroupableFeature, list: List<UseCaseBase>
		): UnsupportedCombination? {
			var hasCapture: Boolean
			var hasPreviewOrVideo: Boolean
			var hasPreviewAnalysisOrVideo: Boolean
			var hasVideo: Boolean
			// Each of the four scans stops at the first matching element.
			if (!list.isEmpty()) {
				hasCapture = false
				for (surfaceConfig in list) {
					if (surfaceConfig is CaptureUseCase) {
						hasCapture = true
						break
					}
				}
			} else {
				hasCapture = false
			}
			if (!list.isEmpty()) {
				hasPreviewOrVideo = false
				for (surfaceConfig in list) {
					if (surfaceConfig is PreviewUseCase ||
						ImageHelpers.isVideoCapture(surfaceConfig)
					) {
						hasPreviewOrVideo = true
						break
					}
				}
			} else {
				hasPreviewOrVideo = false
			}
			if (!list.isEmpty()) {
				hasPreviewAnalysisOrVideo = false
				for (surfaceConfig in list) {
					if (surfaceConfig is PreviewUseCase ||
						surfaceConfig is AnalysisUseCase ||
						ImageHelpers.isVideoCapture(surfaceConfig)
					) {
						hasPreviewAnalysisOrVideo = true
						break
					}
				}
			} else {
				hasPreviewAnalysisOrVideo = false
			}
			if (!list.isEmpty()) {
				hasVideo = false
				for (surfaceConfig in list) {
					if (ImageHelpers.isVideoCapture(surfaceConfig)) {
						hasVideo = true
						break
					}
				}
			} else {
				hasVideo = false
			}
			val type = useCase.getFeatureType()
			var str: String?
			when (type.ordinal) {
				0 -> {
					str = UseCaseKind.PREVIEW.toString() + " or " +
						UseCaseKind.VIDEO_CAPTURE
					if (hasPreviewOrVideo) {
						str = null
					}
				}

				1 -> {
					str =
						UseCaseKind.PREVIEW.toString() + " or " + UseCaseKind.VIDEO_CAPTURE + " or " + UseCaseKind.IMAGE_ANALYSIS
					if (hasPreviewAnalysisOrVideo) {
						str = null
					}
				}

				2 -> {
					useCase as ExtendedFeature
					throw NullPointerException()
				}

				3 -> {
					str = UseCaseKind.IMAGE_CAPTURE.toString()
					if (hasCapture) {
						str = null
					}
				}

				4 -> {
					str = UseCaseKind.VIDEO_CAPTURE.toString()
					if (hasVideo) {
						str = null
					}
				}

				else -> {
					str = null
					Failures.noWhenBranchMatched()
				}
			}
			return if (str != null) UnsupportedCombination(
				str, useCase
			) else null
		}
		
		/**
		 * Returns a JPEG [ImagePacket] converted from the YUV image of [input].
		 */
		@JvmStatic
		@Throws(CaptureException::class)
		fun createJpegImage(input: ProcessingInput): ImagePacket {
			val image = input.packet
			val cropRect = image.cropRect
			val pixels: ByteArray
			// Convert the YUV into JPEG ByteArray.
			pixels = try {
				ImageHelpers.encodeYuvToJpeg(
					image.data as ImageFrame,
					cropRect, input.jpegQuality, image.rotationDegrees
				)
			} catch (e: EncodeException) {
				throw CaptureException(
					1,
					"Failed to encode the image to JPEG.", e
				)
			}
			val exifData: ExifData
			exifData = try {
				val inputStream: InputStream = ByteArrayInputStream(pixels)
				ExifData(
					ExifStreamReader(
						inputStream
					)
				)
			} catch (e: IOException) {
				throw CaptureException(
					0,
					"Failed to extract Exif from YUV-generated JPEG", e
				)
			}
			// The output size and crop rect come from the crop dimensions, and the rect sits at
			// the origin. The JPEG was encoded from `cropRect`, so the crop covers the whole
			// output.
			val edgeSize = Size(
				cropRect.width(),
				cropRect.height()
			)
			val cropEdge = Rect(
				0, 0,
				cropRect.width(),
				cropRect.height()
			)
			val rotationDegrees = image.rotationDegrees
			val sensorToBufferTransform = image.sensorToBufferTransform
			// The sensor-to-buffer matrix is copied and shifted by the crop's top-left corner.
			// With left=100 and top=50, a buffer point (100,50) maps to (0,0).
			val cropToOutputTransform: Matrix =
				Matrix(sensorToBufferTransform)
			cropToOutputTransform.postTranslate(
				(
					-cropRect.left).toFloat(),
				(-cropRect.top).toFloat()
			)
			val opticalCropSize = image.captureResult
			return ImagePacket(
				pixels,
				exifData,
				ImageFormat.JPEG,
				edgeSize,
				cropEdge,
				rotationDegrees,
				cropToOutputTransform,
				opticalCropSize
			)
		}
	}
	
	constructor(b: Byte) {
		type = b
		// Chooses `value` by code: 5 holds an empty marker, 8 and 15 hold camera quirk lookups, 11
		// holds a new ValueStore and 29 holds the large-JPEG quirk. The quirk lookups are nullable
		// casts, so a missing quirk leaves `value` null. Every other code builds a composite
		// message-info factory.
		when(b.toInt()) {
			5 -> {
				value = EmptyValue.INSTANCE
			}
			8 -> {
				value =
					CameraQuirkRegistry.getQuirks().get(
						CloseCameraDeviceOnCameraGraphCloseQuirk::class.java
					) as
						CloseCameraDeviceOnCameraGraphCloseQuirk?
			}
			11 -> value = ValueStore()
			15 -> {
				value = CameraQuirkRegistry.getQuirks().get(
					SmallDisplaySizeQuirk::class.java
				) as
					SmallDisplaySizeQuirk?
			}
			29 -> value = CoreQuirkRegistry.quirks.get(
				LargeJpegImageQuirk::class.java
			) as
				LargeJpegImageQuirk?
			else ->{
				// Prefer the descriptor-based factory when it is on the classpath.
				var factory: MessageInfoFactory = DEFAULT
				// Any exception, including a missing class, keeps `factory` at DEFAULT, so this
				// branch never fails on the lookup.
				try {
					val cls = Class.forName(
						"androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory"
					)
					val method = cls.getDeclaredMethod("getInstance")
					factory = method.invoke(null) as MessageInfoFactory
				}catch (e:Exception){
				}
				// The basic instance is listed first and the resolved factory second.
				val composite = CompositeMessageInfoFactory()
				composite.factories = arrayOf<MessageInfoFactory>(
					BasicMessageInfoFactory.instance,
					factory
					)
				value = composite
			}
		}
	}
	constructor(v:Any?, t:Byte) {
		value = v
		this.type = t
	}
	/**
	 * Type 9 wraps a writer and registers this holder as the writer's adapter, which
	 * `writeMessageField` then passes to the schema.
	 */
	constructor(builder: OutputWriter) {
		value = builder
		type=9
		builder.adapter = this
		
	}
	/**
	 * Type 25 holds a QuirkHolder, which `createProcessedImage` requires.
	 */
	constructor(quirks: QuirkSet){
		type = 25
		value = QuirkHolder(quirks)
	}
	constructor(b:Byte, z:Boolean) {
		this.type = b
	}
	
	/**
	 * Expects `value` to be a DecaySpec. Both `from` and `to` must be non-null, because `!!`
	 * throws otherwise. `to` goes into an animation state whose first argument is 0.0f, and a
	 * suspended marker from the animator is returned as is.
	 */
	override fun animateValue(
		strategy: ScrollingScope,
		from: Float?, to: Float?,

		lastDisplayedValue: StepCallback, continuation: ApproachContinuation
	): Any?{
		val result = DecayAnimator.animateDecay(
			strategy,
			from!!,
			CommonUtils.createAnimationState(
				0.0f,
				to!!,
				28
			),
			value as DecaySpec,
			lastDisplayedValue,
			continuation
		)
		return if (result === CoroutineSingletons.COROUTINE_SUSPENDED) result
		else result as
			AnimationOutcome
	}
	
	/**
	 * Both write helpers require `value` to be a Parcel.
	 */
	fun writeByte2(i: Byte) {
		((value) as Parcel
			).writeByte(i)
	}
	fun writeFloat2(f: Float) {
		((value) as Parcel
			).writeFloat(f)
	}
	fun getTypeface():Typeface{
		return value as Typeface
	}
	/**
	 * Trimming applies only when the large-JPEG quirk is present and the device or size condition
	 * holds. In that case it walks the segments from offset 2, right after SOI. It stops when a
	 * segment does not begin with 0xFF or when fewer than 4 bytes remain. On SOS it scans forward
	 * for EOI and returns the index just past it. Otherwise it returns the full length.
	 */
	fun findJpegEndOffset(imageBytes: ByteArray): Int {
		if ((value as LargeJpegImageQuirk?) != null && (
				"Samsung".equals(
					Build.BRAND, ignoreCase = true
				) &&
					LargeJpegImageQuirk.a.contains(
						Build.MODEL.uppercase(Locale.US)
					) ||
					LargeJpegImageQuirk.b() ||
					imageBytes.size >
					10000000
				)
		) {
			var jpegEndOffset = -1
			var offset = 2
			// Walk the marker segments up to SOS (0xFFDA), then scan for EOI (0xFFD9).
			while (offset + 4 <= imageBytes.size &&
				imageBytes[offset] == 0xFF.toByte()
			) {
				// The big-endian length counts its own two bytes but not the marker, hence the
				// jump of 2 + length. For example, FF E0 00 10 at offset 2 moves the scan to
				// offset 20.
				val segmentLength =
					((imageBytes[offset + 2].toInt() and 0xFF) shl 8) or
						(imageBytes[offset + 3].toInt() and 0xFF)
				
				if (imageBytes[offset + 1] == 0xDA.toByte()) {
					var eoiOffset = offset + 2
					while (eoiOffset + 2 <= imageBytes.size) {
						if (imageBytes[eoiOffset] == 0xFF.toByte() &&
							imageBytes[eoiOffset + 1] == 0xD9.toByte()
						) {
							jpegEndOffset = eoiOffset + 2
							break
						}
						++eoiOffset
					}
					break
				}
				
				offset += 2 + segmentLength
			}
			// When SOS or EOI is never found, nothing is trimmed.
			if (jpegEndOffset != -1) {
				return jpegEndOffset
			}
			return imageBytes.size
		}
		return imageBytes.size
	}

	/**
	 * Returns an [ImagePacket] built from the JPEG bytes of [input] with the given output
	 * image format.
	 */
	fun createProcessedImage(
		input: ProcessingInput, outputFormat:
		Int
	): ImagePacket {
		val imageProxy = input.packet
		// Requires a holder built with the QuirkSet constructor.
		val quirkHolder = value as QuirkHolder
		val image: ImageFrame =
			imageProxy.data as ImageFrame
		val quirk = quirkHolder.quirk as IncorrectJpegMetadataQuirk?
		var bytes: ByteArray
		// With IncorrectJpegMetadataQuirk, drop the bytes before the embedded JPEG start
		// when the SOS marker cannot be reached from the beginning.
		if (quirk != null) {
			// `rewind` makes the copy start at position 0 of the plane's buffer, whatever its
			// position was before.
			val planeProxy = image.getPlanes()[0]
			val buffer = planeProxy.getBuffer2()
			val capacity = buffer.capacity()
			bytes = ByteArray(
				capacity
			)
			buffer.rewind()
			buffer[bytes]
			var offset = 2
			var indexOfJpegStart = 0
			var sosReached = false
			// Same segment walk as `findJpegEndOffset`. Reaching SOS means the data already starts
			// at a valid JPEG header, so `indexOfJpegStart` stays 0.
			while (offset + 4 <= capacity && bytes[offset] == 0xFF.toByte()) {
				if (bytes[offset + 1] == 0xDA.toByte()) {
					sosReached = true
					break
				}
				val size = ((bytes[offset + 2].toInt() and 0xFF) shl 8) or
					(bytes[offset + 3].toInt() and 0xFF)
				offset += 2 + size
			}
			// If no second SOI is found, the index stays -1 and the full copy is kept.
			if (!sosReached) {
				// Look for a second start-of-image marker (0xFFD8).
				indexOfJpegStart = -1
				offset = 2
				while (offset + 2 <= capacity) {
					if ((
							bytes[offset] == 0xFF.toByte()) && (bytes[offset + 1] == 0xD8.toByte())
					) {
						indexOfJpegStart = offset
						break
					}
					++offset
				}
			}
			// The copy ends at `limit()`, not capacity. A second SOI at 1000 with a limit of 50000
			// keeps 49000 bytes, and even index 0 drops the bytes past the limit.
			if (indexOfJpegStart != -1) {
				bytes = Arrays.copyOfRange(
					bytes, indexOfJpegStart,
					buffer.limit()
				)
			}
		} else {
			val planeProxy = image.getPlanes()[0]
			val buffer = planeProxy.getBuffer2()
			bytes = ByteArray(
				buffer.capacity()
			)
			buffer.rewind()
			buffer[bytes]
		}
		// Throws NullPointerException if the input packet has no Exif data.
		return ImagePacket(
			bytes,
			Objects.requireNonNull(
				imageProxy.exif
			),
			outputFormat,
			imageProxy.size,
			imageProxy.cropRect,
			imageProxy.rotationDegrees,
			imageProxy.sensorToBufferTransform,
			imageProxy.captureResult
		)
	}
	/**
	 * Retained registrations are never removed. Removal locks on the list object, so it must be
	 * shared with the code that adds entries.
	 */
	fun unregisterListener(listener: Registration){
		if(listener.retained)return
		val registry=value as ListenerRegistry
		synchronized(registry.listeners) { registry.listeners.remove(listener) }
	}
	/**
	 * Takes and clears the pending mode under the lock, so each pending value is applied at most
	 * once, and only when it differs from the current mode. When nothing is pending, it does
	 * nothing.
	 */
	fun clearPending(){
		val captureUseCase = value as CaptureUseCase
		
		synchronized(captureUseCase.pendingMode) {
			val pending = captureUseCase.pendingMode.getAndSet(null) as Int?
			if (pending != null) {
				if (pending != captureUseCase.getMode()) {
					captureUseCase.applyMode()
				}
				return
			}
		}
	}
	
	/**
	 * For example, a type matching the second constant writes byte 1 and then the float value,
	 * while type 0 writes only byte 0.
	 */
	fun writeUnitValue(packedValue:Long){
		// The unit type is written as one byte, followed by the value unless the type is 0.
		val unitType = TextUnitBits.getType(packedValue)
		writeByte2(
			(
				when {
					TextUnitTypes.matches(unitType, 0L) -> {
						0.toByte()
					}
					TextUnitTypes.matches(unitType, 4294967296L) -> {
						1.toByte()
					}
					TextUnitTypes.matches(unitType, 8589934592L) -> {
						2.toByte()
					}
					else -> {
						0.toByte()
					}
				}
				)
		)
		if (!TextUnitTypes.matches(TextUnitBits.getType(packedValue),
				0L
			)
		) {
			writeFloat2(
				TextUnitBits.getValue(
					packedValue
				)
			)
		}
	}
	
	/**
	 * `builder.adapter` is the holder that the OutputWriter constructor registered for this
	 * writer.
	 */
	fun writeMessageField(fieldNumber: Int, `object`: Any?, writer: MessageSchema) {
		val builder=value as OutputWriter
		val message = `object` as MessageBase
		// Written as a group: start tag, message fields, end tag.
		builder.writeTag(fieldNumber, 3)
		writer.writeTo(message, builder.adapter)
		builder.writeTag(fieldNumber, 4)
	}
	
	/**
	 * Wraps a synchronous result in an already completed future. An exception from `applyValue` is
	 * thrown to the caller, not stored in the future.
	 */
	override fun apply(t:Any?):FutureResult{
		return FutureHelpers.immediate(
			(value as ValueTransform).applyValue(t)
		)
	}
	
	/**
	 * These plane accessors require `value` to be an Image.Plane.
	 */
	override fun getBuffer2():ByteBuffer{
		return (value as Image.Plane).buffer
	}
	/**
	 * A hand-written suspend state machine. A continuation of its own type with the sign bit set
	 * in `label` is a resumption: the bit is cleared and it is reused. Anything else gets a new
	 * CollectContinuation. Label 0 starts collecting the upstream flow through a
	 * ForwardingCollector, label 1 only rethrows a failed result, and any other label raises an
	 * error.
	 */
	override fun collect(collector: ValueCollector, continuation: Continuation): Any? {
		val u: CollectContinuation
		if (continuation is CollectContinuation && continuation.label and Int.MIN_VALUE != 0) {
			u = continuation
			u.label = u.label - Int.MIN_VALUE
		}else{
			u=CollectContinuation(this, continuation)
		}
		val result = u.result
		when (u.label) {
			0 -> {
				ResultUtils.throwOnFailure(result)
				val state = ForwardingCollector(collector, 0.toByte())
				u.label = 1
				if ((value as UpstreamFlow).collect(state, u) === CoroutineSingletons.COROUTINE_SUSPENDED) {
					return CoroutineSingletons.COROUTINE_SUSPENDED
				}
			}
			
			1 -> {
				ResultUtils.throwOnFailure(result)
			}
			
			else -> {
				StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		return UnitValue.INSTANCE
	}
	override fun getPixelStride2():Int{
		return (value as Image.Plane).pixelStride
	}
	override fun getRowStride2():Int{
		return (value as Image.Plane).rowStride
	}
	/**
	 * Offsets and sizes are packed with x in the high 32 bits and y in the low 32 bits. For
	 * example, an offset of (10 shl 32) or 20 with an anchor at left 100 and top 200 places x from
	 * 110 and y from 220. Only the x call passes the layout direction; y always passes true.
	 */
	override fun calculateCombinedOffset(
		anchorBounds: IntBounds,
		windowSize: Long,
		layoutDirection: LayoutDir,
		contentSize: Long
	): Long{
		val offset=((value as OffsetSource
			).current() as PackedOffset).packed
		val x=AxisMath.place(
			anchorBounds.left + (offset shr 32).toInt(),
			(contentSize shr 32).toInt(),
			(windowSize shr 32).toInt(),
			layoutDirection ==
				LayoutDir.Ltr)
		val y=AxisMath.place(anchorBounds.top + (offset and 0xFFFFFFFFL).toInt(),
			(contentSize and 0xFFFFFFFFL).toInt(),
			(windowSize and 0xFFFFFFFFL).toInt(), true)
		
		// `y` is masked so that a negative value cannot set the high bits that hold `x`.
		return y.toLong() and 0xFFFFFFFFL or (x.toLong() shl 32)
		
	}
	/**
	 * Depth-first search over subsets of `useCases`. At each index it first tries including the
	 * element and falls back to leaving it out only if that branch is not resolved, so subsets
	 * with earlier elements are preferred. For inputs [A,B] it tries {A,B}, {A}, {B} and {} in
	 * turn, each joined with the required features, and may visit up to 2^n leaves.
	 */
	fun resolveFeatureGroup(
		useCaseConfigFactory: FeatureGroupRequest,
		useCases: ArrayList<GroupableFeature>,
		startingIdx: Int,
		groupedBindableUseCases: List<GroupableFeature>
	): FeatureGroupResult{
		if(startingIdx >= useCases.size){

			// The LinkedHashSet keeps the required features first, then the chosen ones in order,
			// and drops duplicates.
			val unionOfUseCases: LinkedHashSet<GroupableFeature> = SetHelpers.union(
				(useCaseConfigFactory.requiredFeatures as Set<GroupableFeature>),
				groupedBindableUseCases
			)
			
			unionOfUseCases.toString()
			Objects.toString(useCaseConfigFactory.preferredFeatures as List<*>)
			Logging.isLoggable(
				"DefaultFeatureGroupResolver",
				3
			)
			val featureCombination =
				ArrayList<FeatureType>(CollectionHelpers.sizeOrDefault(unionOfUseCases, 10))
			val useCaseIterator: Iterator<GroupableFeature> =
				unionOfUseCases.iterator()
			
			while (useCaseIterator.hasNext()) {
				featureCombination.add(
					useCaseIterator.next().getFeatureType()
				)
			}
			val featureIterator =
				ListHelpers.toOrderedList(ListHelpers.toUniqueSet(featureCombination)).iterator()
			
			// A group may hold at most one feature of each type.
			while (featureIterator.hasNext()) {
				val feature = featureIterator.next()
				
				val filteredList = ArrayList<GroupableFeature>()
				for (element in unionOfUseCases) {
					if (element.getFeatureType() === feature) {
						filteredList.add(
							element
						)
					}
				}
				if (filteredList.size > 1) {
					return FeatureGroupUnsupported.INSTANCE
				}
			}
			
			// Requires `value` to be a CameraInfoRef.
			val cameraInfo = value as CameraInfoRef
			val featureGroup = MultiTypeHolder(unionOfUseCases, 1)
			for (useCase in unionOfUseCases) {
				if (!useCase.isSupported(
						useCaseConfigFactory,
						cameraInfo
					)
				) {
					useCase.toString()
					Logging.isLoggable(
						"CameraInfoInternal",
						3
					)
					return FeatureGroupUnsupported.INSTANCE
				}
			}
			
			// Only IllegalArgumentException and CameraAccessError are mapped to unsupported; any
			// other exception propagates.
			try {
				FeatureGroupValidator.validate(
					cameraInfo,
					useCaseConfigFactory,
					featureGroup
				)
			} catch (e: IllegalArgumentException) {
				Logging.isLoggable(
					"CameraInfoInternal",
					3
				)
				return FeatureGroupUnsupported.INSTANCE
			} catch (e2: CameraAccessError) {
				Logging.isLoggable(
					"CameraInfoInternal",
					3
				)
				return FeatureGroupUnsupported.INSTANCE
			}
			
			// A type-1 holder wraps the set, so its `toString` prints the features.
			return FeatureGroupResolved(
				MultiTypeHolder(unionOfUseCases,1)
			)
		} else {
			val result: FeatureGroupResult =
				resolveFeatureGroup(
					useCaseConfigFactory,
					useCases,
					startingIdx + 1,
					ListHelpers.plusElement(
						groupedBindableUseCases,
						useCases[startingIdx]
					)
				)
			
			return if (result is FeatureGroupResolved) result else resolveFeatureGroup(
				useCaseConfigFactory,
				useCases,
				startingIdx + 1,
				groupedBindableUseCases
			)
		}
	}
	override fun getDelegate() = this.value as ContextRef
	
	override fun toString(): String {
		return when(this.type.toInt()){
			1 -> {
				"ResolvedFeatureGroup(features=${this.value as LinkedHashSet<*>})"
			}
			else -> super.toString()
		}
	}
	/**
	 * Code 23 fails the completer with `t`, code 26 closes the image frame, and every other code
	 * closes `value` as a resource.
	 */
	override fun onError(t:Throwable){
		when(type.toInt()) {
			23 -> {
				(value as ResultCompleter).setException(
					t
				)
			}
			26 -> {
				(value as ImageFrame).close()
			}
			else -> {
				(value as ClosableResource).close()
			}
		}
	}
	/**
	 * If setting the result throws, the completer is failed with that exception instead. Codes
	 * other than 23 ignore success.
	 */
	override fun onSuccess(result: Any?){
		when(type.toInt()) {
			23 -> {
				val future = value as ResultCompleter
				try {
					future.set(
						result
					)
				} catch (t: Throwable) {
					future.setException(
						t
					)
				}
			}
			26-> {}
			else -> {}
		}
	}
	/**
	 * Attaches the completer only once. A second call fails the state check because `completer` is
	 * no longer null.
	 */
	override fun provide(completer:ResultCompleter):Any{
		val future=value as
			FutureChainBase
		StateChecks.checkState(
			"The result can only set once!",
			future.completer == null)
		
		future.completer=completer
		return "FutureChain[$future]"
	}
}
