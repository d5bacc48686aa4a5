package unnamed

/** The kinds of camera use case, as unsupported combinations name them. */
enum class UseCaseKind { PREVIEW, VIDEO_CAPTURE, IMAGE_ANALYSIS, IMAGE_CAPTURE }

/** The types of feature a group may hold at most one of; 0 needs a preview or video, 1 a stream, 3 a capture, 4 a video. */
enum class FeatureType { DYNAMIC_RANGE, FPS_RANGE, EXTENDED, IMAGE_FORMAT, VIDEO_STABILIZATION }

/** A feature that can be grouped with others: its type, and whether a camera supports it for a request. */
interface GroupableFeature {
    fun getFeatureType(): FeatureType

    fun isSupported(request: FeatureGroupRequest, cameraInfo: CameraInfoRef): Boolean
}

/** A feature of an extension (type 2). */
interface ExtendedFeature : GroupableFeature

/** A feature that needs a use case kind the bound use cases lack. */
class UnsupportedCombination(@JvmField val required: String, @JvmField val feature: GroupableFeature) {
    override fun toString(): String = "$feature requires $required"
}

/** A feature group asked for: the features it must have and those it prefers. */
class FeatureGroupRequest(@JvmField val requiredFeatures: Set<GroupableFeature>, @JvmField val preferredFeatures: List<GroupableFeature>)

/** What resolving a feature group gives. */
interface FeatureGroupResult

/** The group's features can't go together on the camera. */
object FeatureGroupUnsupported : FeatureGroupResult {
    @JvmField val INSTANCE: FeatureGroupResult = this
}

/** A resolved group (a MultiTypeHolder of type 1 over its features). */
class FeatureGroupResolved(@JvmField val group: MultiTypeHolder) : FeatureGroupResult

/** The camera a group is resolved for: the feature types it supports together, at most [maxFeatures] of them. */
class CameraInfoRef(@JvmField val supportedTypes: Set<FeatureType>, @JvmField val maxFeatures: Int)

/** The camera could not be asked (CameraAccessException's counterpart). */
class CameraAccessError(message: String) : Exception(message)

object FeatureGroupValidator {
    /** Fails with an IllegalArgumentException when the group asks more features than the camera takes together. */
    @JvmStatic
    @Throws(CameraAccessError::class)
    fun validate(cameraInfo: CameraInfoRef, request: FeatureGroupRequest, group: MultiTypeHolder) {
        val features = group.value as Set<*>
        require(features.size <= cameraInfo.maxFeatures) { "${features.size} features, at most ${cameraInfo.maxFeatures} together" }
    }
}
